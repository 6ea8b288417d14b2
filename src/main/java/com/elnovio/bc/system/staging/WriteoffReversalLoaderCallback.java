/*
 * Stages the reversal of writeoffs: for each staged WriteoffReversal it flags the target writeoff
 * as reversed, inserts an offsetting writeoff row, and links the two through the reversed-link
 * edge table. The entry point runs three SQL statements in a fixed order, because the later two
 * select rows by the Reversed flag the first one sets. It collects all their results into one list
 * for the loader.
 */
package com.elnovio.bc.system.staging;

import com.elnovio.pl.system.database.checker.CheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.accounting.entity.ItemCommissionWriteoff;
import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.accounting.entity.ProdWriteoffContainer;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.entity.WriteoffReversal;
import gw.bc.commission.entity.ChargeCommissionWriteoff;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

public class WriteoffReversalLoaderCallback extends BCLoaderCallbackBase
{
  public String getName()
  {
    return "WriteoffReversalLoaderCallback";
  }

  public String getDescription()
  {
    return "Create rows in bcst_revwriteoff and bcst_writeoff from WriteoffReversal entities.";
  }

  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results)
  {
    List<DBOperationResult> resultList = new ArrayList<DBOperationResult>();
    resultList.addAll(updateWriteoffReversed(liccc));
    resultList.addAll(insertReversalWriteoff(liccc));
    resultList.addAll(insertEdgeRows(liccc));
    results.setDBOperationResults(resultList);
  }

  /**
   * Sets Reversed to TRUE on every staged writeoff whose public ID is named by at least one staged
   * reversal; writeoffs without a reversal keep their current value.
   */
  private List<DBOperationResult> updateWriteoffReversed(LoaderIntegrityCheckContainerContext liccc)
  {
    String bcst_writeoff = getStagingTableName(Writeoff.TYPE.get());
    String bcst_writeoffreversal = getStagingTableName(WriteoffReversal.TYPE.get());
    // A correlated EXISTS is used rather than a join, so a writeoff referenced by several
    // reversals is still updated once.
    String sql =
      "UPDATE " + bcst_writeoff + " " +
      "SET " + getColumnName(Writeoff.REVERSED_PROP.get()) + " = " + TRUE + " " +
      "WHERE EXISTS (SELECT 1 " +
      "FROM " + bcst_writeoffreversal + " wr " +
      "WHERE wr." + getColumnName(WriteoffReversal.WRITEOFF_PROP.get()) + " = " +
                    bcst_writeoff + "." + Writeoff.PUBLICID_DYNPROP.getColumnName() + ")";
    return executeSQLAndReserveIDs(sql, Writeoff.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get(), 1);
  }

  private List<DBOperationResult> insertReversalWriteoff(LoaderIntegrityCheckContainerContext liccc)
  {
    String bcst_writeoff = getStagingTableName(Writeoff.TYPE.get());
    String bcst_writeoffreversal = getStagingTableName(WriteoffReversal.TYPE.get());
    // One row is inserted per reversal joined to its flagged writeoff. The copy keeps the
    // original's subtype, container, links and currency, prefixes its public ID with 'r:', negates
    // the amount, and zeroes Reversed and the reversed amount. It takes the execution date and
    // reason from the reversal, so writeoff wo1 of 100 yields r:wo1 of -100. The new row has
    // Reversed 0, so the edge step does not treat it as a reversed writeoff.
    String sql =
      "INSERT INTO " + bcst_writeoff + " (" +
        Writeoff.SUBTYPE_DYNPROP.getColumnName() + ", " +
        Writeoff.PUBLICID_DYNPROP.getColumnName() + ", " +
        getColumnName(Writeoff.TACCOUNTCONTAINER_PROP.get()) + ", " +
        getColumnName(Writeoff.REVERSED_PROP.get()) + ", " +
        getColumnName(Writeoff.AMOUNT_AMT_PROP.get()) + ", " +
        getColumnName(Writeoff.AMOUNT_CUR_PROP.get()) + ", " +
        getColumnName(Writeoff.REVERSEDAMOUNT_AMT_PROP.get()) + ", " +
        getColumnName(Writeoff.REVERSEDAMOUNT_CUR_PROP.get()) + ", " +
        getColumnName(ChargeGrossWriteoff.CHARGEPATTERN_PROP.get()) + ", " +
        getColumnName(Writeoff.REQUESTINGUSER_PROP.get()) + ", " +
        getColumnName(ItemGrossWriteoff.INVOICEITEM_PROP.get()) + ", " +
        getColumnName(Writeoff.APPROVALSTATUS_PROP.get()) + ", " +
        getColumnName(Writeoff.EXECUTIONDATE_PROP.get()) + ", " +
        getColumnName(ItemGrossWriteoff.GROSSAGENCYPMNTITEM_PROP.get()) + ", " +
        getColumnName(ItemCommissionWriteoff.ITEMCOMMISSION_PROP.get()) + ", " +
        getColumnName(ItemCommissionWriteoff.CMSNAGENCYPMNTITEM_PROP.get()) + ", " +
        getColumnName(ChargeCommissionWriteoff.CHARGECOMMISSION_PROP.get()) + ", " +
        getColumnName(ProdWriteoffContainer.PRODUCER_PROP.get()) + "," +
        getColumnName(Writeoff.REASON_PROP) + "," +
        getColumnName(Writeoff.CURRENCY_PROP) +") " +
      "SELECT " +
        "w." + Writeoff.SUBTYPE_DYNPROP.getColumnName() + ", " +
        getDBSupport().getConcatenationSQL("'r:'", "w." + Writeoff.PUBLICID_DYNPROP.getColumnName()) + ", " +
        "w." + getColumnName(Writeoff.TACCOUNTCONTAINER_PROP.get()) + ", " +
        "0, " +
        "-1 * w." + getColumnName(Writeoff.AMOUNT_AMT_PROP.get()) + ", " +
        "w." + getColumnName(Writeoff.AMOUNT_CUR_PROP.get()) + ", " +
        "0, " +
        "w." + getColumnName(Writeoff.AMOUNT_CUR_PROP.get()) + ", " +
        "w." + getColumnName(ChargeGrossWriteoff.CHARGEPATTERN_PROP.get()) + ", " +
        "w." + getColumnName(Writeoff.REQUESTINGUSER_PROP.get()) + ", " +
        "w." + getColumnName(ItemGrossWriteoff.INVOICEITEM_PROP.get()) + ", " +
        "w." + getColumnName(Writeoff.APPROVALSTATUS_PROP.get()) + ", " +
        "wr." + getColumnName(WriteoffReversal.REVERSALDATE_PROP.get()) + ", " +
        "w." + getColumnName(ItemGrossWriteoff.GROSSAGENCYPMNTITEM_PROP.get()) + ", " +
        "w." + getColumnName(ItemCommissionWriteoff.ITEMCOMMISSION_PROP.get()) + ", " +
        "w." + getColumnName(ItemCommissionWriteoff.CMSNAGENCYPMNTITEM_PROP.get()) + ", " +
        "w." + getColumnName(ChargeCommissionWriteoff.CHARGECOMMISSION_PROP.get()) + ", " +
        "w." + getColumnName(ProdWriteoffContainer.PRODUCER_PROP.get()) + "," +
        "wr." + getColumnName(WriteoffReversal.REASON_PROP.get()) + ", " +
        "w." + getColumnName(Writeoff.CURRENCY_PROP.get()) + " " +
      "FROM " + bcst_writeoff + " w, " + bcst_writeoffreversal + " wr " +
      "WHERE wr." + getColumnName(WriteoffReversal.WRITEOFF_PROP.get()) + " = " +
            "w." + Writeoff.PUBLICID_DYNPROP.getColumnName() + " AND " + "w." +
            getColumnName(Writeoff.REVERSED_PROP.get()) + " = " + TRUE;
    // Reported under the Writeoff type because the new reversing rows live in the writeoff staging
    // table.
    return executeSQLAndReserveIDs(sql, Writeoff.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  private List<DBOperationResult> insertEdgeRows(LoaderIntegrityCheckContainerContext liccc)
  {
    // The edge link for Writeoff's reversed-link property supplies the join table type and the
    // owner and foreign column names used below.
    IEdgeLinkPropertyInfo reversalEdgeLink =
      InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) Writeoff.REVERSEDLINK_PROP.get()).asEdgeLink();

    CheckerSQLBuilder builder = StagingCheckerSQLBuilder.INSTANCE;
    IEntityType edgeType =
      InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType();
    // The edge table's name comes from the join table metadata and is mapped to its staging form
    // by the staging builder.
    String bcst_revwriteoff = builder.transformTableName(TableMetadata.getTableName(edgeType));
    String bcst_writeoff = getStagingTableName(Writeoff.TYPE.get());
    // One edge row is added for every staged writeoff with Reversed TRUE, including any already
    // flagged before this callback ran. Its public ID is 'v:' plus the writeoff's ID, its owner is
    // the 'r:' reversal row, and its foreign link is the original, so wo1 gives v:wo1 linking
    // r:wo1 to wo1. The 'r:' value only matches a real row if the insert step ran first.
    String sql =
      "INSERT INTO " + bcst_revwriteoff + " (" +
        Writeoff.PUBLICID_DYNPROP.getColumnName() + ", " +
        getOwnerLink(reversalEdgeLink) + ", " +
        getForeignEntityLink(reversalEdgeLink) + ") " +
      "SELECT " +
        getDBSupport().getConcatenationSQL("'v:'", Writeoff.PUBLICID_DYNPROP.getColumnName()) + ", " +
        getDBSupport().getConcatenationSQL("'r:'", Writeoff.PUBLICID_DYNPROP.getColumnName()) + ", " +
        Writeoff.PUBLICID_DYNPROP.getColumnName() + " " +
      "FROM " + bcst_writeoff + " " +
      "WHERE " + getColumnName(Writeoff.REVERSED_PROP.get()) + " = " + TRUE;
    // Results are reported under the edge join-table type, not Writeoff.
    return executeSQLAndReserveIDs(sql, edgeType, liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

}
