package gw.api.web.plan;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountPaymentPlanJoinEntity;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.invoice.entity.PaymentPlan;
import gw.entity.ILinkPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.currency.typekey.Currency;

import javax.annotation.Nonnull;

/**
 * This utility contains helper functions related to payment plans.
 */
@PublishInGosu
public class PaymentPlans {

  /**
   * Returns an {@link IQueryBeanResult} containing all visible payment plans.
   */
  public static IQueryBeanResult<PaymentPlan> findVisiblePaymentPlans() {
    Query<PaymentPlan> paymentPlanTable = Queries.createQuery(PaymentPlan.TYPE.get());
    paymentPlanTable.compare(PaymentPlan.USERVISIBLE_PROP.get(), Relop.Equals, true);
    return paymentPlanTable.select();
  }

  /**
   * Returns an {@link IQueryBeanResult} containing visible payment plans with the specified currency.
   */
  public static IQueryBeanResult<PaymentPlan> findVisiblePaymentPlans(@Nonnull Currency currency) {
    Query<PaymentPlan> paymentPlanTable = Queries.createQuery(PaymentPlan.TYPE.get());
    paymentPlanTable.compare(PaymentPlan.USERVISIBLE_PROP.get(), Relop.Equals, true);
    // Only plans in exactly this currency are returned; the overload without a currency ignores
    // currency.
    paymentPlanTable.compare(PaymentPlan.CURRENCY_PROP.get(), Relop.Equals, currency);
    return paymentPlanTable.select();
  }

  /**
   * Returns the {@link PaymentPlan} with the specified name.
   */
  public static PaymentPlan findPaymentPlan(String paymentPlanName) {
    Query<PaymentPlan> paymentPlanTable = Queries.createQuery(PaymentPlan.TYPE.get());
    paymentPlanTable.compare(PaymentPlan.NAME_PROP.get(), Relop.Equals, paymentPlanName);
    // The result must hold a single plan, so the name is treated as a unique key.
    return (PaymentPlan) paymentPlanTable.select().getOnlyResult();
  }

  /**
   * This method gets all the available payment plans:
   * <p/>
   * 1. If the policy period is list bill and has an overriding payer account, we return the visible plans on that account.
   * 2. Otherwise, we return the currency based visible plans.
   */
  public static IQueryBeanResult<PaymentPlan> findEligibleVisiblePaymentPlansForPolicyPeriod(PolicyPeriod policyPeriod) {
    // A list bill period without an overriding payer account falls back to the currency lookup.
    // The account branch applies no currency filter.
    if (policyPeriod.isListBill() && policyPeriod.getOverridingPayerAccount() != null) {
      return findVisiblePaymentPlansOnAccount(policyPeriod.getOverridingPayerAccount());
    } else {
      return findVisiblePaymentPlans(policyPeriod.getCurrency());
    }
  }

  /**
   * Returns an {@link IQueryBeanResult} containing the visible payment plans placed on the account.
   */
  public static IQueryBeanResult<PaymentPlan> findVisiblePaymentPlansOnAccount(Account account) {
    // The join keeps only user-visible plans that have an AccountPaymentPlanJoinEntity row for
    // this account.
    return Queries.createQuery(PaymentPlan.TYPE.get())
      .compare(PaymentPlan.USERVISIBLE_PROP.get(), Relop.Equals, true)
      .join((ILinkPropertyInfo) AccountPaymentPlanJoinEntity.PAYMENTPLAN_PROP.get())
      .compare(AccountPaymentPlanJoinEntity.ACCOUNT_PROP.get(), Relop.Equals, account)
      .select();
  }
}
