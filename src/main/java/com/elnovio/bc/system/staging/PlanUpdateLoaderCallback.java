/*
 * Sets InUse to TRUE on every plan row before ID generation, through the loader's parallel update
 * rather than executeSQL.
 */
package com.elnovio.bc.system.staging;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import java.util.ArrayList;
import java.util.List;

public class PlanUpdateLoaderCallback extends BCLoaderCallbackBase {
  @Override
  public String getName() {
    return "PlanUpdaterCallback";
  }
  
  @Override
  public String getDescription() {
    return "Updates all existing plans so that they are marked as InUse.";
  }

  @Override
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results) {
    results.setDBOperationResults(updatePlansTable(liccc));
  }
  
  /**
   * Always returns an empty list: the UPDATE goes through getLoaderParallelUpdate, so no
   * DBOperationResult is recorded for it.
   */
  protected List<DBOperationResult> updatePlansTable(LoaderIntegrityCheckContainerContext liccc) {
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();
    DatabaseDependencies.getDatabase();
    // mark every plan as in use
    String planUpdateSQL= "UPDATE bc_plan SET InUse = " + TRUE; 
    // The table is named literally as bc_plan and the statement has no WHERE clause, so every row
    // in it is updated.
    getLoaderParallelUpdate().update(planUpdateSQL);
    return results;
  }  
}
