/*
 * Checks the bctl_agencycycleexception typelist table for entries beyond the first and reports any
 * it finds by ID. The check keeps no state between calls.
 */
package com.elnovio.bc.system.database.upgrade.check.elmo;

import com.elnovio.bc.system.database.upgrade.check.BCBeforeUpgradeVersionCheck;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;

public class NoAgencyCycleExceptionSubclassesVersionCheck extends BCBeforeUpgradeVersionCheck {
  public NoAgencyCycleExceptionSubclassesVersionCheck(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public String getDescription() {
    return "Verifies that AgencyCycleException hasn't been subclassed because we plan to drop the table.";
  }

  @Override
  public void verifyUpgradability() {
    IBeforeUpgradeReadOnlyTable exceptionTypeTable = getTable("bctl_agencycycleexception");
    IBeforeUpgradeSelectBuilder select = exceptionTypeTable.query();
    // Only IDs greater than 1 are selected. A table whose sole entry has ID 1 passes, while any
    // row with ID 2 or higher is reported.
    select.compare("ID", Relop.GreaterThan, 1);

    registerVersionCheckProblemIfOneExists(select,
        exceptionTypeTable.getColumn("ID"),
        "Cannot upgrade AgencyCycleException Subclasses because the table will be dropped."
    );
  }
}
