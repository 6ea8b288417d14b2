/*
 * Marks staged commission writeoff distribution items as reversed when their writeoff has a staged
 * reversal, then inserts a negated copy of each such item and a join row that links the copy to
 * its original. All three steps run as SQL over staging tables, in a fixed order, from
 * executeBeforeIDGeneration. Rows are tied together through public IDs: the copy gets the
 * original's public ID prefixed with 'r:', and the join row gets it prefixed with 'v:'. The steps
 * depend on each other through the reversed flag, so they must run in the order shown.
 */
package com.elnovio.bc.system.staging;

import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.entity.WriteoffReversal;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

public class ReversalCommissionWriteoffDistItemLoaderCallback extends BCLoaderCallbackBase {
    public String getName() {
        return "CommissionWriteoffDistItemReversalLoaderCallback";
    }

    public String getDescription() {
        return "Create rows in bcst_revcmsred and bcst_cmsnreduction from reversal CommissionWriteoff entities.";
    }

    /**
     * Gathers the results of the three statements into one list for the loader. The order matters:
     * the insert selects only rows whose reversed flag is TRUE, which the update sets. The
     * join-row insert also needs the flagged originals. If the update ran later, both inserts
     * would find nothing to copy.
     */
    public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results) {
        List<DBOperationResult> resultList = new ArrayList<DBOperationResult>();
        resultList.addAll(updateCommissionWriteoffDistItemReversed(liccc));
        resultList.addAll(insertReversalCommissionWriteoffDistItems(liccc));
        resultList.addAll(insertEdgeRows(liccc));
        results.setDBOperationResults(resultList);
    }

    /**
     * Sets reversed = TRUE on every commission writeoff distribution item whose commission
     * writeoff column equals the writeoff column of some staged WriteoffReversal row. Items with
     * no matching reversal keep their current flag value.
     */
    private List<DBOperationResult> updateCommissionWriteoffDistItemReversed(LoaderIntegrityCheckContainerContext liccc) {
        String bcst_cmsnreduction = getStagingTableName(CommissionWriteoffDistItem.TYPE.get());
        String bcst_writeoffreversal = getStagingTableName(WriteoffReversal.TYPE.get());
        StringBuilder unloadWriteoffDists = new StringBuilder()
        .append("UPDATE ").append(bcst_cmsnreduction).append(" ")
        .append("SET ").append(getColumnName(CommissionWriteoffDistItem.REVERSED_PROP.get())).append(" = ").append(TRUE).append(" ")
        .append("WHERE EXISTS (SELECT 1 ")
        .append("FROM ").append(bcst_writeoffreversal).append(" wr ")
        .append("WHERE wr.").append(getColumnName(WriteoffReversal.WRITEOFF_PROP.get())).append(" = ").append(bcst_cmsnreduction)
        .append(".").append(getColumnName(CommissionWriteoffDistItem.COMMISSIONWRITEOFF_PROP.get())).append(")");
        return executeSQLAndReserveIDs(unloadWriteoffDists.toString(), CommissionWriteoffDistItem.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_UPDATE.get(), 1);
    }

    /**
     * Inserts one reversal row per flagged item and per matching row in the writeoff's reversal
     * join table. The amount is negated, so 50 becomes -50, and the public ID "abc" becomes
     * "r:abc". The reversed and retired columns are set to FALSE. The commission writeoff column
     * takes the join table's owner link, so the copy points at that join row's owner rather than
     * at the original writeoff. All other listed columns are copied unchanged.
     */
    private List<DBOperationResult> insertReversalCommissionWriteoffDistItems(LoaderIntegrityCheckContainerContext liccc) {
        String bcst_cmsnreduction = getStagingTableName(CommissionWriteoffDistItem.TYPE.get());
        String bcst_writeoffreversal = getStagingTableName(WriteoffReversal.TYPE.get());
        // Treats Writeoff's reversed link as an edge link, so that its join table and its owner
        // and foreign columns can be named in the SQL.
        IEdgeLinkPropertyInfo reversalEdgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) Writeoff.REVERSEDLINK_PROP.get()).asEdgeLink();
        // Staging name of the join table behind the reversed-writeoff edge, aliased rw below.
        String bcst_revwriteoff = StagingCheckerSQLBuilder.INSTANCE.transformTableName(TableMetadata.getTableName(InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType()));
        StringBuilder unloadWriteoffDists = new StringBuilder()
        .append("INSERT INTO ").append(bcst_cmsnreduction).append(" (").append(getColumnName(CommissionWriteoffDistItem.AMOUNT_AMT_PROP.get())).append(", ").append(getColumnName(CommissionWriteoffDistItem.AMOUNT_CUR_PROP.get())).append(", ").append(CommissionWriteoffDistItem.PUBLICID_DYNPROP.getColumnName()).append(", ").append(getColumnName(CommissionWriteoffDistItem.COMMISSIONWRITEOFF_PROP.get())).append(", ").append(getColumnName(CommissionWriteoffDistItem.TYPE_PROP.get())).append(", ").append(getColumnName(CommissionWriteoffDistItem.INVOICEITEM_PROP.get())).append(", ").append(CommissionWriteoffDistItem.REVERSED_DYNPROP
        .getColumnName()).append(", ").append(getColumnName(CommissionWriteoffDistItem.CHARGECOMMISSION_PROP.get())).append(", ").append(getColumnName(CommissionWriteoffDistItem.DATEWRITTENOFF_PROP.get())).append(", ").append(CommissionWriteoffDistItem.RETIRED_DYNPROP.getColumnName()).append(", ").append(getColumnName(CommissionWriteoffDistItem.CURRENCY_PROP.get())).append(") ")
        .append("SELECT ").append("cr.").append(getColumnName(CommissionWriteoffDistItem.AMOUNT_AMT_PROP.get())).append("* -1, ").append("cr.").append(getColumnName(CommissionWriteoffDistItem.AMOUNT_CUR_PROP.get())).append(", ").append(getDBSupport().getConcatenationSQL("'r:'", "cr."
            + CommissionWriteoffDistItem.PUBLICID_DYNPROP.getColumnName())).append(", ").append("rw.").append(getOwnerLink(reversalEdgeLink)).append(", ").append("cr.").append(getColumnName(CommissionWriteoffDistItem.TYPE_PROP.get())).append(", ").append("cr.").append(getColumnName(CommissionWriteoffDistItem.INVOICEITEM_PROP.get())).append(", ").append(FALSE).append(", ").append("cr.").append(getColumnName(CommissionWriteoffDistItem.CHARGECOMMISSION_PROP.get())).append(", ")
        .append("cr.").append(getColumnName(CommissionWriteoffDistItem.DATEWRITTENOFF_PROP.get())).append(", ").append(FALSE).append(", ").append("cr.").append(getColumnName(CommissionWriteoffDistItem.CURRENCY_PROP.get())).append(" ")
        .append("FROM ").append(bcst_cmsnreduction).append(" cr, ").append(bcst_writeoffreversal).append(" wr, ").append(bcst_revwriteoff).append(" rw ")
        .append("WHERE wr.").append(getColumnName(WriteoffReversal.WRITEOFF_PROP.get())).append(" = cr.").append(getColumnName(CommissionWriteoffDistItem.COMMISSIONWRITEOFF_PROP.get())).append(" ")
        .append("AND cr.").append(CommissionWriteoffDistItem.REVERSED_DYNPROP.getColumnName()).append(" = ").append(TRUE).append(" ")
        .append("AND wr.").append(getColumnName(WriteoffReversal.WRITEOFF_PROP.get())).append(" = rw.").append(getForeignEntityLink(reversalEdgeLink));
        return executeSQLAndReserveIDs(unloadWriteoffDists.toString(), CommissionWriteoffDistItem.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1);
    }

    /**
     * Writes one edge row per flagged item. The edge's own public ID is 'v:' plus the item's ID,
     * its owner link is 'r:' plus the item's ID, and its foreign link is the original ID. The
     * owner link therefore matches the copy created by insertReversalCommissionWriteoffDistItems.
     * Because those copies carry reversed = FALSE, only the originals qualify here, so the copies
     * get no edge rows of their own.
     */
    private List<DBOperationResult> insertEdgeRows(LoaderIntegrityCheckContainerContext liccc) {
        IEdgeLinkPropertyInfo reversalEdgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) CommissionWriteoffDistItem.REVERSEDCOMMISSIONWRITEOFFDISTITEM_PROP.get()).asEdgeLink();
        String bcst_revcmsnred = StagingCheckerSQLBuilder.INSTANCE.transformTableName(TableMetadata.getTableName(InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType()));
        String bcst_cmsnreduction = getStagingTableName(CommissionWriteoffDistItem.TYPE.get());
        StringBuilder unloadRevcmsnred = new StringBuilder()
        .append("INSERT INTO ").append(bcst_revcmsnred).append(" (").append(CommissionWriteoffDistItem.PUBLICID_DYNPROP.getColumnName()).append(", ").append(getOwnerLink(reversalEdgeLink)).append(", ").append(getForeignEntityLink(reversalEdgeLink)).append(") ")
        .append("SELECT ").append(getDBSupport().getConcatenationSQL("'v:'", CommissionWriteoffDistItem.PUBLICID_DYNPROP.getColumnName())).append(", ").append(getDBSupport().getConcatenationSQL("'r:'", CommissionWriteoffDistItem.PUBLICID_DYNPROP.getColumnName())).append(", ").append(CommissionWriteoffDistItem.PUBLICID_DYNPROP.getColumnName()).append(" ")
        .append("FROM ").append(bcst_cmsnreduction).append(" ")
        .append("WHERE ").append(getColumnName(CommissionWriteoffDistItem.REVERSED_PROP.get())).append(" = ").append(TRUE);
        // IDs are reserved against the edge's join table type rather than the distribution item
        // type, since that table is where the rows are inserted.
        return executeSQLAndReserveIDs(unloadRevcmsnred.toString(), InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1);
    }
}
