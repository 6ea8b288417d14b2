/*
 * Ties the shared session-item logic to policy periods. Keys use the PolicyPeriod entity type, and
 * items open the policy detail destination. The pipe-delimited IDs are kept in the
 * last-policy-periods field of the user settings.
 */
package com.elnovio.bc.web.controller;

import com.elnovio.bc.web.navigation.BCConstructors;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.community.entity.UserSettingsCoreExt;
import gw.entity.IEntityType;

public class PolicyPeriodSessionItemFactory extends SessionItemFactory<PolicyPeriod> {

  protected IEntityType entityType() {
    return PolicyPeriod.TYPE.get();
  }

  protected BCConstructors.DetailDestinationFactory<PolicyPeriod> detailConstructor() {
    return BCConstructors.PolicyDetailForward;
  }

  protected String getMostRecentEntityIds(UserSettingsCoreExt userSettings) {
    return userSettings.getLastPolicyPeriods();
  }

  protected void setMostRecentEntityIds(UserSettingsCoreExt userSettings, String mostRecentPolicyPeriodIds) {
    userSettings.setLastPolicyPeriods(mostRecentPolicyPeriodIds);
  }
}
