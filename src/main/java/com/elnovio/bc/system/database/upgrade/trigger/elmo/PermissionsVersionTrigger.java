/*
 * Rewrites bc_privilege before the upgrade, in three steps. First, feecreate rows become gentxn
 * wherever the role lacks gentxn. Next, three permissions are deleted from every role. Last, a
 * fixed list of permission and role pairs is inserted. Permissions are located by typekey ID in
 * bctl_systempermissiontype and roles by PublicID in bc_role, and each insert is skipped when the
 * role already holds that permission.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

/**
 * Trigger to create new permissions associated with Elmo
 *
 * @internal
 */
public class PermissionsVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public PermissionsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    // This must run before removePrivilege("feecreate"), which deletes every remaining feecreate
    // row; in the reverse order no role would keep those rights as gentxn.
    convertSomeFeeCreateToGenTxn();

    removePrivilege("acctdistedit");
    removePrivilege("acctdistview");
    removePrivilege("feecreate");

    // Each call does its own existence check and insert, so listing a pair that the role already
    // holds adds nothing.
    addPrivilege("admindatachangeview", "superuser");
    addPrivilege("wsdatachangeedit", "superuser");
    addPrivilege("admindatachangeexec", "superuser");
    addPrivilege("retpremplancreate", "general_admin");

    addPrivilege("retpremplancreate", "plan_admin");
    addPrivilege("retpremplancreate", "superuser");
    addPrivilege("retpremplanedit", "general_admin");

    addPrivilege("retpremplanedit", "plan_admin");
    addPrivilege("retpremplanedit", "superuser");
    addPrivilege("retpremplanview", "billing_clerical");

    addPrivilege("retpremplanview", "billing_manager");
    addPrivilege("retpremplanview", "commissions_admin");
    addPrivilege("retpremplanview", "finance_manager");

    addPrivilege("retpremplanview", "general_admin");
    addPrivilege("retpremplanview", "plan_admin");
    addPrivilege("retpremplanview", "superuser");
    addPrivilege("retpremplanview", "underwriter");

    addPrivilege("prodpmntedit", "superuser");
    addPrivilege("prodpmntedit", "general_admin");
    addPrivilege("prodpromedit", "superuser");

    addPrivilege("prodpromedit", "general_admin");
    addPrivilege("prodpromview", "superuser");
    addPrivilege("prodpromview", "general_admin");
  }

  /**
   * Turns feecreate privileges into gentxn privileges for roles that do not
   * already have the gentxn permission.
   */
  private void convertSomeFeeCreateToGenTxn() {
    IBeforeUpgradeTable bc_privilege = getTable("bc_privilege");

    Integer feeCreatePermissionSubtype = getTypeKeyID("bctl_systempermissiontype", "feecreate");
    Integer genTxnPermissionSubtype = getTypeKeyID("bctl_systempermissiontype", "gentxn");

    // Only feecreate rows are rewritten, and only for roles absent from the gentxn subselect. A
    // role holding both keeps its feecreate row, so it never gets two gentxn rows, and that
    // leftover row is deleted later in execute.
    IBeforeUpgradeUpdateBuilder update = bc_privilege.update();
    update.compare("Permission", Relop.Equals, feeCreatePermissionSubtype);
    IBeforeUpgradeSelectBuilder rolesWithGenTxnAlready = bc_privilege.query();
    rolesWithGenTxnAlready.compare("Permission", Relop.Equals, genTxnPermissionSubtype);
    update.subselect("RoleID", InOperation.CompareNotIn, rolesWithGenTxnAlready, "RoleID");
    update.set("Permission", genTxnPermissionSubtype);
    update.execute();
  }

  /**
   * Looks up the typekey, then joins to bc_role to check whether a privilege row with that
   * permission already exists for the role's PublicID. If none exists, it inserts one row per
   * bc_role row matching the PublicID, so an unknown PublicID inserts nothing.
   */
  private void addPrivilege(String permission, String role) {
    IBeforeUpgradeTable bc_privilege = getTable("bc_privilege");
    IBeforeUpgradeTable bc_role = getTable("bc_role");
    Integer subtype = getTypeKeyID("bctl_systempermissiontype", permission);

    IBeforeUpgradeSelectBuilder roles = bc_role.query();
    roles.compare("PublicID", Relop.Equals, role);

    IBeforeUpgradeSelectBuilder privilege = bc_privilege.query();
    IBeforeUpgradeQueryableTable roleJoin = privilege.join("RoleID", bc_role, "ID");
    privilege.compare("Permission", Relop.Equals, subtype);
    roleJoin.compare("PublicID", Relop.Equals, role);

    if (privilege.rowFound()) {
      return;
    }

    // The insert reads from the roles query, so RoleID comes from each matched role's ID and
    // Permission is the constant typekey.
    IBeforeUpgradeInsertSelectBuilder addPermission = bc_privilege.insertSelect(roles);
    addPermission.mapColumn(bc_privilege.getColumn("roleID"), roles.getColumnRef("ID"));
    addPermission.mapColumn(bc_privilege.getColumn("permission"), subtype);
    addPermission.execute();
  }

  /**
   * Deletes the permission from all roles at once; there is no role filter.
   */
  private void removePrivilege(String permission) {
    IBeforeUpgradeTable bc_privilege = getTable("bc_privilege");
    Integer subtype = getTypeKeyID("bctl_systempermissiontype", permission);

    IBeforeUpgradeDeleteBuilder removeAcctDistView = bc_privilege.delete();
    removeAcctDistView.compare("Permission", Relop.Equals, subtype);
    removeAcctDistView.execute();
  }

  /**
   * No version check goes with this trigger.
   */
  @Override
  public boolean hasVersionCheck() {
    return false;
  }

  public String getDescription() {
    return "Adds out of the box permissions added in Elmo.";
  }
}
