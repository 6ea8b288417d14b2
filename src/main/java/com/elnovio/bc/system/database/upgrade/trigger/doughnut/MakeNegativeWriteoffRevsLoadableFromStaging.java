/*
 * Adds the ReversalDate and LoadCommandID columns to the NegativeWriteoffRev table as a
 * before-upgrade step, passing RUN_IF_UPGRADING_FROM_BEFORE_704 to the base trigger. execute calls
 * one helper per column, and each helper fetches the table through a shared accessor and creates
 * its column only if it is missing.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

/**
 * Adds ReversalDate and LoadCommandID to NegativeWriteoffRev. Existing rows get null in both.
 */
public class MakeNegativeWriteoffRevsLoadableFromStaging extends BCBeforeUpgradeVersionTrigger {

  public MakeNegativeWriteoffRevsLoadableFromStaging() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_704);
  }

  @Override
  public void execute() {
    addReversalDateColumn();
    addLoadCommandIDColumn();
  }

  private void addReversalDateColumn() {
    IBeforeUpgradeColumn reversalDateColumn = negativeWriteoffRevTable().getColumn("ReversalDate");
    // Skipped when the column is already there, so a rerun does not fail on it.
    if (!reversalDateColumn.exists()) {
      reversalDateColumn.create();
    }
  }

  private void addLoadCommandIDColumn() {
    IBeforeUpgradeColumn loadCommandIDColumn = negativeWriteoffRevTable().getColumn("LoadCommandID");
    // Same existence check as for ReversalDate, so a rerun after an earlier run added only one of
    // the two columns can still finish.
    if (!loadCommandIDColumn.exists()) {
      loadCommandIDColumn.create();
    }
  }

  /**
   * Looks the table up by name on each call, so both helpers share this one table name.
   */
  private IBeforeUpgradeTable negativeWriteoffRevTable() {
    return getTable("NegativeWriteoffRev");
  }

  public String getDescription() {
    return "Create NegativeWriteoffRev.ReversalDate column populated with null; Create NegativeWriteoffRev.LoadCommandID column populated with null.";
  }
}
