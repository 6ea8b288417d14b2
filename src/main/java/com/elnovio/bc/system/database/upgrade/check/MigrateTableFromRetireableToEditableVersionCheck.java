/*
 * Records an upgrade problem when the configured table still holds retired rows, meaning rows
 * whose retired column holds anything other than the non-retired value. It returns without
 * recording anything when the table or its retired column does not exist.
 */
package com.elnovio.bc.system.database.upgrade.check;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.pl.persistence.core.entity.Retireable;

public class MigrateTableFromRetireableToEditableVersionCheck extends BCBeforeUpgradeVersionCheck {

  private final String _tableName;

  public MigrateTableFromRetireableToEditableVersionCheck(int minorVersionWhenTriggerIsApplicable,
                                                          String tableName) {
    super(minorVersionWhenTriggerIsApplicable);
    _tableName = tableName;
  }

  public void verifyUpgradability() {
    String errorMessage = new StringBuilder()
        .append("Found retired rows in table ").append(_tableName).append(". ")
        .append("Table ").append(_tableName).append(" no longer supports retired rows. ")
        .append("Please delete retired rows.")
        .toString();

    IBeforeUpgradeReadOnlyTable table = getTable(_tableName);
    // A missing table leaves nothing to check.
    if (!table.exists()) {
      return;
    }

    IBeforeUpgradeReadOnlyColumn retiredColumn = table.getColumn(Retireable.RETIRED_DYNPROP.getColumnName());
    // Without the retired column no row can be retired, so the check passes.
    if (!retiredColumn.exists()) {
      return;
    }
    
    IBeforeUpgradeSelectBuilder query =  table.query();
    // Any value other than NON_RETIRED counts as retired.
    query.compare(retiredColumn, Relop.NotEquals, RetireableInternal.NON_RETIRED);

    // The offending retired-column values are listed in the message, or only counted above 100
    // rows.
    registerVersionCheckProblemIfOneExists(query, retiredColumn, errorMessage);
  }

  public String getDescription() {
    return "Check that there are no retired rows in table " + _tableName + ".";
  }
}
