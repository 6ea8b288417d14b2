/*
 * Fills in row numbers for the staging tables listed in TABLES_NEEDING_ROW_NUMBERING before loader
 * ID generation. It hands the per-table results back to the loader as one list.
 */
package com.elnovio.bc.system.staging;

import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.List;

public class RowNumberingLoaderCallback extends BCLoaderCallbackBase {
    public String getName() {
        return "RowNumberLoaderCallback";
    }

    @Override public String getDescription() {
        return "Does the row numbering for staging tables";
    }

    @Override public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results) {
        results.setDBOperationResults(populateRowNumbers(liccc));
    }

    /**
     * Calls generateRowNumbers once for each entity type in TABLES_NEEDING_ROW_NUMBERING, in that
     * collection's iteration order, and concatenates the results. If the collection is empty, the
     * list it returns is empty.
     */
    protected List<DBOperationResult> populateRowNumbers(LoaderIntegrityCheckContainerContext liccc) {
        final List<DBOperationResult> results = new ArrayList<DBOperationResult>();
        for (IEntityType entityType : TABLES_NEEDING_ROW_NUMBERING) {
            results.addAll(generateRowNumbers(liccc, entityType));
        }
        return results;
    }

}
