package gw.api.web.account;

import com.google.common.collect.Iterables;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.invoice.entity.PaymentPlan;

/**
 * Utility class for dealing with {@link gw.bc.account.entity.PolicyPeriod PolicyPeriods}
 */
public class PolicyPeriods {

  /**
   * We check if the <code>overridingPayerAccount</code> is the same as the <code>policyPeriod</code>'s account.
   *
   * If it is, then we return an error message to the UI.
   *
   * Otherwise, we check if the PolicyPeriod's Billing Type and Payment Plan are set up properly, to accept any given OverridingPayerAccountUI
   *  account given for the PolicyPeriod
   *
   *    * If not, we return an error message to the UI.
   *    * If everything is ok, then we return a null error message.
   *
   * @param policyPeriod              The PolicyPeriod for which we are changing the OverridingPayer Account
   * @param overridingPayerAccount    The new OverridingPayerAccount for the PolicyPeriod
   * @return                          An error message in case an error was found.
   */
  public static String checkForOverridingPayerAccountError(PolicyPeriod policyPeriod, Account overridingPayerAccount) {
    // We return a null error message by default
    String errorString = null;
    // Owner check comes first. A null payer does not match the owner, so it reaches the
    // billing-type checks, each of which decides for itself whether null is allowed.
    if (policyPeriod.getAccount().equals(overridingPayerAccount)) {
      errorString = BCDisplayKeys.Java_Error_PolicyPeriod_OverridingPayer_CannotBeOwner.localize(overridingPayerAccount);
    } else if (policyPeriod.isListBill()) {
      // A period without its own plan is checked against the plan from its new-period billing
      // instruction.
      PaymentPlan paymentPlan = policyPeriod.getPaymentPlan() == null ?
          InternalMethods.asPolicyPeriodInternal(policyPeriod).getNewPlcyPeriodBI().getPolicyPaymentPlan() :
          policyPeriod.getPaymentPlan();
      errorString = checkListBillPolicyPeriodForOverridingPayerError(policyPeriod, overridingPayerAccount, paymentPlan);
    } else if (policyPeriod.isDirectBill()) {
      errorString = checkDirectBillPolicyPeriodForOverridingPayerError(overridingPayerAccount);
    } else if (policyPeriod.isAgencyBill()) {
      errorString = checkAgencyBillPolicyPeriodForOverridingPayerError(overridingPayerAccount);
    }
    return errorString;
  }

  public static String checkListBillPolicyPeriodForOverridingPayerError(PolicyPeriod policyPeriod, Account overridingPayerAccount, PaymentPlan paymentPlan) {
    // ListBill Billing Type
    // if OverridingPayerAccountUI is ListBillAccount, we need to check the new payment plan that is set to be used.
    // if it doesn't match the account payment plans, we cannot perform this operation.
    String errorString = null;
    // List bill needs a list bill payer, so null is an error here. Direct bill accepts null, and
    // agency bill accepts only null.
    if (overridingPayerAccount == null || !overridingPayerAccount.isListBill()) {
      // only ListBill accounts can be applied here
      errorString = BCDisplayKeys.Java_Error_PolicyPeriod_OverridingPayer_ListBill_NoAccountPayer.localize();
    } else {
      // we need to get the payment plan and compare it to the ListBill account
      if (!Iterables.contains(overridingPayerAccount.getPaymentPlans(), paymentPlan)) {
        errorString = BCDisplayKeys.Java_Error_PolicyPeriod_OverridingPayer_ListBill_PaymentPlanMismatch.localize(paymentPlan, policyPeriod);
      }
    }
    return errorString;
  }

  private static String checkDirectBillPolicyPeriodForOverridingPayerError(Account overridingPayerAccount) {
    // Direct Bill Billing Type
    // can't be ListBill
    String errorString = null;
    // A null payer passes; only a list bill account is refused.
    if (overridingPayerAccount != null && overridingPayerAccount.isListBill()) {
      errorString = BCDisplayKeys.Java_Error_PolicyPeriod_OverridingPayer_DirectBill_CannotHaveListBillAccount.localize();
    }
    return errorString;
  }

  private static String checkAgencyBillPolicyPeriodForOverridingPayerError(Account overridingPayerAccount) {
    // Agency Bill Billing Type
    // can't have an OverridingPayerAccount
    String errorString = null;
    if (overridingPayerAccount != null) {
      errorString = BCDisplayKeys.Java_Error_PolicyPeriod_OverridingPayer_AgencyBill_CannotHaveOverridingPayerAccount.localize();
    }
    return errorString;
  }



}
