/*
 * Grants a fixed set of system permissions to named roles as a before-upgrade step, with the minor
 * version supplied by the caller that constructs it. execute calls addPrivilege once for each
 * permission-role pair. Each call first checks for an existing grant, so rerunning the trigger or
 * listing a pair twice adds no duplicate rows. Permissions are looked up by typecode and roles by
 * PublicID.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class PermissionsVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public PermissionsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {

    // Producer suspense items
    addPrivilege("prodsuspitemsview", "superuser");
    addPrivilege("prodsuspitemsview", "general_admin");

    addPrivilege("prodsuspitemsedit", "superuser");
    addPrivilege("prodsuspitemsedit", "general_admin");

    // Writeoff
    addPrivilege("prodwriteoffsview", "superuser");
    addPrivilege("prodwriteoffsview", "general_admin");

    addPrivilege("prodwriteoffsedit", "superuser");
    addPrivilege("prodwriteoffsedit", "general_admin");

    addPrivilege("invcstrmedit", "superuser");
    addPrivilege("invcstrmedit", "general_admin");
    addPrivilege("invcstrmedit", "billing_manager");

    addPrivilege("prodrevpayablexfer", "billing_manager");
    addPrivilege("prodrevpayablexfer", "finance_manager");

    addPrivilege("prodrevcashtopayablexfer", "billing_manager");
    addPrivilege("prodrevcashtopayablexfer", "finance_manager");

    // security zone privileges for superuser
    addPrivilege("acctignoresecurityzone", "superuser");
    addPrivilege("plcyignoresecurityzone", "superuser");
    addPrivilege("prodignoresecurityzone", "superuser");
  }

  /**
   * Checks for an existing grant by joining bc_privilege to bc_role on RoleID = ID and matching
   * both the permission typekey and the role's PublicID; it inserts only if no such row is found.
   * The insert is driven by the roles query, so it writes one row for each role with that
   * PublicID, and no rows if that role doesn't exist.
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

    if (privilege.rowFound())
      return;

    // Each inserted row takes its RoleID from the selected role and its Permission from the
    // typekey ID looked up above.
    IBeforeUpgradeInsertSelectBuilder addPermission = bc_privilege.insertSelect(roles);
    addPermission.mapColumn(bc_privilege.getColumn("roleID"), roles.getColumnRef("ID"));
    addPermission.mapColumn(bc_privilege.getColumn("permission"), subtype);
    addPermission.execute();
  }

  /**
   * Deletes every privilege row with the given permission, whichever role holds it.
   */
  private void removePrivilege(String permission) {
    IBeforeUpgradeTable bc_privilege = getTable("bc_privilege");
    Integer subtype = getTypeKeyID("bctl_systempermissiontype", permission);
    IBeforeUpgradeDeleteBuilder removeAcctDistView = bc_privilege.delete();
    removeAcctDistView.compare("Permission", Relop.Equals, subtype);
    removeAcctDistView.execute();
  }

  @Override
  public boolean hasVersionCheck() {
    return false;
  }

  @Override
  public String getDescription() {
    return "Adds out of the box permissions added in Doughnut.";
  }
}
