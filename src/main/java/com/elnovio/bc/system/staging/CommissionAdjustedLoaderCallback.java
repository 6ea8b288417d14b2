/*
 * Builds CommissionAdjusted transactions in the staging tables with set-based SQL, one per staged
 * charge commission, whose amount totals the commission reserve changes of that policy
 * commission's rate change item events. populateTransactionTable runs three steps in a fixed
 * order: insert the transaction rows, insert one producer context row for each, then insert a
 * debit and a credit line item for each. Each later step finds the rows of the earlier one by
 * joining on staging data. Context rows match transactions by recomputing the "ca:" transaction
 * number from the charge commission, and line items reach their transactions through the context
 * rows.
 */
package com.elnovio.bc.system.staging;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.CommissionAdjusted;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.entity.ItemEvent;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.entity.IEntityType;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader callback that adds commission adjustments on top of the shared transaction loading in
 * TransactionsLoaderCallbackBase, all within staging tables.
 */
public class CommissionAdjustedLoaderCallback extends TransactionsLoaderCallbackBase {

  public String getName() {
    return "CommissionAdjustedLoaderCallback";
  }

  public String getDescription() {
    return "Create Commission Adjusted transactions from \"Rate Change\" Item Events.";
  }

  /**
   * The results of all three steps are gathered into one list in execution order. The order cannot
   * change: the context insert reads the staged transaction rows, and the line item insert reads
   * both the transactions and the context rows.
   */
  @Override
  protected List<DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc) {
    // Checked once so that the context step knows whether producers and producer codes are read
    // from the live tables or from staging.
    boolean existingProducers = loadingOnExistingProducers(liccc);
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();
    List<DBOperationResult> transactionInsertResult = insertTransactions(liccc, CommissionAdjusted.TYPE.get());
    results.addAll(transactionInsertResult);
    List<DBOperationResult> insertTxnContextResult = insertTxnContext(liccc, existingProducers, CommissionAdjusted.TYPE.get());
    results.addAll(insertTxnContextResult);
    List<DBOperationResult> lineItemInsertResults = insertTwoLineItems(liccc, CommissionAdjusted.TYPE.get());
    results.addAll(lineItemInsertResults);
    return results;
  }

  /**
   * Inserts one transaction row for each charge commission that has a matching staged charge; the
   * inner join drops charge commissions without one. The amount and the commission amount changed
   * both use the same sum of commission reserve changes over rate change item events that share
   * the charge commission's policy commission, wrapped in NVL. For example, events of 10 and -4
   * give 6, and no matching events give 0. A row is still inserted in that case. Currency, basis
   * and date come from the charge.
   */
  protected List<DBOperationResult> insertTransactions(LoaderIntegrityCheckContainerContext liccc, IEntityType txnType) {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String itemEventSTName = getStagingTableName(ItemEvent.TYPE.get());
    getStagingTableName(PolicyCommission.TYPE.get());
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    String chargeCommissionSTName = getStagingTableName(ChargeCommission.TYPE.get());
    // The public id expression is built from cc.publicid, so it only works inside a query that
    // keeps the cc alias for the charge commission table.
    String publicIDSql = getPublicIDSQL(Transaction.TYPE.get(), "cc.publicid");

    // The transaction number is "ca:" plus the charge commission's public id, which links the context rows back
    String transactionInsertSQL =
      "INSERT INTO " + transactionSTName + " ( " +
        CommissionAdjusted.SUBTYPE_DYNPROP.getColumnName() + ", " +
        getColumnName(CommissionAdjusted.AMOUNT_AMT_PROP.get()) + ", " +
        getColumnName(CommissionAdjusted.AMOUNT_CUR_PROP.get()) + ", " +
        getColumnName(CommissionAdjusted.COMMISSIONAMOUNTCHANGED_AMT_PROP.get()) + ", " +
        getColumnName(CommissionAdjusted.COMMISSIONAMOUNTCHANGED_CUR_PROP.get()) + ", " +
        getColumnName(CommissionAdjusted.BASIS_AMT_PROP.get()) + ", " +
        getColumnName(CommissionAdjusted.BASIS_CUR_PROP.get()) + ", " +
        getColumnName(CommissionAdjusted.CURRENCY_PROP.get()) + ", " +
        getColumnName(CommissionAdjusted.TRANSACTIONDATE_PROP.get()) + ", " +
        getColumnName(CommissionAdjusted.TRANSACTIONNUMBER_PROP.get()) + ", " +
        CommissionAdjusted.PUBLICID_DYNPROP.getColumnName() + " ) " +
        "SELECT " +
        "'" + txnType.getRelativeName() + "', " +
        getDBSupport().getNVLExpression(
        "(SELECT SUM(ie." + getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP.get()) + ") " +
        "FROM " + itemEventSTName + " ie " +
        "WHERE ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ItemEventType.TC_RATECHANGE.get().getCode() + "' " +
        "AND cc." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()) + " = ie." + getColumnName(ItemEvent.POLICYCOMMISSION_PROP.get()) + ")", 0) + ", " +
        "c." + getColumnName(Charge.AMOUNT_CUR_PROP.get()) + ", " +
        getDBSupport().getNVLExpression(
        "(SELECT SUM(ie." + getColumnName(ItemEvent.CMSNRESERVECHANGED_AMT_PROP.get()) + ") " +
        "FROM " + itemEventSTName + " ie " +
        "WHERE ie." + getColumnName(ItemEvent.EVENTTYPE_PROP.get()) + " = '" + ItemEventType.TC_RATECHANGE.get().getCode() + "' " +
        "AND cc." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()) + " = ie." + getColumnName(ItemEvent.POLICYCOMMISSION_PROP.get()) + ")", 0) + ", " +
        "c." + getColumnName(Charge.AMOUNT_CUR_PROP.get()) + ", " +
        "c." + getColumnName(Charge.AMOUNT_AMT_PROP.get()) + ", " +
        "c." + getColumnName(Charge.AMOUNT_CUR_PROP.get()) + ", " +
        "c." + getColumnName(Charge.CURRENCY_PROP.get()) + ", " +
        "c." + getColumnName(Charge.CHARGEDATE_PROP.get()) + ", " +
        getDBSupport().getConcatenationSQL("'ca:'", "cc." + ChargeCommission.PUBLICID_DYNPROP.getColumnName()) + ", " +
        publicIDSql + " " +
        "FROM " + chargeCommissionSTName + " cc " +
        "INNER JOIN " + chargeSTName + " c " +
        "ON cc." + getColumnName(ChargeCommission.CHARGE_PROP.get()) + " = c." + Charge.PUBLICID_DYNPROP.getColumnName();

    // Runs the insert and reserves ids for the Transaction entity, returning the operation results
    // to the caller.
    return executeSQLAndReserveIDs(transactionInsertSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Inserts one context row for each staged CommissionAdjusted transaction, linking it to its
   * charge commission, policy commission, producer code and producer. The link uses a comma join
   * on the recomputed "ca:" number. A transaction is skipped when any link in the chain from
   * policy commission to producer code to producer is missing. The context takes its currency from
   * the transaction row.
   */
  protected List<DBOperationResult> insertTxnContext(LoaderIntegrityCheckContainerContext liccc, boolean existingProducers, IEntityType txnType) {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    // With existing producers, both producer tables are the live ones. A live producer code refers
    // to its producer by ID rather than public id, which is why the last join condition switches
    // columns on the same flag.
    String producerSTName = existingProducers ? getDBTableName(Producer.TYPE.get()) : getStagingTableName(Producer.TYPE.get());
    String producerCodeSTName = existingProducers ? getDBTableName(ProducerCode.TYPE.get()) : getStagingTableName(ProducerCode.TYPE.get());
    String policyCommissionSTName = getStagingTableName(PolicyCommission.TYPE.get());
    String chargeCommissionSTName = getStagingTableName(ChargeCommission.TYPE.get());
    
    String publicIDSql = getPublicIDSQL(ProducerContext.TYPE.get(), "cc.publicid");
    // The context entity and its subtype come from the transaction context mapping for the
    // commission adjusted typekey. Both the target staging table and the subtype value written to
    // each row follow that mapping. They are not fixed to ProducerContext, whose column names are
    // used only for the insert.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().getContextAndSubtype(gw.bc.accounting.transaction.typekey.Transaction.TC_COMMISSIONADJUSTED.get());

    String contextSTName = getStagingTableName(contextInfo.getFirst());
    String contextTableSubtype = contextInfo.getSecond().getName();
    
    String contextInsertSQL =
      "INSERT INTO " + contextSTName + " ( " +
        ProducerContext.SUBTYPE_DYNPROP.getColumnName() + ", " +
        getColumnName(ProducerContext.TRANSACTION_PROP.get()) + ", " +
        getColumnName(ProducerContext.CURRENCY_PROP.get()) + ", " +
        getColumnName(ProducerContext.CHARGECOMMISSION_PROP.get()) + ", " +
        getColumnName(ProducerContext.PRODUCER_PROP.get()) + ", " +
        getColumnName(ProducerContext.PRODUCERCODE_PROP.get()) + ", " +
        getColumnName(ProducerContext.POLICYCOMMISSION_PROP.get()) + ", " +
        ProducerContext.PUBLICID_DYNPROP.getColumnName() + " ) " +
        "SELECT " +
        "'" + contextTableSubtype + "', " +
        "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + ", " +
        "t." + getColumnName(Transaction.CURRENCY_DYNPROP) + ", " +
        "cc." + ChargeCommission.PUBLICID_DYNPROP.getColumnName() + ", " +
        "p." + Producer.PUBLICID_DYNPROP.getColumnName() + ", " +
        "pc." + ProducerCode.PUBLICID_DYNPROP.getColumnName() + ", " +
        "pcmsn." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + ", " +
        publicIDSql + " " +
        "FROM " + transactionSTName + " t, " +
        chargeCommissionSTName + " cc, " +
        producerSTName + " p, " +
        producerCodeSTName + " pc, " +
        policyCommissionSTName + " pcmsn " +
        "WHERE " +
        "t." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " = " + getDBSupport().getConcatenationSQL("'ca:'", "cc." + ChargeCommission.PUBLICID_DYNPROP.getColumnName()) + " " +
        "AND " +
        "t." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = '" + txnType.getRelativeName() + "'" + " " +
        "AND " +
        "cc." + getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()) + " = " + "pcmsn." + PolicyCommission.PUBLICID_DYNPROP.getColumnName() + " " +
        "AND " +
        "pcmsn." + getColumnName(PolicyCommission.PRODUCERCODE_PROP.get()) + " = " + "pc." + ProducerCode.PUBLICID_DYNPROP.getColumnName() + " " +
        "AND " +
        "pc." + getColumnName(ProducerCode.PRODUCER_PROP.get()) + " = " + "p." + (existingProducers ? Producer.ID_DYNPROP.getColumnName() : Producer.PUBLICID_DYNPROP.getColumnName());

    return executeSQLAndReserveIDs(contextInsertSQL, ProducerContext.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Inserts two line items for each transaction. One is a debit against the charge commission's
   * commissions expense T-account, the other a credit against its commissions reserve T-account.
   * Both use the same absolute amount, so each transaction's lines balance.
   */
  protected List<DBOperationResult> insertTwoLineItems(LoaderIntegrityCheckContainerContext liccc, IEntityType transactionSubtype) {
    ArrayList<DBOperationResult> results = new ArrayList<DBOperationResult>();

    List<DBOperationResult> debitLineItemResult = insertLineItems(liccc, transactionSubtype, LedgerSide.TC_DEBIT.get(), TAccountPatternKey.COMMISSIONSEXPENSE.get(ChargeCommission.TYPE.get()), ChargeCommission.TYPE.get());
    results.addAll(debitLineItemResult);
    List<DBOperationResult> creditLineItemResult = insertLineItems(liccc, transactionSubtype, LedgerSide.TC_CREDIT.get(), TAccountPatternKey.COMMISSIONSRESERVE.get(ChargeCommission.TYPE.get()), ChargeCommission.TYPE.get());
    results.addAll(creditLineItemResult);

    return results;
  }

  /**
   * Inserts one line item for each transaction of the given subtype that has a context row. The
   * T-account is chosen by several conditions together: it must sit in the charge commission's
   * hidden T-account container, and its pattern must have the given T-account name and owner and
   * must not be a charge rollup pattern. If no T-account matches, no line item is written for that
   * transaction. The amount is the absolute transaction amount.
   */
  protected List<DBOperationResult> insertLineItems(LoaderIntegrityCheckContainerContext liccc, IEntityType transactionSubtype, LedgerSide ledgerSide, TAccountPattern tAccountPattern, IEntityType tAccountOwner) {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    String chargeSTName = getStagingTableName(Charge.TYPE.get());
    String taccountSTName = getStagingTableName(TAccount.TYPE.get());
    String chargeCmsnSTName = getStagingTableName(ChargeCommission.TYPE.get());
    String taccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName = getDBTableName(TAccountOwnerPattern.TYPE.get());
    // The opposite side becomes the ELSE branch of the CASE that picks the line item type.
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip(ledgerSide);
    // The pattern is used only for its name. The database lookup matches the name text, together
    // with the owner name, against the pattern table.
    String tAccountName = tAccountPattern.getTAccountName();
    String tAccountOwnerName = tAccountOwner.getRelativeName();
    // Here the public id is built from t.publicid, so each line item's public id comes from its
    // transaction row.
    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");

    // Uses the same mapping as insertTxnContext, so this step reads exactly the staging table that
    // the context rows were written to.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().getContextAndSubtype(gw.bc.accounting.transaction.typekey.Transaction.TC_COMMISSIONADJUSTED.get());
    String contextSTName = getStagingTableName(contextInfo.getFirst());

    // Positive amounts keep the given ledger side; other amounts are booked on the opposite side
    List<Pair> whenThenList = new ArrayList<Pair>();
    // Worked case for the debit call with a transaction amount of -6: the condition fails, so the
    // row gets CREDIT with amount 6. The matching credit call gives DEBIT 6, so the pair still
    // balances. An amount of 0 also falls to the opposite side, with amount 0.
    whenThenList.add(new Pair("t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + " > 0 ", "'" + ledgerSide.getCode() + "'"));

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
        chargeSTName + " c, " +
        taccountPatternTableName + " tap, " +
        taccountOwnerPatternTableName + " taop, " +
        chargeCmsnSTName + " cc, " +
        contextSTName + " cxt " +
        "WHERE " +
        "cxt." + getColumnName(ProducerContext.CHARGECOMMISSION_PROP.get()) + " = " + "cc." + ChargeCommission.PUBLICID_DYNPROP.getColumnName() + " " +
        "AND " +
        "cxt." + getColumnName(ProducerContext.TRANSACTION_PROP.get()) + " = " + "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " " +
        "AND " +
        "t." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = " + "'" + transactionSubtype.getRelativeName() + "' " +
        " AND " +
        "tap." + getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get()) + " = " + FALSE + " " +
        "AND " +
        "ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = " + "tap." + TAccountPattern.PUBLICID_DYNPROP.getColumnName() + " " +
        "AND " +
        "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) + " = " + "cc." + getColumnName(ChargeCommission.HIDDENTACCOUNTCONTAINER_PROP.get()) + " " +
        "AND " +
        "tap." + getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get()) + " = " + "taop." + TAccountOwnerPattern.ID_DYNPROP.getColumnName() + " " +
        "AND " +
        "taop." + getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get()) + " = " + "'" + tAccountOwnerName + "'" + " " +
        "AND " +
        "tap." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " = " + "'" + tAccountName + "'" + " " +
        "AND " +
        "cc." + getColumnName(ChargeCommission.CHARGE_PROP.get()) + " = " + "c." + Charge.PUBLICID_DYNPROP.getColumnName();

    // Reserves ids for the LineItem entity; each call of this method adds one batch of results for
    // its ledger side.
    return executeSQLAndReserveIDs(lineItemInsertSQL, LineItem.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

}
