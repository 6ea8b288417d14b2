package gw.plugin.invoice;

import com.google.common.collect.Lists;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;

import gw.api.domain.accounting.ChargePatternKey;
import gw.api.domain.accounting.ChargeReturnObject;
import gw.api.domain.delinquency.DelinquencyTarget;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.AccountInvoicePolicyPeriodSnapshot;
import gw.bc.invoice.entity.BillingPlan;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.InvoicePaidStatus;
import gw.bc.invoice.typekey.LowBalanceMethod;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.typekey.PaymentMethod;
import gw.bc.troubleticket.typekey.HoldType;
import gw.pl.currency.MonetaryAmount;

import java.util.List;

/**
 * Default invoice plugin. Fees are the amounts the account's billing, delinquency and payment
 * plans set; an item is held while its charge, policy period or account is held for invoice
 * sending; a low balance invoice is carried forward when the billing plan says so; payment
 * requests are made for invoices paid by ACH or credit card; snapshots record the account's and
 * the policy periods' balances at billing.
 */
public class InvoiceImpl implements IInvoice {

  public MonetaryAmount getInvoiceFeeAmount(AccountInvoice accountInvoice) {
    return accountInvoice.getAccount().getBillingPlan().getInvoiceFee();
  }

  public ChargeReturnObject getPaymentReversalFeeChargeInfo(DirectBillMoneyRcvd payment) {
    return new ChargeReturnObject(ChargePatternKey.PAYMENTREVERSALFEE.get(), payment.getAccount().getBillingPlan().getPaymentReversalFee());
  }

  public MonetaryAmount getLateFeeAmount(Account account) {
    return account.getDelinquencyPlan().getLateFeeAmount();
  }

  /** A policy period's late fee is charged to the policy period, an account's to the account. */
  public ChargeReturnObject getLateFeeCharge(DelinquencyTarget target) {
    MonetaryAmount amount = target.getDelinquencyPlan().getLateFeeAmount();
    if (target instanceof PolicyPeriod) {
      return new ChargeReturnObject(ChargePatternKey.POLICYLATEFEE.get(), amount, (PolicyPeriod) target, null);
    }
    return new ChargeReturnObject(ChargePatternKey.ACCOUNTLATEFEE.get(), amount, (Account) target, null);
  }

  public MonetaryAmount getReinstatementFeeAmount(DelinquencyPlan plan, DelinquencyTarget target) {
    return plan.getReinstatementFeeAmount();
  }

  public MonetaryAmount getInstallmentFeeAmount(PolicyPeriod policyPeriod, Invoice invoice) {
    return policyPeriod.getPaymentPlan().getInstallmentFee();
  }

  public Boolean shouldHoldDirectBillInvoiceItem(InvoiceItem invoiceItem) {
    if (invoiceItem.getCharge().isHeld()) {
      return true;
    }
    HoldType invoiceSending = HoldType.TC_INVOICESENDING.get();
    if (invoiceItem.getPolicyPeriod() != null) {
      return invoiceItem.getPolicyPeriod().isDirectOrImpliedTargetOfHoldType(invoiceSending);
    }
    return invoiceItem.getCharge().getTAccountOwner() instanceof Account
        && ((Account) invoiceItem.getCharge().getTAccountOwner()).isDirectOrImpliedTargetOfHoldType(invoiceSending);
  }

  /** A low balance invoice moves to the next invoice when the billing plan carries such balances forward. */
  public Boolean shouldCarryForwardInvoice(AccountInvoice accountInvoice) {
    BillingPlan billingPlan = accountInvoice.getAccount().getBillingPlan();
    return Boolean.TRUE.equals(billingPlan.isSuppressLowBalInvoices())
        && LowBalanceMethod.TC_CARRYFORWARD.get().equals(billingPlan.getLowBalanceMethod())
        && MonetaryAmountsInternal.isPositive(accountInvoice.getAmountDue())
        && accountInvoice.getAmount().compareTo(billingPlan.getLowBalanceThreshold()) < 0;
  }

  public Boolean shouldAccountUnappliedFundsPayChargesOnPolicies() {
    return true;
  }

  public InvoicePaidStatus getPaidStatus(Invoice invoice) {
    if (!MonetaryAmountsInternal.isPositive(invoice.getAmountDue())) {
      return InvoicePaidStatus.TC_FULLYPAID.get();
    }
    return invoice.getAmountDue().compareTo(invoice.getAmount()) < 0
        ? InvoicePaidStatus.TC_PARTIALLYPAID.get() : InvoicePaidStatus.TC_UNPAID.get();
  }

  public MonetaryAmount getOutstandingAmount(AccountInvoice invoice) {
    return invoice.getAccount().getOutstandingAmount();
  }

  public MonetaryAmount getRemainingBalance(AccountInvoice invoice) {
    return invoice.getAccount().getRemainingBalance();
  }

  public MonetaryAmount getUnappliedAmount(AccountInvoice invoice) {
    return invoice.getAccount().getUnappliedAmount();
  }

  public MonetaryAmount getCollateralOutstandingAmount(AccountInvoice invoice) {
    return invoice.getAccount().getCollateral().getOutstandingAmount();
  }

  public MonetaryAmount getCollateralRemainingBalance(AccountInvoice invoice) {
    return invoice.getAccount().getCollateral().getRemainingBalance();
  }

  public MonetaryAmount getCollateralUnappliedAmount(AccountInvoice invoice) {
    return invoice.getAccount().getCollateral().getUnappliedAmount();
  }

  public void setPolicyPeriodInvoiceSnapshot(AccountInvoicePolicyPeriodSnapshot snapshot) {
    snapshot.setOutstandingAmount(snapshot.getPolicyPeriod().getOutstandingAmount());
    snapshot.setRemainingBalance(snapshot.getPolicyPeriod().getRemainingBalance());
  }

  public boolean shouldCreatePaymentRequest(AccountInvoice accountInvoice) {
    PaymentInstrument instrument = accountInvoice.getInvoiceStream().getPaymentInstrument();
    return instrument != null && MonetaryAmountsInternal.isPositive(accountInvoice.getAmount())
        && (PaymentMethod.TC_ACH.get().equals(instrument.getPaymentMethod())
            || PaymentMethod.TC_CREDITCARD.get().equals(instrument.getPaymentMethod()));
  }

  /** Items are paid on the invoices they are on; none is made due first. */
  public List<InvoiceItem> shouldMakeInvoiceItemsDueBeforePaying(Iterable<BaseDistItem> baseDistItems) {
    return Lists.newArrayList();
  }
}
