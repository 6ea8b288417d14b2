/*
 * Adds DelinquencyPlanID to delinquency processes when the column is missing. Each process is
 * filled with the plan id of the account it references through accountid. If the column already
 * exists, nothing is changed, so running this again leaves existing values untouched.
 */
package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class DelinquencyProcessDelinquencyPlanColumnVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public DelinquencyProcessDelinquencyPlanColumnVersionTrigger() {
    super(759);
  }

  public void execute() {
    IBeforeUpgradeTable delinquencyProcessTable = getTable("bc_delinquencyprocess");
    IBeforeUpgradeColumn delinquencyPlanID = delinquencyProcessTable.getColumn("DelinquencyPlanID");

    // Create the column only if it is missing, then fill it from the process's account.
    if (!delinquencyPlanID.exists()) {
      // The column is created before the update so that the update has a target to write into.
      delinquencyPlanID.create();
      IBeforeUpgradeTable accountTable = getTable("bc_account");
      IBeforeUpgradeUpdateBuilder update = delinquencyProcessTable.update();
      IBeforeUpgradeSelectBuilder select = accountTable.query();
      // Correlates the account subquery with the process row being updated, by matching account id
      // to the process's accountid.
      select.compare("id", Relop.Equals, update.getColumnRef("accountid"));
      // Each process gets the DelinquencyPlanID of its own account, for example 7 when its
      // account's plan id is 7.
      update.set(delinquencyPlanID, select, select.getColumnRef("DelinquencyPlanID"));
      update.execute();
    }
  }

  public String getDescription() {
    return "Sets DelinquencyProcess.DelinquencyPlanId column to be DelinquencyProcess.Account.DelinquencyPlanID";
  }

}
