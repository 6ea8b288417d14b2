/*
 * Applies the same active/reversed split to the table named basenonrecdistitem. BaseDistID becomes
 * a nullable ActiveDistID, ReversedDistID is added, and indexes and statistics are rebuilt. Then
 * two updates with an identical filter first copy and then clear the link of unretired reversed
 * rows. Swapping the two updates would copy nulls into ReversedDistID.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class SplitBaseNonReceivableDistItemArrayVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public SplitBaseNonReceivableDistItemArrayVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  public String getDescription() {
    return "Splits BaseDist.NonReceivableDistItems array into DistItems and ReversedDistItems arrays. (drake -> doughnut)";
  }

  public void execute() {
    IBeforeUpgradeTable bc_basenonreceivabledistitem = getTable("basenonrecdistitem");
    IBeforeUpgradeColumn reversedDistID = bc_basenonreceivabledistitem.getColumn("ReversedDistID").create();
    IBeforeUpgradeColumn activeDistID = bc_basenonreceivabledistitem.getColumn("BaseDistID").rename("ActiveDistID");
    // Must be nullable because step 3 writes null into this column.
    activeDistID.alterColumnToNullable();
    bc_basenonreceivabledistitem.createAllIndexes().updateStatistics();

    IBeforeUpgradeColumn reversedDate = bc_basenonreceivabledistitem.getColumn("ReversedDate");
    IBeforeUpgradeColumn retired = bc_basenonreceivabledistitem.getColumn("Retired");

    // Step 2. Copy the foreign key from ActiveDistID to the new column ReversedDistID for all records where ReversedDate is not null.
    IBeforeUpgradeUpdateBuilder updateCopy = bc_basenonreceivabledistitem.update();
    // Only rows with a ReversedDate and Retired equal to 0 are moved, and retired rows keep their
    // original link.
    updateCopy.compare(reversedDate, Relop.NotEquals, null);
    updateCopy.compare(retired, Relop.Equals, 0);
    updateCopy.set(reversedDistID, activeDistID);
    updateCopy.execute();

    // Step 3. Set the ActiveDistID to null for all records where ReversedDate is not null.
    IBeforeUpgradeUpdateBuilder updateNull = bc_basenonreceivabledistitem.update();
    // This clears only the rows step 2 just copied, e.g. ActiveDistID 12 becomes ReversedDistID 12
    // and ActiveDistID null.
    updateNull.compare(reversedDate, Relop.NotEquals, null);
    updateNull.compare(retired, Relop.Equals, 0);
    updateNull.set(activeDistID, null);
    updateNull.execute();
  }
}
