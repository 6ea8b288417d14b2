/*
 * Builds the transfer transactions, their transfer contexts and the debit and credit line items
 * for staged funds transfers, entirely through INSERT ... SELECT statements run before ID
 * generation. populateTransactionTable drives the work: for each of four source/target owner
 * pairings (account or producer on either side) it inserts transaction rows and then context rows,
 * and after all pairings it inserts line items once. The order matters because context rows find
 * their transaction by the 'xf:'-prefixed transaction number, and line items find their context
 * through the context's transaction column. The inner FundsTransferInfo class precomputes, for
 * each pairing, the join and WHERE text and the TAccount expressions that the context insert
 * splices in.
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
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.TransferTxContext;
import gw.bc.accounting.transaction.typekey.Transaction;
import gw.bc.producer.entity.Producer;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FundsTransferLoaderCallback extends BCLoaderCallbackBase {

  /**
   * SQL table aliases for the source and target owner rows. They also serve as prefixes for the
   * helper aliases (for example sourceta or targetuf), so a producer-to-producer pairing joins two
   * sets of tables without alias clashes.
   */
  private final String _sourcePrefix = "source";
  private final String _targetPrefix = "target";

  public String getName() {
    return "FundsTransferLoaderCallback";
  }
  public String getDescription() {
    return "Create Funds Transfer txns from FundsTransfer objects.";
  }

  /**
   * Runs before ID generation, so every row here is tied to other rows by public ID columns rather
   * than by database IDs. The results of all inserts replace whatever results were already set on
   * the callback results.
   */
  @SuppressWarnings("unused")
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results) {
    // populate Transaction tables
    results.setDBOperationResults(populateTransactionTable(liccc));
  }

  /**
   * Returns the results of every insert in execution order. Each pairing contributes a transaction
   * insert followed by a context insert, and then the debit and credit line item inserts come
   * last.
   */
  protected List<DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc) {
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();

    //
    // Create all Transactions and Transaction Contexts
    // creating one FundsTransferInfo object to encapsulate each Entity => Entity type we need to create Transactions for
    //

    List<FundsTransferInfo> xferList = new ArrayList<FundsTransferInfo>();

    // Each entry names the transaction subtype, the source and target owner entity types, and the
    // TransferTxContext columns that receive the owner public IDs. The first entry is account to
    // account; the next three cover producer to producer, account to producer and producer to
    // account.
    xferList.add(new FundsTransferInfo((Transaction) Transaction.TC_TRANSFERTRANSACTION.get(),
         Account.TYPE.get(), Account.TYPE.get(),
         TransferTxContext.SOURCEACCOUNT_PROP.get(), TransferTxContext.TARGETACCOUNT_PROP.get()));
    xferList.add(new FundsTransferInfo((Transaction) Transaction.TC_TRANSFERTRANSACTION.get(),
         Producer.TYPE.get(), Producer.TYPE.get(),
         TransferTxContext.SOURCEPRODUCER_PROP.get(), TransferTxContext.TARGETPRODUCER_PROP.get()));
    xferList.add(new FundsTransferInfo((Transaction) Transaction.TC_TRANSFERTRANSACTION.get(),
         Account.TYPE.get(), Producer.TYPE.get(),
         TransferTxContext.SOURCEACCOUNT_PROP.get(), TransferTxContext.TARGETPRODUCER_PROP.get()));
    xferList.add(new FundsTransferInfo((Transaction) Transaction.TC_TRANSFERTRANSACTION.get(),
         Producer.TYPE.get(), Account.TYPE.get(),
         TransferTxContext.SOURCEPRODUCER_PROP.get(), TransferTxContext.TARGETACCOUNT_PROP.get()));

    // The transaction insert for a pairing must precede its context insert, because the context
    // SQL inner-joins the transaction staging table on the transaction number. Without that row
    // the join yields nothing.
    for (FundsTransferInfo xfer : xferList) {
      List<DBOperationResult> transactionInsertResult = insertOwnerTransactions(liccc, xfer);
      results.addAll(transactionInsertResult);

      List<DBOperationResult> contextInsertResult = insertOwnerTxnContext(liccc, xfer);
      results.addAll(contextInsertResult);
    }

    //
    // Create line items
    // Creating two Line Items (Debit and Credit) for the two TAccounts involved in the transfer.
    //

    results.addAll(insertTwoOwnerLineItems(liccc, (Transaction) Transaction.TC_TRANSFERTRANSACTION.get()));

    return results;
  }

  /**
   * Copies amount, currency and transfer date from each qualifying staged funds transfer into a
   * new transaction row of the pairing's subtype. The transaction number is 'xf:' concatenated
   * with the transfer's public ID, and the later context insert joins on that same value.
   */
  protected List<DBOperationResult> insertOwnerTransactions(LoaderIntegrityCheckContainerContext liccc, FundsTransferInfo xfer) {
    // the following are table names for the staging tables
    String bcst_transaction = getStagingTableName(gw.bc.accounting.transaction.entity.Transaction.TYPE.get());
    String bcst_fundstransfer = getStagingTableName(FundsTransfer.TYPE.get());

    // this is the PublicID in for use with the transaction
    String publicIDSql = getPublicIDSQL(gw.bc.accounting.transaction.entity.Transaction.TYPE.get(), "x.publicid");

    // these maps give, per owner type, the FundsTransfer column that must be set for the transfer to match
    Map<IEntityType, ILinkPropertyInfo> sourceMap = new HashMap<IEntityType, ILinkPropertyInfo>();
    // An account owner is recognised by a set unapplied-fund column and a producer owner by a set
    // producer column. For an account-to-producer pairing, the WHERE clause therefore requires the
    // source-unapplied and target-producer columns to be non-null.
    sourceMap.put(Account.TYPE.get(), FundsTransfer.SOURCEUNAPPLIED_PROP.get());
    sourceMap.put(Producer.TYPE.get(), FundsTransfer.SOURCEPRODUCER_PROP.get());

    Map<IEntityType, ILinkPropertyInfo> targetMap = new HashMap<IEntityType, ILinkPropertyInfo>();
    targetMap.put(Account.TYPE.get(), FundsTransfer.TARGETUNAPPLIED_PROP.get());
    targetMap.put(Producer.TYPE.get(), FundsTransfer.TARGETPRODUCER_PROP.get());

    // format:  INSERT INTO <transaction-data> ( <transaction table and columns> ) SELECT x.<fields> FROM <funds-transfer-data> x WHERE <conditions>;
    String transactionInsertSQL = "INSERT INTO " + bcst_transaction + " ("
                                + gw.bc.accounting.transaction.entity.Transaction.SUBTYPE_DYNPROP.getColumnName() + ", "
                                + getColumnName(gw.bc.accounting.transaction.entity.Transaction.AMOUNT_AMT_PROP.get()) + ", "
                                + getColumnName(gw.bc.accounting.transaction.entity.Transaction.AMOUNT_CUR_PROP.get()) + ", "
                                + getColumnName(gw.bc.accounting.transaction.entity.Transaction.CURRENCY_PROP.get()) + ", "
                                + getColumnName(gw.bc.accounting.transaction.entity.Transaction.TRANSACTIONDATE_PROP.get()) + ", "
                                + getColumnName(gw.bc.accounting.transaction.entity.Transaction.TRANSACTIONNUMBER_PROP.get()) + ", "
                                + gw.bc.accounting.transaction.entity.Transaction.PUBLICID_DYNPROP.getColumnName()
                                + ") "
                                + "SELECT '"
                                + xfer.getTxn().getCode() + "', "
                                + "x." + getColumnName(FundsTransfer.AMOUNT_AMT_PROP.get()) + ", "
                                + "x." + getColumnName(FundsTransfer.AMOUNT_CUR_PROP.get()) + ", "
                                + "x." + getColumnName(FundsTransfer.CURRENCY_PROP.get()) + ", "
                                + "x." + getColumnName(FundsTransfer.TRANSFERDATE_PROP.get()) + ", "
                                + getDBSupport().getConcatenationSQL("'xf:'", "x." + FundsTransfer.PUBLICID_DYNPROP.getColumnName()) + ", "
                                + publicIDSql
                                + " FROM " + bcst_fundstransfer + " x "
                                + " WHERE x." + getColumnName(sourceMap.get(xfer.getSourceType())) + " IS NOT NULL "
                                + " AND x." + getColumnName(targetMap.get(xfer.getTargetType())) + " IS NOT NULL "
                                + " AND x." + getColumnName(FundsTransfer.TRANSFERDATE_PROP.get())
                                + " < " + getDBSupport().getCurrentTimestampExpressionSQL();

    // The transfer date filter compares against the database's current timestamp, so transfers
    // dated now or in the future get no transaction.
    return executeSQLAndReserveIDs(transactionInsertSQL, gw.bc.accounting.transaction.entity.Transaction.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1);

  }

  /**
   * Inserts one transfer context per funds transfer that matched a transaction row. It fills in
   * the transfer, both owner public IDs, both unapplied TAccounts, the transaction and its
   * currency. The owner and TAccount values come from the aliases and expressions that
   * FundsTransferInfo built, so the SELECT list and the joins must use the same aliases.
   */
  protected List<DBOperationResult> insertOwnerTxnContext(LoaderIntegrityCheckContainerContext liccc, FundsTransferInfo xfer) {

    String bcst_transaction = getStagingTableName(gw.bc.accounting.transaction.entity.Transaction.TYPE.get());
    String bcst_fundstransfer = getStagingTableName(FundsTransfer.TYPE.get());

    // The context entity type is looked up from the transaction subtype through the accounting
    // transaction context mapping; only its entity type (the first element) is used here.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().getContextAndSubtype(xfer.getTxn());
    String contextSTName = getStagingTableName(contextInfo.getFirst());

    // ID Columns
    String publicIDColumn = getPublicIDCol();
    String publicIDSql = getPublicIDSQL(contextInfo.getFirst(), "x.publicid");
    String transaction_TransactionNumber = getColumnName(gw.bc.accounting.transaction.entity.Transaction.TRANSACTIONNUMBER_PROP.get());
    // This must build exactly the same expression as the transaction-number column written in
    // insertOwnerTransactions, or the inner join below matches no rows.
    String xfer_TransactionNumber = getDBSupport().getConcatenationSQL("'xf:'", "x." + FundsTransfer.PUBLICID_DYNPROP.getColumnName());

    /*
    INSERT INTO <ctx-staging-table>
      (_FundsTransfer, <source-owner-col>, <target-owner-col>, _SourceUnappliedTAccount, _TargetUnappliedTAccount, _Transaction, _Currency, _PublicID_)
    SELECT
      x.<_PublicID_>, source.<_PublicID_>, target.<_PublicID_>, <source-taccount-expr>, <target-taccount-expr>, t.<_PublicID_>, t.<_Currency>, <context-publicid>
    FROM
      <fundstransfer-staging-table> x
    INNER JOIN
      <txn-staging-table> t ON t.<transaction-number-col> = 'xf:' + x.<_PublicID_>
    -- context joins and where clauses
 */
    String transactionInsertSQL = "INSERT INTO " + contextSTName + " ("
                                + getColumnName(TransferTxContext.FUNDSTRANSFER_PROP.get()) + ", "
                                + getColumnName(xfer.getSourceTxnCol()) + ", "
                                + getColumnName(xfer.getTargetTxnCol()) + ", "
                                + getColumnName(TransferTxContext.SOURCEUNAPPLIEDTACCOUNT_PROP.get()) + ", "
                                + getColumnName(TransferTxContext.TARGETUNAPPLIEDTACCOUNT_PROP.get()) + ", "
                                + getColumnName(TransferTxContext.TRANSACTION_PROP.get()) + ", "
                                + getColumnName(TransferTxContext.CURRENCY_PROP.get()) + ", "
                                + TransferTxContext.PUBLICID_DYNPROP.getColumnName()
                                + ") "
                                + "SELECT "
                                + "x." + publicIDColumn + ", "
                                + _sourcePrefix + "." + publicIDColumn + ", "
                                + _targetPrefix + "." + publicIDColumn + ", "
                                + xfer.getSourceTAccountString() + ", "
                                + xfer.getTargetTAccountString() + ", "
                                + "t." + publicIDColumn + ", "
                                + "t." + getColumnName(gw.bc.accounting.transaction.entity.Transaction.CURRENCY_PROP) + ", "
                                + publicIDSql
                                + " FROM " + bcst_fundstransfer + " x "
                                + " INNER JOIN " + bcst_transaction + " t ON "
                                + "t." + transaction_TransactionNumber + " = " + xfer_TransactionNumber
                                + xfer.getContextJoinString()
                                + xfer.getContextWhereClause();

    return executeSQLAndReserveIDs(transactionInsertSQL, contextInfo.getFirst(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * The debit line goes to the source unapplied TAccount and the credit line goes to the target
   * one, so each transfer gets one balanced pair for the same amount.
   */
  protected List<DBOperationResult> insertTwoOwnerLineItems(LoaderIntegrityCheckContainerContext liccc, Transaction txn) {
    ArrayList<DBOperationResult> results = new ArrayList<DBOperationResult>();

    List<DBOperationResult> debitLineItemResult = insertOwnerLineItem(liccc, txn, (LedgerSide)LedgerSide.TC_DEBIT.get(), true);
    results.addAll(debitLineItemResult);

    List<DBOperationResult> creditLineItemResult = insertOwnerLineItem(liccc, txn, (LedgerSide)LedgerSide.TC_CREDIT.get(), false);
    results.addAll(creditLineItemResult);

    return results;
  }

  /**
   * Inserts one line item per context row whose transaction has the given subtype. The entry is
   * given the given ledger side, the transaction's amount and currency, and either the source or
   * the target unapplied TAccount from the context. Both calls build their public IDs from the
   * transaction's public ID.
   */
  protected List<DBOperationResult> insertOwnerLineItem(LoaderIntegrityCheckContainerContext liccc, Transaction txn, LedgerSide ledgerSide, boolean source) {
    // ID Columns
    String publicID = getPublicIDCol();

    String transactionSTName = getStagingTableName(gw.bc.accounting.transaction.entity.Transaction.TYPE.get());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());

    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().getContextAndSubtype(txn);
    String contextSTName = getStagingTableName(contextInfo.getFirst());
    // The flag picks which context TAccount column feeds the line item: true selects the source
    // TAccount column and false the target one.
    String tAccountCol = source ? "cxt." + getColumnName(TransferTxContext.SOURCEUNAPPLIEDTACCOUNT_PROP.get())
                              : "cxt."+ getColumnName(TransferTxContext.TARGETUNAPPLIEDTACCOUNT_PROP.get());

    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");

    // format:    INSERT INTO <li-staging-table>
    //           ( _PublicID_, _Type, _Amount, _Currency, _TAccount, _Transaction )
    //            SELECT concatenated-id,  ledgerSideCode, t._Amount, t._Currency, taccount-string-from-cxt, t._PublicID_
    //            FROM <transaction-staging-table> t,  <transaction-context-staging-table> cxt
    //            WHERE t._SubType = txn-subtype
    //            AND cxt._Transaction = t._PublicID_;


    String lineItemInsertSQL = "INSERT INTO " + lineItemSTName + " ( "
                             + LineItem.PUBLICID_DYNPROP.getColumnName() + ", "
                             + getColumnName(LineItem.TYPE_PROP.get()) + ", "
                             + getColumnName(LineItem.AMOUNT_AMT_PROP.get()) + ", "
                             + getColumnName(LineItem.AMOUNT_CUR_PROP.get()) + ", "
                             + getColumnName(LineItem.CURRENCY_PROP.get()) + ", "
                             + getColumnName(LineItem.TACCOUNT_PROP.get()) + ", "
                             + getColumnName(LineItem.TRANSACTION_PROP.get()) + " ) "
                             + "SELECT "
                             + publicIDSql + ", "
                             + "'" + ledgerSide.getCode() + "', "
                             + "t." + getColumnName(gw.bc.accounting.transaction.entity.Transaction.AMOUNT_AMT_PROP.get()) + ", "
                             + "t." + getColumnName(gw.bc.accounting.transaction.entity.Transaction.AMOUNT_CUR_PROP.get()) + ", "
                             + "t." + getColumnName(gw.bc.accounting.transaction.entity.Transaction.CURRENCY_PROP.get()) + ", "
                             + tAccountCol + ", "
                             + "t." + publicID + " "
                             + "FROM " + transactionSTName + " t, " + contextSTName + " cxt "
                             + "WHERE " + "t." + gw.bc.accounting.transaction.entity.Transaction.SUBTYPE_DYNPROP.getColumnName() + " = " + "'" + txn.getCode() + "' "
                             + " AND " + "cxt." + getColumnName(TransferTxContext.TRANSACTION_PROP.get()) + " = " + "t." + publicID;

    return executeSQLAndReserveIDs(lineItemInsertSQL, LineItem.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1);

  }
    /*
     *  Holds values about the Entities in the transfers that are needing to use in the staging insert
     */
   private class FundsTransferInfo {

    private IEntityType _sourceType;
    private IEntityType _targetType;
    private Transaction _txn;
    /**
     * The TransferTxContext link properties whose columns receive the source and target owner
     * public IDs in the context insert.
     */
    private ILinkPropertyInfo _sourceTxnCol;
    private ILinkPropertyInfo _targetTxnCol;

    /**
     * Join and WHERE SQL fragments built up across the source and target setup calls. Both start
     * empty, and the getters are read only after the constructor finishes.
     */
    private String _joins;
    private String _wheres;

    /**
     * SQL expressions that yield each side's unapplied TAccount: a producer TAccount public ID or
     * an unapplied fund's TAccount column.
     */
    private String _sourceTAccountString;
    private String _targetTAccountString;

    /**
     * The source side is set up before the target side, so the source joins come first in the join
     * text. For a producer target, the WHERE keyword is used only when the source is not a
     * producer, because account setup adds no conditions. For producer to producer, the source
     * writes " WHERE " and the target continues with " AND ".
     */
    private FundsTransferInfo (Transaction txn, IEntityType sourceType, IEntityType targetType, ILinkPropertyInfo sourceTxnCol, ILinkPropertyInfo targetTxnCol) {
      _sourceType = sourceType;
      _targetType = targetType;
      _txn = txn;
      _sourceTxnCol = sourceTxnCol;
      _targetTxnCol = targetTxnCol;
      _joins = "";
      _wheres = "";

      if (sourceIsProducer()) {
        _sourceTAccountString = setContextJoinsForProducer(_sourcePrefix, true);
      } else {
        _sourceTAccountString = setContextJoinsForAccount(_sourcePrefix);
      }
      if (targetIsProducer()) {
        _targetTAccountString = setContextJoinsForProducer(_targetPrefix, !sourceIsProducer());
      } else {
        _targetTAccountString = setContextJoinsForAccount(_targetPrefix);
      }
    }

    public IEntityType getSourceType() {
      return _sourceType;
    }

    public IEntityType getTargetType() {
      return _targetType;
    }

    public Transaction getTxn() {
      return _txn;
    }

    public ILinkPropertyInfo getSourceTxnCol() {
      return _sourceTxnCol;
    }

    public ILinkPropertyInfo getTargetTxnCol() {
      return _targetTxnCol;
    }

    /**
     * Owner type checks compare only against the producer entity type, so any other type is
     * treated as an account.
     */
    public boolean sourceIsProducer() {
      return _sourceType.equals(Producer.TYPE.get());
    }

    public boolean targetIsProducer() {
      return _targetType.equals(Producer.TYPE.get());
    }

    public String getSourceTAccountString() {
      return _sourceTAccountString;
    }

    public String getTargetTAccountString() {
      return _targetTAccountString;
    }

    public String getContextJoinString() {
      return _joins;
    }

    public String getContextWhereClause() {
      return _wheres;
    }

    /**
     * Joins a producer side to its unapplied TAccount: from the transfer's producer column to the
     * producer, then through the producer's hidden TAccount container to its TAccounts, then to
     * each TAccount's pattern and that pattern's owner pattern. It appends conditions that keep
     * only the producer-owned unapplied, non-rollup pattern, and it returns the chosen TAccount's
     * public ID expression.
     */
    private String setContextJoinsForProducer(String tablePrefix, boolean startWhereClause) {
      String publicIDColumn = getPublicIDCol();
      // The flag decides whether this call opens the WHERE clause or extends one that a previous
      // call already opened.
      String whereStart = startWhereClause ? " WHERE " : " AND ";

      String bcst_producer = getStagingTableName(Producer.TYPE.get());
      String bcst_taccount = getStagingTableName(TAccount.TYPE.get());
      // The pattern and owner pattern are read from the regular database tables rather than
      // staging tables, since their names come from getDBTableName.
      String bcst_taccountPattern = getDBTableName(TAccountPattern.TYPE.get());
      String bcst_taccountOwnerPattern = getDBTableName(TAccountOwnerPattern.TYPE.get());

      String ownerTableName = tablePrefix;  // source / target
      String tAccountTableName = tablePrefix + "ta";
      String tAccountPatternTableName = tablePrefix + "tap";
      String tAccountOwnerPatternTableName = tablePrefix + "taop";

      // Constants
      String tAccountName = TAccountPatternKey.UNAPPLIED.get(Producer.TYPE.get()).getTAccountName();
      String tAccountOwnerName = Producer.TYPE.get().getRelativeName();

      // This side test compares against the literal "source", so it relies on the source prefix
      // field keeping that value.
      String xferOwnerColumn = tablePrefix.equals("source") ? getColumnName(FundsTransfer.SOURCEPRODUCER_PROP.get())
                                                            : getColumnName(FundsTransfer.TARGETPRODUCER_PROP.get());

      _joins = _joins + " INNER JOIN " + bcst_producer + " " + ownerTableName + " ON "
                      + "x."+xferOwnerColumn + " = " + ownerTableName+"."+publicIDColumn;

      // TAccount: unapplied for the given Producer
      _joins = _joins + " INNER JOIN " + bcst_taccount + " " + tAccountTableName + " ON "
                      + ownerTableName + "." + getColumnName(Producer.HIDDENTACCOUNTCONTAINER_PROP.get())
                      + " = "
                      + tAccountTableName + "." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get());

      // Join to a pattern and an owner pattern.
      _joins = _joins + " INNER JOIN " + bcst_taccountPattern + " " + tAccountPatternTableName + " ON "
                      + tAccountTableName + "." + getColumnName(TAccount.TACCOUNTPATTERN_PROP.get())
                      + " = "
                      + tAccountPatternTableName + "." + publicIDColumn;
      // The owner pattern is matched on its ID column, not on its public ID like the other joins.
      _joins = _joins + " INNER JOIN " + bcst_taccountOwnerPattern + " " + tAccountOwnerPatternTableName + " ON "
                      + tAccountPatternTableName + "." + getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get())
                      + " = "
                      + tAccountOwnerPatternTableName + "." + getIDCol();
      // Pattern must have the appropriate Type (generic pattern for an entity, unapplied)
      _wheres = _wheres + whereStart + tAccountPatternTableName + "." + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get())
                        + " = '" + tAccountName + "'";

      // Non-rollup Patterns only
      _wheres = _wheres + " AND " + tAccountPatternTableName + "."
                            + getColumnName(SingleTAccountPattern.CHARGEROLLUP_PROP.get())
                            + " = "  + FALSE;

      _wheres = _wheres + " AND " + tAccountOwnerPatternTableName + "." + getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get())
                            + " = " + "'" + tAccountOwnerName + "'";

      return tAccountTableName+"."+publicIDColumn;    // return the TAccount.PublicIDColumn expression needed for insertOwnerTxnContext
    }

    /**
     * Joins an account side through the transfer's unapplied-fund column to the unapplied fund,
     * and then to its account under the plain owner alias. The context SELECT reads the owner
     * public ID from that alias. No WHERE conditions are added, so the filtering comes from the
     * inner joins alone.
     */
    private String setContextJoinsForAccount(String tablePrefix) {
      String publicIDColumn = getPublicIDCol();

      String bcst_unappliedfund = getStagingTableName(UnappliedFund.TYPE.get());
      String bcst_account = getStagingTableName(Account.TYPE.get());

      String ownerTableName = tablePrefix;  // source / target
      String unappliedFundTableName = tablePrefix + "uf";

      String xferUFColumn = tablePrefix.equals("source") ? getColumnName(FundsTransfer.SOURCEUNAPPLIED_PROP.get())
                                                         : getColumnName(FundsTransfer.TARGETUNAPPLIED_PROP.get());

      _joins = _joins + " INNER JOIN " + bcst_unappliedfund + " " + unappliedFundTableName
                      + " ON "
                      + "x." + xferUFColumn
                      + " = "
                      + unappliedFundTableName + "." + publicIDColumn;

      _joins = _joins + " INNER JOIN " + bcst_account + " " + ownerTableName
                      + " ON "
                      + unappliedFundTableName + "." + getColumnName(UnappliedFund.ACCOUNT_PROP.get())
                      + " = "
                      + ownerTableName +"."+ publicIDColumn;

      // The unapplied fund's own TAccount column supplies the TAccount, so account sides need no
      // pattern lookup.
      return unappliedFundTableName+"." + getColumnName(UnappliedFund.TACCOUNT_PROP.get());  // return the TAccount expression needed for insertOwnerTxnContext
    }
  }
}
