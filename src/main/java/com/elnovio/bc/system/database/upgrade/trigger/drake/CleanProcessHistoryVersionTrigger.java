/*
 * Deletes process history rows whose process type no longer appears among the ids of the batch
 * process type typelist table. This runs only when upgrading from a version before the constant
 * passed to the base constructor.
 */
package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.BCDrakeUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class CleanProcessHistoryVersionTrigger extends BCBeforeUpgradeVersionTrigger {

    public CleanProcessHistoryVersionTrigger() {
        super(BCDrakeUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_303);
    }

    public void execute() {
        //  DELETE from bc_processhistory where processtype not in (select id from bctl_batchprocesstype);
        IBeforeUpgradeTable bc_processhistory = getTable("bc_processhistory");
        IBeforeUpgradeDeleteBuilder deleteBuilder = bc_processhistory.delete();
        // Limits deletion to rows that have a process type, so rows with no type are never
        // removed.
        deleteBuilder.compare("processtype", Relop.NotEquals, null);
        IBeforeUpgradeSelectBuilder subselect = getTable("bctl_batchprocesstype").query();
        // NOT IN against the typelist ids selects the rows whose type id no longer has a typelist
        // entry.
        deleteBuilder.subselect("processtype", InOperation.CompareNotIn, subselect, "id");
        deleteBuilder.execute();
    }

    public String getDescription() {
        return "Remove records from the process history table where the batch process type has been removed";
    }
}
