package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.CommissionPlanStubI;
import com.elnovio.bc.domain.commission.impl.AllowedProducerTier;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.producer.typekey.ProducerTier;

/**
 * A plan holds exactly one default sub-plan and an array of conditional sub-plans. addSubPlan and
 * removeSubPlan act only on the conditional ones. getApplicableSubPlan returns the common
 * CommissionSubPlan type, so its result may be either kind. Producer tiers are switched one at a
 * time through setAllowedTier. hasAllowedTier reports whether any tier is allowed, and
 * getProducerTiers lists the tier entries.
 */
public interface CommissionPlan extends CommissionPlanStubI {

  /**
   * Obtains the producer tiers for which this plan is allowed.
   *
   * @return The allowed producers tiers.
   * @see gw.bc.producer.typekey.ProducerTier
   * @see #hasAllowedTier()
   */
  public AllowedProducerTier[] getProducerTiers();

  /**
   * Determines if this plan has any allowed tiers.
   *
   * @return {@code true} if one or more tiers are allowed.
   * @see #getProducerTiers()
   * @see #isAllowedTier(gw.bc.producer.typekey.ProducerTier)
   */
  public boolean hasAllowedTier();

  /**
   * Indicates if the given tier is allowed by this commission plan.
   *
   * @param tier The tier to check.
   * @return {@code true} if allowed.
   * @see #getProducerTiers()
   * @see #setAllowedTier(gw.bc.producer.typekey.ProducerTier, boolean)
   */
  public boolean isAllowedTier(ProducerTier tier);

  /**
   * Updates an allowed producer tier on this plan.
   *
   * @param tier The tier for which to update the "allowed" status.
   * @param isAllowed The new "allowed" status for the tier.
   * @see #isAllowedTier(gw.bc.producer.typekey.ProducerTier)
   * @see #getProducerTiers()
   */
  public void setAllowedTier(ProducerTier tier, boolean isAllowed);

  /**
   * Obtains the default commission sub-plan from this
   * commission.
   *
   * @return This plan's default sub-plan
   */
  public DefaultCmsnSubPlan getDefaultSubPlan();

  /**
   * Obtains the conditional sub-plans in this plan.
   *
   * @return This plan's conditional sub-plans.
   */
  public CondCmsnSubPlan[] getConditionalCommissionSubPlans();

  /**
   * Creates a new conditional commission sub-plan bound
   * to this plan.
   *
   * @return The new sub-plan.
   */
  public CondCmsnSubPlan addSubPlan();

  /**
   * Removes a conditional sub-plan from this plan.
   *
   * @param subPlan The sub-plan to remove from this plan.
   * @see #addSubPlan()
   */
  public void removeSubPlan(CondCmsnSubPlan subPlan);

  /**
   * Obtains the applicable sub-plan for the given policy-period.
   *
   * @param period The policy period for which to obtain the applicable plan.
   * @return The applicable sub-plan for this policy period.
   */
  public CommissionSubPlan getApplicableSubPlan(PolicyPeriod period);

}
