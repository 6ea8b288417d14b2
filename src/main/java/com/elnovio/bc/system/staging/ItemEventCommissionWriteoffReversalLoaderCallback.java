/*
 * Inserts cmsnWriteoffRev item events into the ItemEvent staging table before ID generation. A
 * single INSERT…SELECT joins staged transactions to commission writeoff dist item contexts, to
 * their invoice items and to the join table of the reversed-commission-writeoff-dist-item edge
 * link. It writes one event per matching row, carrying the transaction's date, currency and
 * negated amount.
 */
package com.elnovio.bc.system.staging;

import com.elnovio.pl.system.database.checker.CheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx;
import gw.bc.accounting.transaction.entity.CommissionWriteoffDistItemContext;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.bc.history.entity.ItemEvent;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader Callback to create ItemEvent cmsnWriteoffRev
 * for CommissionsReserveNegativeWriteoffTxn bctransaction and for CommissionsReservePositiveWriteoffTxn bctransaction
 * reversals.
 */
public class ItemEventCommissionWriteoffReversalLoaderCallback extends BCLoaderCallbackBase
{

  public String getName()
  {
    return "ItemEventCommissionWriteoffReversalLoaderCallback";
  }

  public String getDescription()
  {
    return  "Insert cmsnWriteoffRev ItemEvents for generated Reversal CommissionsReserveNegativeWriteoffTxn" +
            " & CommissionsReservePositiveWriteoffTxn transactions";
  }

  @Override
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results)
  {
    // The list holds only the results of the single insert, which are handed to results.
    List<DBOperationResult> resultList = new ArrayList<DBOperationResult>();
    resultList.addAll(insertReversalItemEvents(liccc));
    results.setDBOperationResults(resultList);
  }

  private List<DBOperationResult> insertReversalItemEvents(LoaderIntegrityCheckContainerContext liccc)
  {
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String contextSTName = getStagingTableName(CommissionWriteoffDistItemContext.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());

    // The reversal property is an edge link, so its rows live in a separate join table. Its owner
    // column is used later to select only dist items that have a reversal entry.
    IEdgeLinkPropertyInfo reversalEdgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) CommissionWriteoffDistItem.REVERSEDCOMMISSIONWRITEOFFDISTITEM_PROP.get()).asEdgeLink();
    CheckerSQLBuilder builder = StagingCheckerSQLBuilder.INSTANCE;
    IEntityType edgeType = InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType();
    // The edge's join table type gives the base table name, and the staging builder maps that name
    // to its staging counterpart.
    String commissionWriteoffDistItemReversalSTName = builder.transformTableName(TableMetadata.getTableName(edgeType));
     
    // Columns and SELECT expressions match by position. The reserve change is the negated
    // transaction amount, so 25 becomes -25. The public ID is 'wrie' concatenated with the
    // transaction's public ID. The WHERE clause keeps contexts of the
    // CommissionWriteoffDistItemContext subtype and matches each to its transaction and invoice
    // item. It keeps only contexts whose dist item appears as owner in the reversal join table,
    // and only transactions whose reversed flag is false.
    String itemEventInsertSQL =
      " INSERT INTO " + itemEventSTName + " ( " +
        getColumnName(ItemEvent.EVENTDATE_PROP) + ", " +
        getColumnName(ItemEvent.EVENTTYPE_PROP) + ", " +
        getColumnName(ItemEvent.TRANSACTION_PROP) + ", " +
        getColumnName(ItemEvent.CURRENCY_PROP) + ", " +
        getColumnName(ItemEvent.INVOICEITEM_PROP) + ", " +
        getColumnName(ItemEvent.POLICYCOMMISSION_PROP) + ", " +
        getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP) + ", " +
        getColumnName(ItemEvent.CMSNRESERVECHANGED_CUR_PROP) + ", " +
          getPublicIDCol() +
      " ) " +
      " SELECT " +
        "txn." + getColumnName(Transaction.TRANSACTIONDATE_PROP) + ", " +
        "'" + ItemEventType.TC_CMSNWRITEOFFREV.get().getCode() + "', " +
        "txn." + getPublicIDCol() + ", " +
        "txn." + getCurrencySiloCol() + ", " +
        "ii." + getPublicIDCol() + ", " +
        "ctx." + getColumnName(ProducerContext.POLICYCOMMISSION_PROP) + ", " +
        "-txn." + getColumnName(Transaction.AMOUNT_AMT_PROP) + ", " +
        "txn." + getColumnName(Transaction.AMOUNT_CUR_PROP) + ", " +
        getDBSupport().getConcatenationSQL("'wrie'", "txn." + getPublicIDCol()) +
      " FROM " + transactionSTName + " txn, " +
        contextSTName + " ctx, " +
        invoiceItemSTName + " ii, " +
        commissionWriteoffDistItemReversalSTName + " rc " +
      " WHERE ctx." + getSubtypeCol() + " = '" + CommissionWriteoffDistItemContext.TYPE.get().getRelativeName() + "' " +
        " AND ctx." + getColumnName(ChargeWrittenOffCtx.TRANSACTION_PROP) + " = txn." + getPublicIDCol() +
        " AND ctx." + getColumnName(ChargeWrittenOffCtx.INVOICEITEM_PROP) + " = ii." + getPublicIDCol() +
        " AND rc." + getOwnerLink(reversalEdgeLink) + " = ctx." + getColumnName(CommissionWriteoffDistItemContext.COMMISSIONWRITEOFFDISTITEM_PROP) +
        " AND txn." + getColumnName(Transaction.REVERSED_DYNPROP) + " = " + FALSE;

    // Runs the insert through the base helper with the ItemEvent type and the insert statement
    // type, returning its operation results.
    return executeSQLAndReserveIDs(itemEventInsertSQL, ItemEvent.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }
}
