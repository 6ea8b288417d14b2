package gw.api.web.account;

import gw.api.database.IQueryBeanResult;
import gw.api.database.ISelectQueryBuilder;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Table;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyClosureStatus;
import gw.entity.ILinkPropertyInfo;
import gw.lang.PublishInGosu;

import javax.annotation.Nullable;

/**
 * Utility class for dealing with {@link Policy Policies}
 */
@PublishInGosu
public class Policies {

  /**
   * Returns a list of all the Policies, which have at least one PolicyPeriod where the given account is the overriding payer.
   *
   * @param payerAccount           The overriding payer account. Cannot be null.
   * @param policyNumberStartsWith The beginning of the policy number to filter on. Filter is case-insensitive. May be null or empty to disable the filter.
   * @return A query builder providing the filtered list of Policies.
   */
  public static IQueryBeanResult<Policy> findPoliciesWhereAccountIsOverridingPayerOnAtLeastOnePeriod(Account payerAccount, @Nullable String policyNumberStartsWith) {

    final Query<Policy> policyQuery = new Query<Policy>(Policy.TYPE.get());
    // The join yields one row per matching period. Without distinct, a policy with several such
    // periods would appear once per period.
    policyQuery.withDistinct(true);
    // The returned table is the period side of the join. The payer and policy-number filters below
    // therefore test periods, not the policy.
    final Table<Policy> policyPeriodTable = policyQuery.join((ILinkPropertyInfo) PolicyPeriod.POLICY_PROP.get());
    policyPeriodTable.compare(PolicyPeriod.OVERRIDINGPAYERACCOUNT_PROP.get(), Relop.Equals, payerAccount);

    // The prefix is matched against the period's policy number, so a policy is kept only if one of
    // its qualifying periods matches.
    restrictPolicyPeriodsByPolicyNumber(policyNumberStartsWith, policyPeriodTable);
    return policyQuery.select();
  }

  /**
   * Periods of one given policy that name this account as overriding payer, with the same optional
   * policy-number prefix filter.
   */
  public static IQueryBeanResult<PolicyPeriod> findPolicyPeriodsFromPolicyWhereAccountIsOverridingPayer(Account payerAccount, Policy policy, @Nullable String policyNumberStartsWith) {
    final Query<PolicyPeriod> policyPeriodQuery = new Query<PolicyPeriod>(PolicyPeriod.TYPE.get());
    policyPeriodQuery.compare(PolicyPeriod.OVERRIDINGPAYERACCOUNT_PROP.get(), Relop.Equals, payerAccount);
    policyPeriodQuery.compare(PolicyPeriod.POLICY_PROP.get(), Relop.Equals, policy);

    restrictPolicyPeriodsByPolicyNumber(policyNumberStartsWith, policyPeriodQuery);
    return policyPeriodQuery.select();
  }

  /**
   * Returns a list of all the Policy Periods, for which the given account is the overriding payer.
   *
   * @param payerAccount           The overriding payer account. Cannot be null.
   * @param policyNumberStartsWith The beginning of the policy number to filter on. Filter is case-insensitive. May be null or empty to disable the filter.
   * @return A query builder providing the filtered list of Policy Periods.
   */
  public static IQueryBeanResult<PolicyPeriod> findPolicyPeriodsWhereAccountIsOverridingPayer(Account payerAccount, @Nullable String policyNumberStartsWith) {
    final Query<PolicyPeriod> policyPeriodQuery = new Query<PolicyPeriod>(PolicyPeriod.TYPE.get());
    policyPeriodQuery.compare(PolicyPeriod.OVERRIDINGPAYERACCOUNT_PROP.get(), Relop.Equals, payerAccount);

    restrictPolicyPeriodsByPolicyNumber(policyNumberStartsWith, policyPeriodQuery);
    return policyPeriodQuery.select();
  }

  /**
   * Returns a list of all the Policy Periods, which are not closed, for which the given account is the overriding payer.
   *
   * @param payerAccount           The overriding payer account. Cannot be null.
   * @param policyNumberStartsWith The beginning of the policy number to filter on. Filter is case-insensitive. May be null or empty to disable the filter.
   * @return A query builder providing the filtered list of open Policy Periods.
   */
  public static IQueryBeanResult<PolicyPeriod> findAllOpenPolicyPeriodsWhereAccountIsOverridingPayer(Account payerAccount, @Nullable String policyNumberStartsWith) {
    final Query<PolicyPeriod> policyPeriodQuery = new Query<PolicyPeriod>(PolicyPeriod.TYPE.get());
    // Excludes only periods whose closure status is closed; every other status counts as open.
    policyPeriodQuery.compare(PolicyPeriod.CLOSURESTATUS_PROP.get(), Relop.NotEquals, PolicyClosureStatus.TC_CLOSED.get());
    policyPeriodQuery.compare(PolicyPeriod.OVERRIDINGPAYERACCOUNT_PROP.get(), Relop.Equals, payerAccount);

    restrictPolicyPeriodsByPolicyNumber(policyNumberStartsWith, policyPeriodQuery);
    return policyPeriodQuery.select();
  }

  private static void restrictPolicyPeriodsByPolicyNumber(@Nullable String policyNumberStartsWith, ISelectQueryBuilder policyPeriodTable) {
    // A null or empty prefix adds no restriction, so all payer matches are returned. Otherwise the
    // match is a case-insensitive prefix match.
    if (policyNumberStartsWith != null && policyNumberStartsWith.length() > 0) {
      policyPeriodTable.startsWith(PolicyPeriod.POLICYNUMBER_PROP.get(), policyNumberStartsWith, true);
    }
  }

  /**
   * Returns a list of all open Policy Periods for the given Account.
   *
   * A 'open' policy period is one which is not closed.
   *
   * @param account The account containing the policy periods to return.
   * @return A query builder providing the list of open Policy Periods.
   */
    public static IQueryBeanResult<PolicyPeriod> findAllOpenPolicyPeriods(Account account) {
        final Query<PolicyPeriod> policyPeriodQuery = new Query<PolicyPeriod>(PolicyPeriod.TYPE.get());
        policyPeriodQuery.compare(PolicyPeriod.CLOSURESTATUS_PROP.get(), Relop.NotEquals, PolicyClosureStatus.TC_CLOSED.get());
        // Goes from period to its policy and filters on the policy's account. Overriding payers
        // play no part here, and no distinct is needed because each period has one policy.
        final Table<PolicyPeriod> policyTable = policyPeriodQuery.join((ILinkPropertyInfo) PolicyPeriod.POLICY_PROP.get());
        policyTable.compare(Policy.ACCOUNT_PROP.get(), Relop.Equals, account);
        return policyPeriodQuery.select();
    }

}
