/*
 * Builds three INSERT ... SELECT statements over the loader's staging tables that turn qualifying
 * staged account disbursements into paid-disbursement transactions, their contexts and a pair of
 * line items per transaction. The statements run in a fixed order because each later one finds its
 * rows by joining on what an earlier one inserted. The transaction number, 'dp:' followed by the
 * disbursement's public ID, is the shared key that lets the context insert match each new
 * transaction back to its disbursement. Rows are linked through public ID columns throughout, and
 * the results of every statement are gathered into one list for the loader results.
 */
package com.elnovio.bc.system.staging;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.bc.account.entity.Account;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.DisbPaidContext;
import gw.bc.accounting.transaction.entity.DisbursementPaid;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.disbursement.entity.AccountDisbursement;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.entity.IEntityType;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates DisbursementPaid transactions, their contexts and two line items each from the
 * staged AccountDisbursements that were sent and have a CloseDate before the current timestamp.
 */
public class AccountDisbursementLoaderCallback extends BCLoaderCallbackBase {

  public String getName() {
    return "AccountDisbursementLoaderCallback";
  }

  public String getDescription() {
    return "Create DisbursementPaid transactions from AccountDisbursements.";
  }

  /**
   * Every row linkage below uses public ID columns filled in by the statements themselves, so
   * nothing here depends on numeric IDs.
   */
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results) {
    results.setDBOperationResults(populateTransactionTable(liccc));
  }

  protected List<DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc) {
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();

    // Must run first: the context insert locates each new transaction only through its 'dp:'
    // transaction number.
    List<DBOperationResult> transactionInsertResult = insertTransactions(liccc);
    results.addAll(transactionInsertResult);

    // Must run before the line items, whose insert reaches the disbursement and its account only
    // through the context row created here.
    List<DBOperationResult> contextResult = insertTxnContext(liccc);
    results.addAll(contextResult);

    // The DisbursementPaid subtype restricts the line-item inserts to the transactions created
    // above.
    List<DBOperationResult> lineItemInsertResults = insertTwoLineItems(liccc, DisbursementPaid.TYPE.get());
    results.addAll(lineItemInsertResults);

    return results;
  }

  /**
   * Insert into the Transaction table
   *
   * @return a DBOperationResult listing all of the DisbursementPaid transactions that
   * are about to be inserted into the Transaction table.
   */
  protected List<DBOperationResult> insertTransactions(LoaderIntegrityCheckContainerContext liccc) {
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String disbursementSTName = getStagingTableName(Disbursement.TYPE.get());
    // Public ID expression for each new transaction, built by getPublicIDSQL from the disbursement
    // alias's publicid column.
    String publicIDSql = getPublicIDSQL(Transaction.TYPE.get(), "d.publicid");

    // Copies amount, amount currency and currency from the disbursement, uses its CloseDate as the
    // transaction date, and sets the transaction number to 'dp:' concatenated with the
    // disbursement public ID; for example a disbursement with public ID abc:12 yields transaction
    // number dp:abc:12. Only AccountDisbursement rows whose status is sent and whose CloseDate is
    // strictly before the database's current timestamp are selected, so a disbursement closing
    // later, or with a null CloseDate (the comparison is then unknown in SQL), produces no
    // transaction.
    String transactionInsertSQL = "INSERT INTO " + transactionSTName + " ( " +
      DisbursementPaid.SUBTYPE_DYNPROP.getColumnName() + ", " +
      getColumnName(DisbursementPaid.AMOUNT_AMT_PROP.get()) + ", " +
      getColumnName(DisbursementPaid.AMOUNT_CUR_PROP.get()) + ", " +
      getColumnName(DisbursementPaid.CURRENCY_PROP.get()) + ", " +
      getColumnName(DisbursementPaid.TRANSACTIONDATE_PROP.get()) + ", " +
      getColumnName(DisbursementPaid.TRANSACTIONNUMBER_PROP.get()) + ", " +
      DisbursementPaid.PUBLICID_DYNPROP.getColumnName() + " ) " +
      "SELECT " +
      "'" + DisbursementPaid.TYPE.get().getRelativeName() + "', " +
      "d." + getColumnName(Disbursement.AMOUNT_AMT_PROP.get()) + ", " +
      "d." + getColumnName(Disbursement.AMOUNT_CUR_PROP.get()) + ", " +
      "d." + getColumnName(Disbursement.CURRENCY_PROP.get()) + ", " +
      "d." + getColumnName(Disbursement.CLOSEDATE_PROP.get()) + ", " +
      getDBSupport().getConcatenationSQL("'dp:'", "d." + Disbursement.PUBLICID_DYNPROP.getColumnName()) + ", " +
      publicIDSql + " " +
      "FROM " + disbursementSTName + " d " +
      "WHERE d." + Disbursement.SUBTYPE_DYNPROP.getColumnName() + " = " +
      "'" + AccountDisbursement.TYPE.get().getRelativeName() + "'" +
      " AND d." + getColumnName(Disbursement.CLOSEDATE_PROP.get()) + " < " +
        getDBSupport().getCurrentTimestampExpressionSQL() +
      " AND d." + getColumnName(Disbursement.STATUS_PROP.get()) + " = " +
      "'" + DisbursementStatus.TC_SENT.get().getCode() + "'";


    // Runs the statement for the Transaction entity type and returns the operation results that
    // populateTransactionTable collects.
    return executeSQLAndReserveIDs(transactionInsertSQL, Transaction.TYPE.get(), liccc,
      SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Insert into the context table
   *
   * @return a DBOperationResult listing all of the DisbursementPaid contexts that
   * are about to be inserted into the transaction context table.
   */
  protected List<DBOperationResult> insertTxnContext(LoaderIntegrityCheckContainerContext liccc) {
    // Looks up the context entity type and subtype that the paid-disbursement transaction type
    // maps to, so the context table name and the subtype value written below both come from that
    // mapping.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping()
        .getContextAndSubtype(gw.bc.accounting.transaction.typekey.Transaction.TC_DISBURSEMENTPAID.get());
    IEntityType entityType = contextInfo.getFirst();
    String contextSTName = getStagingTableName(entityType);
    String subtypeString = contextInfo.getSecond().getName();
    String disbursementSTName = getStagingTableName(Disbursement.TYPE.get());
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    // Context public IDs are derived from the disbursement alias's publicid column, like the
    // transaction public IDs above.
    String publicIDSql = getPublicIDSQL(entityType, "d.publicid");

    // Pairs each disbursement with the transaction whose number is 'dp:' plus that disbursement's
    // public ID, so only disbursements that received a transaction in the first step get a
    // context; subtype and status are not re-checked here because the number match already carries
    // that restriction. The context takes the disbursement's public ID, account and unapplied
    // fund, plus the transaction's public ID and currency.
    String contextInsertSQL = "INSERT INTO " + contextSTName + " ( " +
        DisbPaidContext.SUBTYPE_DYNPROP.getColumnName() + ", " +
        getColumnName(DisbPaidContext.DISBURSEMENT_PROP.get()) + ", " +
        getColumnName(DisbPaidContext.ACCOUNT_PROP.get()) + ", " +
        getColumnName(DisbPaidContext.UNAPPLIEDFUND_PROP.get()) + ", " +
        getColumnName(DisbPaidContext.TRANSACTION_PROP.get()) + ", " +
        getColumnName(DisbPaidContext.CURRENCY_PROP.get()) + ", " +
        DisbPaidContext.PUBLICID_DYNPROP.getColumnName() + " ) " +
      "SELECT " +
       "'" + subtypeString + "', " +
       "d." + AccountDisbursement.PUBLICID_DYNPROP.getColumnName() + ", " +
       "d." + getColumnName(AccountDisbursement.ACCOUNT_PROP.get()) + ", " +
       "d." + getColumnName(AccountDisbursement.UNAPPLIEDFUND_PROP.get()) + ", " +
       "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + ", " +
       "t." + getColumnName(Transaction.CURRENCY_PROP) + ", " +
       publicIDSql + " " +
       "FROM " + disbursementSTName + " d, " +
         transactionSTName + " t " +
       "WHERE t." + getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) + " = "+
         getDBSupport().getConcatenationSQL("'dp:'", "d." + AccountDisbursement.PUBLICID_DYNPROP.getColumnName());

    // Returns the operation results for the context entity type from the mapping.
    return executeSQLAndReserveIDs(contextInsertSQL, contextInfo.getFirst(), liccc,
        SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Inserts the pair of line items for the given transaction type.
   *
   * @return a DBOperationResult listing all of the line items that are about to be inserted
   *         into the line item table.
   */
  protected List<DBOperationResult> insertTwoLineItems(LoaderIntegrityCheckContainerContext liccc,
                                                       IEntityType transactionSubtype) {
    // The two inserts post the same transaction amount on opposite ledger sides, so each
    // transaction ends up with one credit line and one debit line.
    ArrayList<DBOperationResult> results = new ArrayList<DBOperationResult>();

    // Cash Account
    TAccountPattern accountCashTaccountPattern = TAccountPatternKey.CASH.get(Account.TYPE.get());
    // Credit line on the account's cash TAccount, found through the account's hidden TAccount
    // container; false means the unapplied fund is never consulted for this side.
    List<DBOperationResult> debitLineItemResult = insertLineItem(liccc, transactionSubtype,
        LedgerSide.TC_CREDIT.get(), accountCashTaccountPattern, false);
    results.addAll(debitLineItemResult);
    // Unapplied Account Container
    TAccountPattern accountUnappliedTaccountPattern = TAccountPatternKey.UNAPPLIED.get(Account.TYPE.get());
    // Debit line on the unapplied side; passing true lets the disbursement's own unapplied fund
    // TAccount take precedence when it has one.
    List<DBOperationResult> creditLineItemResult = insertLineItem(liccc, transactionSubtype,
        LedgerSide.TC_DEBIT.get(), accountUnappliedTaccountPattern, true);
    results.addAll(creditLineItemResult);

    return results;
  }

  /**
   * Inserts a line item for this transaction.
   *
   * @param liccc the current loader integrity check context
   * @param transactionSubtype the subtype of this transaction
   * @param ledgerSide the ledger side of this line item
   * @param taccountPattern the account pattern of this line item
   * @param useUnappliedFundFKIfSet whether to take the TAccount holding this line item from the
   *                                disbursement's UnappliedFund instead of the account's hidden
   *                                TAccount container
   * @return a DBOperationResult indicating the SQL operation performed
   */
  protected List<DBOperationResult> insertLineItem(LoaderIntegrityCheckContainerContext liccc,
      IEntityType transactionSubtype, LedgerSide ledgerSide, TAccountPattern taccountPattern,
      boolean useUnappliedFundFKIfSet) {
    // The context entity is resolved from the same mapping as in insertTxnContext, so both methods
    // refer to the same context table.
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping()
        .getContextAndSubtype(gw.bc.accounting.transaction.typekey.Transaction.TC_DISBURSEMENTPAID.get());
    String contextSTName = getStagingTableName(contextInfo.getFirst());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    String disbursementSTName = getStagingTableName(Disbursement.TYPE.get());
    String taccountSTName = getStagingTableName(TAccount.TYPE.get());
    String accountSTName = getStagingTableName(Account.TYPE.get());
    String unappliedFundSTName = getStagingTableName(UnappliedFund.TYPE.get());
    // Line item public IDs are derived from the transaction alias's publicid column.
    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");
    // With the flag set, the CASE picks the unapplied fund's TAccount when the outer join found a
    // fund with a non-null TAccount, and otherwise falls back to the pattern-matched TAccount in
    // the account's hidden container; with the flag clear, the container TAccount is used
    // directly.
    String tAccountIdWithUnappliedCase = useUnappliedFundFKIfSet
        ? "CASE WHEN uf." + getColumnName(UnappliedFund.TACCOUNT_PROP.get()) + " IS NULL" +
          " THEN ta." + TAccount.PUBLICID_DYNPROP.getColumnName() +
          " ELSE uf." + getColumnName(UnappliedFund.TACCOUNT_PROP.get()) + " END"
        : "ta." + TAccount.PUBLICID_DYNPROP.getColumnName();


    // Walks transaction to context to disbursement to account to the TAccounts in the account's
    // hidden container, keeping only the TAccount whose pattern public ID matches taccountPattern,
    // so a transaction gets one line item per matching TAccount and none if the container lacks
    // that pattern. The unapplied fund join is outer so disbursements without a fund still produce
    // a row. Amount and currency come from the transaction, and the type column holds the ledger
    // side code.
    String lineItemInsertSQL = "INSERT INTO " + lineItemSTName + " ( " +
           LineItem.PUBLICID_DYNPROP.getColumnName() + ", " +
           getColumnName(LineItem.TYPE_PROP.get()) + ", " +
           getColumnName(LineItem.AMOUNT_AMT_PROP.get()) + ", " +
           getColumnName(LineItem.AMOUNT_CUR_PROP.get()) + ", " +
           getColumnName(LineItem.CURRENCY_PROP.get()) + ", " +
           getColumnName(LineItem.TACCOUNT_PROP.get()) + ", " +
           getColumnName(LineItem.TRANSACTION_PROP.get()) + " ) " +
         "SELECT " +
           publicIDSql + ", " +
           "'" + ledgerSide.getCode() + "', " +
           "t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + ", " +
           "t." + getColumnName(Transaction.AMOUNT_CUR_PROP.get()) + ", " +
           "t." + getColumnName(Transaction.CURRENCY_PROP.get()) + ", " +
           tAccountIdWithUnappliedCase + ", " +
           "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " " +
         "FROM " + transactionSTName + " t " +
         "INNER JOIN " + contextSTName + " cxt " +
         "ON cxt." + getColumnName(DisbPaidContext.TRANSACTION_PROP.get()) + " = " +
         "t." + Transaction.PUBLICID_DYNPROP.getColumnName() +
         " INNER JOIN " + disbursementSTName + " d " +
         "ON cxt." + getColumnName(DisbPaidContext.DISBURSEMENT_PROP.get()) + " = " +
         "d." + Disbursement.PUBLICID_DYNPROP.getColumnName() +
         " INNER JOIN " + accountSTName + " a " +
         "ON d." + getColumnName(AccountDisbursement.ACCOUNT_PROP.get()) + " = " +
         "a." + Account.PUBLICID_DYNPROP.getColumnName() +
         " INNER JOIN " + taccountSTName + " ta " +
         "ON a." + getColumnName(Account.HIDDENTACCOUNTCONTAINER_PROP.get()) + " = " +
         "ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get()) +
        " LEFT OUTER JOIN " + unappliedFundSTName + " uf " +
          "ON d." + getColumnName(AccountDisbursement.UNAPPLIEDFUND_PROP.get()) + " = " +
          "uf." + getPublicIDCol() +
         " WHERE " +
           "t." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = '" + transactionSubtype.getRelativeName() + "' " +
         " AND " +
           "ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get()) + " = '" + taccountPattern.getPublicID() + "'";

    // Returns the operation results for the LineItem entity type.
    return executeSQLAndReserveIDs(lineItemInsertSQL, LineItem.TYPE.get(), liccc,
        SQLStatementType.TC_INSERT.get(), 1);
  }

}
