/*
 * Splits the single dist link of bc_basedistitem rows into an active link and a reversed link.
 * BaseDistID is renamed to ActiveDistID and made nullable, and a ReversedDistID column is added.
 * The link of each unretired reversed row is then moved from the active column to the reversed
 * one. The copy must run before the nulling update because both use the same filter, and the
 * second update wipes the value the first one reads.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class SplitBaseDistItemArrayVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public SplitBaseDistItemArrayVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  public String getDescription() {
    return "Splits BaseDist.DistItems array into DistItems and ReversedDistItems arrays. (drake -> doughnut)";
  }

  public void execute() {
    IBeforeUpgradeTable bc_basedistitem = getTable("bc_basedistitem");
    IBeforeUpgradeColumn reversedDistID = bc_basedistitem.getColumn("ReversedDistID").create();
    IBeforeUpgradeColumn activeDistID = bc_basedistitem.getColumn("BaseDistID").rename("ActiveDistID");
    // Nullable is required because reversed rows end up with a null ActiveDistID.
    activeDistID.alterColumnToNullable();
    // Indexes are built for the new and renamed columns before the updates run.
    bc_basedistitem.createAllIndexes().updateStatistics();

    IBeforeUpgradeColumn reversedDate = bc_basedistitem.getColumn("ReversedDate");
    IBeforeUpgradeColumn retired = bc_basedistitem.getColumn("Retired");

    // Step 2. Copy the foreign key from ActiveDistID to the new column ReversedDistID for all records where ReversedDate is not null.
    IBeforeUpgradeUpdateBuilder updateCopy = bc_basedistitem.update();
    // Only unretired rows that have a ReversedDate are moved; retired reversed rows keep their
    // link in ActiveDistID and leave ReversedDistID null.
    updateCopy.compare(reversedDate, Relop.NotEquals, null);
    updateCopy.compare(retired, Relop.Equals, 0);
    updateCopy.set(reversedDistID, activeDistID);
    updateCopy.execute();

    // Step 3. Set the ActiveDistID to null for all records where ReversedDate is not null.
    IBeforeUpgradeUpdateBuilder updateNull = bc_basedistitem.update();
    // With the same filter as the copy, exactly the rows just copied lose their active link, e.g.
    // a row with ActiveDistID 7 and a ReversedDate ends with ReversedDistID 7 and ActiveDistID
    // null.
    updateNull.compare(reversedDate, Relop.NotEquals, null);
    updateNull.compare(retired, Relop.Equals, 0);
    updateNull.set(activeDistID, null);
    updateNull.execute();
  }
}
