/*
 * Builds ChargePaidFromAccount transactions in the staging tables from staged direct bill payment
 * items, entirely through INSERT ... SELECT statements assembled as SQL strings.
 * populateTransactionTable drives the run. It stages a live transaction for each payment item
 * linked through its active distribution. For each item linked through its reversed distribution,
 * it stages the original transaction marked reversed plus a negated reversal. It then writes the
 * edge rows tying reversals to what they reverse, a context row per transaction, and finally the
 * line items. No Java-side state is shared: the steps meet only through staged rows and public IDs
 * built from the payment item's public ID with a 'cf:' or 'cfr:' prefix.
 */
package com.elnovio.bc.system.staging;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.ChargePaidFromAccount;
import gw.bc.accounting.transaction.entity.ChrgePaidFromAcctCtx;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.typekey.ChargeCategory;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPaymentItem;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Charge Paid from Account Loader Callback
 */
public class ChargePaidFromAccountLoaderCallback extends ChargeTransactionsLoaderCallbackBase
{
  /**
   * Turns typekeys into the IDs that the pattern tables store, so the suffix and category filters
   * can be written straight into the SQL text without quotes.
   */
  private static final TypeKeyIDResolver _typeKeyIDResolver = DatabaseDependencies.getTypeKeyIDResolver();

  /**
   * Fixed name for this callback, identical to the class's simple name.
   */
  public String getName()
  {
    return "ChargePaidFromAccountLoaderCallback";
  }

  /**
   * Human-readable summary of what the callback produces, returned as a constant.
   */
  public String getDescription()
  {
    return "Create ChargePaidFromAccount transactions from DirectBillPaymentItem entities.";
  }

  /**
   * Runs the eight statements in order and gathers their results in that same order. Transaction
   * and context inserts do not depend on each other, since context rows build their transaction
   * reference from the same prefix and payment item public ID instead of reading the transaction
   * table. insertPaidLineItems must run last, because every one of its queries joins staged
   * transactions to a staged context table.
   */
  @Override
  protected List<DBOperationResult> populateTransactionTable( LoaderIntegrityCheckContainerContext liccc )
  {
    List<DBOperationResult> results = new ArrayList<DBOperationResult>();

    List<DBOperationResult> transactionInsertResult = insertTransactions( liccc );
    results.addAll( transactionInsertResult );

    List<DBOperationResult> transactionReversedInsertResult = insertReversedTransactions( liccc );
    results.addAll( transactionReversedInsertResult );

    List<DBOperationResult> transactionReversalInsertResult = insertReversalTransactions( liccc );
    results.addAll( transactionReversalInsertResult );

    // The edge query reads only the payment item table and computes both transaction references
    // itself, so it does not read the rows inserted above.
    List<DBOperationResult> edgeResults = insertReversalEdgeRow( liccc );
    results.addAll( edgeResults );

    List<DBOperationResult> insertTxnContexttResult = insertTxnContext( liccc );
    results.addAll( insertTxnContexttResult );

    List<DBOperationResult> insertReversedTxnContexttResult = insertReversedTxnContext( liccc );
    results.addAll( insertReversedTxnContexttResult );

    List<DBOperationResult> insertReversalTxnContexttResult = insertReversalTxnContext( liccc );
    results.addAll( insertReversalTxnContexttResult );

    // Line items go in after transactions and contexts exist, since an unmatched transaction or
    // context row simply produces no line item rather than an error.
    List<DBOperationResult> lineItemInsertResults = insertPaidLineItems( liccc );
    results.addAll( lineItemInsertResults );

    return results;
  }

  /**
   * Stages the live transaction for each payment item whose active distribution matches a staged
   * distribution. Public ID and transaction number are both 'cf:' plus the item's public ID, the
   * date is the item's executed date, the amount is its gross amount to apply, and the reversed
   * flag is 0. Example: item 'pi1' with gross 100 gives transaction 'cf:pi1' for 100.
   */
  private List<DBOperationResult> insertTransactions( LoaderIntegrityCheckContainerContext liccc )
  {
    String transactionSTName = getStagingTableName( Transaction.TYPE.get() );
    String paymentItemActiveDistColumn = "bdi." + getColumnName( DirectBillPaymentItem.ACTIVEDIST_PROP );
    // Kept in single quotes so it lands in the SQL as a string literal for the concatenation
    // expression.
    String publicIDPrefix = "'cf:'";
    // Live and reversed transactions are dated by execution; only the reversal insert uses the
    // reversed date.
    String executedDateColumn = "bdi." + getColumnName( DirectBillPaymentItem.EXECUTEDDATE_PROP );
    String transactionInsertSQL =
      "INSERT INTO " + transactionSTName +
        " ( " + getSubtypeCol() + ", " +
        getColumnName( Transaction.AMOUNT_AMT_PROP ) + ", " +
        getColumnName( Transaction.AMOUNT_CUR_PROP ) + ", " +
        getColumnName( Transaction.CURRENCY_PROP ) + ", " +
        getColumnName( Transaction.TRANSACTIONDATE_PROP ) + ", " +
        getColumnName( Transaction.TRANSACTIONNUMBER_PROP ) + ", " +
        getPublicIDCol() + ", " +
        getColumnName( Transaction.REVERSED_DYNPROP ) + " ) " +
        constructSelectClauseForTransaction( paymentItemActiveDistColumn, publicIDPrefix, "0", executedDateColumn, false );

    // Transaction is passed as the entity type for this statement's ID reservation, as in the
    // other two transaction inserts.
    return executeSQLAndReserveIDs( transactionInsertSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1 );
  }

  /**
   * Stages the original transaction of a reversed payment, reached through the item's reversed
   * distribution instead of its active one. It keeps the 'cf:' ID, positive amount and executed
   * date, but writes 1 in the reversed flag. So 'pi1', once reversed, yields 'cf:pi1' for 100
   * marked reversed.
   */
  private List<DBOperationResult> insertReversedTransactions( LoaderIntegrityCheckContainerContext liccc )
  {
    String transactionSTName = getStagingTableName( Transaction.TYPE.get() );
    String paymentItemReversedDistColumn = "bdi." + getColumnName( DirectBillPaymentItem.REVERSEDDIST_PROP );
    String publicIDPrefix = "'cf:'";
    String executedDateColumn = "bdi." + getColumnName( DirectBillPaymentItem.EXECUTEDDATE_PROP );
    String transactionInsertSQL =
      "INSERT INTO " + transactionSTName +
        " ( " + getSubtypeCol() + ", " +
        getColumnName( Transaction.AMOUNT_AMT_PROP ) + ", " +
        getColumnName( Transaction.AMOUNT_CUR_PROP ) + ", " +
        getColumnName( Transaction.CURRENCY_PROP ) + ", " +
        getColumnName( Transaction.TRANSACTIONDATE_PROP ) + ", " +
        getColumnName( Transaction.TRANSACTIONNUMBER_PROP ) + ", " +
        getPublicIDCol() + ", " +
        getColumnName( Transaction.REVERSED_DYNPROP ) + " ) " +
        constructSelectClauseForTransaction( paymentItemReversedDistColumn, publicIDPrefix, "1", executedDateColumn, false );

    return executeSQLAndReserveIDs( transactionInsertSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1 );
  }

  /**
   * Stages the offsetting reversal for the same reversed-distribution items: ID prefix 'cfr:',
   * date from the item's reversed date, amount negated, reversed flag 0. Continuing the example,
   * 'pi1' also yields 'cfr:pi1' for -100, which insertReversalEdgeRow ties to 'cf:pi1'.
   */
  private List<DBOperationResult> insertReversalTransactions( LoaderIntegrityCheckContainerContext liccc )
  {
    String transactionSTName = getStagingTableName( Transaction.TYPE.get() );
    // Same distribution join as insertReversedTransactions, so both inserts select the same
    // payment items and each reversal has a matching reversed original.
    String paymentItemDistColumn = "bdi." + getColumnName( DirectBillPaymentItem.REVERSEDDIST_PROP );
    String publicIDPrefix = "'cfr:'";
    String reversedDateColumn = "bdi." + getColumnName( DirectBillPaymentItem.REVERSEDDATE_PROP );
    String transactionInsertSQL =
      "INSERT INTO " + transactionSTName +
        " ( " + getSubtypeCol() + ", " +
        getColumnName( Transaction.AMOUNT_AMT_PROP ) + ", " +
        getColumnName( Transaction.AMOUNT_CUR_PROP ) + ", " +
        getColumnName( Transaction.CURRENCY_PROP ) + ", " +
        getColumnName( Transaction.TRANSACTIONDATE_PROP ) + ", " +
        getColumnName( Transaction.TRANSACTIONNUMBER_PROP ) + ", " +
        getPublicIDCol() + ", " +
        getColumnName( Transaction.REVERSED_DYNPROP ) + " ) " +
        constructSelectClauseForTransaction( paymentItemDistColumn, publicIDPrefix, "0", reversedDateColumn, true );

    return executeSQLAndReserveIDs( transactionInsertSQL, Transaction.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1 );
  }

  /**
   * Builds the SELECT feeding the three transaction inserts; its column order must match their
   * INSERT lists exactly: subtype, amount, amount currency, currency, date, transaction number,
   * public ID, reversed flag. The join keeps only DirectBillPaymentItem rows that have a staged
   * invoice item and whose chosen distribution column equals a staged distribution's public ID. An
   * item with that column null or unmatched yields no row, because the equality is then not true.
   */
  private String constructSelectClauseForTransaction( String paymentItemDistColumn,
                                                      String publicIDPrefix,
                                                      String reversedValue,
                                                      String transactionDateColumn,
                                                      boolean negateAmounts )
  {
    String directBillDistItemSTName = getStagingTableName( BaseDistItem.TYPE.get() );
    String directBillDistSTName = getStagingTableName( BaseDist.TYPE.get() );
    String invoiceItemSTName = getStagingTableName( InvoiceItem.TYPE.get() );
    // Add a negative to the amounts if we're in a reversal
    String baseDistItemAmountPrefix = negateAmounts ? "-bdi." : "bdi.";
    // With negateAmounts the amount column reads as a unary minus on the item's gross amount, so
    // the database negates each value while both currency columns stay as stored. The concatenated
    // ID is selected twice because it fills both the transaction number and the public ID.
    return "SELECT " +
      "'" + ChargePaidFromAccount.TYPE.get().getRelativeName() + "', " +
      baseDistItemAmountPrefix + getColumnName( DirectBillPaymentItem.GROSSAMOUNTTOAPPLY_AMT_PROP ) + ", " +
      "bdi." + getColumnName( DirectBillPaymentItem.GROSSAMOUNTTOAPPLY_CUR_PROP ) + ", " +
      "bdi." + getColumnName( DirectBillPaymentItem.CURRENCY_PROP ) + ", " +
      transactionDateColumn + ", " +
      getDBSupport().getConcatenationSQL( publicIDPrefix, "bdi." + getPublicIDCol() ) + ", " +
      getDBSupport().getConcatenationSQL( publicIDPrefix, "bdi." + getPublicIDCol() ) + ", " +
      reversedValue + " " +
      "FROM " + directBillDistItemSTName + " bdi, " + directBillDistSTName + " bd, " + invoiceItemSTName + " ii " +
      "WHERE " +
      "bdi." + getColumnName( DirectBillPaymentItem.INVOICEITEM_PROP ) + " = " + "ii." + getPublicIDCol()
      + " AND " + "(" + paymentItemDistColumn + " = " + "bd." + getPublicIDCol() + ")"
      + " AND " + "bdi." + getSubtypeCol() + " = " + "'" + DirectBillPaymentItem.TYPE.get().getRelativeName() + "'";
  }

  /**
   * Stages a context row for each live 'cf:' transaction, using the active-distribution join of
   * insertTransactions plus a join to money received. An item whose distribution has no staged
   * money-received row gets a transaction but no context, and so no line items later.
   */
  private List<DBOperationResult> insertTxnContext( LoaderIntegrityCheckContainerContext liccc )
  {

    // The context entity and subtype come from the accounting transaction-context mapping: the
    // first part picks the staging table, the second supplies the subtype literal written in each
    // row.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().
      getContextAndSubtype( gw.bc.accounting.transaction.typekey.Transaction.TC_CHARGEPAIDFROMACCOUNT.get() );


    IEntityType entityType = contextInfo.getFirst();
    String contextSTName = getStagingTableName( entityType );
    String paymentItemPublicIDPrefix = "'cf:'";
    // Must match the distribution column used by insertTransactions, or contexts would point at
    // 'cf:' IDs of transactions that were never staged.
    String paymentItemActiveDistIDColumn = "bdi." + getColumnName( DirectBillPaymentItem.ACTIVEDIST_PROP );
    String contextInsertSQL =
      "INSERT INTO " + contextSTName +
        " ( " + getSubtypeCol() + ", " +
        getColumnName( ChrgePaidFromAcctCtx.TRANSACTION_PROP ) + ", " +
        getColumnName( ChrgePaidFromAcctCtx.CURRENCY_PROP ) + ", " +
        getColumnName( ChrgePaidFromAcctCtx.FROMACCOUNT_PROP ) + ", " +
        getColumnName( ChrgePaidFromAcctCtx.DIRECTBILLPAYMENTITEM_PROP ) + ", " +
        getColumnName( ChrgePaidFromAcctCtx.CHARGE_PROP ) + ", " +
        getColumnName( ChrgePaidFromAcctCtx.INVOICEITEM_PROP ) + ", " +
        getPublicIDCol() + " ) " +
        constructSelectClauseForTransactionContext( entityType, contextInfo, paymentItemPublicIDPrefix, paymentItemActiveDistIDColumn );

    return executeSQLAndReserveIDs( contextInsertSQL, ChrgePaidFromAcctCtx.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1 );
  }

  /**
   * Context rows for the reversed 'cf:' transactions, joined through the reversed distribution.
   * Their transaction reference has the same 'cf:' form as in insertTxnContext; the two sets
   * differ only in which distribution column links the item.
   */
  private List<DBOperationResult> insertReversedTxnContext( LoaderIntegrityCheckContainerContext liccc )
  {

    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().
      getContextAndSubtype( gw.bc.accounting.transaction.typekey.Transaction.TC_CHARGEPAIDFROMACCOUNT.get() );


    IEntityType entityType = contextInfo.getFirst();
    String contextSTName = getStagingTableName( entityType );
    String paymentItemPublicIDPrefix = "'cf:'";
    String paymentItemReversedDistIDColumn = "bdi." + getColumnName( DirectBillPaymentItem.REVERSEDDIST_PROP );
    String contextInsertSQL =
      "INSERT INTO " + contextSTName +
        " ( " + getSubtypeCol() + ", " +
        getColumnName( ChrgePaidFromAcctCtx.TRANSACTION_PROP ) + ", " +
        getColumnName( ChrgePaidFromAcctCtx.CURRENCY_PROP ) + ", " +
        getColumnName( ChrgePaidFromAcctCtx.FROMACCOUNT_PROP ) + ", " +
        getColumnName( ChrgePaidFromAcctCtx.DIRECTBILLPAYMENTITEM_PROP ) + ", " +
        getColumnName( ChrgePaidFromAcctCtx.CHARGE_PROP ) + ", " +
        getColumnName( ChrgePaidFromAcctCtx.INVOICEITEM_PROP ) + ", " +
        getPublicIDCol() + " ) " +
        constructSelectClauseForTransactionContext( entityType, contextInfo, paymentItemPublicIDPrefix, paymentItemReversedDistIDColumn );

    return executeSQLAndReserveIDs( contextInsertSQL, ChrgePaidFromAcctCtx.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1 );
  }

  /**
   * Context rows for each 'cfr:' reversal transaction. It reads the same items as
   * insertReversedTxnContext and differs only in the prefix of the transaction reference, so a
   * reversal and its original share paying account, charge and invoice item.
   */
  private List<DBOperationResult> insertReversalTxnContext( LoaderIntegrityCheckContainerContext liccc )
  {

    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().
      getContextAndSubtype( gw.bc.accounting.transaction.typekey.Transaction.TC_CHARGEPAIDFROMACCOUNT.get() );


    IEntityType entityType = contextInfo.getFirst();
    String contextSTName = getStagingTableName( entityType );
    String reversalPaymentItemPublicIDPrefix = "'cfr:'";
    String paymentItemReversedDistIDColumn = "bdi." + getColumnName( DirectBillPaymentItem.REVERSEDDIST_PROP );
    String contextInsertSQL =
      "INSERT INTO " + contextSTName +
        " ( " + getSubtypeCol() + ", " +
        getColumnName( ChrgePaidFromAcctCtx.TRANSACTION_PROP ) + ", " +
        getColumnName( ChrgePaidFromAcctCtx.CURRENCY_PROP ) + ", " +
        getColumnName( ChrgePaidFromAcctCtx.FROMACCOUNT_PROP ) + ", " +
        getColumnName( ChrgePaidFromAcctCtx.DIRECTBILLPAYMENTITEM_PROP ) + ", " +
        getColumnName( ChrgePaidFromAcctCtx.CHARGE_PROP ) + ", " +
        getColumnName( ChrgePaidFromAcctCtx.INVOICEITEM_PROP ) + ", " +
        getPublicIDCol() + " ) " +
        constructSelectClauseForTransactionContext( entityType, contextInfo, reversalPaymentItemPublicIDPrefix, paymentItemReversedDistIDColumn );

    return executeSQLAndReserveIDs( contextInsertSQL, ChrgePaidFromAcctCtx.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1 );
  }

  /**
   * Builds the SELECT for the three context inserts in their INSERT column order: subtype,
   * transaction reference, currency, paying account, payment item, charge, invoice item, public
   * ID. The paying account comes from the money-received row that owns the distribution, and the
   * charge from the invoice item the payment item applies to. Rows join transactions later only
   * through the prefixed reference built here.
   */
  private String constructSelectClauseForTransactionContext( IEntityType entityType, Pair<IEntityType, SubtypeKey> contextInfo,
                                                             String paymentItemPublicIDPrefix, String paymentItemDistIDColumn )
  {
    getStagingTableName( Transaction.TYPE.get() );
    String invoiceItemSTName = getStagingTableName( InvoiceItem.TYPE.get() );
    String baseDistItemSTName = getStagingTableName( BaseDistItem.TYPE.get() );
    String baseDistSTName = getStagingTableName( BaseDist.TYPE.get() );
    String baseMoneyReceivedSTName = getStagingTableName( BaseMoneyReceived.TYPE.get() );
    // The context row's own public ID is derived by the base class helper from the payment item's
    // public ID; the prefix passed in does not enter it.
    String publicIDSql = getPublicIDSQL( entityType, "bdi.publicid" );
    // Subtype name from the mapping, written as a quoted literal in the first selected column.
    String contextTableSubtype = contextInfo.getSecond().getName();

    return "SELECT '" + contextTableSubtype + "', " +
      getDBSupport().getConcatenationSQL( paymentItemPublicIDPrefix, "bdi." + getPublicIDCol() ) + ", " +
      "bdi." + getColumnName( BaseDistItem.CURRENCY_PROP ) + ", " +
      "p." + getColumnName( DirectBillMoneyRcvd.ACCOUNT_PROP ) + ", " +
      "bdi." + getPublicIDCol() + ", " +
      "ii." + getColumnName( InvoiceItem.CHARGE_PROP ) + ", " +
      "ii." + getPublicIDCol() + ", " +
      publicIDSql + " " +
      "FROM " + baseDistItemSTName + " bdi, " + baseDistSTName + " bd, " + baseMoneyReceivedSTName + " p, " + invoiceItemSTName + " ii " +
      "WHERE " +
      "bdi." + getColumnName( DirectBillPaymentItem.INVOICEITEM_PROP ) + " = " + "ii." + getPublicIDCol()
      + " AND " + "(" + paymentItemDistIDColumn + " = " + "bd." + getPublicIDCol() + ")"
      + " AND " + "bd." + getPublicIDCol() + " = " + "p." + getColumnName( BaseMoneyReceived.BASEDIST_PROP )
      + " AND " + "bdi." + getSubtypeCol() + " = " + "'" + DirectBillPaymentItem.TYPE.get().getRelativeName() + "'";
  }

  /**
   * Writes one row per reversed payment item into the join table of Transaction's
   * reversed-transaction edge: owner 'cfr:' plus the item's ID, foreign 'cf:' plus the same ID,
   * and edge public ID 'i:' plus it. For 'pi1' this gives 'i:pi1' linking 'cfr:pi1' to 'cf:pi1'.
   * Items are picked by subtype and a non-null reversed date only; unlike the reversal transaction
   * inserts, no distribution or invoice item join applies.
   */
  private List<DBOperationResult> insertReversalEdgeRow( LoaderIntegrityCheckContainerContext liccc )
  {
    String bcst_basedistitem = getStagingTableName( BaseDistItem.TYPE.get() );
    // The edge metadata supplies the join-table type, used for the staging table name and for the
    // execution call, and the owner and foreign column names.
    IEdgeLinkPropertyInfo reversalEdgeLink =
      InternalMethods.asILinkPropInfoInternal( Transaction.REVERSEDTRANSACTION_PROP.get() ).asEdgeLink();
    String bcst_revtrans = getTxnReversalEdgeTableName( InternalMethods.asIEdgeLinkPropertyInfoInternal( reversalEdgeLink ).getJoinTableType() );

    // Selects from the item table without an alias, so the unqualified public ID column in all
    // three concatenations is the item's own.
    String edgeInsertSql =
      "INSERT INTO " + bcst_revtrans + " (" +
        getPublicIDCol() + ", " +
        getOwnerLink( reversalEdgeLink ) + ", " +
        getForeignEntityLink( reversalEdgeLink ) + ") " +
        "SELECT " +
        getDBSupport().getConcatenationSQL( "'i:'", getPublicIDCol() ) + ", " +
        getDBSupport().getConcatenationSQL( "'cfr:'", getPublicIDCol() ) + ", " +
        getDBSupport().getConcatenationSQL( "'cf:'", getPublicIDCol() ) + " " +
        "FROM " + bcst_basedistitem + " WHERE " + getColumnName( BaseDistItem.REVERSEDDATE_PROP ) + " IS NOT NULL " +
        " AND " + getSubtypeCol() + " = " + "'" + DirectBillPaymentItem.TYPE.get().getRelativeName() + "'";

    // The join-table type, not Transaction, is passed as the entity type for these rows.
    return executeSQLAndReserveIDs( edgeInsertSql, InternalMethods.asIEdgeLinkPropertyInfoInternal( reversalEdgeLink ).getJoinTableType(), liccc, SQLStatementType.TC_INSERT.get(), 1 );
  }

  /**
   * Posts the double entry for every staged ChargePaidFromAccount transaction. The paying
   * account's Unapplied T-account is debited, balanced by a credit to the charge's Due T-account.
   * For charges whose pattern is owned by Collateral or CollateralRequirement, the account's Cash
   * is also credited. Collateral Held is debited for charges whose owner pattern defines a
   * T-account of that name. Example: 100 paid to such a charge gives four line items of 100; its
   * -100 reversal gives the same four with every side flipped.
   */
  private List<DBOperationResult> insertPaidLineItems( LoaderIntegrityCheckContainerContext liccc )
  {
    ArrayList<DBOperationResult> results = new ArrayList<DBOperationResult>();

    // Each helper takes the side meant for a positive amount; only the Unapplied pattern's
    // T-account name is read, and the owner is fixed to Account inside the helper.
    List<DBOperationResult> netAmountLineItemResult = insertAccountLineItem(
      liccc, LedgerSide.TC_DEBIT.get(), TAccountPatternKey.UNAPPLIED.get( Account.TYPE.get() ) );
    results.addAll( netAmountLineItemResult );

    // A null charge category adds no category filter, so charges of every category receive the Due
    // line.
    List<DBOperationResult> grossAmountItemResult = insertChargeLineItem(
      liccc, ChargePaidFromAccount.TYPE.get(), LedgerSide.TC_CREDIT.get(), TAccountPatternSuffix.TC_DUE.get(), null );
    results.addAll( grossAmountItemResult );

    // Charged to Collateral portion
    List<DBOperationResult> accountCashResults = insertAccountCashLineItemForCollateralPaymentItems(
      liccc, LedgerSide.TC_CREDIT.get(), TAccountPatternKey.CASH.get( Account.TYPE.get() ), Account.TYPE.get() );
    results.addAll( accountCashResults );

    // Keyed on Collateral here, but the helper uses only the pattern's T-account name and finds
    // the owner through the charge pattern.
    List<DBOperationResult> collateralHeldResults = insertCollateralHeldLineItemsForCollateralPaymentItems(
      liccc, ChargePaidFromAccount.TYPE.get(), LedgerSide.TC_DEBIT.get(), TAccountPatternKey.COLLATERALHELD.get( Collateral.TYPE.get() ) );
    results.addAll( collateralHeldResults );

    return results;
  }

  /**
   * Writes one line item per ChargePaidFromAccount transaction on the paying account's T-account
   * named by tAccountPattern. The account is reached through the context's from-account, the
   * T-account through that account's hidden T-account container and a non-rollup, Account-owned
   * pattern of that name. Sign handling: a positive amount takes ledgerSide, zero or negative
   * takes the flipped side, and ABS stores it unsigned. So -100 with debit requested becomes a
   * credit of 100, and 0 becomes a credit of 0.
   */
  private List<DBOperationResult> insertAccountLineItem( LoaderIntegrityCheckContainerContext liccc, LedgerSide ledgerSide, TAccountPattern tAccountPattern )
  {
    String bcst_transaction = getStagingTableName( Transaction.TYPE.get() );
    String bcst_lineitem = getStagingTableName( LineItem.TYPE.get() );
    String taccountPatternTableName = getDBTableName( TAccountPattern.TYPE.get() );
    String taccountOwnerPatternTableName = getDBTableName( TAccountOwnerPattern.TYPE.get() );

    // Transaction context
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().
      getContextAndSubtype( gw.bc.accounting.transaction.typekey.Transaction.TC_CHARGEPAIDFROMACCOUNT.get() );

    // Context table resolved from the same mapping as the context inserts, so these joins find
    // exactly the rows those inserts wrote.
    String contextTableName = getStagingTableName( contextInfo.getFirst() );

    String bcst_taccount = getStagingTableName( TAccount.TYPE.get() );
    String bcst_account = getStagingTableName( Account.TYPE.get() );
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip( ledgerSide );
    String tAccountName = tAccountPattern.getTAccountName();
    // Owner name fixed to Account regardless of the pattern passed in; the cash helper takes it as
    // a parameter instead.
    String tAccountOwnerName = Account.TYPE.get().getRelativeName();
    // Line item public IDs are derived by the base class helper from the transaction's public ID.
    String publicIDSql = getPublicIDSQL( LineItem.TYPE.get(), "t.publicid" );

    // A single WHEN branch for positive amounts; the CASE default supplies the opposite side for
    // everything else.
    List<Pair> whenThenList = new ArrayList<Pair>();
    whenThenList.add( new Pair( "t." + getColumnName( Transaction.AMOUNT_AMT_PROP ) + " > 0 ", "'" + ledgerSide.getCode() + "'" ) );

    String lineItemInsertSQL =
      "INSERT INTO " + bcst_lineitem + " ( " +
        getPublicIDCol() + ", " +
        getColumnName( LineItem.TYPE_PROP ) + ", " +
        getColumnName( LineItem.AMOUNT_AMT_PROP ) + ", " +
        getColumnName( LineItem.AMOUNT_CUR_PROP ) + ", " +
        getColumnName( LineItem.CURRENCY_PROP ) + ", " +
        getColumnName( LineItem.TACCOUNT_PROP ) + ", " +
        getColumnName( LineItem.TRANSACTION_PROP ) + " ) " +
        "SELECT " + publicIDSql + ", " +
        getDBSupport().buildCaseExpression( "", whenThenList, "'" + oppositeLedgerSide.getCode() + "'" ) + ", " +
        "ABS( t." + getColumnName( Transaction.AMOUNT_AMT_PROP ) + "), " +
        "t." + getColumnName( Transaction.AMOUNT_CUR_PROP ) + ", " +
        "t." + getColumnName( Transaction.CURRENCY_PROP ) + ", " +
        "ta." + getPublicIDCol() + ", " +
        "t." + getPublicIDCol() + " " +
        "FROM " + bcst_transaction + " t, " + bcst_taccount + " ta, " + taccountPatternTableName + " tap, " +
        taccountOwnerPatternTableName + " taop, " + bcst_account + " a, " + contextTableName + " cxt " +
        "WHERE " +
        "t." + getSubtypeCol() + " = " + "'" + ChargePaidFromAccount.TYPE.get().getRelativeName() + "' " + " AND " +
        "tap." + getColumnName( SingleTAccountPattern.CHARGEROLLUP_PROP ) + " = " + FALSE + " AND " +
        "ta." + getColumnName( TAccount.TACCOUNTPATTERN_PROP ) + " = " + "tap." + getPublicIDCol() + " AND " +
        "tap." + getColumnName( TAccountPattern.TACCOUNTNAME_PROP ) + " = " + "'" + tAccountName + "'" + " AND " +
        "taop." + getColumnName( TAccountOwnerPattern.ID_DYNPROP ) + " = " + "tap." + getColumnName( TAccountPattern.TACCOUNTOWNERPATTERN_PROP ) + " AND " +
        "taop." + getColumnName( TAccountOwnerPattern.TACCOUNTOWNER_PROP ) + " = " + "'" + tAccountOwnerName + "'" + " AND " +
        "ta." + getColumnName( TAccount.TACCOUNTCONTAINER_PROP ) + " = " + "a." + getColumnName( Account.HIDDENTACCOUNTCONTAINER_PROP ) + " AND " +
        "cxt." + getColumnName( ChrgePaidFromAcctCtx.FROMACCOUNT_PROP ) + " = " + "a." + getPublicIDCol() + " AND " +
        "cxt." + getColumnName( ChrgePaidFromAcctCtx.TRANSACTION_PROP ) + " = " + "t." + getPublicIDCol();


    return executeSQLAndReserveIDs( lineItemInsertSQL, LineItem.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1 );
  }

  /**
   * Insert an Account Cash LineItem for each ChargePaidFromAccount transaction whose charge belongs to a
   * Collateral or CollateralRequirement
   */
  private List<DBOperationResult> insertAccountCashLineItemForCollateralPaymentItems( LoaderIntegrityCheckContainerContext liccc, LedgerSide ledgerSide, TAccountPattern tAccountPattern, IEntityType tAccountOwner )
  {
    // Same account lookup and CASE/ABS sign handling as insertAccountLineItem, but the T-account
    // owner comes from tAccountOwner. Three extra joins (charge, charge pattern, and a second
    // alias of the owner pattern table) keep only transactions whose charge pattern's owner is
    // Collateral or CollateralRequirement; all other charges get no Cash line.
    String bcst_transaction = getStagingTableName( Transaction.TYPE.get() );
    String bcst_lineitem = getStagingTableName( LineItem.TYPE.get() );
    String taccountPatternTableName = getDBTableName( TAccountPattern.TYPE.get() );
    String taccountOwnerPatternTableName = getDBTableName( TAccountOwnerPattern.TYPE.get() );
    String bcst_charge = getStagingTableName( Charge.TYPE.get() );
    String chargePatternTableName = getDBTableName( ChargePattern.TYPE.get() );

    // Transaction context
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().
      getContextAndSubtype( gw.bc.accounting.transaction.typekey.Transaction.TC_CHARGEPAIDFROMACCOUNT.get() );

    String contextTableName = getStagingTableName( contextInfo.getFirst() );

    String bcst_taccount = getStagingTableName( TAccount.TYPE.get() );
    String bcst_account = getStagingTableName( Account.TYPE.get() );
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip( ledgerSide );
    String tAccountName = tAccountPattern.getTAccountName();
    // Called with Account, so the pattern join matches Account-owned Cash patterns while the
    // charge check uses the separate alias.
    String tAccountOwnerName = tAccountOwner.getRelativeName();
    String publicIDSql = getPublicIDSQL( LineItem.TYPE.get(), "t.publicid" );

    List<Pair> whenThenList = new ArrayList<Pair>();
    whenThenList.add( new Pair( "t." + getColumnName( Transaction.AMOUNT_AMT_PROP ) + " > 0 ", "'" + ledgerSide.getCode() + "'" ) );

    String lineItemInsertSQL =
      "INSERT INTO " + bcst_lineitem + " ( " +
        getPublicIDCol() + ", " +
        getColumnName( LineItem.TYPE_PROP ) + ", " +
        getColumnName( LineItem.AMOUNT_AMT_PROP ) + ", " +
        getColumnName( LineItem.AMOUNT_CUR_PROP ) + ", " +
        getColumnName( LineItem.CURRENCY_PROP ) + ", " +
        getColumnName( LineItem.TACCOUNT_PROP ) + ", " +
        getColumnName( LineItem.TRANSACTION_PROP ) + " ) " +
        "SELECT " + publicIDSql + ", " +
        getDBSupport().buildCaseExpression( "", whenThenList, "'" + oppositeLedgerSide.getCode() + "'" ) + ", " +
        "ABS( t." + getColumnName( Transaction.AMOUNT_AMT_PROP ) + "), " +
        "t." + getColumnName( Transaction.AMOUNT_CUR_PROP ) + ", " +
        "t." + getColumnName( Transaction.CURRENCY_PROP ) + ", " +
        "ta." + getPublicIDCol() + ", " +
        "t." + getPublicIDCol() + " " +
        "FROM " + bcst_transaction + " t, " + bcst_taccount + " ta, " + taccountPatternTableName + " tap, " +
        taccountOwnerPatternTableName + " taop, " + bcst_account + " a, " + contextTableName + " cxt, " +
        bcst_charge + " c, " + chargePatternTableName + " cp, " + taccountOwnerPatternTableName + " taop_charge " +
        "WHERE " +
        "t." + getSubtypeCol() + " = " + "'" + ChargePaidFromAccount.TYPE.get().getRelativeName() + "' " + " AND " +
        "tap." + getColumnName( SingleTAccountPattern.CHARGEROLLUP_PROP ) + " = " + FALSE + " AND " +
        "ta." + getColumnName( TAccount.TACCOUNTPATTERN_PROP ) + " = " + "tap." + getPublicIDCol() + " AND " +
        "tap." + getColumnName( TAccountPattern.TACCOUNTNAME_PROP ) + " = " + "'" + tAccountName + "'" + " AND " +
        "taop." + getColumnName( TAccountOwnerPattern.ID_DYNPROP ) + " = " + "tap." + getColumnName( TAccountPattern.TACCOUNTOWNERPATTERN_PROP ) + " AND " +
        "taop." + getColumnName( TAccountOwnerPattern.TACCOUNTOWNER_PROP ) + " = " + "'" + tAccountOwnerName + "'" + " AND " +
        "ta." + getColumnName( TAccount.TACCOUNTCONTAINER_PROP ) + " = " + "a." + getColumnName( Account.HIDDENTACCOUNTCONTAINER_PROP ) + " AND " +
        "cxt." + getColumnName( ChrgePaidFromAcctCtx.FROMACCOUNT_PROP ) + " = " + "a." + getPublicIDCol() + " AND " +
        "cxt." + getColumnName( ChrgePaidFromAcctCtx.TRANSACTION_PROP ) + " = " + "t." + getPublicIDCol() + " AND " +
        // Charge checks
        "cxt." + getColumnName( ChargeInstanceCtx.CHARGE_PROP ) + " = " + "c." + getPublicIDCol() + " AND " +
        "c." + getColumnName( Charge.CHARGEPATTERN_PROP ) + " = " + "cp." + getPublicIDCol() + " AND " +
        "cp." + getColumnName( ChargePattern.TACCOUNTOWNERPATTERN_PROP ) + " = " + "taop_charge." + getColumnName( TAccountOwnerPattern.ID_DYNPROP ) + " AND " +
        "taop_charge." + getColumnName( TAccountOwnerPattern.TACCOUNTOWNER_PROP ) + " IN " +
        "('" + Collateral.TYPE.get().getRelativeName() + "', " +
        "'" + CollateralRequirement.TYPE.get().getRelativeName() + "')";

    return executeSQLAndReserveIDs( lineItemInsertSQL, LineItem.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1 );
  }

  /**
   * Insert a Collateral Held LineItem for each transaction of the given subtype
   */
  private List<DBOperationResult> insertCollateralHeldLineItemsForCollateralPaymentItems( LoaderIntegrityCheckContainerContext liccc,
                                                                                          IEntityType transactionSubtype,
                                                                                          LedgerSide ledgerSide,
                                                                                          TAccountPattern taccountPattern )
  {
    // Unlike the account helpers, the T-account here belongs to the charge. It is the one in the
    // charge's T-account container whose non-rollup pattern has the given name and shares the
    // charge pattern's owner pattern. Charges whose owner pattern defines no such T-account get no
    // line item. Transactions and charges are matched through the ChargeInstanceCtx staging table
    // instead of the table looked up from the context mapping.
    String bcst_transaction = getStagingTableName( Transaction.TYPE.get() );
    String bcst_chrgAcctCtx = getStagingTableName( ChargeInstanceCtx.TYPE.get() );
    String bcst_lineItem = getStagingTableName( LineItem.TYPE.get() );
    String bcst_charge = getStagingTableName( Charge.TYPE.get() );
    String bcst_taccount = getStagingTableName( TAccount.TYPE.get() );
    String chargePatternTableName = getDBTableName( ChargePattern.TYPE.get() );
    String taccountPatternTableName = getDBTableName( TAccountPattern.TYPE.get() );

    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip( ledgerSide );
    // Same public ID derivation and positive-amount CASE as the other line item helpers, so the
    // sides of the Cash and Collateral Held lines flip together on a reversal.
    String publicIDSql = getPublicIDSQL( LineItem.TYPE.get(), "t.publicid" );

    List<Pair> whenThenList = new ArrayList<Pair>();
    whenThenList.add( new Pair( "t." + getColumnName( Transaction.AMOUNT_AMT_PROP ) + " > 0 ", "'" + ledgerSide.getCode() + "'" ) );

    String lineItemInsertSQL =
      "INSERT INTO " + bcst_lineItem + " ( " +
        getPublicIDCol() + ", " +
        getColumnName( LineItem.TYPE_PROP ) + ", " +
        getColumnName( LineItem.AMOUNT_AMT_PROP ) + ", " +
        getColumnName( LineItem.AMOUNT_CUR_PROP ) + ", " +
        getColumnName( LineItem.CURRENCY_PROP ) + ", " +
        getColumnName( LineItem.TACCOUNT_PROP ) + ", " +
        getColumnName( LineItem.TRANSACTION_PROP ) + " ) " +
        "SELECT " + publicIDSql + ", " +
        getDBSupport().buildCaseExpression( "", whenThenList, "'" + oppositeLedgerSide.getCode() + "'" ) + ", " +
        "ABS( t." + getColumnName( Transaction.AMOUNT_AMT_PROP ) + "), " +
        "t." + getColumnName( Transaction.AMOUNT_CUR_PROP ) + ", " +
        "t." + getColumnName( Transaction.CURRENCY_PROP ) + ", " +
        "ta." + getPublicIDCol() + ", " +
        "t." + getPublicIDCol() + " " +
        "FROM " + bcst_transaction + " t, " + bcst_chrgAcctCtx + " cxt, " + bcst_taccount + " ta, " + bcst_charge + " c, " +
        chargePatternTableName + " cp, " + taccountPatternTableName + " tap " +
        "WHERE " + "cxt." + getColumnName( ChargeInstanceCtx.TRANSACTION_PROP ) + " = " + "t." + getPublicIDCol() +
        " AND " + "cxt." + getColumnName( ChargeInstanceCtx.CHARGE_PROP ) + " = " + "c." + getPublicIDCol() +
        " AND " + "t." + getSubtypeCol() + " = " + "'" + transactionSubtype.getRelativeName() + "' " + " AND " +
        "c." + getColumnName( Charge.CHARGEPATTERN_PROP ) + " = " + "cp." + getPublicIDCol() + " AND " +
        "cp." + getColumnName( ChargePattern.TACCOUNTOWNERPATTERN_PROP ) + " = " + "tap." + getColumnName( TAccountPattern.TACCOUNTOWNERPATTERN_PROP ) + " AND " +
        "tap." + getColumnName( ChargeTAccountPattern.TACCOUNTNAME_PROP ) + " = " + "'" + taccountPattern.getTAccountName() + "'" + " AND " +
        "tap." + getColumnName( SingleTAccountPattern.CHARGEROLLUP_PROP ) + " = " + FALSE + " AND " +
        "ta." + getColumnName( TAccount.TACCOUNTPATTERN_PROP ) + " = " + "tap." + getPublicIDCol() + " AND " +
        "ta." + getColumnName( TAccount.TACCOUNTCONTAINER_PROP ) + " = " + "c." + getColumnName( Charge.TACCOUNTCONTAINER_PROP );

    return executeSQLAndReserveIDs( lineItemInsertSQL, LineItem.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1 );
  }

  /**
   * Writes the line item on the charge's own T-account: a non-rollup pattern named after the
   * charge pattern's charge code with suffix taccountSuffix, in the charge's T-account container.
   * The charge comes from each transaction's context row. The owner pattern table is joined by ID
   * only, so it demands that row exist without testing its owner type. With the credit side passed
   * in, Due is credited for a payment and debited for its negative reversal.
   */
  private List<DBOperationResult> insertChargeLineItem( LoaderIntegrityCheckContainerContext liccc,
                                                        IEntityType transactionSubtype, LedgerSide ledgerSide,
                                                        TAccountPatternSuffix taccountSuffix,
                                                        ChargeCategory chargeCategory )
  {
    String bcst_transaction = getStagingTableName( Transaction.TYPE.get() );
    String bcst_lineitem = getStagingTableName( LineItem.TYPE.get() );
    String bcst_charge = getStagingTableName( Charge.TYPE.get() );
    String bcst_taccount = getStagingTableName( TAccount.TYPE.get() );

    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().
      getContextAndSubtype( gw.bc.accounting.transaction.typekey.Transaction.TC_CHARGEPAIDFROMACCOUNT.get() );
    // Same context table the Unapplied and Cash helpers join, so all three line items of a
    // transaction hang off one context row.
    String contextTableName = getStagingTableName( contextInfo.getFirst() );

    String chargePatternTableName = getDBTableName( ChargePattern.TYPE.get() );
    String taccountPatternTableName = getDBTableName( TAccountPattern.TYPE.get() );
    String taccountOwnerPatternTableName = getDBTableName( TAccountOwnerPattern.TYPE.get() );
    LedgerSide oppositeLedgerSide = LedgerSideUtil.flip( ledgerSide );
    String publicIDSql = getPublicIDSQL( LineItem.TYPE.get(), "t.publicid" );

    List<Pair> whenThenList = new ArrayList<Pair>();
    whenThenList.add( new Pair( "t." + getColumnName( Transaction.AMOUNT_AMT_PROP ) + " > 0 ", "'" + ledgerSide.getCode() + "'" ) );

    String lineItemInsertSQL =
      "INSERT INTO " + bcst_lineitem + " ( " +
        getPublicIDCol() + ", " +
        getColumnName( LineItem.TYPE_PROP ) + ", " +
        getColumnName( LineItem.AMOUNT_AMT_PROP ) + ", " +
        getColumnName( LineItem.AMOUNT_CUR_PROP ) + ", " +
        getColumnName( LineItem.CURRENCY_PROP ) + ", " +
        getColumnName( LineItem.TACCOUNT_PROP ) + ", " +
        getColumnName( LineItem.TRANSACTION_PROP ) + " ) " +
        "SELECT " + publicIDSql + ", " +
        getDBSupport().buildCaseExpression( "", whenThenList, "'" + oppositeLedgerSide.getCode() + "'" ) + ", " +
        "ABS( t." + getColumnName( Transaction.AMOUNT_AMT_PROP ) + "), " +
        "t." + getColumnName( Transaction.AMOUNT_CUR_PROP ) + ", " +
        "t." + getColumnName( Transaction.CURRENCY_PROP ) + ", " +
        "ta." + getPublicIDCol() + ", " +
        "t." + getPublicIDCol() + " " +
        "FROM " + bcst_transaction + " t, " + bcst_taccount + " ta, " + bcst_charge + " c, " +
        chargePatternTableName + " cp, " + taccountPatternTableName + " tap, " +
        taccountOwnerPatternTableName + " taop, " + contextTableName + " cxt " +
        "WHERE " +
        "cxt." + getColumnName( ChrgePaidFromAcctCtx.CHARGE_PROP ) + " = " + "c." + getPublicIDCol() + " AND " +
        "cxt." + getColumnName( ChrgePaidFromAcctCtx.TRANSACTION_PROP ) + " = " + "t." + getPublicIDCol() + " AND " +
        "t." + getSubtypeCol() + " = " + "'" + transactionSubtype.getRelativeName() + "' " + " AND " +
        "c." + getColumnName( Charge.CHARGEPATTERN_PROP ) + " = " + "cp." + getPublicIDCol() + " AND " +
        "cp." + getColumnName( ChargePattern.CHARGECODE_PROP ) + " = " + "tap." + getColumnName( TAccountPattern.TACCOUNTNAME_PROP ) + " AND " +
        "tap." + getColumnName( ChargeTAccountPattern.SUFFIX_PROP ) + " = " + _typeKeyIDResolver.getTypeKeyID( taccountSuffix ) + " AND " +
        "tap." + getColumnName( SingleTAccountPattern.CHARGEROLLUP_PROP ) + " = " + FALSE + " AND " +
        "cp." + getColumnName( ChargePattern.TACCOUNTOWNERPATTERN_PROP ) + " = " + "taop." + getColumnName( TAccountOwnerPattern.ID_DYNPROP ) + " AND " +
        "ta." + getColumnName( TAccount.TACCOUNTCONTAINER_PROP ) + " = " + "c." + getColumnName( Charge.TACCOUNTCONTAINER_PROP ) + " AND " +
        "ta." + getColumnName( TAccount.TACCOUNTPATTERN_PROP ) + " = " + "tap." + getPublicIDCol();

    // Appended after the last join condition, so it extends the WHERE clause with one more AND;
    // the only call here passes null and skips it.
    if ( chargeCategory != null )
    {
      // Category is compared by typekey ID written into the SQL unquoted, like the suffix filter
      // above.
      lineItemInsertSQL += " AND cp." + getColumnName( ChargePattern.CATEGORY_PROP ) + " = " + _typeKeyIDResolver.getTypeKeyID( chargeCategory );
    }

    // LineItem is passed as the entity type, as in every line item helper.
    return executeSQLAndReserveIDs( lineItemInsertSQL, LineItem.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1 );
  }

}
