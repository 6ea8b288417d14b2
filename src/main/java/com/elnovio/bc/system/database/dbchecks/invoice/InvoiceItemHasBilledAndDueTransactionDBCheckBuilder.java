/*
 * Builds four SQL consistency checks that compare each non-retired invoice item's
 * HasChargeBilledTransaction and HasChargeDueTransaction flags with the ChargeBilled and ChargeDue
 * transactions actually linked to it through ChargeInvoicingCtx rows. buildConsistencyChecks runs
 * the four private builders in turn and wraps each SELECT with a localized message and the
 * InvoiceItem type. It then passes the whole list to the base class overload. Every query returns
 * the offending invoice items: a flag of 1 with no qualifying transaction, or a flag of 0 while
 * one exists. A transaction qualifies only when its subtype key matches, its reversed column is 0,
 * and no row in the reversed-transaction edge table points at it.
 */
package com.elnovio.bc.system.database.dbchecks.invoice;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.transaction.entity.ChargeBilled;
import gw.bc.accounting.transaction.entity.ChargeDue;
import gw.bc.accounting.transaction.entity.ChargeInvoicingCtx;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.invoice.entity.InvoiceItem;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class InvoiceItemHasBilledAndDueTransactionDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * Adds nothing to list, so loading a staging table gets no integrity checks from this builder.
   */
  public void buildLoaderIntegrityChecks(final DBStagingTable stagingTable,
                                         final List<LoaderSQLIntegrityCheck> list,
                                         final LoaderIntegrityCheckContainerContext liccc) {
    // no-op
  }

  public void buildConsistencyChecks(final ConsistencyCheckList ccList) {
    // Collects the checks in a fixed order: billed then due for flags wrongly set to true, then
    // billed then due for flags wrongly left false.
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // Each check pairs its SQL with a localized description and the InvoiceItem type, so the rows
    // it reports are invoice items.
    sqlList.add(createSQLCheckWithSelect(
        buildInvoiceItemHasChargeBilledTransactionTrueWhenTransactionDoesNotExistCheck(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_InvoiceItemHasBilledTransaction_TrueWhenTransactionDoesNotExist.localize(),
        InvoiceItem.TYPE.get()));

    sqlList.add(createSQLCheckWithSelect(
        buildInvoiceItemHasChargeDueTransactionTrueWhenTransactionDoesNotExistCheck(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_InvoiceItemHasDueTransaction_TrueWhenTransactionDoesNotExist.localize(),
        InvoiceItem.TYPE.get()));

    sqlList.add(createSQLCheckWithSelect(
        buildInvoiceItemHasChargeBilledTransactionFalseWhenTransactionDoesExistCheck(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_InvoiceItemHasBilledTransaction_FalseWhenTransactionExists.localize(),
        InvoiceItem.TYPE.get()));

    sqlList.add(createSQLCheckWithSelect(
        buildInvoiceItemHasChargeDueTransactionFalseWhenTransactionDoesExistCheck(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_InvoiceItemHasDueTransaction_FalseWhenTransactionExists.localize(),
        InvoiceItem.TYPE.get()));
    // Hands all four checks, together with ccList, to the inherited two-argument overload.
    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Returns invoice items whose billed flag is 1 but have no live ChargeBilled transaction. The
   * item and the transaction are joined through ChargeInvoicingCtx, which holds both the invoice
   * item link and the transaction link.
   */
  private String buildInvoiceItemHasChargeBilledTransactionTrueWhenTransactionDoesNotExistCheck(CheckType checkType) {
    String id = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName();
    String invoiceItem = getTableName(InvoiceItem.TYPE.get());
    String hasTransaction = getColumnName(InvoiceItem.HASCHARGEBILLEDTRANSACTION_PROP.get());
    String subtype = getColumnName(ChargeBilled.SUBTYPE_DYNPROP.get(ChargeBilled.TYPE.get()));
    String transaction = getTableName(ChargeBilled.TYPE.get());
    String chargeInvoicingCtxTable = getTableName(ChargeInvoicingCtx.TYPE.get());
    String invoiceItemLink = getColumnName(ChargeInvoicingCtx.INVOICEITEM_PROP.get());
    String chargeInstanceTxnColumn = getColumnName(ChargeInvoicingCtx.TRANSACTION_PROP.get());
    // Filtering on this subtype key restricts matches to ChargeBilled rows, so a linked
    // transaction of another subtype does not satisfy the check.
    String txnSubtypeKey = StandardCheckerSQLBuilder.INSTANCE.getTypeKeyValue(ChargeBilled.TYPE.get().getSubtypeTypeKey());

    //in addition to checking the transaction subtype, we also check that the transaction is NOT reversed
    //(neither flagged as reversed nor referenced by a reversing transaction)
    IEdgeLinkPropertyInfo reversedTxnEdgeLink =
                InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) ChargeBilled.REVERSEDTRANSACTION_PROP.get()).asEdgeLink();
    // A reversal is recorded as a row in the join table behind the ReversedTransaction edge link,
    // so the SQL has to query that table rather than a column on the transaction row.
    IEntityType transactionEdgeType =
                InternalMethods.asIEdgeLinkPropertyInfoInternal(reversedTxnEdgeLink).getJoinTableType();
    // The table name is chosen according to checkType, which is always CONSISTENCY_CHECK when
    // called from buildConsistencyChecks.
    String revTransTableName = getAdaptiveTableName(transactionEdgeType, checkType);
    // Example: an item with the flag set to 1 whose only linked ChargeBilled has a reversed value
    // of 1 fails the inner conditions, so NOT EXISTS is true and the item is reported. The same
    // item with an unreversed, unreferenced ChargeBilled is not reported. Items whose retired
    // column is not 0 are never reported.
    return  "SELECT * FROM " +  invoiceItem + " it " +
                "WHERE it." + hasTransaction + " = " + 1 + " AND " +
                "NOT EXISTS (SELECT 1 " +
                    " FROM " +  transaction + " txn " +
                        ", " +  chargeInvoicingCtxTable + " cI" +
                        "   WHERE cI." +  invoiceItemLink + " = it." + id + " AND " +
                                    "cI." + chargeInstanceTxnColumn + " = txn." + Transaction.ID_DYNPROP.getColumnName() + "" +
                        "   AND txn." + subtype + " = " +  txnSubtypeKey + " AND txn." + ChargeBilled.REVERSED_DYNPROP.getColumnName() + " = 0" +
                        " AND NOT EXISTS (SELECT 1 FROM " + revTransTableName + " rev " +
                        " WHERE txn." + Transaction.ID_DYNPROP.getColumnName() + " = " +
                        "  rev." + getOwnerLink(reversedTxnEdgeLink) + ")" +
                     ")" +
                 " AND it." + InvoiceItem.RETIRED_DYNPROP.getColumnName() + " = 0";
  }

  /**
   * The same query as the billed version, but it checks the HasChargeDueTransaction flag against
   * linked ChargeDue transactions, using ChargeDue's subtype key and ChargeDue's
   * reversed-transaction edge table.
   */
  private String buildInvoiceItemHasChargeDueTransactionTrueWhenTransactionDoesNotExistCheck(CheckType checkType) {
    String id = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName();
    String invoiceItem = getTableName(InvoiceItem.TYPE.get());
    String hasTransaction = getColumnName(InvoiceItem.HASCHARGEDUETRANSACTION_PROP.get());
    String subtype = getColumnName(ChargeDue.SUBTYPE_DYNPROP.get(ChargeDue.TYPE.get()));
    String transaction = getTableName(ChargeDue.TYPE.get());
    String chargeInvoicingCtxTable = getTableName(ChargeInvoicingCtx.TYPE.get());
    String invoiceItemLink = getColumnName(ChargeInvoicingCtx.INVOICEITEM_PROP.get());
    String chargeInstanceTxnColumn = getColumnName(ChargeInvoicingCtx.TRANSACTION_PROP.get());
    String txnSubtypeKey = StandardCheckerSQLBuilder.INSTANCE.getTypeKeyValue(ChargeDue.TYPE.get().getSubtypeTypeKey());

    //in addition to checking the transaction subtype, we also check that the transaction is NOT reversed
    //(neither flagged as reversed nor referenced by a reversing transaction)
    IEdgeLinkPropertyInfo reversedTxnEdgeLink =
                InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) ChargeDue.REVERSEDTRANSACTION_PROP.get()).asEdgeLink();
    IEntityType transactionEdgeType =
                InternalMethods.asIEdgeLinkPropertyInfoInternal(reversedTxnEdgeLink).getJoinTableType();
    // The reversal join table is resolved from ChargeDue's edge link, so reversals of due
    // transactions are looked up in that table.
    String revTransTableName = getAdaptiveTableName(transactionEdgeType, checkType);

    // Reports an item flagged 1 when every linked ChargeDue is reversed, is referenced by a
    // reversal row, or does not exist at all.
    return  "SELECT * FROM " +  invoiceItem + " it " +
                "WHERE it." + hasTransaction + " = " + 1 + " AND " +
                " NOT EXISTS (SELECT 1 " +
                    " FROM " +  transaction + " txn " +
                        ", " +  chargeInvoicingCtxTable + " cI" +
                        "   WHERE cI." +  invoiceItemLink + " = it." + id + " AND " +
                                    "cI." + chargeInstanceTxnColumn + " = txn." + Transaction.ID_DYNPROP.getColumnName() + "" +
                        "   AND txn." + subtype + " = " +  txnSubtypeKey + " AND txn." + ChargeBilled.REVERSED_DYNPROP.getColumnName() + " = 0" +
                        " AND NOT EXISTS (SELECT 1 FROM " + revTransTableName + " rev " +
                        " WHERE txn." + Transaction.ID_DYNPROP.getColumnName() + " = " +
                        "  rev." + getOwnerLink(reversedTxnEdgeLink) + ")" +
                     ")" +
                 " AND it." + InvoiceItem.RETIRED_DYNPROP.getColumnName() + " = 0";
  }

  /**
   * This is the inverse of the billed check. It returns items whose billed flag is 0 even though a
   * live ChargeBilled transaction is linked to them.
   */
  private String buildInvoiceItemHasChargeBilledTransactionFalseWhenTransactionDoesExistCheck(CheckType checkType) {
    String id = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName();
    String invoiceItem = getTableName(InvoiceItem.TYPE.get());
    String hasTransaction = getColumnName(InvoiceItem.HASCHARGEBILLEDTRANSACTION_PROP.get());
    String subtype = getColumnName(ChargeBilled.SUBTYPE_DYNPROP.get(ChargeBilled.TYPE.get()));
    String transaction = getTableName(ChargeBilled.TYPE.get());
    String chargeInvoicingCtxTable = getTableName(ChargeInvoicingCtx.TYPE.get());
    String invoiceItemLink = getColumnName(ChargeInvoicingCtx.INVOICEITEM_PROP.get());
    String chargeInstanceTxnColumn = getColumnName(ChargeInvoicingCtx.TRANSACTION_PROP.get());
    String txnSubtypeKey = StandardCheckerSQLBuilder.INSTANCE.getTypeKeyValue(ChargeBilled.TYPE.get().getSubtypeTypeKey());

    //in addition to checking the transaction subtype, we also check that the transaction is NOT reversed
    //(neither flagged as reversed nor referenced by a reversing transaction)
    IEdgeLinkPropertyInfo reversedTxnEdgeLink =
              InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) ChargeBilled.REVERSEDTRANSACTION_PROP.get()).asEdgeLink();
    IEntityType transactionEdgeType =
                InternalMethods.asIEdgeLinkPropertyInfoInternal(reversedTxnEdgeLink).getJoinTableType();
    // The same reversal table lookup as the true-flag check, so both directions use one definition
    // of a live transaction.
    String revTransTableName = getAdaptiveTableName(transactionEdgeType, checkType);

    // Example: an item flagged 0 that is linked to one unreversed ChargeBilled with no reversal
    // row makes EXISTS true, so the item is reported. If that transaction is instead reversed,
    // EXISTS is false and the flag of 0 is accepted.
    return  "SELECT * FROM " +  invoiceItem + " it " +
                "WHERE it." + hasTransaction + " = " + 0 + " AND " +
                "EXISTS (SELECT 1 " +
                    " FROM " +  transaction + " txn " +
                        ", " +  chargeInvoicingCtxTable + " cI" +
                        "   WHERE cI." +  invoiceItemLink + " = it." + id + " AND " +
                                    "cI." + chargeInstanceTxnColumn + " = txn." + Transaction.ID_DYNPROP.getColumnName() + "" +
                        "   AND txn." + subtype + " = " +  txnSubtypeKey + " AND txn." + ChargeBilled.REVERSED_DYNPROP.getColumnName() + " = 0" +
                        " AND NOT EXISTS (SELECT 1 FROM " + revTransTableName + " rev " +
                        " WHERE txn." + Transaction.ID_DYNPROP.getColumnName() + " = " +
                        "  rev." + getOwnerLink(reversedTxnEdgeLink) + ")" +
                     ")" +
                 " AND it." + InvoiceItem.RETIRED_DYNPROP.getColumnName() + " = 0";
  }

  /**
   * Returns items whose due flag is 0 while a live ChargeDue transaction is linked to them. The
   * subtype key, flag column and reversal table all come from ChargeDue.
   */
  private String buildInvoiceItemHasChargeDueTransactionFalseWhenTransactionDoesExistCheck(CheckType checkType) {
    String id = StandardCheckerSQLBuilder.INSTANCE.getIDFieldName();
    String invoiceItem = getTableName(InvoiceItem.TYPE.get());
    String hasTransaction = getColumnName(InvoiceItem.HASCHARGEDUETRANSACTION_PROP.get());
    String subtype = getColumnName(ChargeDue.SUBTYPE_DYNPROP.get(ChargeDue.TYPE.get()));
    String transaction = getTableName(ChargeDue.TYPE.get());
    String chargeInvoicingCtxTable = getTableName(ChargeInvoicingCtx.TYPE.get());
    String invoiceItemLink = getColumnName(ChargeInvoicingCtx.INVOICEITEM_PROP.get());
    String chargeInstanceTxnColumn = getColumnName(ChargeInvoicingCtx.TRANSACTION_PROP.get());
    String txnSubtypeKey = StandardCheckerSQLBuilder.INSTANCE.getTypeKeyValue(ChargeDue.TYPE.get().getSubtypeTypeKey());
    IEdgeLinkPropertyInfo reversedTxnEdgeLink =
                InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) ChargeDue.REVERSEDTRANSACTION_PROP.get()).asEdgeLink();
    IEntityType transactionEdgeType =
                InternalMethods.asIEdgeLinkPropertyInfoInternal(reversedTxnEdgeLink).getJoinTableType();
    // Resolved before the SQL is assembled, because the reversal subquery below embeds this table
    // name.
    String revTransTableName = getAdaptiveTableName(transactionEdgeType, checkType);

    //in addition to checking the transaction subtype, we also check that the transaction is NOT reversed
    //(neither flagged as reversed nor referenced by a reversing transaction)
    return  "SELECT * FROM " +  invoiceItem + " it " +
                "WHERE it." + hasTransaction + " = " + 0 + " AND " +
                " EXISTS (SELECT 1 " +
                    " FROM " +  transaction + " txn " +
                        ", " +  chargeInvoicingCtxTable + " cI" +
                        "   WHERE cI." +  invoiceItemLink + " = it." + id + " AND " +
                                    "cI." + chargeInstanceTxnColumn + " = txn." + Transaction.ID_DYNPROP.getColumnName() + "" +
                        "   AND txn." + subtype + " = " +  txnSubtypeKey + " AND txn." + ChargeBilled.REVERSED_DYNPROP.getColumnName() + " = 0" +
                        " AND NOT EXISTS (SELECT 1 FROM " + revTransTableName + " rev " +
                        " WHERE txn." + Transaction.ID_DYNPROP.getColumnName() + " = " +
                        "  rev." + getOwnerLink(reversedTxnEdgeLink) + ")" +
                     ")" +
                 " AND it." + InvoiceItem.RETIRED_DYNPROP.getColumnName() + " = 0";
  }
}
