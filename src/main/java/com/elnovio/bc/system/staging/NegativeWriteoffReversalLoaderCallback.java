/*
 * Posts reversals of negative writeoffs in the staging tables before IDs are generated.
 * executeBeforeIDGeneration runs three SQL statements in a fixed order. First it flags each
 * writeoff that a reversal row points to, then it inserts a mirror writeoff for each flagged one,
 * then it inserts a join-table row linking each mirror to its original. The second and third steps
 * select on the reversed flag set by the first, and the results of all three are handed back
 * together through the LoaderCallbackResults.
 */
package com.elnovio.bc.system.staging;

import com.google.common.collect.Lists;
import com.elnovio.pl.system.database.checker.CheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.accounting.entity.NegativeWriteoffRev;
import gw.bc.accounting.entity.ProdNegativeWriteoff;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.typekey.SQLStatementType;

import java.util.List;

public class NegativeWriteoffReversalLoaderCallback extends BCLoaderCallbackBase {
  @Override
  public String getName() {
    return "NegativeWriteoffReversalLoaderCallback";
  }
  
  @Override
  public String getDescription() {
    return "Create rows in bcst_revnegwriteoff and bcst_negativewriteoff from NegativeWriteoffRevs.";
  }
  
  @Override
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results) {
    // Order matters: insertReversalWriteoff and insertEdgeRows both filter on Reversed = TRUE, so
    // they only see reversals after updateWriteoffReversed has run. The mirror rows are written
    // with Reversed 0, which keeps insertEdgeRows from treating them as originals.
    List<DBOperationResult> resultList = Lists.newArrayList();
    resultList.addAll(updateWriteoffReversed(liccc));
    resultList.addAll(insertReversalWriteoff(liccc));
    resultList.addAll(insertEdgeRows(liccc));
    
    results.setDBOperationResults(resultList);
  }
  
  private List<DBOperationResult> updateWriteoffReversed(LoaderIntegrityCheckContainerContext liccc) {
    String bcst_negativewriteoff = getStagingTableName(NegativeWriteoff.TYPE.get());
    String bcst_negativewriteoffrev = getStagingTableName(NegativeWriteoffRev.TYPE.get());
    
    // Marks every negative writeoff that has a reversal as reversed.
    String sql =
        "UPDATE " + bcst_negativewriteoff + " " +
        "SET " + getColumnName(NegativeWriteoff.REVERSED_PROP.get()) + " = " + TRUE + " " +
        "WHERE EXISTS (" +
          "SELECT 1 " +
          "FROM " + bcst_negativewriteoffrev + " wr " +
          "WHERE wr." + getColumnName(NegativeWriteoffRev.NEGATIVEWRITEOFF_PROP.get()) + " = " + bcst_negativewriteoff + "." + NegativeWriteoff.PUBLICID_DYNPROP.getColumnName() +
        ")";

    // The correlated EXISTS matches reversal rows by the writeoff's public ID, so a writeoff with
    // several reversal rows is still updated once, and a writeoff with none keeps its current
    // Reversed value.
    return executeSQLAndReserveIDs(sql, NegativeWriteoff.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get(), 1);
  }

  /**
   * Inserts one new writeoff for each joined pair of a flagged writeoff and its reversal row. The
   * public ID is 'r:' plus the original's, Reversed is 0, the amount is negated and the execution
   * date is the reversal's date; the other listed columns are copied. Example: writeoff nw1 of 100
   * reversed on a given date gives row r:nw1 of -100 executed on that date.
   */
  private List<DBOperationResult> insertReversalWriteoff(LoaderIntegrityCheckContainerContext liccc) {
    String bcst_negativewriteoff = getStagingTableName(NegativeWriteoff.TYPE.get());
    String bcst_negativewriteoffrev = getStagingTableName(NegativeWriteoffRev.TYPE.get());
    
    // Producer, account and unapplied fund belong to different writeoff subtypes, yet all three
    // columns are listed for every row, so each is copied from the original whatever its subtype.
    String sql =
        "INSERT INTO " + bcst_negativewriteoff + " (" + 
            NegativeWriteoff.SUBTYPE_DYNPROP.getColumnName() + ", " +
            NegativeWriteoff.PUBLICID_DYNPROP.getColumnName() + ", " +
            getColumnName(NegativeWriteoff.REVERSED_PROP.get()) + ", " +
            getColumnName(NegativeWriteoff.AMOUNT_AMT_PROP.get()) + ", " +
            getColumnName(NegativeWriteoff.AMOUNT_CUR_PROP.get()) + ", " +
            getColumnName(NegativeWriteoff.REQUESTINGUSER_PROP.get()) + ", " +
            getColumnName(NegativeWriteoff.APPROVALSTATUS_PROP.get()) + ", " +
            getColumnName(NegativeWriteoff.EXECUTIONDATE_PROP.get()) + ", " +
            getColumnName(ProdNegativeWriteoff.PRODUCER_PROP.get()) + "," +
            getColumnName(AcctNegativeWriteoff.ACCOUNT_PROP.get()) + "," +
            getColumnName(AcctNegativeWriteoff.UNAPPLIEDFUND_PROP.get()) + "," +
            getColumnName(NegativeWriteoff.CHANNEL_PROP.get())    + ", " +
            getColumnName(NegativeWriteoff.CURRENCY_PROP.get()) + ") " +
        "SELECT " +
            "w." + NegativeWriteoff.SUBTYPE_DYNPROP.getColumnName() + ", " +
            getDBSupport().getConcatenationSQL("'r:'","w."+ NegativeWriteoff.PUBLICID_DYNPROP.getColumnName()) + ", " +
            "0, " +
            "-1 * w." + getColumnName(NegativeWriteoff.AMOUNT_AMT_PROP.get()) + ", " +
            "w." + getColumnName(NegativeWriteoff.AMOUNT_CUR_PROP.get()) + ", " +
            "w." + getColumnName(NegativeWriteoff.REQUESTINGUSER_PROP.get()) + ", " +
            "w." + getColumnName(NegativeWriteoff.APPROVALSTATUS_PROP.get()) + ", " +
            "wr." + getColumnName(NegativeWriteoffRev.REVERSALDATE_PROP.get()) + ", " +
            "w." + getColumnName(ProdNegativeWriteoff.PRODUCER_PROP.get()) + "," +
            "w." + getColumnName(AcctNegativeWriteoff.ACCOUNT_PROP.get()) + "," +
            "w." + getColumnName(AcctNegativeWriteoff.UNAPPLIEDFUND_PROP.get()) + "," +
            "w." + getColumnName(NegativeWriteoff.CHANNEL_PROP.get()) + ", " +
            "w." + getColumnName(NegativeWriteoff.CURRENCY_PROP.get()) + " " +
        "FROM " + bcst_negativewriteoff + " w, " + bcst_negativewriteoffrev + " wr " +
        "WHERE wr." + getColumnName(NegativeWriteoffRev.NEGATIVEWRITEOFF_PROP.get()) + " = " + 
          "w." + NegativeWriteoff.PUBLICID_DYNPROP.getColumnName() + " AND " + 
          "w." + getColumnName(NegativeWriteoff.REVERSED_PROP.get()) + " = " + TRUE;

    // The insert runs against the NegativeWriteoff type with the insert statement type, so its
    // reported results sit alongside those of the update on the same type.
    return executeSQLAndReserveIDs(sql, NegativeWriteoff.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(),
        1);
  }

  /**
   * Fills the reversal link's join table. For every staging writeoff with Reversed = TRUE it
   * writes a row whose public ID is 'v:' plus the writeoff's ID, with the owner link set to the
   * 'r:' mirror and the foreign link set to the original. With nw1 this gives v:nw1 linking r:nw1
   * to nw1. The selection uses only the flag, not the reversal table, so it relies on the same
   * 'r:' IDs that insertReversalWriteoff produced.
   */
  private List<DBOperationResult> insertEdgeRows(LoaderIntegrityCheckContainerContext liccc) {

    // The join table is not named directly; it is reached by treating REVERSEDLINK_PROP as an edge
    // link and asking for its join table type, which also supplies the entity type used when
    // executing the insert.
    IEdgeLinkPropertyInfo reversalEdgeLink =
        ((InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) NegativeWriteoff.REVERSEDLINK_PROP.get()))).asEdgeLink();

    CheckerSQLBuilder builder = StagingCheckerSQLBuilder.INSTANCE;
    IEntityType edgeType =
      InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType();
    // StagingCheckerSQLBuilder maps the join table's base name to its staging counterpart, which
    // is the table the INSERT writes to.
    String bcst_revnegwriteoff = builder.transformTableName(TableMetadata.getTableName(edgeType));
    String bcst_negativewriteoff = getStagingTableName(NegativeWriteoff.TYPE.get());

    String sql =
      "INSERT INTO " + bcst_revnegwriteoff + " (" +
        NegativeWriteoff.PUBLICID_DYNPROP.getColumnName() + ", " + 
        getOwnerLink(reversalEdgeLink) + ", " +
        getForeignEntityLink(reversalEdgeLink) + ") " +
        "SELECT " + getDBSupport().getConcatenationSQL("'v:'",NegativeWriteoff.PUBLICID_DYNPROP.getColumnName()) + ", " +
        getDBSupport().getConcatenationSQL("'r:'",NegativeWriteoff.PUBLICID_DYNPROP.getColumnName()) + ", " +
        NegativeWriteoff.PUBLICID_DYNPROP.getColumnName() + " " + 
        "FROM " + bcst_negativewriteoff + " " + 
        "WHERE " + getColumnName(NegativeWriteoff.REVERSED_PROP.get()) + " = " + TRUE;

    return executeSQLAndReserveIDs(sql, edgeType, liccc, SQLStatementType.TC_INSERT.get(), 1);
  }
}
