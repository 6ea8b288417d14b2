/*
 * Fills the ItemEvent staging table from rows already loaded into other staging tables, such as
 * invoice items, charges, transactions, their context tables and reversal edge tables. Each event
 * kind has its own INSERT ... SELECT statement, with a fixed event-type code and a public ID built
 * by prefixing a source row's public ID. populateTransactionTable runs seven such statements,
 * collecting every statement's DBOperationResult list into one list. The statements join staging
 * rows by comparing link columns with PUBLICID columns, and only read tables other than ItemEvent,
 * so those tables must be filled before this callback runs.
 */
package com.elnovio.bc.system.staging;

import com.elnovio.pl.system.database.checker.CheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.GrossWriteoff;
import gw.bc.accounting.transaction.entity.ChargeBilled;
import gw.bc.accounting.transaction.entity.ChargeDue;
import gw.bc.accounting.transaction.entity.ChargeInvoicingCtx;
import gw.bc.accounting.transaction.entity.ChargePaidFromAccount;
import gw.bc.accounting.transaction.entity.ChargePaidFromProducer;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx;
import gw.bc.accounting.transaction.entity.ChrgePaidFromAcctCtx;
import gw.bc.accounting.transaction.entity.ChrgePaidFromProdCtx;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.entity.ItemEvent;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDistItem;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.database.typekey.SQLStatementType;
import gw.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * The staging helpers called here (getStagingTableName, getColumnName, getSubtypeCol,
 * getOwnerLink, getTxnReversalEdgeTableName, getDBSupport, executeSQLAndReserveIDs and the TRUE
 * constant) are not declared in this class, so they are inherited from
 * TransactionsLoaderCallbackBase.
 */
@SuppressWarnings({"PluginXmlCapabilitiesJavaInspection", "UnusedDeclaration", "SimplifiableIfStatement"})
public class ItemEventLoaderCallback extends TransactionsLoaderCallbackBase {

  // Runs the event inserts one after another and returns their results in call order. No statement
  // reads the ItemEvent staging table, so reordering the calls changes only the order of rows and
  // results, not which rows are produced.
  @Override
  protected List<DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc) {
    // Each helper returns its own list from executeSQLAndReserveIDs, and this list accumulates all
    // of them so the caller gets one combined result.
    List<DBOperationResult> results = new ArrayList<>();

    // Charges
    results.addAll(insertChargedItemEvents(liccc));

    // Bill transaction
    results.addAll(insertBilledItemEvents(liccc));

    // Due transaction
    results.addAll(insertDueItemEvents(liccc));

    // Payment Reversal Item Events
    results.addAll(insertPaymentReversedItemEventsForABAndDB(liccc));

    // WriteOffs
    results.addAll(insertWriteoffItemEvents(liccc));
    // The two writeoff statements split ChargeWrittenOff context rows by whether their writeoff
    // appears in the owner column of the GrossWriteoff reversal edge table: rows absent from it
    // become Writeoff events, rows present become WriteoffRev events.
    results.addAll(insertWriteoffReversalItemEvents(liccc));

    // An empty list here would only mean every helper returned empty lists; the inserts themselves
    // still run even when a SELECT matches no rows.
    return results;
  }

  // Creates one Charged item event per invoice item of a charge
  private List<DBOperationResult> insertChargedItemEvents(LoaderIntegrityCheckContainerContext liccc) {

    // Get staging table and column names
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    // The SELECT pairs each invoice item with the charge whose public ID equals the item's charge
    // link, so an item whose charge is missing from the staging table produces no event.
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());
    // The event date comes from the charge's charge date, and the gross amount changed is the
    // invoice item's amount with its currency. For example, an item of 100 on a charge dated the
    // first of the month yields a Charged event of 100 on that date, with public ID "c:" followed
    // by the item's public ID.
    String chargeSTName = getStagingTableName(Charge.TYPE.get());

    // Build base Insert ItemEvent
    String itemEventInsertSQL = " INSERT INTO " + itemEventSTName +
        " ( " +
        getColumnName(ItemEvent.CURRENCY_PROP) + ", " +
        getColumnName(ItemEvent.EVENTDATE_PROP) + ", " +
        getColumnName(ItemEvent.EVENTTYPE_PROP) + ", " +
        getColumnName(ItemEvent.INVOICEITEM_PROP) + ", " +
        getColumnName(ItemEvent.GROSSAMOUNTCHANGED_AMT_PROP) + ", " +
        getColumnName(ItemEvent.GROSSAMOUNTCHANGED_CUR_PROP) + ", " +
        getColumnName(ItemEvent.PUBLICID_DYNPROP) + " ) " +
        " SELECT " +
        "ii." + getColumnName(InvoiceItem.CURRENCY_PROP) + ", " +
        "c." + getColumnName(Charge.CHARGEDATE_PROP) + ", " +
        "'" + ItemEventType.TC_CHARGED.get().getCode() + "', " +
        "ii." + getColumnName(InvoiceItem.PUBLICID_DYNPROP) + ", " +
        "ii." + getColumnName(InvoiceItem.AMOUNT_AMT_PROP) + ", " +
        "ii." + getColumnName(InvoiceItem.AMOUNT_CUR_PROP) + ", " +
        getDBSupport().getConcatenationSQL("'c:'", "ii." + getColumnName(InvoiceItem.PUBLICID_DYNPROP)) + " FROM " + invoiceItemSTName + " ii, " + chargeSTName + " c " +
        " WHERE ii." + getColumnName(InvoiceItem.CHARGE_PROP) + " = c." + getColumnName(Charge.PUBLICID_DYNPROP);

    // Create ItemEvent insert
    return executeSQLAndReserveIDs(itemEventInsertSQL, ItemEvent.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  // Creates a Billed item event for each ChargeInvoicingCtx row whose transaction has the
  // ChargeBilled subtype. It links the event to both that transaction and the context's invoice
  // item, and uses the transaction date as the event date. No amount columns are set on these
  // events.
  private List<DBOperationResult> insertBilledItemEvents(LoaderIntegrityCheckContainerContext liccc) {

    // Get staging table and column names
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    // The context table is the bridge between transactions and invoice items. Without it, the
    // transaction staging rows carry no link to the invoice item that the event must reference.
    String chargeInvoicingCtxSTName = getStagingTableName(ChargeInvoicingCtx.TYPE.get());


    // Build base Insert ItemEvent
    String itemEventInsertSQL = " INSERT INTO " + itemEventSTName +
        " ( " +
        getColumnName(ItemEvent.CURRENCY_PROP) + ", " +
        getColumnName(ItemEvent.EVENTDATE_PROP) + ", " +
        getColumnName(ItemEvent.EVENTTYPE_PROP) + ", " +
        getColumnName(ItemEvent.TRANSACTION_PROP) + ", " +
        getColumnName(ItemEvent.INVOICEITEM_PROP) + ", " +
        getColumnName(ItemEvent.PUBLICID_DYNPROP) + " ) " +
        " SELECT " +
        "ii." + getColumnName(InvoiceItem.CURRENCY_PROP) + ", " +
        "txn." + getColumnName(Transaction.TRANSACTIONDATE_PROP) + ", " +
        "'" + ItemEventType.TC_BILLED.get().getCode() + "', " +
        "txn." + getColumnName(Transaction.PUBLICID_DYNPROP) + ", " +
        "ii." + getColumnName(InvoiceItem.PUBLICID_DYNPROP) + ", " +
        getDBSupport().getConcatenationSQL("'b:'", "txn." + getColumnName(Transaction.PUBLICID_DYNPROP)) +
        " FROM " + invoiceItemSTName + " ii, " + transactionSTName + " txn, " + chargeInvoicingCtxSTName + " ctx " +
        " WHERE ctx." + getColumnName(ChargeInvoicingCtx.INVOICEITEM_PROP) + " = ii." + getColumnName(InvoiceItem.PUBLICID_DYNPROP) +
        " AND ctx." + getColumnName(ChargeInvoicingCtx.TRANSACTION_PROP) + " = txn." + getColumnName(Transaction.PUBLICID_DYNPROP) +
        " AND txn." + getSubtypeCol() + " = '" + ChargeBilled.TYPE.get().getRelativeName() + "'";

    // Create ItemEvent insert
    return executeSQLAndReserveIDs(itemEventInsertSQL, ItemEvent.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  // Builds Due events with the same joins as Billed events, but filtered on the ChargeDue subtype.
  // The event type is Due, and the public ID is "d:" followed by the transaction's public ID, so a
  // transaction public ID "t1" gives "d:t1".
  private List<DBOperationResult> insertDueItemEvents(LoaderIntegrityCheckContainerContext liccc) {

    // Get staging table and column names
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());
    // The subtype filter below reads Transaction.SUBTYPE_PROP through getColumnName rather than
    // getSubtypeCol, which the Billed statement uses.
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String chargeInvoicingCtxSTName = getStagingTableName(ChargeInvoicingCtx.TYPE.get());


    // Build base Insert ItemEvent
    String itemEventInsertSQL = " INSERT INTO " + itemEventSTName +
        " ( " +
        getColumnName(ItemEvent.CURRENCY_PROP) + ", " +
        getColumnName(ItemEvent.EVENTDATE_PROP) + ", " +
        getColumnName(ItemEvent.EVENTTYPE_PROP) + ", " +
        getColumnName(ItemEvent.TRANSACTION_PROP) + ", " +
        getColumnName(ItemEvent.INVOICEITEM_PROP) + ", " +
        getColumnName(ItemEvent.PUBLICID_DYNPROP) + " ) " +
        " SELECT " +
        "ii." + getColumnName(InvoiceItem.CURRENCY_PROP) + ", " +
        "txn." + getColumnName(Transaction.TRANSACTIONDATE_PROP) + ", " +
        "'" + ItemEventType.TC_DUE.get().getCode() + "', " +
        "txn." + getColumnName(Transaction.PUBLICID_DYNPROP) + ", " +
        "ii." + getColumnName(InvoiceItem.PUBLICID_DYNPROP) + ", " +
        getDBSupport().getConcatenationSQL("'d:'", "txn." + getColumnName(Transaction.PUBLICID_DYNPROP)) +
        " FROM " + invoiceItemSTName + " ii, " + transactionSTName + " txn, " + chargeInvoicingCtxSTName + " ctx " +
        " WHERE ctx." + getColumnName(ChargeInvoicingCtx.INVOICEITEM_PROP) + " = ii." + getColumnName(InvoiceItem.PUBLICID_DYNPROP) +
        " AND ctx." + getColumnName(ChargeInvoicingCtx.TRANSACTION_PROP) + " = txn." + getColumnName(Transaction.PUBLICID_DYNPROP) +
        " AND txn." + getColumnName(Transaction.SUBTYPE_PROP) + " = '" + ChargeDue.TYPE.get().getRelativeName() + "'";

    // Create ItemEvent insert
    return executeSQLAndReserveIDs(itemEventInsertSQL, ItemEvent.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  // Runs the payment-reversal insert twice, once for account-paid charges through the direct bill
  // payment item link and once for producer-paid charges through the agency payment item link. The
  // second list is appended to the first.
  private List<DBOperationResult> insertPaymentReversedItemEventsForABAndDB(LoaderIntegrityCheckContainerContext liccc) {
    // Add payments reversed for direct bill payments
    List<DBOperationResult> results = insertPaymentReversedItemEvents(liccc, ChrgePaidFromAcctCtx.TYPE.get(), ChargePaidFromAccount.TYPE.get(), (ILinkPropertyInfo) ChrgePaidFromAcctCtx.DIRECTBILLPAYMENTITEM_PROP.get());

    // Add payments reversed for agency payments
    results.addAll(insertPaymentReversedItemEvents(liccc, ChrgePaidFromProdCtx.TYPE.get(), ChargePaidFromProducer.TYPE.get(), (ILinkPropertyInfo) ChrgePaidFromProdCtx.AGENCYPAYMENTITEM_PROP.get()));

    return results;
  }

  // Builds PaymentReversed events for one kind of charge-paid context. contextType selects the
  // context staging table, chargePaidType selects the transaction subtype to match, and
  // paymentItemLink names the context column that holds the public ID of the distribution item.
  // The event's invoice item and its gross and commission amounts all come from that distribution
  // item.
  private List<DBOperationResult> insertPaymentReversedItemEvents(LoaderIntegrityCheckContainerContext liccc, IEntityType contextType, IEntityType chargePaidType, ILinkPropertyInfo paymentItemLink) {

    // Get staging table and column names
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    // Distribution items supply the invoice item link and the amounts to apply, which become the
    // event's gross and commission-reserve changes with their currencies.
    String baseDistItemSTName = getStagingTableName(BaseDistItem.TYPE.get());
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String chrgePaidFromUnappliedCtxSTName = getStagingTableName(contextType);
    // The Transaction reversed-transaction link is stored as an edge. Its join-table entity type
    // gives the staging edge table, through which only transactions that have a reversal row are
    // kept.
    IEdgeLinkPropertyInfo reversalEdgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) Transaction.REVERSEDTRANSACTION_PROP.get()).asEdgeLink();
    // The last WHERE condition requires the transaction's public ID to appear in this edge table's
    // owner-link column. A charge-paid transaction without such an edge row gets no
    // PaymentReversed event.
    String reversalEdgeSTName = getTxnReversalEdgeTableName(InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType());

    // Build base Insert ItemEvent
    String itemEventInsertSQL = " INSERT INTO " + itemEventSTName +
        " ( " +
        getColumnName(ItemEvent.CURRENCY_PROP) + ", " +
        getColumnName(ItemEvent.EVENTDATE_PROP) + ", " +
        getColumnName(ItemEvent.EVENTTYPE_PROP) + ", " +
        getColumnName(ItemEvent.TRANSACTION_PROP) + ", " +
        getColumnName(ItemEvent.INVOICEITEM_PROP) + ", " +
        getColumnName(ItemEvent.GROSSAMOUNTCHANGED_AMT_PROP) + ", " +
        getColumnName(ItemEvent.GROSSAMOUNTCHANGED_CUR_PROP) + ", " +
        getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP) + ", " +
        getColumnName(ItemEvent.CMSNRESERVECHANGED_CUR_PROP) + ", " +
        getColumnName(ItemEvent.PUBLICID_DYNPROP) + " ) " +
        " SELECT " +
        "bdi." + getColumnName(InvoiceItem.CURRENCY_PROP) + ", " +
        "txn." + getColumnName(Transaction.TRANSACTIONDATE_PROP) + ", " +
        "'" + ItemEventType.TC_PAYMENTREVERSED.get().getCode() + "', " +
        "txn." + getColumnName(Transaction.PUBLICID_DYNPROP) + ", " +
        "bdi." + getColumnName(BaseDistItem.INVOICEITEM_PROP) + ", " +
        "bdi." + getColumnName(BaseDistItem.GROSSAMOUNTTOAPPLY_AMT_PROP) + ", " +
        "bdi." + getColumnName(BaseDistItem.GROSSAMOUNTTOAPPLY_CUR_PROP) + ", " +
        "bdi." + getColumnName(BaseDistItem.COMMISSIONAMOUNTTOAPPLY_AMT_PROP) + ", " +
        "bdi." + getColumnName(BaseDistItem.COMMISSIONAMOUNTTOAPPLY_CUR_PROP) + ", " +
        getDBSupport().getConcatenationSQL("'pr:'", "txn." + getColumnName(Transaction.PUBLICID_DYNPROP)) +
        " FROM " + transactionSTName + " txn, " + chrgePaidFromUnappliedCtxSTName + " ctx, " + baseDistItemSTName + " bdi," + reversalEdgeSTName + " revtrans" +
        " WHERE ctx." + getColumnName(paymentItemLink) + " = bdi." + getColumnName(BaseDistItem.PUBLICID_DYNPROP) +
        " AND ctx." + getColumnName(ChargeInvoicingCtx.TRANSACTION_PROP) + " = txn." + getColumnName(Transaction.PUBLICID_DYNPROP) +
        " AND txn." + getColumnName(Transaction.SUBTYPE_PROP) + " = '" + chargePaidType.getRelativeName() + "'" +
        " AND revtrans." + getOwnerLink(reversalEdgeLink) + " = txn." + getColumnName(Transaction.PUBLICID_DYNPROP);

    // Create ItemEvent insert
    return executeSQLAndReserveIDs(itemEventInsertSQL, ItemEvent.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  // Creates a Writeoff event for each ChargeWrittenOff transaction and its context's invoice item,
  // unless the context's writeoff is listed as an owner in the GrossWriteoff reversal edge table.
  // The gross amount changed is the transaction amount negated, so a writeoff of 50 records -50.
  // The public ID is "wie" followed by the transaction's public ID.
  private List<DBOperationResult> insertWriteoffItemEvents(LoaderIntegrityCheckContainerContext liccc) {
    // Get staging table and column names
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String contextSTName = getStagingTableName(ChargeWrittenOffCtx.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());
    // The edge form of GrossWriteoff's reversed link names the join table that records reversed
    // writeoffs. Its owner-link column feeds the NOT IN subquery below.
    IEdgeLinkPropertyInfo reversalEdgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) GrossWriteoff.REVERSEDLINK_PROP.get()).asEdgeLink();
    CheckerSQLBuilder builder = StagingCheckerSQLBuilder.INSTANCE;
    IEntityType edgeType = InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType();
    // The edge entity's table name is mapped to its staging table name through the staging checker
    // builder, instead of getStagingTableName.
    String cmsnReductionReversalSTName = builder.transformTableName(TableMetadata.getTableName(edgeType));

    List<Pair<String, String>> whenThenList = new ArrayList<>();
    whenThenList.add(new Pair<>("txn." + getColumnName(Transaction.REVERSED_PROP) + " = " + TRUE + " ", "'r:'"));

    // Build base Insert ItemEvent
    String itemEventInsertSQL = " INSERT INTO " + itemEventSTName +
        " ( " +
        getColumnName(ItemEvent.CURRENCY_PROP) + ", " +
        getColumnName(ItemEvent.EVENTDATE_PROP) + ", " +
        getColumnName(ItemEvent.EVENTTYPE_PROP) + ", " +
        getColumnName(ItemEvent.TRANSACTION_PROP) + ", " +
        getColumnName(ItemEvent.INVOICEITEM_PROP) + ", " +
        getColumnName(ItemEvent.GROSSAMOUNTCHANGED_AMT_PROP) + ", " +
        getColumnName(ItemEvent.GROSSAMOUNTCHANGED_CUR_PROP) + ", " +
        getColumnName(ItemEvent.PUBLICID_DYNPROP) + " ) " +
        " SELECT " +
        "ii." + getColumnName(InvoiceItem.CURRENCY_PROP) + ", " +
        "txn." + getColumnName(Transaction.TRANSACTIONDATE_PROP) + ", " +
        "'" + ItemEventType.TC_WRITEOFF.get().getCode() + "', " +
        "txn." + getColumnName(Transaction.PUBLICID_DYNPROP) + ", " +
        "ii." + getColumnName(InvoiceItem.PUBLICID_DYNPROP) + ", " +
        "-txn." + getColumnName(Transaction.AMOUNT_AMT_PROP) + ", " +
        "txn." + getColumnName(Transaction.AMOUNT_CUR_PROP) + ", " +
        getDBSupport().getConcatenationSQL("'wie'", "txn." + getColumnName(Transaction.PUBLICID_DYNPROP)) +
        " FROM " + transactionSTName + " txn, " + contextSTName + " ctx, " + invoiceItemSTName + " ii" +
        " WHERE txn." + getSubtypeCol() + " = '" + ChargeWrittenOff.TYPE.get().getRelativeName() + "' " +
        " AND ctx." + getColumnName(ChargeWrittenOffCtx.TRANSACTION_PROP) + " = txn." + getColumnName(Transaction.PUBLICID_DYNPROP) +
        " AND ctx." + getColumnName(ChargeWrittenOffCtx.INVOICEITEM_PROP) + " = ii." + getColumnName(InvoiceItem.PUBLICID_DYNPROP) +
        " AND ctx." + getColumnName(ChargeWrittenOffCtx.WRITEOFF_PROP) + " NOT IN (" +
        " SELECT " + getOwnerLink(reversalEdgeLink) + " FROM " + cmsnReductionReversalSTName + " )";

    // Create ItemEvent insert
    return executeSQLAndReserveIDs(itemEventInsertSQL, ItemEvent.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  // Creates a WriteoffRev event for each ChargeWrittenOffCtx row whose writeoff appears as an
  // owner in the GrossWriteoff reversal edge table. The row is joined to its transaction and
  // invoice item. As with writeoffs, the gross amount changed is the negated transaction amount,
  // so 50 becomes -50. The public ID is "wrie" followed by the transaction's public ID.
  private List<DBOperationResult> insertWriteoffReversalItemEvents(LoaderIntegrityCheckContainerContext liccc) {
    // Get staging table and column names
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String contextSTName = getStagingTableName(ChargeWrittenOffCtx.TYPE.get());
    String invoiceItemSTName = getStagingTableName(InvoiceItem.TYPE.get());
    // The same edge table as in the writeoff insert is joined here directly instead of excluded.
    // Because of this, the two statements select complementary sets of writeoff context rows.
    IEdgeLinkPropertyInfo reversalEdgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) GrossWriteoff.REVERSEDLINK_PROP.get()).asEdgeLink();
    CheckerSQLBuilder builder = StagingCheckerSQLBuilder.INSTANCE;
    IEntityType edgeType = InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType();
    // If a writeoff has several rows in this edge table, the plain join returns one event row per
    // matching edge row.
    String writeoffReversalSTName = builder.transformTableName(TableMetadata.getTableName(edgeType));

    // Build base Insert ItemEvent
    String itemEventInsertSQL = " INSERT INTO " + itemEventSTName +
        " ( " +
        getColumnName(ItemEvent.CURRENCY_PROP) + ", " +
        getColumnName(ItemEvent.EVENTDATE_PROP) + ", " +
        getColumnName(ItemEvent.EVENTTYPE_PROP) + ", " +
        getColumnName(ItemEvent.TRANSACTION_PROP) + ", " +
        getColumnName(ItemEvent.INVOICEITEM_PROP) + ", " +
        getColumnName(ItemEvent.GROSSAMOUNTCHANGED_AMT_PROP) + ", " +
        getColumnName(ItemEvent.GROSSAMOUNTCHANGED_CUR_PROP) + ", " +
        getColumnName(ItemEvent.PUBLICID_DYNPROP) + " ) " +
        " SELECT " +
        "ii." + getColumnName(InvoiceItem.CURRENCY_PROP) + ", " +
        "txn." + getColumnName(Transaction.TRANSACTIONDATE_PROP) + ", " +
        "'" + ItemEventType.TC_WRITEOFFREV.get().getCode() + "', " +
        "txn." + getColumnName(Transaction.PUBLICID_DYNPROP) + ", " +
        "ii." + getColumnName(InvoiceItem.PUBLICID_DYNPROP) + ", " +
        "-txn." + getColumnName(Transaction.AMOUNT_AMT_PROP) + ", " +
        "txn." + getColumnName(Transaction.AMOUNT_CUR_PROP) + ", " +
        getDBSupport().getConcatenationSQL("'wrie'", "txn." + getColumnName(Transaction.PUBLICID_DYNPROP)) +
        " FROM " + transactionSTName + " txn, " + contextSTName + " ctx, " + invoiceItemSTName + " ii, " + writeoffReversalSTName + " rc " +
        " WHERE ctx." + getSubtypeCol() + " = '" + ChargeWrittenOffCtx.TYPE.get().getRelativeName() + "' " +
        " AND ctx." + getColumnName(ChargeWrittenOffCtx.TRANSACTION_PROP) + " = txn." + getColumnName(Transaction.PUBLICID_DYNPROP) +
        " AND ctx." + getColumnName(ChargeWrittenOffCtx.INVOICEITEM_PROP) + " = ii." + getColumnName(InvoiceItem.PUBLICID_DYNPROP) +
        " AND rc." + getOwnerLink(reversalEdgeLink) + " = ctx." + getColumnName(ChargeWrittenOffCtx.WRITEOFF_PROP);

    // Create ItemEvent insert
    return executeSQLAndReserveIDs(itemEventInsertSQL, ItemEvent.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  // Returns the fixed name that identifies this loader callback.
  public String getName() {
    return "ItemEventLoaderCallback";
  }

  // Returns a fixed short description of what this callback does.
  public String getDescription() {
    return "Create Item Events.";
  }

}
