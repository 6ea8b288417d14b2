package gw.plugin.payment;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.restriction.RestrictionBuilder;
import gw.api.web.payment.AllocationPool;
import gw.api.web.payment.DBPaymentDistItemGroup;
import gw.api.web.payment.InvoiceItemAllocation;
import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.entity.ZeroDollarDMR;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Allows manipulations to the payment allocation logic.
 */
@PublishInGosu
public interface IDirectBillPayment extends InternalPlugin {
  
  /**
   * Allocates the payment.
   * @param payment      The payment being allocated
   * @param amount       the total amount intended to be allocated from the specified payment
   */
  public void allocatePayment(DirectBillPayment payment, MonetaryAmount amount);

  /**
   * Allocates credit items.
   * @param payment      The payment being allocated
   */
  public void allocateCredits(DirectBillPayment payment);
  
  /**
   * allocateFromUnapplied - allocates money from a payment in the unapplied pool.
   * @param payment      The payment being allocated
   * @param amount       the total amount intended to be allocated from the specified payment
   */
  public void allocateFromUnapplied(DirectBillPayment payment, MonetaryAmount amount);
  
  /**
   * Allocates the payment from collateral.
   * @param payment      The payment being allocated
   * @param amount       the total amount intended to be allocated from the specified payment
   */
  public void allocateCollateral(DirectBillPayment payment, MonetaryAmount amount);
  
  /**
   * Allocates a payment, overriding the default allocation with the given amounts.
   * @param payment      The payment being allocated
   * @param amount       the total amount intended to be allocated from the specified payment
   * @param overrides    allows specific allocation amounts for each invoice item being paid or unapplied
   */
  public void allocateWithOverrides(DirectBillPayment payment, MonetaryAmount amount, Map<InvoiceItem,MonetaryAmount> overrides);
  
  /**
   * Allocates a payment, overriding the default allocation with the given item groups.
   * @param payment      The payment being allocated
   * @param amount       the total amount intended to be allocated from the specified payment
   * @param optionallActiveItems the item groups to allocate to
   */
  public void allocateWithOverrides(DirectBillPayment payment, MonetaryAmount amount, List<? extends DBPaymentDistItemGroup> optionallActiveItems);
  
  /**
   * Allocates the payment to the given invoice items of a policy period.
   * @param payment      The payment being allocated
   * @param amount       the total amount intended to be allocated from the specified payment
   * @param installments the invoice items to allocate to
   */
  public void allocatePolicyPeriod(DirectBillPayment payment, MonetaryAmount amount, Set<InvoiceItem> installments);
  
  /**
   * Allocates the specified amount for redistribution.
   * @param payment  The payment being allocated
   * @param amount          the amount intended to be allocated from the specified payment
   */
  public void allocateForRedistribution(DirectBillPayment payment, MonetaryAmount amount);
  
  /**
   * Allocates the specified pools for redistribution.
   * @param payment         The payment being allocated
   * @param chargesAndPools the key is the charge and the value is the pool to be allocated to it
   */
  public void allocateForRedistribution(DirectBillPayment payment, Map<Charge,AllocationPool> chargesAndPools);
  
  /**
   * Allocates a specified ChargeGrossWriteoff.
   * @param writeoff the writeoff to allocate
   * @return a List of InvoiceItemAllocations showing what was allocated
   */
  public List<InvoiceItemAllocation> allocateWriteoffs(ChargeGrossWriteoff writeoff);
  
  // INVOICE ITEM SELECTION
  
  /**
   * @param unpaidItems the candidate invoice items
   * @return the query restrictions for selecting invoice items which are allowed to receive a payment
   */
  public RestrictionBuilder<InvoiceItem> addPositiveItemsDistributionCriteria(Iterable<InvoiceItem> unpaidItems);
  
  /**
   * @param moneyReceived (DirectBillMoneyRcvd)
   * @return the query restrictions for selecting applicable invoice items associated to a payment if any
   */
  public RestrictionBuilder<InvoiceItem> addInvoiceItemsDistributionCriteria(DirectBillMoneyRcvd moneyReceived);
  
  /**
   * @param zeroDollarDMR (ZeroDollarDMR)
   * @return the query restrictions for selecting applicable invoice items associated to an unapplied dmr
   */
  public RestrictionBuilder<InvoiceItem> addInvoiceItemsDistributionCriteriaForUnappliedFunds(ZeroDollarDMR zeroDollarDMR);
  
  /**
   * @param acct the account
   * @param invoiceItems the candidate invoice items
   * @return the query restrictions for selecting applicable invoice items for account credits
   */
  public RestrictionBuilder<InvoiceItem> addInvoiceItemsDistributionCriteriaForAccountCredits(Account acct, Iterable<InvoiceItem> invoiceItems);
}
