/*
 * Builds and runs INSERT ... SELECT statements that turn staged producer payments into accounting
 * rows: each outgoing producer payment becomes a sent transaction, each voided one also gets a
 * negated reversal transaction and a join-table row linking it to the original, and each incoming
 * producer payment becomes a received transaction. Rows are tied together by string keys made by
 * prefixing a payment public ID ('ps:', 'psr:', 'pr:', 'v:'), so a later statement finds earlier
 * rows by rebuilding the same key instead of reading generated IDs back. populateTransactionTable
 * runs the steps in a fixed order: a transaction's context must exist before its line items,
 * because the line-item query joins through the context table, and the incoming payments'
 * REVERSALDATE is cleared only after it has been copied as the received transaction date. A single
 * flag decides whether producers and T-accounts are read from the live tables or from staging.
 */
package com.elnovio.bc.system.staging;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.system.database.checker.CheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.ProdPymtRecdContext;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ProducerPaymentRecd;
import gw.bc.accounting.transaction.entity.ProducerPaymentSent;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.payment.entity.OutgoingPayment;
import gw.bc.payment.entity.OutgoingProducerPmnt;
import gw.bc.producer.entity.IncomingProducerPayment;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerPayment;
import gw.bc.producer.typekey.ProducerPaymentStatus;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates producer payment transactions (plus contexts, line items, etc.) from the staged producer payments.
 *
 * Voided payments get a second, reversing transaction that is linked to the original through the reversal edge.
 */
public class ProducerPaymentLoaderCallback extends TransactionsLoaderCallbackBase {

  @Override
  public String getName() {
    return "ProducerPaymentLoaderCallback";
  }

  @Override
  public String getDescription() {
    return "Create ProducerPaymentSent transactions from ProducerPayment and OutgoingPayment.";
  }

  @Override
  protected List<DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc) {

    // True when the producers already live in the main tables; it switches the producer and
    // T-account sources from staging to live tables in the received-payment and line-item queries,
    // and changes how T-accounts are matched to their patterns.
    boolean existingProducers = loadingOnExistingProducers(liccc);

    // Collects each statement's results in the order the statements run, so the caller gets one
    // combined list.
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();

    // INSERT INTO transaction key part
    List<DBOperationResult> transactionSentInsertResult = insertSentTransactions(liccc);
    // The sent contexts below find these rows by transaction number, so this insert must run
    // before them.
    results.addAll(transactionSentInsertResult);

    // INSERT INTO transaction context key part
    List<DBOperationResult> transactionPaymentSentContextResult =
        insertPaymentSentTxnContext(liccc, getDBSupport().getConcatenationSQL("'ps:'", "pp." + ProducerPayment.PUBLICID_DYNPROP.getColumnName()));
    // The 'ps:' key matches the transaction number written by insertSentTransactions, so a context
    // is made for each sent transaction whose payment is in the staging table.
    results.addAll(transactionPaymentSentContextResult);

    // INSERT INTO reverse transaction key part
    List<DBOperationResult> transactionReversedSentInsertResult = insertReversedSentTransactions(liccc);
    // Only voided payments produce rows here; the 'psr:' prefix keeps their numbers distinct from
    // the 'ps:' rows of the same payment.
    results.addAll(transactionReversedSentInsertResult);

    // INSERT INTO reverse transaction context key part
    List<DBOperationResult> transactionPaymentSentReversedContextResult =
        insertPaymentSentTxnContext(liccc, getDBSupport().getConcatenationSQL("'psr:'", "pp." + ProducerPayment.PUBLICID_DYNPROP.getColumnName()));
    // Same context insert keyed by 'psr:', so it matches only the reversal transactions just
    // added; non-voided payments find no partner row and add nothing.
    results.addAll(transactionPaymentSentReversedContextResult);

    // INSERT INTO reverse transaction edge key part
    List<DBOperationResult> edgeReversalInsertResult = insertReversalEdgeRow(liccc);
    // Needs both the 'ps:' and 'psr:' transactions to exist already, since the edge row names them
    // by those public IDs.
    results.addAll(edgeReversalInsertResult);

    // insert line items
    List<DBOperationResult> sentLineItemInsertResults = insertTwoLineItems(liccc, ProducerPaymentSent.TYPE.get(),
        existingProducers,
        TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get()),
        TAccountPatternKey.CASH.get(Producer.TYPE.get()));
    // Covers both the sent and the reversal transactions, as they share the ProducerPaymentSent
    // subtype; a payment of 100 debits commissions payable and credits cash, while its -100
    // reversal credits commissions payable and debits cash, each line for 100.
    results.addAll(sentLineItemInsertResults);

    // INSERT INTO transaction key part
    List<DBOperationResult> transactionRecdInsertResult = insertRecdTransactions(liccc, existingProducers);
    // The received-payment chain follows the same pattern as the sent one: transaction, then
    // context, then line items.
    results.addAll(transactionRecdInsertResult);

    // INSERT INTO transaction context key part
    List<DBOperationResult> paymentRecdCxtInsertResult = insertPaymentRecdTxnContext(liccc, existingProducers);
    // Finds the received transactions by rebuilding their 'pr:' transaction number.
    results.addAll(paymentRecdCxtInsertResult);

    // insert line items
    List<DBOperationResult> recdLineItemInsertResults = insertTwoLineItems(liccc, ProducerPaymentRecd.TYPE.get(),
        existingProducers,
        TAccountPatternKey.CASH.get(Producer.TYPE.get()),
        TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get()));
    // Debit and credit patterns are swapped relative to the sent line items: a received payment
    // debits cash and credits commissions payable.
    results.addAll(recdLineItemInsertResults);

    // Must stay last: insertRecdTransactions reads REVERSALDATE as the transaction date, so
    // clearing it earlier would leave the received transactions with null dates.
    List<DBOperationResult> updateReversalDateResult = updateReversalDateSQL(liccc);
    results.addAll(updateReversalDateResult);

    return results;
  }

  /**
   * Insert sent transactions
   *
   * @param liccc The IntegrityCheckContainerContext context
   * @return list of result
   */
  @SuppressWarnings({"UnusedDeclaration"})
  protected List<DBOperationResult> insertSentTransactions(LoaderIntegrityCheckContainerContext liccc) {

    // Every table here is a staging table; the sent side never reads producer rows, so the
    // existing-producers flag is not needed.
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String producerPaymentSTName = getStagingTableName(ProducerPayment.TYPE.get());
    String outgoingPaymentSTName = getStagingTableName(OutgoingPayment.TYPE.get());

    // One WHEN/THEN pair for the CASE that fills REVERSED: 1 when the payment's status code is
    // voided, otherwise the default 0.
    List<Pair> whenThenList = new ArrayList<Pair>();
    whenThenList.add(new Pair("pp." + getColumnName(ProducerPayment.STATUS_PROP.get()) + " = '" +
        ProducerPaymentStatus.TC_VOIDED.get().getCode() + "'", "1"));

    // Inserts one row per producer payment and outgoing payment pair joined on the payment public
    // ID; basis amount is fixed at 0 with the amount currency, and the paid date becomes the
    // transaction date. Transaction number and public ID are the same key, e.g. payment public ID
    // abc gives ps:abc for both. A payment with no outgoing payment gets no transaction, and one
    // with two outgoing payments would get two rows sharing that key.
    String transactionInsertSQL =
        "INSERT INTO " + transactionSTName + " ( " +
            ProducerPaymentSent.SUBTYPE_DYNPROP.getColumnName() + ", " +
            getColumnName(ProducerPaymentSent.AMOUNT_AMT_PROP.get()) + ", " +
            getColumnName(ProducerPaymentSent.AMOUNT_CUR_PROP.get()) + ", " +
            getColumnName(ProducerPaymentSent.BASIS_AMT_PROP.get()) + ", " +
            getColumnName(ProducerPaymentSent.BASIS_CUR_PROP.get()) + ", " +
            getColumnName(ProducerPaymentSent.CURRENCY_PROP.get()) + ", " +
            getColumnName(ProducerPaymentSent.TRANSACTIONDATE_PROP.get()) + ", " +
            getColumnName(ProducerPaymentSent.TRANSACTIONNUMBER_PROP.get()) + ", " +
            ProducerPaymentSent.PUBLICID_DYNPROP.getColumnName() + ", " +
            getColumnName(ProducerPaymentSent.REVERSED_PROP.get()) + " ) " +

            "SELECT " +
            "'" + ProducerPaymentSent.TYPE.get().getRelativeName() + "', " +
            "op." + getColumnName(OutgoingPayment.AMOUNT_AMT_PROP.get()) + ", " +
            "op." + getColumnName(OutgoingPayment.AMOUNT_CUR_PROP.get()) + ", " +
            "0, " +
            "op." + getColumnName(OutgoingPayment.AMOUNT_CUR_PROP.get()) + ", " +
            "op." + getColumnName(OutgoingPayment.CURRENCY_PROP.get()) + ", " +
            "op." + getColumnName(OutgoingPayment.PAIDDATE_PROP.get()) + ", " +
            getDBSupport().getConcatenationSQL("'ps:'", "pp." + ProducerPayment.PUBLICID_DYNPROP.getColumnName()) + ", " +       /* TRANSACTIONNUMBER */
            getDBSupport().getConcatenationSQL("'ps:'", "pp." + ProducerPayment.PUBLICID_DYNPROP.getColumnName()) + ", " +       /* PUBLICID */
            getDBSupport().buildCaseExpression("", whenThenList, "0") + " " +
            "FROM " + producerPaymentSTName + " pp, " +
            outgoingPaymentSTName + " op " +
            "WHERE " +
            "op." + getColumnName(OutgoingProducerPmnt.PRODUCERPAYMENT_PROP.get()) + " = " +
            "pp." + ProducerPayment.PUBLICID_DYNPROP.getColumnName();

    return executeSQLAndReserveIDs(transactionInsertSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Inserts into the context table - PaymentSent
   *
   * @param liccc The IntegrityCheckContainerContext context
   * @param transactionIDSql A SQL to return the generated transaction ids
   * @return list of result
   */
  @SuppressWarnings({"UnusedDeclaration"})
  protected List<DBOperationResult> insertPaymentSentTxnContext(
      LoaderIntegrityCheckContainerContext liccc, String transactionIDSql) {

    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String producerPaymentSTName = getStagingTableName(ProducerPayment.TYPE.get());

    // get the context information
    String publicIDSql = getPublicIDSQL(ProducerContext.TYPE.get(), "pp.publicid");
    // Asks the accounting context mapping which context entity and subtype belong to the
    // ProducerPaymentSent transaction type; the entity picks the staging table and the subtype
    // name is written into each row.
    Pair<IEntityType, SubtypeKey> contextInfo =
        BCDependencies.accounting().getTransactionContextMapping()
          .getContextAndSubtype(gw.bc.accounting.transaction.typekey.Transaction.TC_PRODUCERPAYMENTSENT.get());
    String contextSTName = getStagingTableName(contextInfo.getFirst());
    String contextTableSubtype = contextInfo.getSecond().getName();

    // Pairs staged transactions with staged payments and keeps those whose transaction number
    // equals the key expression passed in, so one method serves both sent rows ('ps:') and
    // reversal rows ('psr:'). The context holds the transaction's public ID and currency plus the
    // payment's producer and public ID.
    String contextInsertSQL =
    "INSERT INTO " + contextSTName + " ( " +
        ProducerContext.SUBTYPE_DYNPROP.getColumnName() + ", " +
        getColumnName(ProducerContext.TRANSACTION_PROP.get()) + ", " +
        getColumnName(ProducerContext.CURRENCY_PROP.get()) + ", " +
        getColumnName(ProducerContext.PRODUCER_PROP.get()) + ", " +
        getColumnName(ProducerContext.PRODUCERPAYMENT_PROP.get()) + ", " +
        ProducerContext.PUBLICID_DYNPROP.getColumnName() + " ) " +

        "SELECT " +
        "'" + contextTableSubtype + "', " +
        "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + ", " +
        "t." + getColumnName(Transaction.CURRENCY_PROP) + ", " +
        "pp." + getColumnName(ProducerPayment.PRODUCER_PROP.get()) + ", " +
        "pp." + ProducerPayment.PUBLICID_DYNPROP.getColumnName() + ", " +
        publicIDSql + " " +
        "FROM " + transactionSTName + " t, " +
        producerPaymentSTName + " pp " +
        "WHERE " +
        "t." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " = " + transactionIDSql;

    return executeSQLAndReserveIDs(contextInsertSQL, ProducerContext.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Inserts a reversal transaction for each voided payment.
   * <pre>
   *  - the amount is the negative of the payment amount
   *  - PublicID starts with psr:
   *  - TransactionNumber starts with psr:
   * </pre>
   *
   * @param liccc The IntegrityCheckContainerContext context
   * @return list of result
   */
  @SuppressWarnings({"UnusedDeclaration"})
  protected List<DBOperationResult> insertReversedSentTransactions(LoaderIntegrityCheckContainerContext liccc) {

    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String producerPaymentSTName = getStagingTableName(ProducerPayment.TYPE.get());
    String outgoingPaymentSTName = getStagingTableName(OutgoingPayment.TYPE.get());

    // Both prefixes must match those used by insertReversalEdgeRow and the second
    // insertPaymentSentTxnContext call, or the edge and context rows will not find these
    // transactions.
    String transactionNumberPrefix = "'psr:'";
    String publicIDPrefix = "'psr:'";
    // Same column mapping as the sent insert except that the amount is negated and REVERSED is not
    // set; the extra status condition keeps only voided payments. Example: a voided payment xyz
    // paid 250 yields amount -250 with number and public ID psr:xyz.
    String transactionInsertSQL =
        "INSERT INTO " + transactionSTName + " ( " +
            ProducerPaymentSent.SUBTYPE_DYNPROP.getColumnName() + ", " +
            getColumnName(ProducerPaymentSent.AMOUNT_AMT_PROP.get()) + ", " +
            getColumnName(ProducerPaymentSent.AMOUNT_CUR_PROP.get()) + ", " +
            getColumnName(ProducerPaymentSent.BASIS_AMT_PROP.get()) + ", " +
            getColumnName(ProducerPaymentSent.BASIS_CUR_PROP.get()) + ", " +
            getColumnName(ProducerPaymentSent.CURRENCY_PROP.get()) + ", " +
            getColumnName(ProducerPaymentSent.TRANSACTIONDATE_PROP.get()) + ", " +
            getColumnName(ProducerPaymentSent.TRANSACTIONNUMBER_PROP.get()) + ", " +
            ProducerPaymentSent.PUBLICID_DYNPROP.getColumnName() + " ) " +

            "SELECT " +
            "'" + ProducerPaymentSent.TYPE.get().getRelativeName() + "', " +
            "-op." + getColumnName(OutgoingPayment.AMOUNT_AMT_PROP.get()) + ", " + /* reverse the amount */
            "op." + getColumnName(OutgoingPayment.AMOUNT_CUR_PROP.get()) + ", " +
            "0, " +
            "op." + getColumnName(OutgoingPayment.AMOUNT_CUR_PROP.get()) + ", " +
            "op." + getColumnName(OutgoingPayment.CURRENCY_PROP.get()) + ", " +
            "op." + getColumnName(OutgoingPayment.PAIDDATE_PROP.get()) + ", " +
            getDBSupport().getConcatenationSQL(transactionNumberPrefix, "pp." + ProducerPayment.PUBLICID_DYNPROP.getColumnName())+ ", "  +   /* TRANSACTIONNUMBER */
            getDBSupport().getConcatenationSQL(publicIDPrefix, "pp." + ProducerPayment.PUBLICID_DYNPROP.getColumnName())+ " "  +           /* PUBLICID */

            "FROM " + producerPaymentSTName + " pp, " +
            outgoingPaymentSTName + " op " +
            "WHERE " +
            "op." + getColumnName(OutgoingProducerPmnt.PRODUCERPAYMENT_PROP.get()) + " = " +
            "pp." + ProducerPayment.PUBLICID_DYNPROP.getColumnName() + " AND " +
            "pp." + getColumnName(ProducerPayment.STATUS_PROP.get()) + " = '" +
            ProducerPaymentStatus.TC_VOIDED.get().getCode() + "'";
    return executeSQLAndReserveIDs(transactionInsertSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Generates the SQL to insert reversal edge rows.
   *
   * @return list of result
   */
  @SuppressWarnings({"UnusedDeclaration"})
  protected List<DBOperationResult> insertReversalEdgeRow(LoaderIntegrityCheckContainerContext liccc) {

    // Reads only the staged producer payments; no transaction table is joined, because both link
    // values are rebuilt from the payment public ID.
    String producerPaymentSTName = getStagingTableName(ProducerPayment.TYPE.get());

    // linked entity information
    IEdgeLinkPropertyInfo reversalEdgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) Transaction.REVERSEDTRANSACTION_PROP.get()).asEdgeLink();

    // edge information - to determine table name
    CheckerSQLBuilder builder = StagingCheckerSQLBuilder.INSTANCE;
    // The reversed-transaction link is an edge link kept in its own join table; that table's
    // entity type says where the rows go.
    IEntityType edgeType = InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType();
    // The join table's name goes through the staging SQL builder, as the other tables here go
    // through getStagingTableName.
    String reversalTableName = builder.transformTableName(TableMetadata.getTableName(edgeType));
    // For a voided payment xyz this writes public ID v:xyz, owner psr:xyz (the reversing
    // transaction) and foreign entity ps:xyz (the original), so the reversal's ReversedTransaction
    // points at the transaction it reverses. Non-voided payments get no edge row.
    String edgeInsertSql =
        "INSERT INTO " + reversalTableName + " (" +
            ProducerPayment.PUBLICID_DYNPROP.getColumnName() + ", " +
            getOwnerLink(reversalEdgeLink) + ", " +
            getForeignEntityLink(reversalEdgeLink) + ") " +

            "SELECT " + getDBSupport().getConcatenationSQL("'v:'", ProducerPayment.PUBLICID_DYNPROP.getColumnName()) + ", " +
            getDBSupport().getConcatenationSQL("'psr:'", ProducerPayment.PUBLICID_DYNPROP.getColumnName()) + ", " +
            getDBSupport().getConcatenationSQL("'ps:'", ProducerPayment.PUBLICID_DYNPROP.getColumnName()) + " " +
            "FROM " + producerPaymentSTName + " " +
            "WHERE " + getColumnName(ProducerPayment.STATUS_PROP.get()) + " = " + "'" +
            ProducerPaymentStatus.TC_VOIDED.get().getCode() + "'";

    // The edge type, not Transaction, is passed so the results are recorded against the join-table
    // entity.
    return executeSQLAndReserveIDs(edgeInsertSql, edgeType, liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Creates one ProducerPaymentRecd transaction for each staged incoming producer payment whose
   * producer is found in the chosen producer table; an incoming payment whose producer is missing
   * there produces nothing.
   */
  protected List<DBOperationResult> insertRecdTransactions(LoaderIntegrityCheckContainerContext liccc, boolean existingProducers) {

    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    // With existing producers the join reads the live producer table, otherwise the staged one;
    // both are matched on producer public ID.
    String producerSTName = existingProducers
        ? getDBTableName(Producer.TYPE.get()) : getStagingTableName(Producer.TYPE.get());
    String incomingPaymentSTName = getStagingTableName(IncomingProducerPayment.TYPE.get());

    // Unlike the sent side, the public ID is built by getPublicIDSQL rather than reusing the 'pr:'
    // key, so later steps rebuild the transaction number to find these rows.
    String publicIDSql = getPublicIDSQL(Transaction.TYPE.get(), "ip.publicid");

    // The incoming payment's REVERSALDATE becomes the transaction date, and basis amount is 0 with
    // the amount currency as on the sent side. Example: incoming payment ip7 gets transaction
    // number pr:ip7.
    String transactionInsertSQL =
        "INSERT INTO " + transactionSTName + " ( " +
            ProducerPaymentRecd.SUBTYPE_DYNPROP.getColumnName() + ", " +
            getColumnName(ProducerPaymentRecd.AMOUNT_AMT_PROP.get()) + ", " +
            getColumnName(ProducerPaymentRecd.AMOUNT_CUR_PROP.get()) + ", " +
            getColumnName(ProducerPaymentRecd.BASIS_AMT_PROP.get()) + ", " +
            getColumnName(ProducerPaymentRecd.BASIS_CUR_PROP.get()) + ", " +
            getColumnName(ProducerPaymentRecd.CURRENCY_PROP.get()) + ", " +
            getColumnName(ProducerPaymentRecd.TRANSACTIONDATE_PROP.get()) + ", " +
            getColumnName(ProducerPaymentRecd.TRANSACTIONNUMBER_PROP.get()) + ", " +
            ProducerPaymentRecd.PUBLICID_DYNPROP.getColumnName() + " ) " +

            "SELECT " +
            "'" + ProducerPaymentRecd.TYPE.get().getRelativeName() + "', " +
            "ip." + getColumnName(IncomingProducerPayment.AMOUNT_AMT_PROP.get()) + ", " +
            "ip." + getColumnName(IncomingProducerPayment.AMOUNT_CUR_PROP.get()) + ", " +
            "0, " +
            "ip." + getColumnName(IncomingProducerPayment.AMOUNT_CUR_PROP.get()) + ", " +
            "ip." + getColumnName(IncomingProducerPayment.CURRENCY_PROP.get()) + ", " +
            "ip." + getColumnName(IncomingProducerPayment.REVERSALDATE_PROP.get()) + ", " +
            getDBSupport().getConcatenationSQL("'pr:'","ip." + IncomingProducerPayment.PUBLICID_DYNPROP.getColumnName()) + ", " +  /* TRANSACTIONNUMBER */
            publicIDSql + " " +                                                                                                    /* PUBLICID */

            "FROM " + producerSTName + " p, " +
            incomingPaymentSTName + " ip " +
            "WHERE " +
            "ip." + getColumnName(IncomingProducerPayment.PRODUCER_PROP.get()) + " = " +
            "p." + Producer.PUBLICID_DYNPROP.getColumnName();

    return executeSQLAndReserveIDs(transactionInsertSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Inserts into the context table - PaymentRecd
   *
   * @param liccc The IntegrityCheckContainerContext context
   * @return list of result
   */
  @SuppressWarnings({"UnusedDeclaration"})
  protected List<DBOperationResult> insertPaymentRecdTxnContext(LoaderIntegrityCheckContainerContext liccc, boolean existingProducers) {

    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    // Must use the same producer source as insertRecdTransactions, or the joins would keep a
    // different set of incoming payments.
    String producerSTName = existingProducers
            ? getDBTableName(Producer.TYPE.get()) : getStagingTableName(Producer.TYPE.get());
    String incomingPaymentSTName = getStagingTableName(IncomingProducerPayment.TYPE.get());

    // get the context information
    String publicIDSql = getPublicIDSQL(ProducerContext.TYPE.get(), "ip.publicid");
    // Looks up the context entity and subtype mapped to the ProducerPaymentRecd type, as the sent
    // side does for its own type.
    Pair<IEntityType, SubtypeKey> contextInfo =
        BCDependencies.accounting().getTransactionContextMapping()
          .getContextAndSubtype(gw.bc.accounting.transaction.typekey.Transaction.TC_PRODUCERPAYMENTRECD.get());
    String contextSTName = getStagingTableName(contextInfo.getFirst());
    String contextTableSubtype = contextInfo.getSecond().getName();

    // received transactions are matched by their transaction number
    String transactionNumberPrefix = "'pr:'";
    // Three-way join of the transaction by its 'pr:' number, the incoming payment it came from,
    // and that payment's producer; the context stores the producer's and incoming payment's public
    // IDs so the line-item query can join back through them.
    String contextInsertSQL =
        "INSERT INTO " + contextSTName + " ( " +
            ProducerContext.SUBTYPE_DYNPROP.getColumnName() + ", " +
            getColumnName(ProducerContext.TRANSACTION_PROP.get()) + ", " +
            getColumnName(ProducerContext.CURRENCY_PROP.get()) + ", " +
            getColumnName(ProducerContext.PRODUCER_PROP.get()) + ", " +
            getColumnName(ProdPymtRecdContext.INCOMINGPAYMENT_PROP.get()) + ", " +
            ProducerContext.PUBLICID_DYNPROP.getColumnName() + " ) " +

            "SELECT " +
            "'" + contextTableSubtype + "', " +
            "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + ", " +
            "t." + getColumnName(Transaction.CURRENCY_PROP) + ", " +
            "p." + Producer.PUBLICID_DYNPROP.getColumnName() + ", " +
            "ip." + IncomingProducerPayment.PUBLICID_DYNPROP.getColumnName() + ", " +
            publicIDSql + " " +
            "FROM " + transactionSTName + " t, " +
            producerSTName + " p, " +
            incomingPaymentSTName + " ip " +
            "WHERE " +
            "t." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " = " +
            getDBSupport().getConcatenationSQL(transactionNumberPrefix,"ip." + IncomingProducerPayment.PUBLICID_DYNPROP.getColumnName())+ " AND " +
            "ip." + getColumnName(IncomingProducerPayment.PRODUCER_PROP.get()) + " = " +
            "p." + Producer.PUBLICID_DYNPROP.getColumnName();

    return executeSQLAndReserveIDs(contextInsertSQL, ProducerContext.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Writes the two line items that balance each transaction of one subtype: one pass with the
   * debit pattern, one with the credit pattern, both against producer-owned T-accounts. Each pass
   * flips to the other side when a transaction amount is not positive.
   */
  protected List<DBOperationResult> insertTwoLineItems(LoaderIntegrityCheckContainerContext liccc,
                                                       IEntityType transactionSubtype,
                                                       boolean existingProducers,
                                                       TAccountPattern debitPattern,
                                                       TAccountPattern creditPattern) {

    ArrayList<DBOperationResult> results = new ArrayList<DBOperationResult>();

    // Runs before the credit pass, but neither pass reads the other's rows, so the two are
    // independent.
    List<DBOperationResult> debitLineItemResult = insertProducerPaymentLineItem(
        liccc, transactionSubtype, LedgerSide.TC_DEBIT.get(), debitPattern, Producer.TYPE.get(), existingProducers);
    results.addAll(debitLineItemResult);

    List<DBOperationResult> creditLineItemResult = insertProducerPaymentLineItem(
        liccc, transactionSubtype, LedgerSide.TC_CREDIT.get(), creditPattern, Producer.TYPE.get(), existingProducers);
    results.addAll(creditLineItemResult);

    return results;
  }

  /**
   * Inserts one line item per transaction of the given subtype that joins to its context, its
   * producer, and that producer's T-account for the given pattern; a transaction lacking any of
   * these gets no line item from this pass.
   */
  protected List<DBOperationResult> insertProducerPaymentLineItem(LoaderIntegrityCheckContainerContext liccc,
                                                                  IEntityType transactionSubtype,
                                                                  LedgerSide ledgerSide,
                                                                  TAccountPattern tAccountPattern,
                                                                  IEntityType tAccountOwner,
                                                                  boolean existingProducers) {

    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    // Existing producers already have live T-accounts, so producer and T-account both come from
    // the live tables; otherwise both come from staging.
    String taccountSTName = existingProducers ? getDBTableName(TAccount.TYPE.get()) : getStagingTableName(TAccount.TYPE.get());
    String producerSTName = existingProducers ? getDBTableName(Producer.TYPE.get()) : getStagingTableName(Producer.TYPE.get());
    String contextSTName = getStagingTableName(ProducerContext.TYPE.get());
    // Pattern and owner-pattern tables are read from the live tables whatever the flag.
    String taccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName = getDBTableName(TAccountOwnerPattern.TYPE.get());

    // Side written when the transaction amount is not positive.
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip(ledgerSide);
    // Compared as string literals in the WHERE clause to pick the single pattern: the T-account
    // name here and the owner type's relative name below.
    String tAccountName = tAccountPattern.getTAccountName();
    String tAccountOwnerName = tAccountOwner.getRelativeName();

    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");

    // The CASE picks the line type: the requested side when the amount is above 0, the opposite
    // side otherwise, so a -100 reversal on the debit pass becomes a credit line. An amount of
    // exactly 0 also takes the opposite side.
    List<Pair> whenThenList = new ArrayList<Pair>();
    whenThenList.add(new Pair("t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + " > 0 ",
                                           "'" + ledgerSide.getCode() + "'"));

    // Amount is stored as ABS of the transaction amount, so the sign survives only in the chosen
    // side. The pattern join uses the pattern ID for live T-accounts and the pattern public ID for
    // staged ones, T-accounts are found through the producer's hidden T-account container, and
    // charge-rollup patterns are excluded.
    String lineItemInsertSQL =
          "INSERT INTO " + lineItemSTName + " ( " +
              LineItem.PUBLICID_DYNPROP.getColumnName() + ", " +
              getColumnName(LineItem.TYPE_PROP.get()) + ", " +
              getColumnName(LineItem.AMOUNT_AMT_PROP.get()) + ", " +
              getColumnName(LineItem.AMOUNT_CUR_PROP.get()) + ", " +
              getColumnName(LineItem.CURRENCY_PROP.get()) + ", " +
              getColumnName(LineItem.TACCOUNT_PROP.get()) + ", " +
              getColumnName(LineItem.TRANSACTION_PROP.get()) + " ) " +

          "SELECT " +
              publicIDSql + ", " +
              getDBSupport().buildCaseExpression("", whenThenList, "'" + oppositeLedgerSide.getCode() + "'") + ", " +
              "ABS( t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + "), " +
              "t." + getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", " +
              "t." + getColumnName(Transaction.CURRENCY_PROP.get()) + ", " +
              "ta." + TAccount.PUBLICID_DYNPROP.getColumnName() + ", " +
              "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " " +

          "FROM " + transactionSTName + " t, " +
                    taccountSTName + " ta, " +
                    taccountPatternTableName + " tap, " +
                    taccountOwnerPatternTableName + " taop, " +
                    producerSTName + " p, " +
                    contextSTName + " cxt " +

          "WHERE " +
              "t." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = " + "'"+ transactionSubtype.getRelativeName() + "' " + " AND " +
              "tap." + getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get()) + " = " + FALSE + " AND " +

              "ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = " + "tap." +
               (existingProducers ? TAccountPattern.ID_DYNPROP.getColumnName() : TAccountPattern.PUBLICID_DYNPROP.getColumnName()) + " AND " +
              "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) + " = " + "p." + getColumnName(Producer.HIDDENTACCOUNTCONTAINER_PROP.get()) + " AND " +

              "tap." + getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get()) + " = " +
              "taop." + TAccountOwnerPattern.ID_DYNPROP.getColumnName() + " AND " +
              "taop." + getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get()) + " = " + "'" + tAccountOwnerName + "'" + " AND " +
              "tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get())  + " = " + "'" + tAccountName + "'" + " AND " +

              "cxt." + getColumnName(ProducerContext.PRODUCER_PROP.get()) + " = " + "p." + Producer.PUBLICID_DYNPROP.getColumnName() + " AND " +
              "cxt." + getColumnName(ProducerContext.TRANSACTION_PROP.get()) + " = " + "t." + Transaction.PUBLICID_DYNPROP.getColumnName();

    return executeSQLAndReserveIDs(lineItemInsertSQL, LineItem.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  //Clears REVERSALDATE on the staged IncomingProducerPayment rows after it has been used
  //as the transaction date of the received transactions.
  private List<DBOperationResult> updateReversalDateSQL(LoaderIntegrityCheckContainerContext liccc) {
    String incomingPaymentTableName = getStagingTableName(
        IncomingProducerPayment.TYPE.get());
    // No WHERE clause: every staged incoming payment row is cleared, not only those that produced
    // a received transaction.
    String updateSQL =
     "UPDATE " + incomingPaymentTableName + " SET " +
      getColumnName(IncomingProducerPayment.REVERSALDATE_PROP.get()) + " = NULL";
    // Uses executeSQL rather than executeSQLAndReserveIDs, as this step only updates existing
    // rows.
    return executeSQL(updateSQL, IncomingProducerPayment.TYPE.get(), liccc, SQLStatementType.TC_UPDATE.get());
  }
}
