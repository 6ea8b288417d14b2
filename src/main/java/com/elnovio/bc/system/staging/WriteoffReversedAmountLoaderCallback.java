/*
 * Runs one UPDATE on the staged writeoff table before ID generation. The update copies each
 * matching row's Amount into its ReversedAmount. The rows it returns become the whole of this
 * callback's results.
 */
package com.elnovio.bc.system.staging;

import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.accounting.entity.Writeoff;
import gw.pl.database.typekey.SQLStatementType;

import java.util.List;

/**
 * Sets ReversedAmount equal to Amount on reversed ItemGrossWriteoff rows. Other subtypes keep
 * their ReversedAmount.
 */
public class WriteoffReversedAmountLoaderCallback extends BCLoaderCallbackBase
{
  public String getName()
  {
    return "WriteoffReversedAmountLoaderCallback";
  }

  public String getDescription()
  {
    return "Update ReversedAmount field of Writeoffs.";
  }

  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results)
  {
    // The list from the single update goes straight to results, so no other statements are
    // reported.
    results.setDBOperationResults(updateWriteoffReversedAmount(liccc));
  }

  /**
   * The subtype is matched by comparing the subtype column with the entity's relative name as a
   * quoted string. Only the ReversedAmount amount column is set, and its currency column is left
   * as it was.
   */
  private List<DBOperationResult> updateWriteoffReversedAmount(LoaderIntegrityCheckContainerContext liccc)
  {
    // Rows with Reversed = 0 are left alone. For example, a reversed row with an amount of 250.00
    // gets a ReversedAmount of 250.00.
    String sql =
      "UPDATE " + getStagingTableName(Writeoff.TYPE.get()) + " " +
      "SET " + getColumnName(Writeoff.REVERSEDAMOUNT_AMT_PROP.get()) + " =  " +
               getColumnName(Writeoff.AMOUNT_AMT_PROP.get()) + " " +
      "WHERE " + Writeoff.SUBTYPE_DYNPROP.getColumnName() + " = '" +
               ItemGrossWriteoff.TYPE.get().getRelativeName() + "' " +
      " AND " +
      getColumnName(Writeoff.REVERSED_PROP.get()) + " = " + TRUE;

    // The statement is reported as an update under the Writeoff entity type.
    return executeSQLAndReserveIDs(sql, Writeoff.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get(), 1);
  }

}
