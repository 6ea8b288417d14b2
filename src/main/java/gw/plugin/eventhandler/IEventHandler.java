package gw.plugin.eventhandler;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.domain.delinquency.DelinquencyTarget;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.activity.typekey.PolicyClosureCondition;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.bc.producer.entity.ProducerCode;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

/*
 * This is interface for the event handlers.
 */

@PublishInGosu
public interface IEventHandler extends InternalPlugin {
  /**
   * Event handler called before delinquency processing starts for the given targets.
   */
  public void beforeStartDelinquencyProcessing(DelinquencyTarget[] delinquencyTargets);

  /**
   * Event handler called before a policy period is closed.
   *
   * @param policyPeriod the PolicyPeriod to be closed.
   * @return Should return true if Policy should be closed.
   */
  public Boolean beforePolicyPeriodClosed(PolicyPeriod policyPeriod);

  /**
   * Event handler deciding whether a delinquency process can be started for the target.
   */
  public Boolean canStartDelinquencyProcess(DelinquencyTarget delinquencyTarget);

  /**
   * Event handler for calculate Account delinquent amount.
   */
  public MonetaryAmount calculateAccountDelinquentAmountOverrideValue(Account account);

  /**
   * Event handler for calculate Account policies delinquent amount.
   */
  public MonetaryAmount calculateAccountPoliciesDelinquentAmountOverrideValue(Account account);

  /**
   * Event handler for calculate Account raw delinquent amount.
   */
  public MonetaryAmount calculateAccountRawDelinquentAmountOverrideValue(Account account);

  /**
   * Event handler for calculate PolicyPeriod delinquent amount.
   */
  public MonetaryAmount calculatePolicyPeriodDelinquentAmountOverrideValue(PolicyPeriod policyPeriod);

  /**
   * Event handler for calculate Collateral delinquent amount.
   */
  public MonetaryAmount calculateCollateralDelinquentAmountOverrideValue(Collateral collateral);

  /**
   * Event handler called when a policy period is transferred to a new producer.
   */
  public void policyPeriodTransferredToNewProducer(PolicyPeriod accountPolicy, ProducerCode oldProducerCode,
                                                   ProducerCode newProducerCode);

  /**
   * Event handler for validating the amount of a manual disbursement.
   *
   * @param minAmountVerifiedOnCreation the minimum possible disbursement amount when disbursement was created or first time verified.
   * @param maxAmountVerifiedOnCreation the maximum possible disbursement amount when disbursement was created or first time verified.
   * @param actualMinAmountAvailable the minimum amount currently available.
   * @param disbursement the disbursement to be executed manually.
   * @return true if the disbursement should be executed.
   */
  public Boolean validateManualDisbursementAmount(MonetaryAmount minAmountVerifiedOnCreation,
                                                  MonetaryAmount maxAmountVerifiedOnCreation,
                                                  MonetaryAmount actualMinAmountAvailable,
                                                  Disbursement disbursement);

  /**
   * Event handler for updating the status and amount of a disbursement.
   */
  public void updateDisbursementStatusAndAmount(Disbursement disbursement, boolean isAutomatic);

  /**
   * Event handler for rejecting a disbursement.
   *
   * @param disbursement the disbursement to be rejected
   */
  public Boolean rejectDisbursementBehavior(Disbursement disbursement);

  /**
   * Event handler called when a policy closure condition is not met.
   *
   * @param policyPeriod the policy period that cannot be closed
   * @param condition the closure condition that is not met
   */
  @Deprecated
  public void policyClosureConditionNotMet(PolicyPeriod policyPeriod, PolicyClosureCondition condition);

  /**
   * Event handler for AgencyBill Suspense items auto matching.
   *
   * @param callerSuspenseItem a suspense item which should be matched to a policy period
   * @return a policy period to which the specified suspense item should be matched,
   *         or null if no suitable policy period is found
   */
  public PolicyPeriod matchAgencyBillSuspensePolicyPeriod(BaseSuspDistItem callerSuspenseItem);

  /**
   * Event handler executed after AgencyBill Suspense items auto matching.
   *
   * @param callerSuspenseItem a suspense item after matching to a policy period (if any).
   */
  public void processAgencyBillSuspenseItemAfterPolicyMatch(BaseSuspDistItem callerSuspenseItem);
}
