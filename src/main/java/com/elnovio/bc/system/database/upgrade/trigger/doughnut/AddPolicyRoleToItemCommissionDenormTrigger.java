/*
 * Adds a non-nullable PolicyRole column to itemcommission and fills it from the owning
 * policycommission's Role. The column is created with the primary-role ordinal as its initial
 * value, so existing rows satisfy the NOT NULL constraint; a correlated update then overwrites
 * that default with the real role.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.bc.account.typekey.PolicyRole;

public class AddPolicyRoleToItemCommissionDenormTrigger extends BCBeforeUpgradeVersionTrigger {
  public AddPolicyRoleToItemCommissionDenormTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    IBeforeUpgradeTable itemCommissionTable = getTable("itemcommission");
    IBeforeUpgradeColumn policyRoleColumn = itemCommissionTable.getColumn("PolicyRole");
    policyRoleColumn.createNonNullableWithInitialValue(PolicyRole.TC_PRIMARY.get().getOrdinal());

    IBeforeUpgradeUpdateBuilder updateItemCommissionBuilder = itemCommissionTable.update();
    IBeforeUpgradeSelectBuilder policyCommissionTable = getTable("policycommission").query();
    // Correlating on the updated row's PolicyCommissionID makes each itemcommission row read only
    // its own policy commission's Role.
    policyCommissionTable.compare("ID", Relop.Equals, updateItemCommissionBuilder.getColumnRef("PolicyCommissionID"));

    updateItemCommissionBuilder.set("PolicyRole", policyCommissionTable, policyCommissionTable.getColumnRef("Role"));
    updateItemCommissionBuilder.execute();
  }

  public String getDescription() {
    return "Adds Policy Role to the Item Commission table so that references to the policy role don't need to query for the policy commission";
  }
}
