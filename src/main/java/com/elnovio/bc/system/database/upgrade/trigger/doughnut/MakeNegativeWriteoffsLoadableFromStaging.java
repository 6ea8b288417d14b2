/*
 * Adds a LoadCommandID column to the NegativeWriteoff table only when it is missing. The column is
 * created with no value filled in.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class MakeNegativeWriteoffsLoadableFromStaging extends BCBeforeUpgradeVersionTrigger {

  public MakeNegativeWriteoffsLoadableFromStaging() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_704);
  }

  @Override
  public void execute() {
    addLoadCommandIDColumn();
  }

  private void addLoadCommandIDColumn() {
    IBeforeUpgradeColumn loadCommandIDColumn = negativeWriteoffTable().getColumn("LoadCommandID");
    // The exists check skips creation when the column is already present, so running this step on
    // such a schema changes nothing.
    if (!loadCommandIDColumn.exists()) {
      loadCommandIDColumn.create();
    }
  }

  /**
   * The table is looked up as NegativeWriteoff, without the bc_ prefix used in the table names of
   * the other triggers here.
   */
  private IBeforeUpgradeTable negativeWriteoffTable() {
    return getTable("NegativeWriteoff");
  }

  public String getDescription() {
    return "Create NegativeWriteoff.LoadCommandID column populated with null.";
  }
}
