/*
 * Turns staged Credit rows into staged accounting rows through INSERT ... SELECT statements run
 * against the staging tables. populateTransactionTable drives the work in a fixed order:
 * transactions first, then context rows, then line items. insertTxnContext finds transactions by
 * the 'cr:'-prefixed transaction number that insertTransactions writes. insertAccountLineItem in
 * turn joins transactions to those context rows to find the account and its TAccounts. Every
 * statement's DBOperationResult list is gathered into one list for the caller.
 */
package com.elnovio.bc.system.staging;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.bc.account.entity.Account;
import gw.bc.account.typekey.CreditType;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.AccountCollectionTxn;
import gw.bc.accounting.transaction.entity.AccountGoodwillTxn;
import gw.bc.accounting.transaction.entity.AccountInterestTxn;
import gw.bc.accounting.transaction.entity.AccountOtherTxn;
import gw.bc.accounting.transaction.entity.CreditContext;
import gw.bc.accounting.transaction.entity.CreditTransaction;
import gw.bc.accounting.transaction.typekey.Transaction;
import gw.entity.IEntityType;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader callback whose work is all in populateTransactionTable. The helpers it calls, such as
 * getStagingTableName, getColumnName, getPublicIDSQL and executeSQLAndReserveIDs, are inherited
 * from TransactionsLoaderCallbackBase.
 */
public class CreditLoaderCallback
    extends TransactionsLoaderCallbackBase
{

    public String getName()
    {
        // Uses the simple class name, so renaming the class changes the name reported here.
        return CreditLoaderCallback.class.getSimpleName();
    }

    public String getDescription()
    {
        return "Create credit transactions from Credits.";
    }


    /**
     * Runs every insert for the load and returns their results in execution order. Later steps
     * read rows written by earlier ones, so the order of the three groups must be kept.
     */
    @Override
    protected List<DBOperationResult> populateTransactionTable( LoaderIntegrityCheckContainerContext liccc )
    {
        List<DBOperationResult> results = new ArrayList<DBOperationResult>();

        //Collect the result of each transaction table INSERT SQL
        List<DBOperationResult> transactionInsertResult = null;

        // One call per credit type, each writing its own transaction subtype. A staged credit
        // whose type is none of these four gets no transaction, and so no context row or line
        // items.
        transactionInsertResult = insertTransactions( liccc, AccountGoodwillTxn.TYPE.get(), CreditType.TC_GOODWILL.get() );
        results.addAll( transactionInsertResult );

        transactionInsertResult = insertTransactions( liccc, AccountCollectionTxn.TYPE.get(), CreditType.TC_COLLECTIONS.get() );
        results.addAll( transactionInsertResult );

        transactionInsertResult = insertTransactions( liccc, AccountInterestTxn.TYPE.get(), CreditType.TC_INTEREST.get() );
        results.addAll( transactionInsertResult );

        transactionInsertResult = insertTransactions( liccc, AccountOtherTxn.TYPE.get(), CreditType.TC_OTHER.get() );
        results.addAll( transactionInsertResult );

        // The goodwill typekey only picks the context table and subtype. Its WHERE matches on
        // transaction number alone, so this single call adds a context row for every staged
        // transaction whose number matches a staged credit, whatever its credit type.
        List<DBOperationResult> contextInsertResult = null;

        contextInsertResult = insertTxnContext( liccc, Transaction.TC_ACCOUNTGOODWILLTXN.get() );
        results.addAll( contextInsertResult );

        //insert into line items here
        List<DBOperationResult> lineItemInsertResults = null;

        // Each pair of arguments must agree: the TAccount pattern is the credit-side account for
        // that kind of credit, and the typekey and entity type name the same transaction subtype
        // written above.
        lineItemInsertResults = insertTwoLineItems( liccc, TAccountPatternKey.GOODWILLCREDIT.get(), Transaction.TC_ACCOUNTGOODWILLTXN.get(), AccountGoodwillTxn.TYPE.get() );
        results.addAll( lineItemInsertResults );

        lineItemInsertResults = insertTwoLineItems( liccc, TAccountPatternKey.COLLECTIONSCREDIT.get(), Transaction.TC_ACCOUNTCOLLECTIONTXN.get(), AccountCollectionTxn.TYPE.get() );
        results.addAll( lineItemInsertResults );

        lineItemInsertResults = insertTwoLineItems( liccc, TAccountPatternKey.INTERESTCREDIT.get(), Transaction.TC_ACCOUNTINTERESTTXN.get(), AccountInterestTxn.TYPE.get() );
        results.addAll( lineItemInsertResults );

        lineItemInsertResults = insertTwoLineItems( liccc, TAccountPatternKey.OTHERCREDIT.get(), Transaction.TC_ACCOUNTOTHERTXN.get(), AccountOtherTxn.TYPE.get() );
        results.addAll( lineItemInsertResults );

        return results;
    }


    /**
     * Copies each staged credit of the given credit type into the transaction staging table as a
     * transaction of the given subtype. Amount, currency and date come straight from the credit.
     * The transaction number is built as 'cr:' joined with the credit's public id, for example
     * 'cr:abc' for a credit with public id abc. insertTxnContext later depends on that exact
     * format to link each transaction back to its credit.
     */
    protected List<DBOperationResult> insertTransactions( LoaderIntegrityCheckContainerContext liccc, IEntityType transactionEntityType, CreditType creditType )
    {
        String transactionSTName = getStagingTableName( gw.bc.accounting.transaction.entity.Transaction.TYPE.get() );
        String creditSTName = getStagingTableName( Credit.TYPE.get() );

        // The new transaction's public id is built from the credit's publicid column, so each
        // credit yields exactly one transaction id expression.
        String publicIDSql = getPublicIDSQL( gw.bc.accounting.transaction.entity.Transaction.TYPE.get(), "cr.publicid" );

        // The subtype code and credit type code are put inline as quoted literals rather than
        // bound parameters. Both come from entity metadata and typekeys, not from staged data.
        String transactionInsertSQL = "INSERT INTO " + transactionSTName + " ( " +
                CreditTransaction.SUBTYPE_DYNPROP.getColumnName() + ", " +
                getColumnName( CreditTransaction.AMOUNT_AMT_PROP.get() ) + ", " +
                getColumnName( CreditTransaction.AMOUNT_CUR_PROP.get() ) + ", " +
                getColumnName( CreditTransaction.CURRENCY_PROP.get() ) + ", " +
                getColumnName( CreditTransaction.TRANSACTIONDATE_PROP.get() ) + ", " +
                getColumnName( CreditTransaction.TRANSACTIONNUMBER_PROP.get() ) + ", " +
                CreditTransaction.PUBLICID_DYNPROP.getColumnName() + " ) " +
                "SELECT " +
                "\'" + transactionEntityType.getRelativeName() + "\', " +
                "cr." + getColumnName( Credit.AMOUNT_AMT_PROP.get() ) + ", " +
                "cr." + getColumnName( Credit.AMOUNT_CUR_PROP.get() ) + ", " +
                "cr." + getColumnName( Credit.CURRENCY_PROP.get() ) + ", " +
                "cr." + getColumnName( Credit.CREDITDATE_PROP.get() ) + ", " +
                getDBSupport().getConcatenationSQL( "'cr:'", "cr." + Credit.PUBLICID_DYNPROP.getColumnName() ) + ", " +
                publicIDSql + " " +
                "FROM " + creditSTName + " cr " +
                "WHERE " +
                "cr." + getColumnName( Credit.CREDITTYPE_PROP.get() ) + " = " +
                " \'" + creditType.getCode() + "\' ";

        // Runs the statement for the transaction entity type and returns its results to
        // populateTransactionTable for aggregation.
        return executeSQLAndReserveIDs( transactionInsertSQL, gw.bc.accounting.transaction.entity.Transaction.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1 );

    }


    /**
     * Writes one context row per staged credit that has a matching transaction. The row links the
     * credit's account, the credit and the transaction, and takes the transaction's currency.
     * Which context table and subtype name are used depends on the mapping for the given
     * transaction typekey.
     */
    protected List<DBOperationResult> insertTxnContext( LoaderIntegrityCheckContainerContext liccc, Transaction transactionSubtype )
    {
        String transactionSTName = getStagingTableName( gw.bc.accounting.transaction.entity.Transaction.TYPE.get() );
        String creditSTName = getStagingTableName( Credit.TYPE.get() );

        // The mapping gives a pair: the first part is the context entity, whose staging table is
        // the insert target, and the second part's name is written into the subtype column.
        Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().getContextAndSubtype( transactionSubtype );
        IEntityType entityType = contextInfo.getFirst();
        String contextSTName = getStagingTableName( entityType );
        String subtypeString = contextInfo.getSecond().getName();

        String publicIDSql = getPublicIDSQL( entityType, "cr.publicid" );

        // The comma join with the transaction-number condition pairs each credit only with the
        // transaction insertTransactions made from it. If that prefix format ever changes in one
        // method, it must change in both, or no context rows are written.
        String transactionInsertSQL = "INSERT INTO " + contextSTName + " ( " +
                CreditContext.SUBTYPE_DYNPROP.getColumnName() + ", " +
                getColumnName( CreditContext.ACCOUNT_PROP.get() ) + ", " +
                getColumnName( CreditContext.CREDIT_PROP.get() ) + ", " +
                getColumnName( CreditContext.TRANSACTION_PROP.get() ) + ", " +
                getColumnName( CreditContext.CURRENCY_PROP.get() ) + ", " +
                CreditContext.PUBLICID_DYNPROP.getColumnName() + " ) " +
                "SELECT " +
                "\'" + subtypeString + "\', " +
                "cr." + getColumnName( Credit.ACCOUNT_PROP.get() ) + ", " +
                "cr." + Credit.PUBLICID_DYNPROP.getColumnName() + ", " +
                "t." + CreditTransaction.PUBLICID_DYNPROP.getColumnName() + ", " +
                "t." + getColumnName( CreditTransaction.CURRENCY_PROP.get() ) + ", " +
                publicIDSql + " " +
                "FROM " + creditSTName + " cr, " + transactionSTName + " t " +
                "WHERE " +
                "t." + getColumnName( CreditTransaction.TRANSACTIONNUMBER_PROP.get() ) + " = " +
                getDBSupport().getConcatenationSQL( "'cr:'", "cr." + Credit.PUBLICID_DYNPROP.getColumnName() );

        return executeSQLAndReserveIDs( transactionInsertSQL, CreditContext.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1 );
    }


    /**
     * Writes the two sides of the entry for one credit transaction subtype. The first line item
     * goes on the TAccount matching the given pattern, with debit as its base side. The second
     * goes on the account's unapplied TAccount, with credit as its base side. With an amount of
     * 100, the pattern TAccount gets a debit of 100 and the unapplied TAccount a credit of 100, so
     * the entry balances.
     */
    protected List<DBOperationResult> insertTwoLineItems( LoaderIntegrityCheckContainerContext liccc, TAccountPattern tAccountPattern, Transaction transactionTypekey, IEntityType transactionType )
    {
        ArrayList<DBOperationResult> results = new ArrayList<DBOperationResult>();

        //Debit line item on the credit's own taccount
        List<DBOperationResult> netAmountLineItemResult = insertAccountLineItem( liccc, LedgerSide.TC_DEBIT.get(), tAccountPattern, Account.TYPE.get(), transactionTypekey, transactionType, false );
        results.addAll( netAmountLineItemResult );

        //Credit line item on the unapplied taccount, taken from the credit's unapplied fund
        List<DBOperationResult> grossAmountItemResult = insertAccountLineItem( liccc, LedgerSide.TC_CREDIT.get(), TAccountPatternKey.UNAPPLIED.get( Account.TYPE.get() ), Account.TYPE.get(), transactionTypekey, transactionType, true );
        results.addAll( grossAmountItemResult );
        return results;
    }


    /**
     * Inserts one line item per transaction of the given subtype, on the account-owned TAccount
     * that matches the pattern. The side depends on the sign of the amount and the stored amount
     * is its absolute value. Rows come only from transactions that have a context row, an account,
     * and a non-rollup TAccount for that pattern and owner. A transaction that fails any of these
     * joins gets no line item, and no error is raised here.
     */
    protected List<DBOperationResult> insertAccountLineItem( LoaderIntegrityCheckContainerContext liccc, LedgerSide ledgerSide, TAccountPattern tAccountPattern, IEntityType tAccountOwner, Transaction transactionTypekey, IEntityType transactionType, boolean useUnappliedFKIfSet )
    {
        String transactionSTName = getStagingTableName( gw.bc.accounting.transaction.entity.Transaction.TYPE.get() );
        String lineItemSTName = getStagingTableName( LineItem.TYPE.get() );
        String taccountPatternTableName = getDBTableName( TAccountPattern.TYPE.get() );
        String taccountOwnerPatternTableName = getDBTableName( TAccountOwnerPattern.TYPE.get() );

        Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies.accounting().getTransactionContextMapping().getContextAndSubtype( transactionTypekey );
        String contextTableName = getStagingTableName( contextInfo.getFirst() );

        String taccountSTName = getStagingTableName( TAccount.TYPE.get() );
        String accountSTName = getStagingTableName( Account.TYPE.get() );

        // The opposite side is the ELSE value of the CASE below. It is used for amounts that are
        // zero or negative.
        LedgerSide oppositeLedgerSide = LedgerSideUtil.flip( ledgerSide );

        String tAccountName = tAccountPattern.getTAccountName();
        String tAccountOwnerName = tAccountOwner.getRelativeName();

        // The line item public id is built from the transaction's publicid column, so both calls
        // from insertTwoLineItems start from the same source column.
        String publicIDSql = getPublicIDSQL( LineItem.TYPE.get(), "t.publicid" );

        //Positive amounts get the given ledger side, all others the opposite one
        List<Pair> whenThenList = new ArrayList<Pair>();
        // Example: with ledgerSide debit, a transaction amount of -40 fails the test and gets the
        // credit side, and ABS stores 40. The paired unapplied item then gets the debit side, so
        // the two items still balance.
        whenThenList.add( new Pair( "t." + getColumnName( gw.bc.accounting.transaction.entity.Transaction.AMOUNT_AMT_PROP.get() ) + " > 0 ", "\'" + ledgerSide.getCode() + "\'" ) );

        // When the flag is set, the TAccount written is the one on the credit's unapplied fund if
        // it has one, else the one found by the pattern joins. Those joins still filter rows, so the account
        // must still have a TAccount matching the pattern.
        String tAccountIdWithUnappliedCase = useUnappliedFKIfSet ? "COALESCE( uf." + getColumnName( UnappliedFund.TACCOUNT_PROP.get() ) + ", ta." + TAccount.PUBLICID_DYNPROP.getColumnName() + " )" : ( "ta." + TAccount.PUBLICID_DYNPROP.getColumnName() );
        // LEFT OUTER joins keep credits that have no unapplied fund. For those rows the uf column
        // is null, so COALESCE falls back to the pattern-matched TAccount.
        String extraJoinsInUnappliedCase = useUnappliedFKIfSet ?
                " LEFT OUTER JOIN " + getStagingTableName( Credit.TYPE.get() ) + " c" +
                        " ON cxt." + getColumnName( CreditContext.CREDIT_PROP.get() ) + " = c." + getPublicIDCol() +
                        " LEFT OUTER JOIN " + getStagingTableName( UnappliedFund.TYPE.get() ) + " uf" +
                        " ON c." + getColumnName( Credit.UNAPPLIEDFUND_PROP.get() ) + " = uf." + getPublicIDCol()
                : "";

        // The columns and SELECT expressions line up by position. Any column added to the list
        // needs a matching expression at the same place in the SELECT.
        String lineItemInsertSQL = "INSERT INTO " + lineItemSTName + " ( " +
                LineItem.PUBLICID_DYNPROP.getColumnName() + ", " +
                getColumnName( LineItem.TYPE_PROP.get() ) + ", " +
                getColumnName( LineItem.AMOUNT_AMT_PROP.get() ) + ", " +
                getColumnName( LineItem.AMOUNT_CUR_PROP.get() ) + ", " +
                getColumnName( LineItem.CURRENCY_PROP.get() ) + ", " +
                getColumnName( LineItem.TACCOUNT_PROP.get() ) + ", " +
                getColumnName( LineItem.TRANSACTION_PROP.get() ) + " ) " +
                "SELECT " +
                publicIDSql + ", " +
                getDBSupport().buildCaseExpression( "", whenThenList, "\'" + oppositeLedgerSide.getCode() + "\'" ) + ", " +
                "ABS( t." + getColumnName( gw.bc.accounting.transaction.entity.Transaction.AMOUNT_AMT_PROP.get() ) + "), " +
                "t." + getColumnName( gw.bc.accounting.transaction.entity.Transaction.AMOUNT_CUR_PROP.get() ) + ", " +
                "t." + getColumnName( gw.bc.accounting.transaction.entity.Transaction.CURRENCY_PROP.get() ) + ", " +
                tAccountIdWithUnappliedCase + ", " +
                "t." + gw.bc.accounting.transaction.entity.Transaction.PUBLICID_DYNPROP.getColumnName() + " " +
                "FROM " + transactionSTName + " t, " + taccountSTName + " ta, " + taccountPatternTableName + " tap, " + taccountOwnerPatternTableName + " taop, " +
                accountSTName + " a, " +
                contextTableName + " cxt" +
                extraJoinsInUnappliedCase +
                " WHERE " +
                "t." + gw.bc.accounting.transaction.entity.Transaction.SUBTYPE_DYNPROP.getColumnName() + " = " + "\'" + transactionType.getRelativeName() + "\' " +
                " AND " +
                "tap." + getColumnName( SingleTAccountPattern.CHARGEROLLUP_PROP.get() ) + " = " + FALSE +
                " AND " +
                "ta." + getColumnName( TAccount.TACCOUNTPATTERN_PROP.get() ) + " = " + "tap." + TAccountPattern.PUBLICID_DYNPROP.getColumnName() +
                " AND " +
                "tap." + getColumnName( TAccountPattern.TACCOUNTNAME_PROP.get() ) + " = " + "\'" + tAccountName + "\'" +
                " AND " +
                "taop." + TAccountOwnerPattern.ID_DYNPROP.getColumnName() + " = tap." + getColumnName( TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get() ) +
                " AND " +
                "taop." + getColumnName( TAccountOwnerPattern.TACCOUNTOWNER_PROP.get() ) + " = " + "\'" + tAccountOwnerName + "\'" +
                " AND " +
                "ta." + getColumnName( TAccount.TACCOUNTCONTAINER_PROP.get() ) + " = " + "a." + getColumnName( Account.HIDDENTACCOUNTCONTAINER_PROP.get() ) +
                " AND " +
                "cxt." + getColumnName( CreditContext.ACCOUNT_PROP.get() ) + " = " + "a." + Account.PUBLICID_DYNPROP.getColumnName() +
                " AND " +
                "cxt." + getColumnName( CreditContext.TRANSACTION_PROP.get() ) + " = " + "t." + gw.bc.accounting.transaction.entity.Transaction.PUBLICID_DYNPROP.getColumnName();

        // Runs the statement for the LineItem entity type and returns its results to
        // insertTwoLineItems.
        return executeSQLAndReserveIDs( lineItemInsertSQL, LineItem.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1 );
    }

}
