/*
 * Stages direct bill money received payments as accounting transactions during a staged data load.
 * Each DirectBillMoneyRcvd row becomes a DirectBillMoneyReceivedTxn. Each such row that has a
 * reversal date also gets a negated reversal transaction and an edge row linking the reversal to
 * the original. Context rows then tie every transaction to its payment and account, and a Cash
 * debit and Unapplied credit pair of line items completes each transaction. Every step is an
 * INSERT ... SELECT built as a string and run through executeSQLAndReserveIDs. Later statements
 * find earlier rows by the text keys 'dm:' or 'dmr:' plus the payment public ID, so
 * populateTransactionTable runs them in a fixed order.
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

import gw.bc.account.entity.Account;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedContext;
import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedTxn;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides populateTransactionTable from TransactionsLoaderCallbackBase and uses that base's
 * helpers for staging table names, column names, DB support SQL and the FALSE literal.
 */
public class DirectBillMoneyReceivedLoaderCallback  extends TransactionsLoaderCallbackBase
{
  public String getName()
  {
    return "DirectBillMoneyReceivedLoaderCallback";
  }

  public String getDescription()
  {
    return "Create DirectBillMoneyReceivedTxn transactions from DirectBillMoneyRcvd entities.";
  }


  //====================================================================================================================
  // overriding method(s)
  //====================================================================================================================


  /**
   * Populate the Staging DMR {@link Transaction} table. that represent the {@link DirectBillMoneyRcvd} in the StagingTable.
   * 1. Create {@link Transaction} {@link DirectBillMoneyReceivedTxn}s from {@link DirectBillMoneyRcvd}s and stage into Table
   * 2. Create Reversal {@link DirectBillMoneyReceivedTxn} from the reversals of Direct Bill money received
   * 3. Insert Edge Rows linking the Reversal Transaction to the Original Transaction
   * 4. Create DirectBillMoneyReceivedContext linking the Transaction and the DirectBillMoneyRcvd.
   * 5. Create DirectBillMoneyReceivedContext linking the Reversal Transaction and the DirectBillMoneyRcvd.
   * 6. Create 2 Line Items for each Transaction: <br>
   *    Debit the Cash<br>
   *    Credit the Unapplied (possibly using the UnappliedFund fk set on the DirectBillMoneyRcvd)<br>
   * The order of these operations is important.
   *
   * @param liccc
   * @return List of DBOperationResults
   */
  @Override
  protected List<DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc){

    // Collects each step's results in call order; this method does not inspect them, so nothing
    // here stops a later step after an earlier one.
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();
    // 1. Directbill Transactions
    List<DBOperationResult> transactionInsertResult = insertTransactions(liccc);
    results.addAll(transactionInsertResult);
    // 2. Reversals Transactions
    List<DBOperationResult> reversalInsertResult= insertReversalTransactions(liccc);
    results.addAll(reversalInsertResult);
    // 3. Reversal Edge Row
    List<DBOperationResult> edgeResults = insertReversalEdgeRow(liccc);
    // Edge rows are computed from the money received staging rows alone, but their two links are
    // the 'dmr:' and 'dm:' keys that steps 1 and 2 wrote as transaction public IDs.
    results.addAll(edgeResults);
    // 4. DB Context
    List<DBOperationResult> insertTxnContexttResult = insertTxnContext(liccc);
    // The context insert matches t.transactionnumber against 'dm:' plus the payment public ID, so
    // it finds nothing unless step 1 has already staged the transactions.
    results.addAll(insertTxnContexttResult);
    // 5. Reversal Context
    List<DBOperationResult> insertReversalTxnContexttResult = insertReversalTxnContext(liccc);
    results.addAll(insertReversalTxnContexttResult);
    // 6. Line Items
    List<DBOperationResult> lineItemInsertResults = insertTwoLineItems(liccc);
    // Line items reach their transaction and account only through the context rows, so this step
    // must follow steps 4 and 5; a transaction without a context row gets no line items.
    results.addAll(lineItemInsertResults);

    return results;
  }

  /**
   * Inserts {@link Transaction} rows for Direct Bill Payments.
   *
   * @param liccc
   * @return List of DBOperationResults
   */
  protected List<DBOperationResult> insertTransactions(LoaderIntegrityCheckContainerContext liccc)
  {
    // Transactions are written to the Transaction staging table, while payments are read from the
    // PaymentMoneyReceived staging table and narrowed to the DirectBillMoneyRcvd subtype in the
    // WHERE clause.
    String transactionSTName = getStagingTableName( Transaction.TYPE.get() );
    String directMoneyReceivedSTName = getStagingTableName( PaymentMoneyReceived.TYPE.get() );

    // Build case expression for the reversed flag: 0 when there is no reversal date, 1 otherwise.

    List<Pair> whenThenList = new ArrayList<Pair>();
    // A payment with a null reversal date gets reversed = 0, and one with any reversal date takes
    // the case default of 1; buildContextInsertSQL later tests this flag.
    whenThenList.add(new Pair(getColumnName(BaseMoneyReceived.REVERSALDATE_PROP.get()) + " IS NULL", "0" ));

    // One row per direct bill payment, reversed or not: the subtype is the
    // DirectBillMoneyReceivedTxn name, amount and currency are copied, and the transaction date is
    // the payment's applied date. Both the transaction number and the public ID are 'dm:'
    // concatenated with the payment public ID, so payment abc yields transaction dm:abc.
    String transactionInsertSQL = new StringBuilder().

      append( "INSERT INTO " ).                                       append( transactionSTName ).                                      append( " ( " ).
        append( Transaction.SUBTYPE_DYNPROP.getColumnName() ).        append( ", " ).
        append( getColumnName( Transaction.AMOUNT_AMT_PROP.get() ) ).         append( ", " ).
        append( getColumnName( Transaction.AMOUNT_CUR_PROP.get() ) ).         append( ", " ).
        append( getColumnName( Transaction.CURRENCY_PROP.get() ) ).   append( ", " ).
        append( getColumnName( Transaction.TRANSACTIONDATE_PROP.get() ) ).        append( ", " ).
        append( getColumnName( Transaction.TRANSACTIONNUMBER_PROP.get() ) ).      append( ", " ).
        append( Transaction.PUBLICID_DYNPROP.getColumnName() ).       append( ", " ).
        append( Transaction.REVERSED_DYNPROP.getColumnName() ).       append( " ) " ).
      append( "SELECT " ).
        append( "'" ).append( DirectBillMoneyReceivedTxn.TYPE.get().getRelativeName() ).append( "', " ).
        append( getColumnName( PaymentMoneyReceived.AMOUNT_AMT_PROP.get() ) ).        append( ", " ).
        append( getColumnName( PaymentMoneyReceived.AMOUNT_CUR_PROP.get() ) ).        append( ", " ).
        append( getColumnName( PaymentMoneyReceived.CURRENCY_PROP.get() ) ).  append( ", " ).
        append( getColumnName( PaymentMoneyReceived.APPLIEDDATE_PROP.get() ) ).       append( ", " ).
        append( getDBSupport().getConcatenationSQL( "'dm:'", PaymentMoneyReceived.PUBLICID_DYNPROP.getColumnName() ) ).append(", ").
        append( getDBSupport().getConcatenationSQL( "'dm:'", PaymentMoneyReceived.PUBLICID_DYNPROP.getColumnName() ) ).append( ", " ).
        append( getDBSupport().buildCaseExpression( "", whenThenList, "1" )).
      append( "FROM " ).                                              append( directMoneyReceivedSTName ).                              append(" WHERE ").
        append( BaseMoneyReceived.SUBTYPE_DYNPROP.getColumnName() ).  append( " = " ).append( "'" ). append( DirectBillMoneyRcvd.TYPE.get().getRelativeName() ).append( "'").
        toString();

    return executeSQLAndReserveIDs( transactionInsertSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1 );
  }

  /**
   * Inserts Reversal {@link Transaction} rows for Reversed Direct Bill payments.
   *
   * @param liccc
   * @return List of DBOperationResults
   */
  protected List<DBOperationResult> insertReversalTransactions(LoaderIntegrityCheckContainerContext liccc)
  {
    // Uses the same tables as insertTransactions, but the WHERE clause also requires a non-null
    // reversal date, so only reversed payments produce rows.
    String transactionSTName = getStagingTableName( Transaction.TYPE.get() );
    String directMoneyReceivedSTName = getStagingTableName( PaymentMoneyReceived.TYPE.get() );

    // Each reversal row negates the amount with a leading minus, is dated on the reversal date,
    // and uses 'dmr:' plus the payment public ID as both number and public ID. A payment of 100
    // with public ID abc gives reversal transaction dmr:abc of -100; the reversed column is not
    // written here.
    String transactionInsertSQL = new StringBuilder().

      append( "INSERT INTO " ).                                       append( transactionSTName ).                                      append( " ( " ).
         append( Transaction.SUBTYPE_DYNPROP.getColumnName() ).        append( ", " ).
         append( getColumnName( Transaction.AMOUNT_AMT_PROP.get() ) ).         append( ", " ).
         append( getColumnName( Transaction.AMOUNT_CUR_PROP.get() ) ).         append( ", " ).
         append( getColumnName( Transaction.CURRENCY_PROP.get() ) ).   append( ", " ).
         append( getColumnName( Transaction.TRANSACTIONDATE_PROP.get() ) ).        append( ", " ).
         append( getColumnName( Transaction.TRANSACTIONNUMBER_PROP.get() ) ).      append( ", " ).
         append( Transaction.PUBLICID_DYNPROP.getColumnName() ).                append( " ) " ).
      append( "SELECT " ).
        append( "'" ).append( DirectBillMoneyReceivedTxn.TYPE.get().getRelativeName() ).append( "', " ).
        append("-").append( getColumnName( PaymentMoneyReceived.AMOUNT_AMT_PROP.get() ) ).append( ", " ).
        append( getColumnName( PaymentMoneyReceived.AMOUNT_CUR_PROP.get() ) ).          append( ", " ).
        append( getColumnName( PaymentMoneyReceived.CURRENCY_PROP.get() ) ).append( ", " ).
        append( getColumnName( PaymentMoneyReceived.REVERSALDATE_PROP.get() ) ).        append( ", " ).
        append( getDBSupport().getConcatenationSQL( "'dmr:'", PaymentMoneyReceived.PUBLICID_DYNPROP.getColumnName() ) ).append(", ").
        append( getDBSupport().getConcatenationSQL( "'dmr:'", PaymentMoneyReceived.PUBLICID_DYNPROP.getColumnName() ) ).append( " "  ).
      append( "FROM " ).
        append( directMoneyReceivedSTName ).                            append(" WHERE ").
        append( BaseMoneyReceived.SUBTYPE_DYNPROP.getColumnName() ).                        append( " = " ).append( "'" ). append( DirectBillMoneyRcvd.TYPE.get().getRelativeName() ).append( "'").append(" AND ").
        append( getColumnName( BaseMoneyReceived.REVERSALDATE_PROP.get() )).append(" IS NOT NULL").
      toString();

    return executeSQLAndReserveIDs( transactionInsertSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Inserts {@link DirectBillMoneyReceivedContext} rows that ties the Direct bill {@link Transaction} to the {@link DirectBillMoneyRcvd}.
   *
   * @param liccc
   * @return List of DBOperationResults
   */
  protected List<DBOperationResult> insertTxnContext(LoaderIntegrityCheckContainerContext liccc){
    // Must equal the prefix insertTransactions used, because buildContextInsertSQL matches
    // transactions by a transaction number equal to this prefix plus the payment public ID. The
    // quotes belong to the value because it is spliced into SQL as a string literal.
    String publicIdPrefix = "'dm:'";
    String reversalPublicIdPrefix = "'dmr:'";
    String contextInsertSQL = buildContextInsertSQL(publicIdPrefix);

    // Produces one context per 'dm:' transaction, that is, per direct bill payment staged by
    // insertTransactions.
    return executeSQLAndReserveIDs( contextInsertSQL, DirectBillMoneyReceivedContext.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Inserts Reversed {@link DirectBillMoneyReceivedContext} rows that ties the Reversed Direct bill {@link Transaction} to the {@link DirectBillMoneyRcvd}.
   *
   * @param liccc
   * @return List of DBOperationResults
   */
  protected List<DBOperationResult> insertReversalTxnContext(LoaderIntegrityCheckContainerContext liccc){
    // Matches the 'dmr:' prefix of insertReversalTransactions, so only payments with a reversal
    // date yield context rows here.
    String reversalPublicIdPrefix = "'dmr:'";
    String contextInsertSQL = buildContextInsertSQL(reversalPublicIdPrefix);

    return executeSQLAndReserveIDs( contextInsertSQL, DirectBillMoneyReceivedContext.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  /**
   * Builds a selection insert sql for the TransacionContext. Requires a public ID prefix that it will use to match
   * {@link Transaction}'s to {@link DirectBillMoneyRcvd} public ids.
   *
   * @param publicIdPrefix
   * @return the context insert SQL
   */
  private String buildContextInsertSQL(String publicIdPrefix){

    // Targets are resolved the same way as in the transaction inserts, so the join below sees
    // exactly the rows those inserts staged.
    String transactionSTName = getStagingTableName( Transaction.TYPE.get() );
    String directMoneyReceivedSTName = getStagingTableName( PaymentMoneyReceived.TYPE.get() );

    // The context entity type is looked up from the transaction context mapping for the
    // DirectBillMoneyReceivedTxn typekey. Its staging table is the insert target, and the type is
    // passed to getPublicIDSQL.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().
      getContextAndSubtype(gw.bc.accounting.transaction.typekey.Transaction.TC_DIRECTBILLMONEYRECEIVEDTXN.get());
    IEntityType type = contextInfo.getFirst();
    // The context public ID expression is derived from p.publicid, the payment's public ID, rather
    // than from the transaction's.
    String publicIDSql = getPublicIDSQL( type, "p.publicid" );
    String contextSTName = getStagingTableName( type );

    List<Pair> whenThenList = new ArrayList<Pair>();
    // True only when a payment with a reversal date is joined to a transaction whose reversed
    // column equals FALSE. insertTransactions gives the original transaction of a reversed payment
    // reversed = 1, so that transaction does not meet this condition.
    String whenCondition = "p."+getColumnName( BaseMoneyReceived.REVERSALDATE_PROP.get()) +" IS NOT NULL " +
        "AND t."+Transaction.REVERSED_DYNPROP.getColumnName()+ " = "+FALSE;
    // When the condition holds, the DirectBillMoneyRcvd column is written as NULL; otherwise it
    // gets the payment public ID. A NULL there leaves insertLineItems' left join with no payment,
    // so that context's credit falls back to the pattern-matched Unapplied T-account.
    whenThenList.add(new Pair(whenCondition, "NULL" ));

    // Joins transactions to payments by t.transactionnumber = prefix || p.publicid, which is how
    // one builder serves both the 'dm:' and 'dmr:' passes. The transaction link receives the
    // transaction public ID, currency comes from the transaction, and the account comes from the
    // payment.
    return new StringBuilder().

      append( "INSERT INTO " ).                                       append( contextSTName ).                                          append( " ( " ).
        append( getColumnName( DirectBillMoneyReceivedContext.TRANSACTION_PROP.get() )).      append( ", " ).
        append( getColumnName( DirectBillMoneyReceivedContext.CURRENCY_PROP.get() )).          append( ", " ).
        append( getColumnName( DirectBillMoneyReceivedContext.ACCOUNT_PROP.get() ) ).         append( ", " ).
        append( getColumnName( DirectBillMoneyReceivedContext.DIRECTBILLMONEYRCVD_PROP.get() ) ).  append( ", " ).
        append( DirectBillMoneyReceivedContext.PUBLICID_DYNPROP.getColumnName() ).      append( " ) " ).
      append( "SELECT " ).
        append( "t." ).                                               append( Transaction.PUBLICID_DYNPROP.getColumnName() ).          append( ", " ).
        append( "t." ).                                               append( getColumnName( Transaction.CURRENCY_PROP ) ).        append( ", " ).
        append( "p." ).                                               append( getColumnName( DirectBillMoneyRcvd.ACCOUNT_PROP.get() ) ).append( ", " ).
        append( getDBSupport().buildCaseExpression("", whenThenList, "p."+PaymentMoneyReceived.PUBLICID_DYNPROP.getColumnName())).append(", ").
        append( publicIDSql ).                                        append(" ").
      append( "FROM " ).                                              append( transactionSTName ).                                    append( " t, " ).
                                                                      append( directMoneyReceivedSTName ).                            append( " p " ).
      append( "WHERE " ).
        append( "t." ).                                               append( getColumnName(Transaction.TRANSACTIONNUMBER_PROP.get()) ).append( " = " ).
                                                                      append( getDBSupport().getConcatenationSQL( publicIdPrefix, "p."+PaymentMoneyReceived.PUBLICID_DYNPROP.getColumnName() ) ).                             append( " AND " ).
        append( "p." ).                                               append( BaseMoneyReceived.SUBTYPE_DYNPROP.getColumnName() ).  append( " = " ).append( "'" ).append( DirectBillMoneyRcvd.TYPE.get().getRelativeName() ).append( "'").
      toString();
  }

  /**
   * Inserts edge rows linking {@link DirectBillMoneyReceivedTxn} back to the original positive {@link DirectBillMoneyReceivedTxn}
   * for all Direct Bill Payment Reversals
   *
   * @param liccc
   * @return List of DBOperationResults
   */
  protected List<DBOperationResult> insertReversalEdgeRow(LoaderIntegrityCheckContainerContext liccc){
    // Reads payments from the BaseMoneyReceived staging table, filtered below to reversed
    // DirectBillMoneyRcvd rows.
    String bcst_basemoneyreceived = getStagingTableName(BaseMoneyReceived.TYPE.get());
    // The Transaction ReversedTransaction link is treated as an edge link. Its join table type
    // names the staging table the edge rows go into and is also the type passed to
    // executeSQLAndReserveIDs.
    IEdgeLinkPropertyInfo reversalEdgeLink = InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) Transaction.REVERSEDTRANSACTION_PROP.get()).asEdgeLink();
    String bcst_revtrans = getTxnReversalEdgeTableName(InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType());
    // Each reversed direct bill payment yields one edge row. Its public ID is 'd:' plus the
    // payment public ID, its owner link is 'dmr:' plus it (the reversal transaction), and its
    // foreign link is 'dm:' plus it (the original). For payment abc these are d:abc, dmr:abc and
    // dm:abc, matching the public IDs the two transaction inserts wrote.
    String edgeInsertSql = new StringBuilder().
      append("INSERT INTO ").append(bcst_revtrans).append(" (").
        append(BaseMoneyReceived.PUBLICID_DYNPROP.getColumnName()).append(", ").
        append(getOwnerLink(reversalEdgeLink)).append(", ").
        append(getForeignEntityLink(reversalEdgeLink)).append(") ").
      append("SELECT ").
        append( getDBSupport().getConcatenationSQL( "'d:'", BaseMoneyReceived.PUBLICID_DYNPROP.getColumnName()) ).append(", ").
        append( getDBSupport().getConcatenationSQL( "'dmr:'", BaseMoneyReceived.PUBLICID_DYNPROP.getColumnName()) ).append(", ").
        append( getDBSupport().getConcatenationSQL( "'dm:'", BaseMoneyReceived.PUBLICID_DYNPROP.getColumnName()) ).append(" ").
      append("FROM ").append( bcst_basemoneyreceived ).
      append(" WHERE ").append(getColumnName( BaseMoneyReceived.REVERSALDATE_PROP.get() ) ).append(" IS NOT NULL ").
      append(" AND ").append(BaseMoneyReceived.SUBTYPE_DYNPROP.getColumnName()).append(" = ").append( "'" ). append( DirectBillMoneyRcvd.TYPE.get().getRelativeName() ).append( "'").
        toString();

    return executeSQLAndReserveIDs(edgeInsertSql,
        InternalMethods.asIEdgeLinkPropertyInfoInternal(reversalEdgeLink).getJoinTableType(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }


  /**
   * Inserts the Account Cash debit and Account Unapplied credit {@link LineItem} rows to complete
   * double-entry bookkeeping on the {@link DirectBillMoneyReceivedTxn}. Returns the DBOperationResult list for the
   * DB operations executed while running the SQL statements.
   *
   * @param liccc
   * @return list of DB operation results
   */
  protected List<DBOperationResult> insertTwoLineItems(LoaderIntegrityCheckContainerContext liccc){
    // Runs two inserts over the same transactions, so each transaction with a context row gets a
    // Cash line and an Unapplied line of equal absolute amount on opposite ledger sides. The debit
    // pass passes false, so it uses only the account's pattern-matched Cash T-account. The credit
    // pass passes true, so a payment that names an UnappliedFund posts to that fund's T-account.
    ArrayList<DBOperationResult> results = new ArrayList<DBOperationResult>();
    //debit
    List<DBOperationResult> debitLineItemResult = insertLineItems(
      liccc,
      LedgerSide.TC_DEBIT.get(),
      TAccountPatternKey.CASH.get(Account.TYPE.get()),
      Account.TYPE.get(),
      false);
    results.addAll(debitLineItemResult);

    //credit
    List<DBOperationResult> creditLineItemResult = insertLineItems(
      liccc,
      LedgerSide.TC_CREDIT.get(),
      TAccountPatternKey.UNAPPLIED.get(Account.TYPE.get()),
      Account.TYPE.get(),
      true);
    results.addAll(creditLineItemResult);

    return results;
  }

  /**
   * Stages one LineItem per DirectBillMoneyReceivedTxn that has a context row whose account owns a
   * non-rollup T-account matching the given pattern name and owner type.
   */
  protected List<DBOperationResult> insertLineItems(LoaderIntegrityCheckContainerContext liccc,
                                                    LedgerSide ledgerSide,
                                                    TAccountPattern tAccountPattern,
                                                    IEntityType tAccountOwner,
                                                    boolean useUnappliedFundFKIfSet)
  {
    // The T-account pattern and owner pattern tables are read by their regular database names via
    // getDBTableName; every other table here is a staging table.
    String transactionSTName = getStagingTableName(Transaction.TYPE.get());
    String lineItemSTName = getStagingTableName(LineItem.TYPE.get());
    String taccountSTName = getStagingTableName(TAccount.TYPE.get());
    String accountSTName = getStagingTableName(Account.TYPE.get());
    String dbmrSTName = getStagingTableName(DirectBillMoneyRcvd.TYPE.get());
    String unappliedFundSTName = getStagingTableName(UnappliedFund.TYPE.get());
    String taccountPatternTableName = getDBTableName(TAccountPattern.TYPE.get());
    String taccountOwnerPatternTableName = getDBTableName(TAccountOwnerPattern.TYPE.get());

    // The opposite side applies to any transaction whose amount is not strictly positive. In the
    // credit pass, an original of 100 is credited 100 to Unapplied and its -100 reversal is
    // debited 100. A zero amount also lands on the opposite side.
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip(ledgerSide);
    // The pattern name and owner type name are spliced in as SQL string literals to pick the
    // pattern row, for example the Cash or Unapplied pattern owned by Account.
    String tAccountName = tAccountPattern.getTAccountName();
    String tAccountOwnerName = tAccountOwner.getRelativeName();

    // The line item public ID expression is derived from the transaction's public ID, t.publicid.
    String publicIDSql = getPublicIDSQL(LineItem.TYPE.get(), "t.publicid");

    // Positive amounts get the requested ledger side, the others get the opposite side
    List<Pair> whenThenList = new ArrayList<Pair>();
    whenThenList.add(new Pair("t." + getColumnName(Transaction.AMOUNT_AMT_PROP.get()) + " > 0 ", "'" + ledgerSide.getCode() + "'"));

    // Repeats buildContextInsertSQL's mapping lookup, so this query reads the same context staging
    // table that the context inserts wrote.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().
        getTransactionContextMapping().
        getContextAndSubtype(gw.bc.accounting.transaction.typekey.Transaction.TC_DIRECTBILLMONEYRECEIVEDTXN.get());

    String contextSTName = getStagingTableName(contextInfo.getFirst());

    // When the flag is set and the joined payment has an UnappliedFund, that fund's T-account
    // replaces the pattern-matched one. The ta joins are still inner, so a matching pattern
    // T-account must exist for a row to be produced at all. With the flag off, the pattern
    // T-account is the only choice.
    String tAccountIdWithUnappliedCase = useUnappliedFundFKIfSet ?
      "CASE WHEN "+
        "dbmr." + getColumnName(DirectBillMoneyRcvd.UNAPPLIEDFUND_PROP.get())+" IS NOT NULL THEN "+
        "uf." + getColumnName(UnappliedFund.TACCOUNT_PROP.get())+" ELSE "+
        "ta." + TAccount.PUBLICID_DYNPROP.getColumnName() + " END" :
      "ta." + TAccount.PUBLICID_DYNPROP.getColumnName();


    // Inner joins run from transaction to context (by transaction public ID), then to account, to
    // the T-account in the account's hidden container, to the named non-rollup pattern, and to the
    // owner pattern. Payment and unapplied fund are left outer joined, so a missing one yields
    // NULLs instead of dropping the row. The amount is stored as ABS, and the sign is carried by
    // the ledger side.
    String lineItemInsertSQL = new StringBuilder().
        append("INSERT INTO ").append(lineItemSTName).append(" ( ").
          append(LineItem.PUBLICID_DYNPROP.getColumnName()).append(", ").
          append(getColumnName(LineItem.TYPE_PROP.get())).append(", ").
          append(getColumnName(LineItem.AMOUNT_AMT_PROP.get())).append(", ").
          append(getColumnName(LineItem.AMOUNT_CUR_PROP.get())).append(", ").
          append(getColumnName(LineItem.CURRENCY_PROP.get())).append(", ").
          append(getColumnName(LineItem.TACCOUNT_PROP.get())).append(", ").
          append(getColumnName(LineItem.TRANSACTION_PROP.get())).append(" ) ").
        append("SELECT ").
          append(publicIDSql).append(", ").
          append(getDBSupport().buildCaseExpression("", whenThenList, "'" + oppositeLedgerSide.getCode() + "'")).append(", ").
          append("ABS( t.").append(getColumnName(Transaction.AMOUNT_AMT_PROP.get())).append("), ").
          append("t.").append(getColumnName(Transaction.AMOUNT_CUR_PROP.get())).append(", ").
          append("t.").append(getColumnName(Transaction.CURRENCY_PROP.get())).append(", ").
          append(tAccountIdWithUnappliedCase).append(", ").
          append("t.").append(Transaction.PUBLICID_DYNPROP.getColumnName()).append(" ").
        append("FROM ").append(transactionSTName).append(" t, ").
          append(taccountSTName).append(" ta, ").
          append(taccountPatternTableName).append(" tap, ").
          append(taccountOwnerPatternTableName).append(" taop, ").
          append(accountSTName).append(" a, ").
          append(contextSTName).append(" cxt ").
        append("LEFT OUTER JOIN ").append(dbmrSTName).append(" dbmr ").
          append("ON cxt.").append(getColumnName(DirectBillMoneyReceivedContext.DIRECTBILLMONEYRCVD_PROP.get())).append(" = ").append("dbmr.").append(getPublicIDCol()).append(" ").
        append("LEFT OUTER JOIN ").append(unappliedFundSTName).append(" uf ").
          append("ON dbmr.").append(getColumnName(DirectBillMoneyRcvd.UNAPPLIEDFUND_PROP.get())).append(" = ").append("uf.").append(getPublicIDCol()).
        append(" WHERE ").
          append("t.").append(Transaction.SUBTYPE_DYNPROP.getColumnName()).append(" = ").append("'").append(DirectBillMoneyReceivedTxn.TYPE.get().getRelativeName()).append("' ").append(" AND ").
          append("tap.").append(getColumnName( SingleTAccountPattern.CHARGEROLLUP_PROP.get())).append(" = ").append(FALSE).append(" AND ").
          append("ta.").append(getColumnName(TAccount.TACCOUNTPATTERN_PROP.get())).append(" = ").append("tap.").append(getPublicIDCol()).append(" AND ").
          append("tap.").append(getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get())).append(" = ").append("'").append(tAccountName).append("'").append(" AND ").
          append("taop.").append(TAccountOwnerPattern.ID_DYNPROP.getColumnName()).append(" = ").append("tap.").append(getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get())).append(" AND ").
          append("taop.").append(getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get())).append(" = ").append("'").append(tAccountOwnerName).append("'").append(" AND ").
          append("ta.").append(getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get())).append(" = ").append("a.").append(getColumnName(Account.HIDDENTACCOUNTCONTAINER_PROP.get())).append(" AND ").
          append("cxt.").append(getColumnName(DirectBillMoneyReceivedContext.ACCOUNT_PROP.get())).append(" = ").append("a.").append(getPublicIDCol()).append(" AND ").
          append("cxt.").append(getColumnName(DirectBillMoneyReceivedContext.TRANSACTION_PROP.get())).append(" = ").append("t.").append(getPublicIDCol()).
        toString();

    // Runs the statement for the LineItem type and returns its operation results to
    // insertTwoLineItems.
    return executeSQLAndReserveIDs(lineItemInsertSQL, LineItem.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }
}
