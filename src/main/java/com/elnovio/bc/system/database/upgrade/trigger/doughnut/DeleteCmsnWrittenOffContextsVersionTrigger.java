/*
 * Before-upgrade trigger, run only when upgrading from before 700, that deletes every
 * bc_chargeinstancecontext row of subtype CmsnWrittenOffCtx and then drops that table's
 * agencypmtdiffwriteoffid column. The table handle is set in execute and shared by both steps,
 * which run in that order.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class DeleteCmsnWrittenOffContextsVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  private IBeforeUpgradeTable _oldContextTable;

  public DeleteCmsnWrittenOffContextsVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  public void execute() {
    _oldContextTable = getTable("bc_chargeinstancecontext");

    deleteOldCmsnWrittenOffContexts();
    dropCmsnWrittenOffColumnsFromContextTable();
  }

  private void deleteOldCmsnWrittenOffContexts() {
    // Resolves the typekey ID of the CmsnWrittenOffCtx code in bctl_chargeinstancectx, which is
    // the subtype value matched below.
    Integer commissionWrittenOffContextSubtype = getTypeKeyID("bctl_chargeinstancectx", "CmsnWrittenOffCtx");

    IBeforeUpgradeDeleteBuilder delete = _oldContextTable.delete();
    delete.compare("Subtype", Relop.Equals, commissionWrittenOffContextSubtype);
    delete.execute();
    // Table statistics are refreshed once the matching rows are gone, before the column drop that
    // follows.
    _oldContextTable.updateStatistics();
  }

  /**
   * Drop the unnecessary columns
   */
  private void dropCmsnWrittenOffColumnsFromContextTable() {
    _oldContextTable.getColumn("agencypmtdiffwriteoffid").drop();
  }

  public String getDescription() {
    return "Delete old CmsnWrittenOffContexts that were associated with CommissionWrittenOff transactions";
  }
}
