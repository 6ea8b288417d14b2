package gw.bc.payment.entity;

import com.elnovio.bc.domain.fundstracking.impl.FundsSource;
import com.elnovio.bc.domain.payment.gen.DirectBillMoneyRcvdStubI;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.ArrayList;

/**
 * Money received for a direct bill payment. It also extends FundsSource, so it can be used
 * wherever a funds source is expected. distribute creates dist items for the relevant invoice
 * items and then executes the money.
 */
@PublishInGosu
public interface DirectBillMoneyRcvd extends DirectBillMoneyRcvdStubI, FundsSource {

  /**
   * Creates DistItems for any related InvoiceItems then executes the money.
   */
  public void distribute();

  /**
   * The {@link gw.bc.domain.payment.DirectBillPayment} for this money.
   */
  public DirectBillPayment getDirectBillPayment();

  /**
   * For this {@link gw.bc.domain.payment.BaseMoneyReceived}, and its associated {@link gw.bc.domain.payment.BaseDist}, gets the DBPmntDistributionContext used to apply
   * money.
   * @return DirectBillPaymentDistributionContext used to distribute the DirectBillMoneyRcvd
   */
  public DBPmntDistributionContext getDBPmntDistributionContext();

  /**
   * Returns all InvoiceItems relevant to this DirectBillMoneyRcvd.
   */
  public ArrayList<InvoiceItem> getRelevantInvoiceItems();

  /**
   * Returns the total amount distributed from unapplied funds that is currently valid on this
   * DirectBillMoneyRcvd.
   */
  public MonetaryAmount getAmountDistributedFromUnapplied();


}
