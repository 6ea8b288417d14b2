/*
 * Inserts one new security role into bc_role before the database upgrade, writing each value to
 * the column named by the matching Role property constant.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeInsertBuilder;
import gw.pl.security.entity.Role;

/**
 * Adds the out of the box security roles added in Elmo.
 */
public class RolesVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public RolesVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    addRole("Direct Collector", "Permissions for direct collector", "bc:direct_collector");
  }

  /**
   * Builds and executes one insert per call, with the role name, description and public ID
   * supplied by the caller.
   */
  private void addRole(String roleName, String roleDescription, String publicID) {
    IBeforeUpgradeInsertBuilder insert = getTable("bc_role").insert();

    insert.mapColumn(getColumnName(Role.NAME_PROP), roleName);
    // The role added here is always flagged carrier-internal.
    insert.mapColumn(getColumnName(Role.CARRIERINTERNALROLE_PROP), true);
    insert.mapColumn(getColumnName(Role.DESCRIPTION_PROP), roleDescription);
    insert.mapColumn(getColumnName(Role.PUBLICID_PROP), publicID);

    insert.execute();
  }

  /**
   * Returns false to opt out of the base class's version check.
   */
  @Override
  public boolean hasVersionCheck() {
    return false;
  }

  @Override
  public String getDescription() {
    return "Adds out of the box roles added in Elmo.";
  }
}
