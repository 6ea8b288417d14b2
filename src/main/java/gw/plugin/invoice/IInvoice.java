package gw.plugin.invoice;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.domain.accounting.ChargeReturnObject;
import gw.api.domain.delinquency.DelinquencyTarget;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.AccountInvoicePolicyPeriodSnapshot;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.InvoicePaidStatus;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.List;

/**
 * Plugin for invoice fees, invoice amounts and invoice related decisions.
 */

@PublishInGosu
public interface IInvoice
    extends InternalPlugin {
  /**
   * Returns the invoice fee amount to charge for an account invoice.
   */
  public MonetaryAmount getInvoiceFeeAmount(AccountInvoice accountInvoice);

  /**
   * Returns the payment reversal fee charge info for the payment.
   */
  public ChargeReturnObject getPaymentReversalFeeChargeInfo(DirectBillMoneyRcvd payment);

  /**
   * Returns the late fee amount for the account.
   */
  @Deprecated
  public MonetaryAmount getLateFeeAmount(Account account);

  /**
   * Returns the late fee charge for the delinquency target.
   */
  public ChargeReturnObject getLateFeeCharge(DelinquencyTarget target);

  /**
   * Returns the reinstatement fee amount to charge
   */
  public MonetaryAmount getReinstatementFeeAmount(DelinquencyPlan plan, DelinquencyTarget target);

  /**
   * Returns the installment fee applicable for the specified policy period.
   */
  public MonetaryAmount getInstallmentFeeAmount(PolicyPeriod policyPeriod, Invoice invoice);

  /**
   * Returns whether the direct bill invoice item should be held.
   *
   * @param invoiceItem the invoice item to check
   */
  public Boolean shouldHoldDirectBillInvoiceItem(InvoiceItem invoiceItem);

  /**
   * Returns whether the account invoice should be carried forward.
   */
  public Boolean shouldCarryForwardInvoice(AccountInvoice accountInvoice);


  /**
   * Returns whether the account's unapplied funds should pay charges on policies.
   *
   * @deprecated This method is deprecated.
   */
  @Deprecated
  public Boolean shouldAccountUnappliedFundsPayChargesOnPolicies();


  /**
   * Returns the paid status of the invoice.
   */
  public InvoicePaidStatus getPaidStatus(Invoice invoice);

  /**
   * Returns the calculated outstanding amount for the invoice.
   */
  public MonetaryAmount getOutstandingAmount(AccountInvoice invoice);

  /**
   * Returns the calculated remaining balance for the invoice.
   */
  public MonetaryAmount getRemainingBalance(AccountInvoice invoice);

  /**
   * Returns the calculated unapplied amount for the invoice.
   */
  public MonetaryAmount getUnappliedAmount(AccountInvoice invoice);

  /**
   * Collateral counterpart of getOutstandingAmount for the same AccountInvoice, declared
   * separately so each amount can be calculated on its own.
   */
  public MonetaryAmount getCollateralOutstandingAmount(AccountInvoice invoice);

  /**
   * Collateral counterpart of getRemainingBalance for the same account invoice.
   */
  public MonetaryAmount getCollateralRemainingBalance(AccountInvoice invoice);

  /**
   * Collateral counterpart of getUnappliedAmount for the same account invoice.
   */
  public MonetaryAmount getCollateralUnappliedAmount(AccountInvoice invoice);

  /**
   * Sets the AccountInvoicePolicyPeriodSnapshot object with appropriate values.
   */
  public void setPolicyPeriodInvoiceSnapshot(AccountInvoicePolicyPeriodSnapshot snapshot);

  /**
   * Validates whether a particular account invoice should create a payment request.
   *
   * @param accountInvoice the account invoice for which payment request is to be created
   * @return true if a payment request should be created
   */
  public boolean shouldCreatePaymentRequest(AccountInvoice accountInvoice);

  /**
   * Returns the invoice items that should be made due before paying with the given distribution items.
   *
   * @param baseDistItems the distribution items that would be used for pay off.
   * @return the invoice items to be made due before paying.
   */

  public List<InvoiceItem> shouldMakeInvoiceItemsDueBeforePaying(Iterable<BaseDistItem> baseDistItems);
}
