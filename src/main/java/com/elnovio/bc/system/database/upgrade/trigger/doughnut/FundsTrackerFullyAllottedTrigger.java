package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

/**
 * Adds the "FullyAllotted" bit field column on FundsTracker and populates it for existing data.
 */
public class FundsTrackerFullyAllottedTrigger extends BCBeforeUpgradeVersionTrigger {
  public FundsTrackerFullyAllottedTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    // Create the new FullyAllotted column on the FundsTracker table
    IBeforeUpgradeTable fundsTrackerTable = getTable("fundstracker");

    IBeforeUpgradeColumn fullyAllottedColumn = fundsTrackerTable.getColumn("FullyAllotted");
    // Every existing row starts as false, which satisfies the non-null rule. The update below then
    // only has to switch the fully allotted rows to true.
    fullyAllottedColumn.createNonNullableWithInitialValue(false);

    // Now set any already-fully-allotted FundsTrackers to have FullyAllotted on
    IBeforeUpgradeUpdateBuilder update = fundsTrackerTable.update();
    update.set(fullyAllottedColumn, true);

    // Compares two columns of the same row. TotalAmount 100 with AmountAllottedDenorm 100 gives
    // true, and 99.99 stays false. A null amount never compares equal, so that row stays false.
    update.compare("AmountAllottedDenorm", Relop.Equals, update.getColumnRef("TotalAmount"));
    update.execute();
  }

  @Override
  public String getDescription() {
    return "Adds FullyAllotted denormalized bit field, set to true if AmountAllottedDenorm is equal to TotalAmount.";
  }
}
