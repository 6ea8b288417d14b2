/*
 * Turns staged agency-bill money-received payment rows into staged accounting rows through a fixed
 * sequence of INSERT ... SELECT statements. Each payment yields an original transaction whose
 * transaction number and public ID are both 'ap:' plus the payment's public ID. A payment with a
 * reversal date also yields a negated 'apr:' transaction and an edge row linking the two. Context
 * rows then join back to those transactions by transaction number, and line items join on the
 * contexts, so each step reads rows that earlier steps wrote. Every statement runs through the
 * base class's executeSQLAndReserveIDs, and the per-step results are collected in order.
 */
package com.elnovio.bc.system.staging;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.AgencyBillMoneyReceivedContext;
import gw.bc.accounting.transaction.entity.AgencyBillMoneyReceivedTxn;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.producer.entity.Producer;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader callback whose base class calls populateTransactionTable. The class keeps no fields, so
 * the only state shared between steps is what the staging tables already hold.
 */
public class AgencyMoneyReceivedLoaderCallback extends TransactionsLoaderCallbackBase {

  @Override
  public String getName() {
    return "AgencyMoneyReceivedLoaderCallback";
  }

  @Override
  public String getDescription() {
    return "Create AgencyMoneyReceived transactions from AgencyMoneyReceived entities.";
  }


  @Override
  protected List<DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc) {
    // Read once up front because, for every line item, it decides whether T-accounts and producers
    // come from live tables or from staging tables.
    boolean existingProducers = loadingOnExistingProducers(liccc);
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();

    // Transactions go first. The context inserts find their transaction by matching its
    // transaction number to a prefix plus the payment public ID, so they find nothing unless these
    // rows exist.
    List<DBOperationResult> transactionInsertResult = insertTransactions(liccc);
    results.addAll(transactionInsertResult);

    List<DBOperationResult> reversalInsertResult = insertReversalTransactions(liccc);
    results.addAll(reversalInsertResult);

    // Edge rows refer to both transactions by rebuilding their 'ap:' and 'apr:' public ID strings,
    // not by joining the transaction table.
    List<DBOperationResult> edgeResults = insertReversalEdgeRow(liccc);
    results.addAll(edgeResults);

    List<DBOperationResult> insertTransactionContextResult = insertTransactionContext(liccc);
    results.addAll(insertTransactionContextResult);

    List<DBOperationResult> insertReversalTransactionContextResult = insertReversalTransactionContext(liccc);
    results.addAll(insertReversalTransactionContextResult);

    // Runs last because the line-item SELECT joins on the context rows to reach each transaction's
    // producer. With no contexts it inserts no line items.
    List<DBOperationResult> lineItemInsertResults = insertTwoLineItems(liccc, existingProducers);

    results.addAll(lineItemInsertResults);

    return results;
  }

  /**
   * Stages one transaction for each agency-bill payment, dated by the payment's applied date and
   * carrying its amount and currency unchanged. For example, a payment with public ID X becomes a
   * transaction whose number and public ID are both 'ap:' concatenated with X. Later steps reach
   * it by rebuilding that same string.
   */
  protected List<DBOperationResult> insertTransactions(LoaderIntegrityCheckContainerContext liccc) {

    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String agencyMoneyReceivedSTName = getStagingTableName(PaymentMoneyReceived.TYPE.get());

    List<Pair> whenThenList = new ArrayList<Pair>();

    // Not reversed when there is no reversal date
    whenThenList.add(new Pair(getColumnName(BaseMoneyReceived.REVERSALDATE_PROP.get()) + " IS NULL", "0"));

    // The CASE sets reversed to 1 exactly when the payment has a reversal date, and to 0
    // otherwise. Those same payments also get an 'apr:' twin from insertReversalTransactions.
    final String transactionInsertSQL =
            "INSERT INTO " + transactionSTName + " ( " +

          Transaction.SUBTYPE_DYNPROP.getColumnName() + ", " +

          getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + ", " +
          getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", " +
          getColumnName(Transaction.CURRENCY_PROP.get()) + ", " +
          getColumnName(Transaction.TRANSACTIONDATE_PROP.get()) + ", " +
          getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + ", " +
          Transaction.PUBLICID_DYNPROP.getColumnName() +
          ", " +
          Transaction.REVERSED_DYNPROP.getColumnName() +
          " ) " +
          "SELECT "+
          "'" + AgencyBillMoneyReceivedTxn.TYPE.get().getRelativeName() + "', " +
          getColumnName(PaymentMoneyReceived.AMOUNT_AMT_PROP.get()) + ", " +
          getColumnName(PaymentMoneyReceived.AMOUNT_CUR_PROP.get()) + ", " +
          getColumnName(PaymentMoneyReceived.CURRENCY_PROP.get()) + ", " +
          getColumnName(PaymentMoneyReceived.APPLIEDDATE_PROP.get()) + ", " +
          getDBSupport().getConcatenationSQL("'ap:'", PaymentMoneyReceived.PUBLICID_DYNPROP.getColumnName()) + ", " +
          getDBSupport().getConcatenationSQL("'ap:'", PaymentMoneyReceived.PUBLICID_DYNPROP.getColumnName()) + ", " +
          getDBSupport().buildCaseExpression("", whenThenList, "1") +
        "FROM " + agencyMoneyReceivedSTName +
        " WHERE " +
          BaseMoneyReceived.SUBTYPE_DYNPROP.getColumnName() + " = " +
          "'" + AgencyBillMoneyRcvd.TYPE.get().getRelativeName() + "'";


    return executeSQLAndReserveIDs(transactionInsertSQL, Transaction.TYPE.get(),
            liccc, SQLStatementType.TC_INSERT.get(), 1);

  }

  /**
   * Stages the offsetting transaction for each agency-bill payment with a non-null reversal date.
   * The amount is negated, the date is the reversal date, and the number and public ID are 'apr:'
   * plus the payment public ID. For example, a payment of 250 that was later reversed yields an
   * 'ap:' row of 250 and an 'apr:' row of -250. The reversed column is not in this insert's column
   * list.
   */
  protected List<DBOperationResult> insertReversalTransactions(LoaderIntegrityCheckContainerContext liccc) {

    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String bcst_basemoneyreceived = getStagingTableName(PaymentMoneyReceived.TYPE.get());

    final String transactionInsertSQL =
          "INSERT INTO " + transactionSTName + " ( " +

          Transaction.SUBTYPE_DYNPROP.getColumnName() + ", " +

          getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + ", " +
          getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", " +
          getColumnName(Transaction.CURRENCY_PROP.get()) + ", " +
          getColumnName(Transaction.TRANSACTIONDATE_PROP.get()) + ", " +
          getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + ", " +
          Transaction.PUBLICID_DYNPROP.getColumnName() +
          " ) " +
        "SELECT " +
          "'" + AgencyBillMoneyReceivedTxn.TYPE.get().getRelativeName() + "', " +

          "-" + getColumnName(PaymentMoneyReceived.AMOUNT_AMT_PROP.get()) + ", " +
          getColumnName(PaymentMoneyReceived.AMOUNT_CUR_PROP.get()) + ", " +
          getColumnName(PaymentMoneyReceived.CURRENCY_PROP.get()) + ", " +

          getColumnName(PaymentMoneyReceived.REVERSALDATE_PROP.get()) + ", " +
          getDBSupport().getConcatenationSQL("'apr:'", PaymentMoneyReceived.PUBLICID_DYNPROP.getColumnName()) + ", " +
          getDBSupport().getConcatenationSQL("'apr:'", PaymentMoneyReceived.PUBLICID_DYNPROP.getColumnName()) + " " +
        "FROM " + bcst_basemoneyreceived +
        " WHERE " +
          BaseMoneyReceived.SUBTYPE_DYNPROP.getColumnName() + " = " +
          "'" + AgencyBillMoneyRcvd.TYPE.get().getRelativeName() + "'" +
        " AND " +
          getColumnName(BaseMoneyReceived.REVERSALDATE_PROP.get()) +
        " IS NOT NULL";

    return executeSQLAndReserveIDs(transactionInsertSQL, Transaction.TYPE.get(),
            liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Context rows for original transactions: the 'ap:' prefix makes the shared statement match only
   * transactions numbered 'ap:' plus a payment public ID.
   */
  private List<DBOperationResult> insertTransactionContext(LoaderIntegrityCheckContainerContext liccc) {
    String publicIdPrefix = "'ap:'";
    String contextInsertSQL = buildContextInsertSql(publicIdPrefix);
    return executeSQLAndReserveIDs(contextInsertSQL, AgencyBillMoneyReceivedContext.TYPE.get(),
            liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Same statement with the 'apr:' prefix, so reversal transactions get their own context rows. It
   * only finds rows for payments that insertReversalTransactions staged.
   */
  protected List<DBOperationResult> insertReversalTransactionContext(LoaderIntegrityCheckContainerContext liccc) {
    String reversalPublicIdPrefix = "'apr:'";
    String contextInsertSQL = buildContextInsertSql(reversalPublicIdPrefix);
    return executeSQLAndReserveIDs(contextInsertSQL, AgencyBillMoneyReceivedContext.TYPE.get(),
            liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Builds one INSERT ... SELECT that joins staged transactions t to staged payments p where t's
   * transaction number equals the prefix concatenated with p's public ID, limited to agency-bill
   * payments. Each match gives a context row carrying t's public ID, t's currency, the payment's
   * producer and a payment link. The context entity type, and so its staging table, comes from the
   * accounting dependency's mapping for the agency-bill money-received transaction typecode.
   */
  private String buildContextInsertSql(String publicIdPrefix) {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String agencyMoneyReceivedSTName = getStagingTableName(PaymentMoneyReceived.TYPE.get());

    // When the payment has a reversal date and the transaction is not marked reversed, the context gets no payment;
    // otherwise it links to the payment
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping()
        .getContextAndSubtype(gw.bc.accounting.transaction.typekey.Transaction.TC_AGENCYBILLMONEYRECEIVEDTXN.get());
    IEntityType type = contextInfo.getFirst();
    // The context's own public ID is derived from the payment's public ID by the base class's
    // getPublicIDSQL.
    String publicIDSql = getPublicIDSQL(type, "p.publicid");
    String contextSTName = getStagingTableName(type);
    List<Pair> whenThenList = new ArrayList<Pair>();
    // The payment link becomes NULL only when both conditions hold: the payment has a reversal
    // date and t's reversed column equals FALSE. Every other row keeps p's public ID, including
    // every payment without a reversal date.
    String whenCondition = "p." + getColumnName(BaseMoneyReceived.REVERSALDATE_PROP.get()) + " IS NOT NULL AND " +
        "t." + Transaction.REVERSED_DYNPROP.getColumnName() + " = " + FALSE;
    whenThenList.add(new Pair(whenCondition, "NULL"));
    return "INSERT INTO " + contextSTName +
        " ( " +
            getColumnName(AgencyBillMoneyReceivedContext.TRANSACTION_PROP.get()) + ", " +
            getColumnName(AgencyBillMoneyReceivedContext.CURRENCY_PROP.get()) + ", " +
            getColumnName(AgencyBillMoneyReceivedContext.PRODUCER_PROP.get()) + ", " +
            getColumnName(AgencyBillMoneyReceivedContext.PAYMENTMONEYRECEIVED_PROP.get()) + ", " +
            AgencyBillMoneyReceivedContext.PUBLICID_DYNPROP.getColumnName() +
        " ) " +
        "SELECT " +
            "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + ", " +
            "t." + getColumnName(Transaction.CURRENCY_PROP) + ", " +
            "p." + getColumnName(AgencyBillMoneyRcvd.PRODUCER_PROP.get()) + ", " +
            getDBSupport().buildCaseExpression("", whenThenList, "p." + PaymentMoneyReceived.PUBLICID_DYNPROP.getColumnName()) + ", " +
            publicIDSql + " " +
        "FROM " + transactionSTName + " t, " +
        agencyMoneyReceivedSTName + " p " +
        "WHERE " +
        "t." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " = " +
        getDBSupport().getConcatenationSQL(publicIdPrefix, "p." + PaymentMoneyReceived.PUBLICID_DYNPROP.getColumnName()) +
        " AND p." + BaseMoneyReceived.SUBTYPE_DYNPROP.getColumnName() + " = " +
        "'" + AgencyBillMoneyRcvd.TYPE.get().getRelativeName() + "'";
  }

  /**
   * Stages one reversal edge row for each reversed agency-bill payment. The join table is found by
   * treating Transaction's reversed-transaction link as an edge link. For example, for payment
   * public ID X the row gets public ID 'a:' plus X, owner link 'apr:' plus X and foreign link
   * 'ap:' plus X.
   */
  protected List<DBOperationResult> insertReversalEdgeRow(LoaderIntegrityCheckContainerContext liccc) {

    String bcst_basemoneyreceived = getStagingTableName(BaseMoneyReceived.TYPE.get());

    IEdgeLinkPropertyInfo reversalEdgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) Transaction.REVERSEDTRANSACTION_PROP.get()).asEdgeLink();
    String bcst_revtrans = getTxnReversalEdgeTableName(InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType());


    String edgeInsertSql = "INSERT INTO " + bcst_revtrans +
            " (" + BaseMoneyReceived.PUBLICID_DYNPROP.getColumnName() +
            ", "+ getOwnerLink(reversalEdgeLink) +
            ", "+ getForeignEntityLink(reversalEdgeLink) +
            ") " +
        "SELECT "+
            getDBSupport().getConcatenationSQL("'a:'", BaseMoneyReceived.PUBLICID_DYNPROP.getColumnName()) + ", " +
            getDBSupport().getConcatenationSQL("'apr:'", BaseMoneyReceived.PUBLICID_DYNPROP.getColumnName()) + ", " +
            getDBSupport().getConcatenationSQL("'ap:'", BaseMoneyReceived.PUBLICID_DYNPROP.getColumnName()) + " " +
        "FROM " + bcst_basemoneyreceived +
        " WHERE "+
            getColumnName(BaseMoneyReceived.REVERSALDATE_PROP.get()) +
            " IS NOT NULL "+
        " AND "+
            BaseMoneyReceived.SUBTYPE_DYNPROP.getColumnName()+ " = '"+
            AgencyBillMoneyRcvd.TYPE.get().getRelativeName() + "'";

    // IDs are reserved against the edge join table type, not against Transaction.
    return executeSQLAndReserveIDs(edgeInsertSql, InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType(), liccc, SQLStatementType.TC_INSERT.get(),  1);
  }

  /**
   * Each transaction gets two line items on producer-owned T-accounts: one on the Cash pattern,
   * where a positive amount is a debit, and one on the Unapplied pattern, where a positive amount
   * is a credit. For example, an 'ap:' transaction of 100 debits Cash 100 and credits Unapplied
   * 100. Its 'apr:' twin of -100 credits Cash 100 and debits Unapplied 100.
   */
  protected List<DBOperationResult> insertTwoLineItems(LoaderIntegrityCheckContainerContext liccc, boolean existingProducers) {
    ArrayList<DBOperationResult> results = new ArrayList<DBOperationResult>();

    List<DBOperationResult> debitLineItemResult = insertLineItems( liccc, LedgerSide.TC_DEBIT.get(), TAccountPatternKey.CASH.get(Producer.TYPE.get()), Producer.TYPE.get(), existingProducers);
    results.addAll(debitLineItemResult);

    List<DBOperationResult> creditLineItemResult = insertLineItems(liccc, LedgerSide.TC_CREDIT.get(), TAccountPatternKey.UNAPPLIED.get(Producer.TYPE.get()), Producer.TYPE.get(), existingProducers);
    results.addAll(creditLineItemResult);

    return results;
  }

  /**
   * Inserts one line item for each staged agency-bill transaction that can be joined to all of: a
   * context, that context's producer, the producer's T-account on the named pattern, and a
   * producer owner pattern. A transaction missing any of these links gets no line item. The amount
   * is always the absolute value, and the sign is carried by the debit/credit type instead.
   */
  protected List<DBOperationResult> insertLineItems(LoaderIntegrityCheckContainerContext liccc,
                                                    LedgerSide ledgerSide, TAccountPattern tAccountPattern, IEntityType tAccountOwner, boolean existingProducers) {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    // When existingProducers is set, T-accounts and producers are read from live tables instead of
    // staging tables. Patterns and owner patterns are always read from live tables.
    String taccountSTName = existingProducers ? getDBTableName(TAccount.TYPE.get()) :  getStagingTableName(TAccount.TYPE.get());
    String producerSTName =  existingProducers ? getDBTableName(Producer.TYPE.get()): getStagingTableName(Producer.TYPE.get());
    String taccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName = getDBTableName(TAccountOwnerPattern.TYPE.get());

    // A zero-amount transaction falls into the CASE's else branch and takes this opposite side.
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip(ledgerSide);

    String tAccountName = tAccountPattern.getTAccountName();
    String tAccountOwnerName = tAccountOwner.getRelativeName();
    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");

    // LineItem.Type is ledgerSide for a positive transaction amount, otherwise oppositeLedgerSide
    List<Pair> whenThenList = new ArrayList<Pair>();
    // Example with ledgerSide set to debit: an amount of 40 gives the debit code, while -40 or 0
    // gives the credit code.
    whenThenList.add(new Pair("t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + " > 0 ", "'" + ledgerSide.getCode() + "'"));


    // Uses the same mapping as buildContextInsertSql, so this join reads the table those contexts
    // were written to.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping()
            .getContextAndSubtype(gw.bc.accounting.transaction.typekey.Transaction.TC_AGENCYBILLMONEYRECEIVEDTXN.get());

    String contextSTName = getStagingTableName(contextInfo.getFirst());

    // The pattern join column follows the same flag: live T-account rows are compared to the
    // pattern's ID, and staging rows to the pattern's public ID. The query also requires
    // SingleTAccountPattern's charge-rollup column to be FALSE and the owner pattern to name the
    // Producer type.
    final String lineItemInsertSQL =
        "INSERT INTO "  + lineItemSTName + " ( " +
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
            "t." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = " +
                   "'" + AgencyBillMoneyReceivedTxn.TYPE.get().getRelativeName() + "' " +
            " AND " +
            "tap." + getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get()) + " = " + FALSE +
            " AND " +
            "ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = " +
            "tap." + (existingProducers ? TAccountPattern.ID_DYNPROP.getColumnName() : TAccountPattern.PUBLICID_DYNPROP.getColumnName()) +
            " AND " +
            "tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " = " +
            "'" + tAccountName + "'" +
            " AND " +
            "taop." + TAccountOwnerPattern.ID_DYNPROP.getColumnName() + " = " +
            "tap." + getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get()) +
            " AND " +
            "taop." + getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get()) + " = " +
            "'" + tAccountOwnerName + "'" +
        " AND " +
            "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) + " = " +
            "p." + getColumnName(Producer.HIDDENTACCOUNTCONTAINER_PROP.get()) +
            " AND " +
            "cxt." + getColumnName(AgencyBillMoneyReceivedContext.PRODUCER_PROP.get()) + " = " +
            "p." + Producer.PUBLICID_DYNPROP.getColumnName() +
            " AND " +
            "cxt." + getColumnName(AgencyBillMoneyReceivedContext.TRANSACTION_PROP.get()) + " = " +
            "t." + Transaction.PUBLICID_DYNPROP.getColumnName();


    // IDs are reserved against LineItem for both calls made by insertTwoLineItems.
    return executeSQLAndReserveIDs( lineItemInsertSQL, LineItem.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }
}
