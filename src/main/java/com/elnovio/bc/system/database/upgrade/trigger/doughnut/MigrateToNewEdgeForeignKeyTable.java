package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

import java.util.ArrayList;

/*
 * Moves the contents of old edge foreign key tables into a new edge foreign key table and drops the old tables.
 */
public abstract class MigrateToNewEdgeForeignKeyTable extends BCBeforeUpgradeVersionTrigger {

  public MigrateToNewEdgeForeignKeyTable(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  protected abstract String getNewEFKTable();

  /**
   * Tables in this list that do not exist in the database are skipped.
   */
  protected abstract ArrayList<String> getOldEFKTables();

  /**
   * Steps to be performed before any copying takes place.
   * For example, performInitialSteps could add a column to the old edge FK table(s) to prepare for copying.
   */
  protected abstract void performInitialSteps();

  /**
   * Steps to be performed after all copying has taken place and the old edge FK tables have been dropped.
   */
  protected abstract void performFinalSteps();

  @Override
  public void execute() {
    performInitialSteps();
    IBeforeUpgradeTable newEFKTable = getTable(getNewEFKTable());
    // Created after the initial steps and before any copying. Its indexes wait until the end.
    newEFKTable.create();

    for (String edgeTable : getOldEFKTables()) {
      IBeforeUpgradeTable oldEFKTable = getTable(edgeTable);
      if (oldEFKTable.exists()) {
        copyContentsOfOneEdgeTableToAnother(oldEFKTable, newEFKTable);
        // Each old table is dropped only after its rows have been copied.
        oldEFKTable.drop();
      }
    }

    performFinalSteps();
    // Add all indexes to the new EFK table, then update statistics
    newEFKTable.createAllIndexes().updateStatistics();
  }

  /**
   * Only OwnerID and ForeignEntityID are copied. Pairs repeated across old tables are all
   * inserted, and nothing removes the duplicates.
   */
  protected void copyContentsOfOneEdgeTableToAnother(IBeforeUpgradeTable sourceTable, IBeforeUpgradeTable destinationTable) {
      IBeforeUpgradeSelectBuilder query = sourceTable.query();
      IBeforeUpgradeInsertSelectBuilder insertSelect = destinationTable.insertSelect(query);
      insertSelect.mapColumn("OwnerID", query.getColumnRef("OwnerID"));
      insertSelect.mapColumn("ForeignEntityID", query.getColumnRef("ForeignEntityID"));
      insertSelect.execute();
  }
}
