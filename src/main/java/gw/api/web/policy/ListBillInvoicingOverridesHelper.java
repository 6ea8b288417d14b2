/*
 * Gathers the settings for switching one policy period to list-bill invoicing, then applies them
 * all in a single update call. The settings are the list-bill account, payment plan, invoice
 * stream and three payment-handling options, set through plain setters or chainable with-methods.
 * Choosing an account clears the plan and stream, so those must be set after the account. update
 * first checks that all three are present and that the account is list bill, then passes
 * everything to the policy period.
 */
package gw.api.web.policy;

import com.google.common.base.Preconditions;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.api.domain.invoice.ReversePaymentsWhenMovingInvoiceItem;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.PaymentPlan;

public class ListBillInvoicingOverridesHelper {
  /**
   * Fixed at construction and never null; this is the period that update changes.
   */
  private final PolicyPeriod _policyPeriod;

  /**
   * The account, payment plan and invoice stream all start null, and each must be set before
   * update.
   */
  private Account _listBillAccount;
  private PaymentPlan _paymentPlan;
  private InvoiceStream _invoiceStream;

  /**
   * Stored as "refactor all", but update passes its negation to changeBillingMethodToListBill, so
   * the default false sends true.
   */
  private boolean _refactorAllInvoiceItems = false;

  private boolean _redistributePaymentsWhenChangingPaymentPlan = false;
  /**
   * Defaults to No and is passed through to the policy period unchanged.
   */
  private ReversePaymentsWhenMovingInvoiceItem _reversePaymentsWhenMovingInvoiceItems = ReversePaymentsWhenMovingInvoiceItem.No;

  /**
   * Constructor.
   *
   * @param policyPeriod the policy period to change the invoicing method for
   */
  public ListBillInvoicingOverridesHelper(PolicyPeriod policyPeriod) {
    // A null policy period fails here with a NullPointerException rather than later inside update.
    _policyPeriod = Preconditions.checkNotNull(policyPeriod);
  }

  public Account getListBillAccount() {
    return _listBillAccount;
  }

  /**
   * The plan and stream are cleared because they belong to the previous account, so callers must
   * set them again after choosing the account.
   */
  public void setListBillAccount(Account listBillAccount) {
    _listBillAccount = listBillAccount;
    _paymentPlan = null;
    _invoiceStream = null;
  }

  /**
   * Resets the plan and stream just as setListBillAccount does, but returns this for chaining. So
   * withListBillAccount(a).withPaymentPlan(p).withInvoiceStream(s) keeps p and s, while calling
   * withListBillAccount last would discard them.
   */
  public ListBillInvoicingOverridesHelper withListBillAccount(Account listBillAccount) {
    _listBillAccount = listBillAccount;
    _paymentPlan = null;
    _invoiceStream = null;
    return this;
  }

  public PaymentPlan getPaymentPlan() {
    return _paymentPlan;
  }

  public ListBillInvoicingOverridesHelper withPaymentPlan(PaymentPlan paymentPlan) {
    _paymentPlan = paymentPlan;
    return this;
  }

  public void setPaymentPlan(PaymentPlan paymentPlan) {
    // Unlike the account setters, this leaves the invoice stream untouched.
    _paymentPlan = paymentPlan;
  }

  public InvoiceStream getInvoiceStream() {
    return _invoiceStream;
  }

  public void setInvoiceStream(InvoiceStream invoiceStream) {
    _invoiceStream = invoiceStream;
  }

  public ListBillInvoicingOverridesHelper withInvoiceStream(InvoiceStream invoiceStream) {
    _invoiceStream = invoiceStream;
    return this;
  }

  public boolean isRefactorAllInvoiceItems() {
    return _refactorAllInvoiceItems;
  }

  public void setRefactorAllInvoiceItems(boolean refactorAllInvoiceItems) {
    _refactorAllInvoiceItems = refactorAllInvoiceItems;
  }

  public ListBillInvoicingOverridesHelper withRefactorAllInvoiceItems(boolean refactorAllInvoiceItems) {
    _refactorAllInvoiceItems = refactorAllInvoiceItems;
    return this;
  }

  public boolean isRedistributePaymentsWhenChangingPaymentPlan() {
    return _redistributePaymentsWhenChangingPaymentPlan;
  }

  public void setRedistributePaymentsWhenChangingPaymentPlan(boolean redistributePaymentsWhenChangingPaymentPlan) {
    _redistributePaymentsWhenChangingPaymentPlan = redistributePaymentsWhenChangingPaymentPlan;
  }

  public ListBillInvoicingOverridesHelper withRedistributePaymentsWhenChangingPaymentPlan(
          boolean redistributePaymentsWhenChangingPaymentPlan) {
    _redistributePaymentsWhenChangingPaymentPlan = redistributePaymentsWhenChangingPaymentPlan;
    return this;
  }

  public ReversePaymentsWhenMovingInvoiceItem getReversePaymentsWhenMovingInvoiceItems() {
    return _reversePaymentsWhenMovingInvoiceItems;
  }

  public void setReversePaymentsWhenMovingInvoiceItems(
          ReversePaymentsWhenMovingInvoiceItem reversePaymentsWhenMovingInvoiceItems) {
    _reversePaymentsWhenMovingInvoiceItems = reversePaymentsWhenMovingInvoiceItems;
  }

  public ListBillInvoicingOverridesHelper withReversePaymentsWhenMovingInvoiceItems(
          ReversePaymentsWhenMovingInvoiceItem reversePaymentsWhenMovingInvoiceItems) {
    _reversePaymentsWhenMovingInvoiceItems = reversePaymentsWhenMovingInvoiceItems;
    return this;
  }

  /**
   * Updates the policy period with the current invoicing overrides.  At this point, the helper is assumed to be in a
   * state that can be applied to the policy (ie. a list bill account, payment plan and invoice stream must be set)
   */
  public void update() {
    // Validation runs first, so a missing field fails with a localized IllegalStateException
    // before anything reaches the policy period.
    validateListBill();
    // The refactor flag is inverted here; with the default false, the policy period receives true
    // for that argument.
    _policyPeriod.changeBillingMethodToListBill(_listBillAccount, _paymentPlan, _invoiceStream,
            !_refactorAllInvoiceItems, _reversePaymentsWhenMovingInvoiceItems,
            _redistributePaymentsWhenChangingPaymentPlan);
  }

  /**
   * Primary purpose is to verify that all fields are set so the change billing method to List Bill method won't fail
   * on the domain layer.
   *
   * @throws IllegalStateException - if any required field is missing
   */
  private void validateListBill() {
    // The checks run in order and stop at the first failure. The account null check must come
    // before isListBill, which would otherwise be called on null.
    Preconditions.checkState(_listBillAccount != null,
            BCDisplayKeys.Java_Error_ChangeBillingMethodToListBillHelper_MissingListBillPayer.localize());
    Preconditions.checkState(_paymentPlan != null,
            BCDisplayKeys.Java_Error_ChangeBillingMethodToListBillHelper_MissingPaymentPlan.localize());
    Preconditions.checkState(_invoiceStream != null,
            BCDisplayKeys.Java_Error_ChangeBillingMethodToListBillHelper_MissingInvoiceStream.localize());
    Preconditions.checkState(_listBillAccount.isListBill(),
            BCDisplayKeys.Java_Error_ChangeBillingMethodToListBillHelper_NonListBillAccount.localize(_listBillAccount));
  }
}
