/*
 * Adds all indexes defined for bc_troubleticketjoinentity as a before-upgrade step, gated by the
 * doughnut-upgrade constant that the constructor passes to its superclass.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class TroubleTicketJoinEntityVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public TroubleTicketJoinEntityVersionTrigger() {
    // Uses the same pre-700 gate as the dist item split and money received triggers.
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  public void execute() {
    IBeforeUpgradeTable bc_troubleticketjoinentity = getTable("bc_troubleticketjoinentity");
    // Only indexes are created. No rows are read or changed.
    bc_troubleticketjoinentity.createAllIndexes();
  }

  public String getDescription() {
    return "Adds new indices to TroubleTicketJoinEntity.";
  }
}
