/*
 * Renames the two last-delinquency-process columns on bc_group_assign and bc_dynamic_assign by
 * appending id. A table or column that does not exist is skipped, so a database that already has
 * the new names is left untouched.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class RenameDelinquencyProcessColumnsIfNeeded extends BCBeforeUpgradeVersionTrigger {
  public RenameDelinquencyProcessColumnsIfNeeded() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_701);
  }

  public void execute() {
    IBeforeUpgradeTable bc_group_assign = getTable("bc_group_assign");
    IBeforeUpgradeTable bc_dynamic_assign = getTable("bc_dynamic_assign");

    String oldProcessGroupColumnName = "lastdelinquencyprocessgrp";
    String oldProcessUserColumnName = "lastdelinquencyprocessuser";

    // Both tables get the same two column names, and each table is checked on its own.
    renameColumnsAddingIDSuffix(bc_group_assign, oldProcessGroupColumnName, oldProcessUserColumnName);
    renameColumnsAddingIDSuffix(bc_dynamic_assign, oldProcessGroupColumnName, oldProcessUserColumnName);
  }

  /**
   * For an existing table, each listed column that exists is renamed to its name plus id, e.g.
   * lastdelinquencyprocessgrp becomes lastdelinquencyprocessgrpid; a missing column is passed
   * over.
   */
  private void renameColumnsAddingIDSuffix(IBeforeUpgradeTable table, String... columnToAddSuffixTos) {
    if (table.exists()) {
      for (String columnToAddSuffixTo : columnToAddSuffixTos) {
        IBeforeUpgradeColumn column = table.getColumn(columnToAddSuffixTo);
        if (column.exists())
          column.rename(columnToAddSuffixTo + "id");
      }
    }
  }

  public String getDescription() {
    return "Renames bc_group_assign and bc_dynamic_assign (LastDelinquencyProcessUser and LastDelinquencyProcessGrp) to add an 'ID' suffix is necessary";
  }
}
