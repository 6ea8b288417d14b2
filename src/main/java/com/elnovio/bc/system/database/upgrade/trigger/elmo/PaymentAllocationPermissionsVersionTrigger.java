/*
 * Grants payment allocation plan permissions to existing roles as a before-upgrade step. execute
 * calls addPrivilege once for each permission and role pair: create and edit go to three admin
 * roles, and view goes to eight roles. Each call looks up the permission's typekey ID, selects
 * bc_role rows by PublicID, and inserts bc_privilege rows that pair the selected role ID with that
 * typekey ID.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

/**
 * Version Trigger to handle the addition of the payment allocation permissions
 */
public class PaymentAllocationPermissionsVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public PaymentAllocationPermissionsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    addPrivilege("payallocplancreate", "general_admin");
    addPrivilege("payallocplancreate", "plan_admin");
    addPrivilege("payallocplancreate", "superuser");

    addPrivilege("payallocplanedit", "general_admin");
    addPrivilege("payallocplanedit", "plan_admin");
    addPrivilege("payallocplanedit", "superuser");

    addPrivilege("payallocplanview", "billing_clerical");
    addPrivilege("payallocplanview", "billing_manager");
    addPrivilege("payallocplanview", "commissions_admin");
    addPrivilege("payallocplanview", "finance_manager");
    addPrivilege("payallocplanview", "general_admin");
    addPrivilege("payallocplanview", "plan_admin");
    addPrivilege("payallocplanview", "superuser");
    addPrivilege("payallocplanview", "underwriter");
  }

  private void addPrivilege(String permission, String role) {
    IBeforeUpgradeTable bc_privilege = getTable("bc_privilege");
    IBeforeUpgradeTable bc_role = getTable("bc_role");
    Integer subtype = getTypeKeyID("bctl_systempermissiontype", permission);
    IBeforeUpgradeSelectBuilder roles = bc_role.query();
    roles.compare("PublicID", Relop.Equals, role);

    // The insert is driven by the role query, so it adds one privilege row for each role whose
    // PublicID matched, and none when no role matches.
    IBeforeUpgradeInsertSelectBuilder addPermission = bc_privilege.insertSelect(roles);
    addPermission.mapColumn(bc_privilege.getColumn("roleID"), roles.getColumnRef("ID"));
    // The permission column gets the constant typekey ID, the same value for every inserted row.
    addPermission.mapColumn(bc_privilege.getColumn("permission"), subtype);
    addPermission.execute();
  }

  @Override
  public boolean hasVersionCheck() {
    return false;
  }

  @Override
  public String getDescription() {
    return "Adds out of the box permissions added in 8.0.1.";
  }
}
