/*
 * Builds new policy entities and billing instructions for the web layer. createNewPolicyPeriod
 * makes a policy and a period in the account's currency, links account, policy and period on both
 * sides, and opens a one-year term starting today. The other methods each hand their arguments to
 * a new BillingInstructionFactory to get an issuance, renewal, rewrite or currency-change
 * instruction.
 */
package gw.api.web.policy;

import com.elnovio.bc.domain.accounting.billinginstruction.BillingInstructionFactory;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyClosureStatus;
import gw.bc.accounting.billinginstruction.entity.Issuance;
import gw.bc.accounting.billinginstruction.entity.NewRenewal;
import gw.bc.accounting.billinginstruction.entity.Renewal;
import gw.bc.accounting.billinginstruction.entity.Rewrite;

public class NewPolicyUtil {
  public static PolicyPeriod createNewPolicyPeriod(Account account) {
    // Both entities take the account's currency, so the new period matches the account it is added
    // to.
    final Policy policy = BCEntities.createWithSameCurrencyAs(Policy.TYPE, account);
    final PolicyPeriod policyPeriod = BCEntities.createWithSameCurrencyAs(PolicyPeriod.TYPE, account);
    policyPeriod.setPolicyPerEffDate(DateTimeUtil.getTodaysDate());
    // The expiry date is derived from the effective date just set, so the effective date must come
    // first; for example, today plus one year.
    policyPeriod.setPolicyPerExpirDate(DateTimeUtil.addYears(policyPeriod.getPolicyPerEffDate(), 1));
    // The links are set in both directions: period to policy, policy to its periods, and account
    // to its policies.
    InternalMethods.asPolicyPeriodInternal(policyPeriod).setPolicy(policy);
    policy.addToPolicyPeriods(policyPeriod);
    InternalMethods.asAccountInternal(account).addToPolicies(policy);
    
    // A new period starts with an open closure status.
    InternalMethods.asPolicyPeriodInternal(policyPeriod).setClosureStatus((PolicyClosureStatus) PolicyClosureStatus.TC_OPEN.get());
    
    return policyPeriod;
  }

  public static Issuance createIssuance(Account account, PolicyPeriod policyPeriod) {
    return new BillingInstructionFactory().createIssuance(account, policyPeriod);
  }

  public static NewRenewal createNewRenewal(Account account, PolicyPeriod policyPeriod, int newTermNumber) {
    // The term number is written onto the caller's period before the factory runs, so the new
    // renewal sees the new number; this changes the passed period.
    policyPeriod.setTermNumber(newTermNumber);
    return new BillingInstructionFactory().createNewRenewal(account, policyPeriod);
  }
  
  public static Renewal createRenewal(PolicyPeriod priorPolicyPeriod) {
    return new BillingInstructionFactory().createRenewal(priorPolicyPeriod);
  }

  public static Renewal createCurrencyChangeRenewal(Account account, PolicyPeriod priorPolicyPeriod) {
    return new BillingInstructionFactory().createCurrencyChangeRenewal(account, priorPolicyPeriod);
  }
  
  public static Rewrite createRewrite(PolicyPeriod priorPolicyPeriod) {
    return new BillingInstructionFactory().createRewrite(priorPolicyPeriod);
  }

  public static Rewrite createCurrencyChangeRewrite(Account account, PolicyPeriod priorPolicyPeriod) {
    return new BillingInstructionFactory().createCurrencyChangeRewrite(account, priorPolicyPeriod);
  }
}
