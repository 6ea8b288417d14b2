package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.CommissionSubPlanStubI;

import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.lang.PublishInGosu;

import java.math.BigDecimal;

import javax.annotation.Nullable;

/**
 * Represents the details of a part of a commission plan.
 */
@PublishInGosu
public interface CommissionSubPlan extends CommissionSubPlanStubI {

  /**
   * Obtains the base rate percentage for this sub-plan and a given role.
   *
   * @param role The relevant policy role for which to determine the base rate.
   * @return The base rate.
   */
  public BigDecimal getBaseRate(PolicyRole role);

  /**
   * Sets the base rate percentage for this sub-plan and a given role.
   *
   * @param role The relevant policy role for which to set the base rate.
   * @param percentage The base rate percentage.
   */
  public void setBaseRate(PolicyRole role, BigDecimal percentage);

  /**
   * Obtains the base rate percentage for this sub-plan, a given charge
   * pattern and a given role.
   *
   * @param chargePattern The charge pattern related to the commission - or null - for which to
   *                      determine the base rate.
   * @param role The relevant policy role for which to determine the base rate.
   * @return The base rate.
   */
  public BigDecimal getBaseRate(@Nullable ChargePattern chargePattern, PolicyRole role);

  /**
   * Sets the special base rate percentage for this sub-plan and a
   * given role and charge pattern.
   *
   * @param chargePattern The special charge pattern for which to set this rate.
   * @param role The relevant policy role for which to set the base rate.
   * @param percentage The special base rate percentage.
   */
  public void setSpecialBaseRateForChargePattern(ChargePattern chargePattern, PolicyRole role, BigDecimal percentage);

  /**
   * Indicates if charges of the given charge pattern are commissionable
   * for the given role.
   *
   * @param chargePattern The charge pattern for which to check commissionability.
   * @param role The role for which to check commissionability.
   * @return {@code true} if the charge and role are commissionable.
   */
  public boolean isCommissionable(ChargePattern chargePattern, PolicyRole role);

  /**
   * Obtains the priority of this commission sub-plan.
   *
   * @return The sub-plan's priority.
   */
  public int getPriority();

  /**
   * Obtains the available incentive types for this commission sub-plan.
   *
   * @return The available incentive types for this sub-plan.
   * @see #newIncentive(gw.bc.commission.typekey.Incentive)
   */
  public gw.bc.commission.typekey.Incentive[] getAvailableIncentiveTypes();

  /**
   * Creates an incentive of the given type for this commission
   * sub-plan.
   *
   * @param incentive The incentive type for which to create an
   *                  incentive object.
   * @return A newly created {@link gw.bc.commission.entity.Incentive} object
   *         corresponding to the type {@code incentive}.
   */
  public Incentive newIncentive(gw.bc.commission.typekey.Incentive incentive);

  /**
   * Obtains the rate entries of this sub-plan.
   *
   * @see #getBaseRate(gw.bc.account.typekey.PolicyRole)
   * @see #getBaseRate(gw.bc.accounting.config.entity.ChargePattern, gw.bc.account.typekey.PolicyRole)
   * @return The rate entries for the rates of this sub-plan.
   */
  public CommissionSubPlanRateEntry[] getRateEntries();

}
