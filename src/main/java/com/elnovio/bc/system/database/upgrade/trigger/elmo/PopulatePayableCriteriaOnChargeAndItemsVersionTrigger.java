/*
 * Fills null PayableCriteria values on charge commissions and item commissions with their parent's
 * value, creating the column first if it does not exist. Charge commissions take the value from
 * the commission subplan reached through their policy commission. Item commissions then take it
 * from the charge commission that shares both their policy commission and their invoice item's
 * charge. The charge step runs first so that item commissions copy values already filled in.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class PopulatePayableCriteriaOnChargeAndItemsVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public PopulatePayableCriteriaOnChargeAndItemsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    populateChargeCommissions();
    populateItemCommissions();
  }

  private void populateChargeCommissions() {
    IBeforeUpgradeTable chargeCommissionTable = getTable("bc_chargecommission");

    IBeforeUpgradeColumn chargePayableCriteriaColumn = chargeCommissionTable.getColumn("PayableCriteria");
    if (!chargePayableCriteriaColumn.exists()) {
      chargePayableCriteriaColumn.create();
    }

    IBeforeUpgradeUpdateBuilder updateBuilder = chargeCommissionTable.update();
    // Only rows still null are touched, so values already set survive and a rerun leaves filled
    // rows unchanged.
    updateBuilder.compare("PayableCriteria", Relop.Equals, null);
    // Two joins lead to the source value: bc_chargecommission.PolicyCommissionID to
    // bc_policycommission.ID, then that row's CommissionSubplanID to bc_commissionsubplan.ID,
    // whose PayableCriteria is copied.
    IBeforeUpgradeQueryableTable policyCommissionTable = updateBuilder.join(
            "PolicyCommissionID", getTable("bc_policycommission"), "ID");
    IBeforeUpgradeQueryableTable commissionSubPlanTable = policyCommissionTable.join(
            "CommissionSubplanID", getTable("bc_commissionsubplan"), "ID");
    updateBuilder.set("PayableCriteria", commissionSubPlanTable.getColumnRef("PayableCriteria"));
    updateBuilder.execute();
  }

  private void populateItemCommissions() {
    IBeforeUpgradeTable itemCommissionTable = getTable("bc_itemcommission");

    IBeforeUpgradeColumn payableCriteriaColumn = itemCommissionTable.getColumn("PayableCriteria");
    if (!payableCriteriaColumn.exists()) {
      payableCriteriaColumn.create();
    }

    IBeforeUpgradeUpdateBuilder updateBuilder = itemCommissionTable.update();
    updateBuilder.compare("PayableCriteria", Relop.Equals, null);
    // The parent charge commission shares the invoice item's charge and the item commission's policy commission
    IBeforeUpgradeSelectBuilder chargeCommissionTable = getTable("bc_chargecommission").query();
    IBeforeUpgradeQueryableTable invoiceItemTable = chargeCommissionTable.join("ChargeID", getTable("bc_invoiceitem"), "ChargeID");
    // These two comparisons tie the subselect to the row being updated. For example, an item
    // commission with InvoiceItemID 40 and PolicyCommissionID 3 takes the value from the charge
    // commission with PolicyCommissionID 3 whose ChargeID equals invoice item 40's ChargeID.
    invoiceItemTable.compare("ID", Relop.Equals, updateBuilder.getColumnRef("InvoiceItemID"));
    chargeCommissionTable.compare("PolicyCommissionID", Relop.Equals, updateBuilder.getColumnRef("PolicyCommissionID"));
    updateBuilder.set("PayableCriteria", chargeCommissionTable, chargeCommissionTable.getColumnRef("PayableCriteria"));
    updateBuilder.execute();
  }

  public String getDescription() {
    return "Populates any null ChargeCommission.PayableCriteria and ItemCommission.PayableCriteria columns with its parent's PayableCriteria.";
  }
}
