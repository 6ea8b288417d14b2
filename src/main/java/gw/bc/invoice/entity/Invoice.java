package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.InvoiceStubI;

import gw.api.domain.invoice.InvoicePayer;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.transaction.entity.ChargeDue;
import gw.bc.accounting.transaction.entity.ChargeInvoicingTxn;
import gw.lang.PublishInGosu;

import java.util.Date;
import java.util.List;

/**
 * Invoice with a date, a due date and a status. The billed and due steps below create accounting
 * transactions.
 */
@PublishInGosu
public interface Invoice extends InvoiceStubI {
  public void maybeRecalcAmounts();
  public Date getDate();
  public Date getDueDate();
  public Date getInvoicePeriodCutoff();
  public Date getInvoicePeriodDueCutoff();
  public Date getEndOfEventDateDay();
  public boolean isNextPlannedInvoice();
  public boolean isPaid();
  public boolean isSent();
  /**
   * Covers both the states that isBilled and isDue test separately.
   */
  public boolean isBilledOrDue();
  public boolean isBilled();
  public boolean isDue();
  public boolean isPlanned();
  public boolean isPayable();

  /**
   * Marks this invoice as billed and returns the billed transactions.
   */
  public List<ChargeInvoicingTxn> makeBilled();

  /**
   * Create the billed transactions for this invoice.
   */
  public List<ChargeInvoicingTxn> createBilledTransactions();

  /**
   * Transition an invoice from billed to due and complete accounting transactions associated with this.
   */
  public List<ChargeDue> createDueTransactions();

  public PolicyPeriod[] getPolicies();

  public void addFees();

  public boolean isClosed();
  public InvoicePayer getPayer();
  /**
   * @return All invoice items that are not of type {@link gw.bc.invoice.typekey.InvoiceItemType#TC_COMMISSIONREMAINDER}
   */
  public InvoiceItem[] getInvoiceItemsWithoutCommissionRemainder();

  /**
   * Takes no value, so the invoice number is chosen inside the implementation.
   */
  public void setInvoiceNumber();
}
