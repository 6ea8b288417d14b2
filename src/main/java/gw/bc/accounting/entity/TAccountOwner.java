package gw.bc.accounting.entity;

import com.elnovio.bc.domain.accounting.gen.TAccountOwnerStubI;

import gw.api.database.IQueryBeanResult;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.invoice.entity.InvoiceItem;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.Collection;
import java.util.List;

/**
 * This interface defines a T-Account Owner
 *
 * @see TAccountOwnerStubI
 */
@PublishInGosu
public interface TAccountOwner extends TAccountOwnerStubI {
  /**
   * @return List of charges
   *
   * @see Charge
   */
  List<Charge> getCharges();

  /**
   * @param pattern pattern
   *
   * @return list of charges of name
   *
   * @see ChargePattern
   * @see Charge
   */
  List<Charge> getChargesOfName(ChargePattern pattern);

  /**
   * @param arAmount ar amount
   * @param reason   reason
   *
   * @return the writeoff object
   *
   * @see MonetaryAmount
   * @see WriteoffReason
   * @see Writeoff
   */
  Writeoff doWriteoff(MonetaryAmount arAmount, WriteoffReason reason);

  /**
   * @param pattern  pattern
   * @param arAmount ar amount
   * @param reason   reason
   *
   * @return the writeoff
   *
   * @see ChargePattern
   * @see MonetaryAmount
   * @see WriteoffReason
   * @see Writeoff
   */
  Writeoff doWriteoff(ChargePattern pattern, MonetaryAmount arAmount, WriteoffReason reason);

  /**
   * @param preexistingWriteoff pre-existing writeoff
   * @param pattern             pattern
   * @param arAmount            ar amount
   * @param reason              reason
   *
   * @return the writeoff
   *
   * @see Writeoff
   * @see ChargePattern
   * @see MonetaryAmount
   * @see WriteoffReason
   */
  Writeoff doWriteoff(Writeoff preexistingWriteoff, ChargePattern pattern, MonetaryAmount arAmount,
                      WriteoffReason reason);

  /**
   * @return T-Account list sorted by name
   *
   * @see TAccount
   */
  TAccount[] getTAccountsSortedByName();

  /**
   * @return invoice item list
   *
   * @see InvoiceItem
   */
  InvoiceItem[] getInvoiceItems();

  /**
   * @return the transactions of this T-Account owner
   */
  IQueryBeanResult getTransactions();

  /**
   * @return scheduled payments
   *
   * @see InvoiceItem
   */
  InvoiceItem[] getScheduledPayments();

  /**
   * @return the charge patterns
   *
   * @see ChargePattern
   */
  Collection<ChargePattern> getChargePatterns();

  /**
   * @return a list of T-Account patterns
   *
   * @see TAccountPattern
   */
  List<TAccountPattern> getDueTAccountPatterns();

  /**
   * Returns the unbilled amount.
   *
   * @return the unbilled amount
   *
   * @see MonetaryAmount
   */
  MonetaryAmount getUnbilledAmount();

  /**
   * Returns the billed amount.
   *
   * @return the billed amount
   *
   * @see MonetaryAmount
   */
  MonetaryAmount getBilledAmount();

  /**
   * Returns the due amount.
   *
   * @return the due amount
   *
   * @see MonetaryAmount
   */
  MonetaryAmount getDueAmount();

  /**
   * Returns the delinquent amount.
   *
   * @return the delinquent amount
   *
   * @see MonetaryAmount
   */
  MonetaryAmount getDelinquentAmount();

  /**
   * Returns the outstanding amount.
   *
   * @return the outstanding amount
   *
   * @see MonetaryAmount
   */
  MonetaryAmount getOutstandingAmount();

  /**
   * Returns the remaining balance.
   *
   * @return the remaining balance
   *
   * @see MonetaryAmount
   */
  MonetaryAmount getRemainingBalance();

  /**
   * Returns the total value.
   *
   * @return the total value
   *
   * @see MonetaryAmount
   */
  MonetaryAmount getTotalValue();

  /**
   * Returns the writeoff expense
   *
   * @return the writeoff expense
   *
   * @see MonetaryAmount
   */
  MonetaryAmount getWriteoffExpense();

  /**
   * Returns the negative writeoff amount
   *
   * @return the negative writeoff amount
   *
   * @see MonetaryAmount
   */
  MonetaryAmount getNegativeWriteoff();

  /**
   * Returns the amount paid or written off
   *
   * @return the amount paid or written off
   *
   * @see MonetaryAmount
   */
  MonetaryAmount getPaidOrWrittenOffAmount();

  /**
   * Returns the paid amount.
   *
   * @return the paid amount
   *
   * @see MonetaryAmount
   */
  MonetaryAmount getPaidAmount();

  /**
   * Returns the unpaid amount
   *
   * @return the unpaid amount
   *
   * @see MonetaryAmount
   */
  MonetaryAmount getUnpaidAmount();

  /**
   * Returns the unapplied amount
   *
   * @return the unapplied amount
   *
   * @see MonetaryAmount
   */
  MonetaryAmount getUnappliedAmount();

  /**
   * Returns the suspense amount
   *
   * @return the suspense amount
   *
   * @see MonetaryAmount
   */
  MonetaryAmount getSuspenseAmount();

  /**
   * @return boolean value of true if there are delinquent items
   */
  boolean hasDelinquentItems();
}
