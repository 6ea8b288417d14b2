/*
 * Holds a commission subplan's rates and incentives and answers rate, commissionability and bonus
 * queries. Base rates live in CommissionSubPlanRate rows keyed by policy role, and special rates
 * in CommissionSubPlanChargePatternRate rows keyed by charge pattern and role. The two-argument
 * getBaseRate prefers a special rate over the role's base rate. Setters reuse a matching row or
 * create one in this subplan's bundle, so repeated calls update rather than add. Applicability and
 * supported incentive types are left to subtypes, and priority and in-use checks defer to the
 * owning commission plan.
 */
package com.elnovio.bc.domain.commission.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.commission.gen.CommissionSubPlanStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.metadata.collections.BeanArraySet;
import com.elnovio.commons.util.CollectionUtil;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.commission.entity.CommissionSubPlanChargePatternRate;
import gw.bc.commission.entity.CommissionSubPlanRate;
import gw.bc.commission.entity.CommissionSubPlanRateEntry;
import gw.bc.commission.entity.CommissionableChargeItem;
import gw.bc.commission.entity.Incentive;
import gw.bc.commission.entity.PolicyBasedIncentive;
import gw.bc.commission.typekey.PayableCriteria;
import gw.entity.IArrayPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.util.Predicate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

@SuppressWarnings({"UnusedDeclaration"})
public class CommissionSubPlanImpl extends CommissionSubPlanStub implements CommissionSubPlanInternal {

  // Returns null when the role has no rate row, so a role never given a rate reads as null, not
  // zero.
  @Override
  public BigDecimal getBaseRate(PolicyRole role) {
    CommissionSubPlanRate subPlanRate = getRateByRole(role);
    return subPlanRate != null ? InternalMethods.asCommissionSubPlanRateInternal(subPlanRate).getRate() : null;
  }

  // Creates the row on first use, setting its role before adding it so later lookups by role find
  // it; setBaseRate(role, 0.10) then setBaseRate(role, 0.12) leaves one row holding 0.12.
  @Override
  public void setBaseRate(PolicyRole role, BigDecimal rate) {
    CommissionSubPlanRate subPlanRate = getRateByRole(role);
    if (subPlanRate == null) {
      subPlanRate = BCEntities.create(CommissionSubPlanRate.TYPE, getBundle());
      InternalMethods.asCommissionSubPlanRateInternal(subPlanRate).setRole(role);
      addToRates(subPlanRate);
    }
    InternalMethods.asCommissionSubPlanRateInternal(subPlanRate).setRate(rate);
  }

  // Falls back to the role's base rate, which may itself be null, when no special rate matches. A
  // null charge pattern never matches, since the stored pattern's equals(null) is false, so it
  // always yields the base rate.
  @Override
  public BigDecimal getBaseRate(@Nullable ChargePattern chargePattern, PolicyRole role) {
    CommissionSubPlanChargePatternRate specialBaseRateForChargePattern = getSpecialBaseRateForChargePattern(chargePattern, role);
    if (specialBaseRateForChargePattern != null) {
      return specialBaseRateForChargePattern.getRate();
    } else {
      return getBaseRate(role);
    }
  }

  // Updates an existing row for the same pattern and role instead of adding another, so rows added
  // here stay one per pattern and role.
  @Override
  public void setSpecialBaseRateForChargePattern(ChargePattern chargePattern, PolicyRole role, BigDecimal rate) {
    CommissionSubPlanChargePatternRate subPlanRate = getSpecialBaseRateForChargePattern(chargePattern, role);
    if (subPlanRate == null) {
      subPlanRate = BCEntities.create(CommissionSubPlanChargePatternRate.TYPE, getBundle());
      subPlanRate.setChargePattern(chargePattern);
      subPlanRate.setRole(role);
      addToSpecialChargePatternRates(subPlanRate);
    }
    subPlanRate.setRate(rate);
  }

  // Scans the special rate rows for one whose charge pattern and role both equal the arguments;
  // null means no special rate.
  private CommissionSubPlanChargePatternRate getSpecialBaseRateForChargePattern(@Nullable final ChargePattern chargePattern, final PolicyRole role) {
    return (CommissionSubPlanChargePatternRate) CollectionUtil.find(Arrays.asList(getSpecialChargePatternRates()), new Predicate<CommissionSubPlanChargePatternRate>() {
      @Override
      public boolean evaluate(CommissionSubPlanChargePatternRate specialRate) {
        return specialRate.getChargePattern().equals(chargePattern) && specialRate.getRole().equals(role);
      }
    });
  }

  // Sums only PolicyBasedIncentive bonuses in the subplan's currency; other incentive kinds add
  // nothing, and with none the result is zero. Incentives yielding 5 and 7 give 12.
  @Override
  public MonetaryAmount calculateCommissionBonus(PolicyCommission policyCommission) {
    MonetaryAmount bonus = MonetaryAmountsInternal.zeroOf(getCurrency());

    for (Incentive incentive : getIncentives()) {
      if (incentive instanceof PolicyBasedIncentive) {
        PolicyBasedIncentive policyBasedIncentive = (PolicyBasedIncentive) incentive;
        bonus = bonus.add(InternalMethods.asPolicyBasedIncentiveInternal(policyBasedIncentive).calculateCommissionBonus(policyCommission));
      }
    }
    return bonus;
  }

  // Subtypes supply the real test; on this class the call throws a RuntimeException.
  @Override
  public boolean appliesTo(PolicyPeriod policy) {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  // A special rate alone makes a pattern commissionable, even if it is not among the
  // commissionable charge items.
  @Override
  public boolean isCommissionable(ChargePattern chargePattern, PolicyRole role) {
    return _commissionableChargePatterns.contains(chargePattern) || getSpecialBaseRateForChargePattern(chargePattern, role) != null;
  }

  @Override
  public boolean supportsIncentiveType(gw.bc.commission.typekey.Incentive incentiveType) {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  // Needs an owning commission plan, which ranks its subplans; this only asks it for this
  // subplan's position.
  @Override
  public int getPriority() {
    return InternalMethods.asCommissionPlanInternal(getCommissionPlan()).getPriority(this);
  }

  // Change is allowed only with no plan, a new subplan, or a plan not in use; otherwise checkState
  // throws IllegalStateException and the old value stays.
  @Override
  public void setPayableCriteria(PayableCriteria value) {
    Preconditions.checkState(getCommissionPlan() == null || isNew() || !getCommissionPlan().isInUse(),
            "Cannot change PayableCriteria on CommissionSubPlan because CommissionPlan is currently in use.");
    super.setPayableCriteria(value);
  }

  // The role's code is used as a property name on the CommissionSubPlan type, so each role needs
  // an associative-array property of that name.
  private CommissionSubPlanRate getRateByRole(PolicyRole policyRole) {
    IAssociativeArrayPropertyInfo implementationRates = (IAssociativeArrayPropertyInfo) CommissionSubPlan.TYPE.get().getTypeInfo().getProperty(policyRole.getCode());
    return getRatesByRole(implementationRates);
  }

  // Charge patterns of this subplan's commissionable charge items, built over that array and each
  // item's charge pattern property.
  @SuppressWarnings ({"MismatchedQueryAndUpdateOfCollection"})
  private final BeanArraySet<ChargePattern> _commissionableChargePatterns =
      new BeanArraySet<ChargePattern>(this,(IArrayPropertyInfo) COMMISSIONABLECHARGEITEMS_PROP.get(), CommissionableChargeItem.CHARGEPATTERN_PROP.get());

  // Keeps concrete incentive subtypes this subplan supports, in getAllTypeKeys order; it depends
  // on supportsIncentiveType, which throws on this class.
  @Override
  public gw.bc.commission.typekey.Incentive[] getAvailableIncentiveTypes() {
    List<gw.bc.commission.typekey.Incentive> allSubtypes = gw.bc.commission.typekey.Incentive.getAllTypeKeys();
    ArrayList<gw.bc.commission.typekey.Incentive> result = new ArrayList<gw.bc.commission.typekey.Incentive>(allSubtypes.size());
    for (gw.bc.commission.typekey.Incentive subtype : allSubtypes) {
      if (!subtype.getEntityIntrinsicType().isAbstract() && supportsIncentiveType(subtype)) {
        result.add(subtype);
      }
    }
    return result.toArray(new gw.bc.commission.typekey.Incentive[result.size()]);
  }

  @Override
  public Incentive newIncentive(gw.bc.commission.typekey.Incentive incentiveType) {
    return BCEntities.create(Incentive.TYPE, getCurrency(), getBundle(), incentiveType);
  }

  // Builds fresh entries on every call, one per non-retired role, each tied to this subplan; with
  // three roles, one retired, two come back.
  @Override
  public CommissionSubPlanRateEntry[] getRateEntries() {
    List<PolicyRole> policyRoles = PolicyRole.getAllTypeKeys();
    ArrayList<CommissionSubPlanRateEntry> result = new ArrayList<CommissionSubPlanRateEntry>(policyRoles.size());
    for (PolicyRole role : policyRoles) {
      if (!role.isRetired()) {
        CommissionSubPlanRateEntry rateEntry = BCEntities.create(CommissionSubPlanRateEntry.TYPE, getBundle());
        CommissionSubPlanRateEntryInternal rateEntryInternal = InternalMethods.asCommissionSubPlanRateEntryInternal(rateEntry);
        rateEntryInternal.setCommissionSubPlan(this);
        rateEntryInternal.setRole(role);
        result.add(rateEntry);
      }
    }
    return result.toArray(new CommissionSubPlanRateEntry[result.size()]);
  }
}
