/*
 * Fills the staging tables for producer write-off transactions from staged ProdWriteoffContainer
 * rows, using a chain of INSERT ... SELECT and UPDATE statements. populateTransactionTable first
 * resolves table names. It then inserts transactions whose transaction number is "prodwo:" plus
 * the container public ID, and inserts contexts that find those transactions by the same number.
 * Next it adds reversal edge rows between transactions, flags reversed transactions, and finally
 * inserts credit and debit line items through the contexts. The steps depend on this order, and
 * each statement's results from executeSQLAndReserveIDs are collected into one list.
 */
package com.elnovio.bc.system.staging;

import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.system.database.checker.CheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.ProdWriteoffContainer;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.ProdWriteoffContext;
import gw.bc.accounting.transaction.entity.ProducerWriteoff;
import gw.bc.producer.entity.Producer;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback for populating the ProducerWriteoff transaction together with ProdWriteoffContext and LineItems 
 * for those objects that are being staged.
 */
public class ProdWriteoffContainerLoaderCallback extends TransactionsLoaderCallbackBase {
	
	/**
	 * Entity types and table names cached by initVariable; they are null until it runs, so every
	 * SQL builder below depends on that call.
	 */
	private IEntityType _prodWriteoffContainerEntityType;
    private IEntityType _producerWriteoffEntityType;
    private String _bcst_transaction;
    private String _bcst_writeoff;
    /**
     * Every transaction number built here is this prefix concatenated with a container public ID,
     * and contexts and reversal edges find their transactions by rebuilding that same string, so
     * all uses must share this constant.
     */
    private final String UNIQUE_TRANSACTION_PREFIX = "prodwo:";

    private String _bcst_producerContext;
    private IEntityType _prodWriteoffContextEntityType;

    private IEntityType _lineItemEntityType;
    private String _bcst_lineitem;

    private String _bcst_producer;
    private String _bcst_taccount;
    private String _bcst_taccountPattern;
     
    public String getName() {
        return "ProdWriteoffContainerLoaderCallback";
    }

    public String getDescription() {
        return "Creates the ProducerWriteoff transaction, ProdWriteoffContext, and LineItems for ProdWriteoffContainers";
    }
    
    /**
     * Resolves the staging table names for each entity involved. TAccountPattern is the exception:
     * it uses getDBTableName, so line items join the real pattern table rather than a staging
     * copy.
     */
    private void initVariable()
    {
        _producerWriteoffEntityType = ProducerWriteoff.TYPE.get();
        _bcst_transaction = getStagingTableName(_producerWriteoffEntityType);
        
        _prodWriteoffContainerEntityType = ProdWriteoffContainer.TYPE.get();
        _bcst_writeoff = getStagingTableName(_prodWriteoffContainerEntityType);
        
        _prodWriteoffContextEntityType = ProdWriteoffContext.TYPE.get();
        _bcst_producerContext = getStagingTableName(_prodWriteoffContextEntityType);
        
        _lineItemEntityType = LineItem.TYPE.get();
        _bcst_lineitem = getStagingTableName(_lineItemEntityType);
        
        _bcst_producer = getStagingTableName(Producer.TYPE.get());
        _bcst_taccount = getStagingTableName(TAccount.TYPE.get());
        _bcst_taccountPattern = getDBTableName(TAccountPattern.TYPE.get());
    }

    @Override
    protected List<DBOperationResult> populateTransactionTable(LoaderIntegrityCheckContainerContext liccc) {
        // Called on every populate, so the fields are set before any builder reads them.
        initVariable();
        List<DBOperationResult> results = new ArrayList<DBOperationResult>();
        List<DBOperationResult> transactionInsertResult = insertTransactions(liccc);
        List<DBOperationResult> insertTxnContextResult = insertTxnContext(liccc);
        // The reversal edges and the reversed flag are written before the line items, because
        // insertLineItems reads the reversed flag to choose each line item's ledger side.
        List<DBOperationResult> edgeFKentriesForTransactionReversals = insertReversalEdgeEntriesForTransaction(liccc);
        List<DBOperationResult> updateReversedTransactionsWithReversedFlag = updateReversedTransactions(liccc);
        // The two calls differ only in side and T-account name. A non-reversed write-off gets a
        // credit on "Unapplied" and a debit on "Write-Off Expense"; a reversed one gets the
        // opposite sides.
        List<DBOperationResult> producerUnappliedCredits = insertLineItems(liccc, LedgerSide.TC_CREDIT.get(), "Unapplied");
        List<DBOperationResult> producerWriteoffExpenseDebits = insertLineItems(liccc, LedgerSide.TC_DEBIT.get(), "Write-Off Expense");
        // Results are gathered in a different order from execution: line item results come before
        // the edge and update results.
        results.addAll(transactionInsertResult);
        results.addAll(insertTxnContextResult);
        results.addAll(producerUnappliedCredits);
        results.addAll(producerWriteoffExpenseDebits);
        results.addAll(edgeFKentriesForTransactionReversals);
        results.addAll(updateReversedTransactionsWithReversedFlag);
        return results;
    }

    /**
     * Creates one ProducerWriteoff staging row for each staged container of exactly the
     * ProdWriteoffContainer subtype. The amount and its currency are copied, the basis amount is 0
     * in the amount's currency, the currency silo comes from the container currency, and the
     * transaction date is the execution date. For a container with public ID "abc", the
     * transaction number becomes "prodwo:abc".
     */
    protected List<DBOperationResult> insertTransactions(LoaderIntegrityCheckContainerContext liccc) {
        String publicIDSql = getPublicIDSQL(getTransactionEntityType(), "w.publicid");
        String transactionInsertSQL = "INSERT INTO " + getTransactionSTName() + " ( "
                + getSubtypeCol() + ", "
                + getColumnName(ProducerWriteoff.AMOUNT_AMT_PROP) + ", "
                + getColumnName(ProducerWriteoff.AMOUNT_CUR_PROP) + ", "
                + getColumnName(ProducerWriteoff.BASIS_AMT_PROP) + ", "
                + getColumnName(ProducerWriteoff.BASIS_CUR_PROP) + ", "
                + getCurrencySiloCol() + ", "
                + getColumnName(ProducerWriteoff.TRANSACTIONDATE_PROP) + ", "
                + getTransactionNumberColumnName() + ", "
                + getPublicIDCol() + " )"
                + " SELECT "
                + "'" + getTransactionEntityType().getRelativeName() + "', " // subtype
                + "w." + getColumnName(ProdWriteoffContainer.AMOUNT_AMT_PROP) + ", "
                + "w." + getColumnName(ProdWriteoffContainer.AMOUNT_CUR_PROP) + ", "
                + "0,"
                + "w." + getColumnName(ProdWriteoffContainer.AMOUNT_CUR_PROP) + ", "
                + "w." + getColumnName(ProdWriteoffContainer.CURRENCY_PROP) + ", "
                + "w." + getColumnName(ProdWriteoffContainer.EXECUTIONDATE_PROP) + ", "
                + getDBSupport().getConcatenationSQL("'" + UNIQUE_TRANSACTION_PREFIX +"'", "w." + getColumnName(ProdWriteoffContainer.PUBLICID_PROP)) + ", "
                + publicIDSql
                + " FROM " + _bcst_writeoff + " w "
                + "WHERE w." + getColumnName(ProdWriteoffContainer.SUBTYPE_PROP) + " = " + "'" + _prodWriteoffContainerEntityType.getRelativeName() + "' ";

        // Passes the transaction entity type so the inserted rows are registered under
        // ProducerWriteoff.
        return executeSQLAndReserveIDs(transactionInsertSQL, getTransactionEntityType(), liccc, SQLStatementType.TC_INSERT.get(), 1);
    }

    /**
     * Adds one context per transaction by joining each staged container to the transaction whose
     * number equals the prefix plus the container's public ID. The context records the transaction
     * public ID, its currency silo, the container's producer and the container public ID. There is
     * no subtype filter here; only containers that received a transaction in insertTransactions
     * can match.
     */
    protected List<DBOperationResult> insertTxnContext(LoaderIntegrityCheckContainerContext liccc) {
        String publicIDSql = getPublicIDSQL(_prodWriteoffContextEntityType, "t.publicid");
        // The context subtype is written as the subtype typekey name, while the transaction and
        // container subtypes elsewhere use getRelativeName.
        String contextTableSubtype = _prodWriteoffContextEntityType.getSubtypeTypeKey().getName();
        String writeoffPublicIDColumnName = getColumnName(ProdWriteoffContainer.PUBLICID_PROP);
        String contextInsertSQL = "INSERT INTO " + _bcst_producerContext + " ( "
                + getColumnName(ProdWriteoffContext.SUBTYPE_PROP) + ", "
                + getColumnName(ProdWriteoffContext.TRANSACTION_PROP.get()) + ", "
                + getColumnName(ProdWriteoffContext.CURRENCY_PROP.get()) + ", "
                + getColumnName(ProdWriteoffContext.PRODUCER_PROP.get()) + ", "
                + getColumnName(ProdWriteoffContext.WRITEOFFCONTAINER_PROP.get()) + ", "
                + getColumnName(ProdWriteoffContext.PUBLICID_PROP) + " ) "
                + "SELECT "
                + "'" + contextTableSubtype + "', "
                + "t." + getPublicIDCol() + ", "
                + "t." + getCurrencySiloCol() + ", "
                + "w." + getColumnName(ProdWriteoffContainer.PRODUCER_PROP.get()) + ", "
                + "w." + writeoffPublicIDColumnName + ", "
                + publicIDSql + " "
                + "FROM " + _bcst_writeoff + " w, "
                + getTransactionSTName() + " t "
                + "WHERE "
                + "t." + getTransactionNumberColumnName()
                + " = "
                + getDBSupport().getConcatenationSQL("'" + UNIQUE_TRANSACTION_PREFIX +"'", "w." + writeoffPublicIDColumnName);

        return executeSQLAndReserveIDs(contextInsertSQL, _prodWriteoffContextEntityType, liccc, SQLStatementType.TC_INSERT.get(), 1);
    }


    /**
     * Inserts one line item per ProducerWriteoff transaction. The row goes on the T-account whose
     * pattern is named taccountName, found through the container's producer and that producer's
     * hidden T-account container. The amount is the absolute transaction amount. For a reversed
     * transaction the side is flipped, so a call with CREDIT and "Unapplied" writes a debit for
     * reversed write-offs.
     */
    protected List<DBOperationResult> insertLineItems(LoaderIntegrityCheckContainerContext liccc, LedgerSide ledgerSide, String taccountName) {
        String publicIDSql = getPublicIDSQL(_lineItemEntityType, "t.publicid");
        // Precomputed so the CASE expression can pick either side in SQL, per row.
        LedgerSide oppositeLedgerSide = LedgerSideUtil.flip(ledgerSide);

        String lineItemInsertSQL = "INSERT INTO " + _bcst_lineitem + " ( "
                + getColumnName(LineItem.PUBLICID_PROP) + ", "
                + getColumnName(LineItem.TYPE_PROP.get()) + ", "
                + getColumnName(LineItem.AMOUNT_AMT_PROP.get()) + ", "
                + getColumnName(LineItem.AMOUNT_CUR_PROP.get()) + ", "
                + getColumnName(LineItem.CURRENCY_PROP.get()) + ", "
                + getColumnName(LineItem.TACCOUNT_PROP.get()) + ", "
                + getColumnName(LineItem.TRANSACTION_PROP.get()) + " ) "
                + "SELECT "
                + publicIDSql + ", "
                + "CASE WHEN t." + getColumnName(ProducerWriteoff.REVERSED_PROP) + " = " + TRUE
                + " THEN '" + oppositeLedgerSide.getCode() + "'"
                + " ELSE '" + ledgerSide.getCode() + "'"
                + " END,"
                + "abs(t." + getColumnName(ProducerWriteoff.AMOUNT_AMT_PROP) + "), "
                + "t." + getColumnName(ProducerWriteoff.AMOUNT_CUR_PROP) + ", "
                + "t." + getColumnName((ProducerWriteoff.CURRENCY_PROP)) + ", "
                + "ta." + getColumnName(TAccount.PUBLICID_PROP) + ", "
                + "t." + getPublicIDCol() + " "
                + "FROM " + _bcst_writeoff + " w "
                + " INNER JOIN " + _bcst_producer + " p ON p." + getColumnName(Producer.PUBLICID_PROP) + " = w." + getColumnName(ProdWriteoffContainer.PRODUCER_PROP)
                + " INNER JOIN " + _bcst_taccount + " ta ON ta." + getColumnName(TAccount.TACCOUNTCONTAINER_PROP) + " = p." + getColumnName(Producer.HIDDENTACCOUNTCONTAINER_PROP)
                + " INNER JOIN " + _bcst_taccountPattern + " tap ON tap." + getColumnName(TAccountPattern.PUBLICID_PROP) + " = ta." + getColumnName(TAccount.TACCOUNTPATTERN_PROP)
                + " INNER JOIN " + _bcst_producerContext + " cxt ON cxt." + getColumnName(ProdWriteoffContext.WRITEOFFCONTAINER_PROP) + " = w." + getColumnName(ProdWriteoffContainer.PUBLICID_PROP)
                + " INNER JOIN " + getTransactionSTName() + " t ON t." + getPublicIDCol() + " = cxt." + getColumnName(ProdWriteoffContext.TRANSACTION_PROP)
                + " WHERE " + getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get()) + " = '" + taccountName + "'"
                + " AND t." + getSubtypeCol() + " = '" + getTransactionEntityType().getRelativeName() + "'";

        // If no T-account with that pattern name is joined for a producer, its write-off gets no
        // line item from this call, because the joins are inner joins.
        return executeSQLAndReserveIDs(lineItemInsertSQL, _lineItemEntityType, liccc, SQLStatementType.TC_INSERT.get(), 1);
    }

    /**
     * Copies container reversals onto transactions. Each row of the staged container reversal edge
     * table names an owner and a foreign container; both are mapped to their transactions through
     * the prefix, and an edge row linking the two transactions is inserted. The owner and foreign
     * column names come from the transaction edge link and are used on the container edge table
     * too, so both edge tables need matching column names.
     */
    private List<DBOperationResult> insertReversalEdgeEntriesForTransaction(LoaderIntegrityCheckContainerContext liccc) {
        CheckerSQLBuilder builder = StagingCheckerSQLBuilder.INSTANCE;

        // Edge Table that tracks ProdWriteoffs that reverse others
        IEdgeLinkPropertyInfo writeoffReversalEdgeLink =
                InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) ProdWriteoffContainer.REVERSEDLINK_PROP.get()).asEdgeLink();
        // Edge links are stored in a join table, whose entity type gives the table name.
        IEntityType writeoffReversalEdgeType = InternalMethods.asIEdgeLinkPropertyInfoInternal(writeoffReversalEdgeLink).getJoinTableType();

        // Edge Table that tracks ProducerWriteoffs that reverse others
        IEdgeLinkPropertyInfo transactionReversalEdgeLink =
                InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) ProducerWriteoff.REVERSEDTRANSACTION_PROP.get()).asEdgeLink();
        IEntityType  transactionEdgeType = InternalMethods.asIEdgeLinkPropertyInfoInternal(transactionReversalEdgeLink).getJoinTableType();

        // transformTableName turns the physical edge table names into their staging names.
        String bcst_revwriteoff = builder.transformTableName(TableMetadata.getTableName(writeoffReversalEdgeType));
        String bcst_revtrans = builder.transformTableName(TableMetadata.getTableName(transactionEdgeType));

        // The edge's public ID is derived from the container edge row's public ID.
        String publicIDSql = getPublicIDSQL(transactionEdgeType, "rw.publicid");
        String transactionInsertSQL = "INSERT INTO " + bcst_revtrans + " ("
                + getPublicIDCol() + ", "
                + getOwnerLink(transactionReversalEdgeLink) + ", "
                + getForeignEntityLink(transactionReversalEdgeLink) + ") "
                + "SELECT "
                + publicIDSql + ", "
                + "t1." + getPublicIDCol() + ", "
                + "t2." + getPublicIDCol() + " "
                + "FROM " + bcst_revwriteoff + " rw, "
                + getTransactionSTName() + " t1, "
                + getTransactionSTName() + " t2 "
                + "WHERE t1." + getTransactionNumberColumnName()
                + " = "
                + getDBSupport().getConcatenationSQL("'" + UNIQUE_TRANSACTION_PREFIX +"'", "rw." + getOwnerLink(transactionReversalEdgeLink)) + " "
                + "AND t2." + getTransactionNumberColumnName()
                + " = "
                + getDBSupport().getConcatenationSQL("'" + UNIQUE_TRANSACTION_PREFIX +"'", "rw." + getForeignEntityLink(transactionReversalEdgeLink));

        return executeSQLAndReserveIDs(transactionInsertSQL, transactionEdgeType, liccc,
                SQLStatementType.TC_INSERT.get(), 1);
    }

    /**
     * Sets the reversed flag on each ProducerWriteoff staging row whose context points to a
     * container of the ProdWriteoffContainer subtype that is itself flagged reversed. It must run
     * before insertLineItems, which reads this flag.
     */
    protected List<DBOperationResult> updateReversedTransactions(LoaderIntegrityCheckContainerContext liccc) {
        String transactionUpdateSQL = "UPDATE " + getTransactionSTName() + " "
                + "SET " + getColumnName(ProducerWriteoff.REVERSED_PROP) + " = " + TRUE + " "
                + "WHERE " + getSubtypeCol() + " = "
                + "'" + getTransactionEntityType().getRelativeName() + "' "
                + " AND " + getPublicIDCol() + " IN ("
                + "SELECT cxt." + getColumnName(ProdWriteoffContext.TRANSACTION_PROP) + " "
                + "FROM " + _bcst_producerContext + " cxt, " + _bcst_writeoff + " w "
                + "WHERE cxt." + getColumnName(ProdWriteoffContext.WRITEOFFCONTAINER_PROP.get()) + " = w." + getColumnName(ProdWriteoffContainer.PUBLICID_PROP) + " "
                + "AND w." + getColumnName(ProdWriteoffContainer.SUBTYPE_PROP) + " = '" + _prodWriteoffContainerEntityType.getRelativeName() + "' "
                + "AND w." + getColumnName(ProdWriteoffContainer.REVERSED_PROP) + " = " + TRUE + ")";

        // An UPDATE still goes through executeSQLAndReserveIDs, here with the TC_UPDATE statement
        // type.
        return executeSQLAndReserveIDs(transactionUpdateSQL, getTransactionEntityType(), liccc,
                SQLStatementType.TC_UPDATE.get(), 1);
    }

    
    private IEntityType getTransactionEntityType() {
        return _producerWriteoffEntityType;
    }

    private String getTransactionSTName() {
        return _bcst_transaction;
    }

    /**
     * This column holds the prefixed container public ID and acts as the join key between
     * containers, contexts and edges.
     */
    private String getTransactionNumberColumnName() {
        return getColumnName(ProducerWriteoff.TRANSACTIONNUMBER_PROP);
    }

}
