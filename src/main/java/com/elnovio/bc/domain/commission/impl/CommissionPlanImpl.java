package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.InvalidCommissionPlanStateException;
import com.elnovio.bc.domain.commission.gen.CommissionPlanStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.metadata.collections.BeanArrayList;
import com.elnovio.commons.metadata.collections.BeanArraySet;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.util.LocaleUtil;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.commission.entity.CommissionPlanTier;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.commission.entity.CondCmsnSubPlan;
import gw.bc.commission.entity.DefaultCmsnSubPlan;
import gw.bc.plan.entity.Plan;
import gw.bc.producer.typekey.ProducerTier;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.i18n.ILocale;
import gw.pl.util.GWRunnable;
import gw.plugin.commission.ICommission;

import java.util.ArrayList;
import java.util.List;

public class CommissionPlanImpl extends CommissionPlanStub implements CommissionPlanInternal {

  @Override
  public void initNew() {
    super.initNew();
    // The default sub-plan takes the plan's currency and is named once per configured language
    // before it is appended as the last element.
    final DefaultCmsnSubPlanImpl defaultSubPlan = (DefaultCmsnSubPlanImpl) BCEntities.createWithSameCurrencyAs(DefaultCmsnSubPlan.TYPE, this);

    // Set the localized string on each of the supported languages for this system, for the Default Sub-Plan name
    GWLanguage[] allLocales = PLDependencies.getLanguages().getAllLocales();
    for (GWLanguage language : allLocales) {
      // GWLanguage is cast through Object because it is not statically an ILocale.
      final ILocale locale = (ILocale) (Object) language;
      try {
        LocaleUtil.runAsCurrentLanguage(locale, new GWRunnable() {
          public void run() throws Exception {
            defaultSubPlan.setName(BCDisplayKeys.Java_CommissionPlan_DefaultSubPlan_Name.localize());
          }
        });
      } catch (Exception e) {
        //if there's a problem with setting the column, figure out which column it was and which locale caused the issue, and give a nice error message
        if (e instanceof RuntimeException) {
          // Runtime exceptions pass through unchanged. Only checked ones are wrapped in a
          // UserDisplayableException that names the Plan name column and the locale.
          throw (RuntimeException)e;
        } else {
          throw new UserDisplayableException(
              BCDisplayKeys.Java_Error_UnableToSetLocalizedValue.localize(
                  new Object[]{((IColumnPropertyInfo) Plan.NAME_PROP.get()).getName(), locale}), e);
        }
      }
    }

    // "Append" the default sub-plan onto the list. Any new conditional sub-plans need to be inserted before this one.
    _subPlans.add(defaultSubPlan);
  }

  public AllowedProducerTier[] getProducerTiers() {
    List<AllowedProducerTier> allowedProducerTiers = new ArrayList<>();
    // One AllowedProducerTier is built for every tier typekey, whether or not it is in
    // _allowedTiers.
    List<ProducerTier> producerTiers = ProducerTier.getAllTypeKeys();

    for (ProducerTier producerTier : producerTiers) {
      allowedProducerTiers.add(new AllowedProducerTier(this, producerTier));
    }
    return allowedProducerTiers.toArray(new AllowedProducerTier[allowedProducerTiers.size()]);
  }

  /**
   * An empty tier set means no tier is allowed.
   */
  public boolean hasAllowedTier() {
    return !_allowedTiers.isEmpty();
  }

  public boolean isAllowedTier(ProducerTier tier) {
    return _allowedTiers.contains(tier);
  }

  /**
   * True adds the tier to _allowedTiers, and false removes it.
   */
  public void setAllowedTier(ProducerTier tier, boolean excluded) {
    if (excluded) {
      _allowedTiers.add(tier);
    } else {
      _allowedTiers.remove(tier);
    }
  }

  public DefaultCmsnSubPlan getDefaultSubPlan() {
    // This relies on the default sub-plan always being the last element. If a conditional sub-plan
    // were last, the cast would fail.
    return (DefaultCmsnSubPlan) _subPlans.get(_subPlans.size() - 1);
  }

  public CondCmsnSubPlan[] getConditionalCommissionSubPlans() {
    // This is every sub-plan except the last one. Three sub-plans give the first two.
    List<CondCmsnSubPlan> conditionalSubPlans = _subPlans.subList(0, _subPlans.size() - 1);
    return conditionalSubPlans.toArray(new CondCmsnSubPlan[conditionalSubPlans.size()]);
  }

  /**
   * Priority is the position plus one. With two conditional sub-plans, they return 1 and 2, and
   * the default returns 3.
   */
  public int getPriority(CommissionSubPlan subPlan) {
    int index = _subPlans.indexOf(subPlan);
    if (index == -1) {
      throw new IllegalArgumentException("Sub-plan \"" + subPlan + "\" does not exist on commission plan \"" + this + "\"");
    }

    // The default sub-plan is the only one that doesn't have a priority number, even though they're stored contiguously in the subPlans
    // For the rest of them, they're stored in the _subPlans array in priority order, so to get the priority simply add 1
    return index + 1;
  }

  /**
   * Changes the priority of the given sub-plan by the supplied delta.
   */
  public void changePriority(CondCmsnSubPlan subPlan, int delta) {
    int index = _subPlans.indexOf(subPlan);
    if (index == -1) {
      throw new IllegalArgumentException("Sub-plan \"" + subPlan + "\" does not exist on commission plan \"" + this + "\"");
    }
    // A negative delta moves the sub-plan earlier, so it is tried sooner. For example, index 2
    // with delta -1 becomes index 1, and its priority goes from 3 to 2.
    // The target is kept among the conditional sub-plans so the default sub-plan stays last.
    _subPlans.move(index, Math.min(index + delta, _subPlans.size() - 2));
  }

  public CondCmsnSubPlan addSubPlan() {
    final CondCmsnSubPlan subPlan = BCEntities.createWithSameCurrencyAs(CondCmsnSubPlan.TYPE, this);
    // Name is required: set the default name
    subPlan.setName(BCDisplayKeys.Java_CommissionPlan_AddSubPlan_Name.localize());
    // Add it into the list just before the default sub-plan, which is always the final element of the array
    _subPlans.add(_subPlans.size() - 1, subPlan);
    return subPlan;
  }

  public void removeSubPlan(CondCmsnSubPlan subPlan) {
    // A sub-plan can only be removed if it's new, or if the plan isn't in use
    if (Boolean.TRUE.equals(isInUse()) && !subPlan.isNew()) {
      throw new IllegalArgumentException("Cannot remove an existing sub-plan from a commission plan that's in use. Commission plan: " + this + "; sub-plan: " + subPlan);
    }
    removeFromSubPlans(subPlan);
  }

  public CommissionSubPlan getApplicableSubPlan(PolicyPeriod policy) {
    // First, see if the commission plugin has been configured, and pick a sub-plan
    ICommission commission = PLDependencies.getPluginConfig().getPlugin(ICommission.class);
    // A single proposal is used without any appliesTo check. Several proposals are tried in order.
    // An empty array falls through to the plan's own order.
    CommissionSubPlan[] fromPlugin = commission.selectSubPlan(policy, this);

    // 0 means that the plugin has decided not to work it; proceed as normal
    if (fromPlugin.length == 1) {
      return fromPlugin[0];
    }

    // Sub-plan's in the array are "proposals" from the plugin. Choose the first one that's
    // appropriate to the policy.
    for (CommissionSubPlan subPlan : fromPlugin) {
      if (InternalMethods.asCommissionSubPlanInternal(subPlan).appliesTo(policy)) {
        return subPlan;
      }
    }

    // There wasn't an "appliesTo" proposal from the plugin, check out the normal priority order
    List<CommissionSubPlan> subPlans = _subPlans;
    // The list is in priority order with the default last, so the default is reached only after
    // every conditional sub-plan. The throw below runs only if even the default does not apply.
    for (CommissionSubPlan subPlan : subPlans) {
      if (InternalMethods.asCommissionSubPlanInternal(subPlan).appliesTo(policy)) {
        return subPlan;
      }
    }
    throw new InvalidCommissionPlanStateException("No applicable sub-plan found for commission plan: " + this +
            ". All commission plans should have a default sub-plan, which is always applicable.");
  }

  /**
   * Allowed tiers are held through CommissionPlanTier rows keyed by their tier.
   */
  private final BeanArraySet _allowedTiers = new BeanArraySet(this, (IArrayPropertyInfo) ALLOWEDTIERS_PROP.get(), CommissionPlanTier.TIER_PROP.get());
  /**
   * List position is tied to CommissionSubPlan.SUBPLANORDER, which is how the priority order is
   * stored.
   */
  private final BeanArrayList _subPlans = new BeanArrayList(this, (IArrayPropertyInfo) SUBPLANS_PROP.get(), (IColumnPropertyInfo) CommissionSubPlan.SUBPLANORDER_PROP.get());
}
