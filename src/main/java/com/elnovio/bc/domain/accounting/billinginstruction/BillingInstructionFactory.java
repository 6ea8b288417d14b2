package com.elnovio.bc.domain.accounting.billinginstruction;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.billinginstruction.entity.Issuance;
import gw.bc.accounting.billinginstruction.entity.NewRenewal;
import gw.bc.accounting.billinginstruction.entity.Renewal;
import gw.bc.accounting.billinginstruction.entity.Rewrite;

/**
 * A factory to create billing instructions and associate policy periods to them.
 */
public class BillingInstructionFactory {
  /**
   * @param policyPeriod the policy period that will be tied to the created {@link Issuance}.
   * @return a new {@link Issuance} billing instruction tied to the given {@link PolicyPeriod}.
   */
  public Issuance createIssuance(Account account, PolicyPeriod policyPeriod) {
    // The currency is taken from the policy period, not from the account passed in.
    Issuance issuance = BCEntities.createWithSameCurrencyAs(Issuance.TYPE, policyPeriod);
    issuance.setIssuanceAccount(account);
    issuance.initializeIssuancePolicyPeriod(policyPeriod);

    return issuance;
  }


   /**
   * @param policyPeriod the policy period that will be tied to the created {@link NewRenewal}.
   * @return a new {@link NewRenewal} billing instruction tied to the given {@link PolicyPeriod}.
   */
  public NewRenewal createNewRenewal(Account account, PolicyPeriod policyPeriod) {
    NewRenewal instruction = BCEntities.createWithSameCurrencyAs(NewRenewal.TYPE, policyPeriod);
    instruction.setNewRenewalAccount(account);
    instruction.initializeNewRenewalPolicyPeriod(policyPeriod);

    return instruction;
  }

  /**
   * @param priorPolicyPeriod the prior policy period the created {@link Renewal} is initialized from.
   * @return a new {@link Renewal} billing instruction initialized from the given {@link PolicyPeriod}.
   */
  public Renewal createRenewal(PolicyPeriod priorPolicyPeriod) {
    Renewal instruction = BCEntities.createWithSameCurrencyAs(Renewal.TYPE, priorPolicyPeriod);
    instruction.initializeFromPriorPolicyPeriod(priorPolicyPeriod);

    return instruction;
  }

  /**
   * Creates a {@link Renewal} with the ability to also change the account on the policy for
   * a Renewal charged in a different currency.
   *
   * @param account the account for the renewal, whose currency is used
   * @param priorPolicyPeriod the prior policy period
   */
  public Renewal createCurrencyChangeRenewal(Account account, PolicyPeriod priorPolicyPeriod) {
    // Validation runs before anything is created, so a rejected call leaves no new instruction
    // behind.
    validateCurrencyChangeAccounts(account, priorPolicyPeriod);
    // The currency comes from the new account rather than the prior period. The instruction is
    // still created in the prior period's bundle.
    Renewal instruction = BCEntities.create(Renewal.TYPE, account.getCurrency(),
                                            priorPolicyPeriod.getBundle());
    instruction.setRenewalAccount(account);
    instruction.initializeFromPriorPolicyPeriod(priorPolicyPeriod);

    return instruction;
  }

  /**
   * @param priorPolicyPeriod the prior policy period the created {@link Rewrite} is initialized from.
   * @return a new {@link Rewrite} billing instruction initialized from the given {@link PolicyPeriod}.
   */
  public Rewrite createRewrite(PolicyPeriod priorPolicyPeriod) {
    Rewrite instruction = BCEntities.createWithSameCurrencyAs(Rewrite.TYPE, priorPolicyPeriod);
    instruction.initializeFromPriorPolicyPeriod(priorPolicyPeriod);

    return instruction;
  }

  /**
   * Creates a {@link Rewrite} with the ability to also change the account on the policy for
   * a Rewrite charged in a different currency.
   *
   * @param account the account for the rewrite, whose currency is used
   * @param priorPolicyPeriod the prior policy period
   */
  public Rewrite createCurrencyChangeRewrite(Account account, PolicyPeriod priorPolicyPeriod) {
    validateCurrencyChangeAccounts(account, priorPolicyPeriod);
    // The currency is taken from the new account while the instruction is created in the prior
    // period's bundle.
    Rewrite instruction = BCEntities.create(Rewrite.TYPE, account.getCurrency(),
                                            priorPolicyPeriod.getBundle());
    instruction.setRewriteAccount(account);
    instruction.initializeFromPriorPolicyPeriod(priorPolicyPeriod);

    return instruction;
  }

  /**
   * The target account must differ from the period's current account. Both must also share a
   * non-null account currency group.
   */
  private void validateCurrencyChangeAccounts(Account account, PolicyPeriod policyPeriod) {
    // Equality is by equals. Passing the period's own account throws, with the policy number in
    // the message.
    if (account.equals(policyPeriod.getAccount())) {
      throw new IllegalArgumentException(
          BCDisplayKeys.Java_Error_BillingInstruction_RenewalRewrite_ChangeCurrency_SameAccount.localize(new Object[]{policyPeriod.getPolicyNumber()}));
    }

    // A null group on the new account throws even when the old account's group is also null. A
    // group that differs from the old account's group throws as well.
    if (account.getAccountCurrencyGroup() == null
        || !account.getAccountCurrencyGroup()
                   .equals(policyPeriod.getAccount().getAccountCurrencyGroup())) {
      throw new IllegalArgumentException(
          BCDisplayKeys.Java_Error_BillingInstruction_RenewalRewrite_ChangeCurrency_BadAccount.localize(new Object[]{policyPeriod.getPolicyNumber(), account.getAccountNumber()}));
    }
  }
}
