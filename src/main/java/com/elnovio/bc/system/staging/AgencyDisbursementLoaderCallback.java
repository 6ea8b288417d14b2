/*
 * Builds AgencyDisbursementPaid accounting records in the staging tables from staged agency
 * disbursements that have been sent and closed before the current database time.
 * executeBeforeIDGeneration runs populateTransactionTable, which issues three INSERT ... SELECT
 * statements in a fixed order: transactions, then their contexts, then two line items per
 * transaction. The order matters because each step finds the rows of the previous one. A context
 * locates its transaction by the transaction number "ad:" plus the disbursement public ID, and
 * line items reach their transaction through the context. The existingProducers flag decides
 * whether producers and T-accounts are read from the live tables or from staging.
 */
package com.elnovio.bc.system.staging;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;

import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.AgencyDisbPaidContext;
import gw.bc.accounting.transaction.entity.AgencyDisbursementPaid;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.disbursement.entity.AccountDisbursement;
import gw.bc.disbursement.entity.AgencyDisbursement;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.producer.entity.Producer;
import gw.entity.IEntityType;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.database.typekey.SQLStatementType;

import java.util.ArrayList;
import java.util.List;

public class AgencyDisbursementLoaderCallback extends BCLoaderCallbackBase
{

  @Override
  public String getName()
  {
    return "AgencyDisbursementLoaderCallback";
  }

  @Override
  public String getDescription()
  {
    return "Create AgencyDisbursementPaid transactions from AgencyDisbursements.";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results)
  {
    // The combined results of all three inserts are stored on the loader results, which run before
    // ID generation so that executeSQLAndReserveIDs can reserve IDs for every inserted row.
    results.setDBOperationResults( populateTransactionTable( liccc ) );
  }

  /**
   * Populates the transaction table with AgencyDisbursementPaid transactions
   *
   * @param liccc The Loader Integrity Check Container
   *
   * @return A list of DBOperationResult objects with information about the inserted records
   */
  protected List<DBOperationResult> populateTransactionTable( LoaderIntegrityCheckContainerContext liccc )
  {
    // Computed once here and passed down, so both line items of a transaction read producers and
    // T-accounts from the same kind of table.
    boolean existingProducers = loadingOnExistingProducers(liccc);
    List<DBOperationResult> results = new ArrayList<>();

    //transactions
    List<DBOperationResult> transactionInsertResult = insertTransactions( liccc );
    // Transactions are inserted first because the context insert finds them by transaction number.
    results.addAll(transactionInsertResult);

    //context
    List<DBOperationResult> contextResult = insertTxnContext( liccc );
    // Contexts must exist before the line items, because the line item insert joins transactions
    // to disbursements only through the context rows.
    results.addAll( contextResult );

    //line items
    List<DBOperationResult> lineItemInsertResults = insertTwoLineItems( liccc, AgencyDisbursementPaid.TYPE.get(), existingProducers );
    // Receives the concrete subtype so the line item query selects only AgencyDisbursementPaid
    // rows from the shared transaction staging table.
    results.addAll(lineItemInsertResults);

    return results;
  }

  /**
   * Creates the transactions
   *
   * @param liccc The Loader Integrity Check Container
   *
   * @return A list of DBOperationResult objects with information about the inserted records
   */
  protected List<DBOperationResult> insertTransactions( LoaderIntegrityCheckContainerContext liccc )
  {
    String transactionSTName = getStagingTableName( Transaction.TYPE.get() );
    String disbursementSTName = getStagingTableName( Disbursement.TYPE.get() );
    // The query copies amount, currency and close date (as the transaction date) from each
    // disbursement. It keeps only rows whose subtype is AgencyDisbursement, whose close date is
    // earlier than the database's current timestamp and whose status code is Sent. The transaction
    // number concatenates "ad:" with the disbursement public ID, so "D1" becomes "ad:D1", and this
    // value later links the transaction back to the disbursement. The public ID is also built from
    // d.publicid.
    String publicIDSql = getPublicIDSQL( Transaction.TYPE.get(), "d.publicid" );

    //@formatter:off
    String transactionInsertSQL = "INSERT INTO " + transactionSTName + " ( "
            + AgencyDisbursementPaid.SUBTYPE_DYNPROP.getColumnName() + ", "
            + getColumnName( AgencyDisbursementPaid.AMOUNT_AMT_PROP.get() ) + ", "
            + getColumnName( AgencyDisbursementPaid.AMOUNT_CUR_PROP.get() ) + ", "
            + getColumnName( AgencyDisbursementPaid.CURRENCY_PROP.get() ) + ", "
            + getColumnName( AgencyDisbursementPaid.TRANSACTIONDATE_PROP.get() ) + ", "
            + getColumnName( AgencyDisbursementPaid.TRANSACTIONNUMBER_PROP.get() ) + ", "
            + AgencyDisbursementPaid.PUBLICID_DYNPROP.getColumnName() + " ) "
            + "SELECT "
            + "'" + AgencyDisbursementPaid.TYPE.get().getRelativeName() + "', "
            + "d." + getColumnName( Disbursement.AMOUNT_AMT_PROP.get() ) + ", "
            + "d." + getColumnName( Disbursement.AMOUNT_CUR_PROP.get() ) + ", "
            + "d." + getColumnName( Disbursement.CURRENCY_PROP.get() ) + ", "
            + "d." + getColumnName( Disbursement.CLOSEDATE_PROP.get() ) + ", "
            + getDBSupport().getConcatenationSQL( "'ad:'", "d." + Disbursement.PUBLICID_DYNPROP.getColumnName() ) + ", "
            + publicIDSql + " "
            + "FROM " + disbursementSTName + " d "
            + "WHERE d." + Disbursement.SUBTYPE_DYNPROP.getColumnName() + " = " + "'" + AgencyDisbursement.TYPE.get().getRelativeName() + "'"
            + " AND d." + getColumnName( Disbursement.CLOSEDATE_PROP.get() ) + " < " + getDBSupport().getCurrentTimestampExpressionSQL()
            + " AND d." + getColumnName( Disbursement.STATUS_PROP.get() ) + " = " + "'" + ((DisbursementStatus) DisbursementStatus.TC_SENT.get()).getCode() + "'";
    //@formatter:on

    return executeSQLAndReserveIDs( transactionInsertSQL, Transaction.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1 );
  }

  /**
   * Creates an AgencyDisbursementPaid transaction context for each AgencyDisbursementPaid transaction
   *
   * @param liccc The Loader Integrity Check Container
   *
   * @return A list of DBOperationResult objects with information about the inserted records
   */
  protected List<DBOperationResult> insertTxnContext( LoaderIntegrityCheckContainerContext liccc )
  {
    // Looks up the context entity type mapped to the AgencyDisbursementPaid typekey;
    // insertLineItem repeats the same lookup, so both methods address the same context staging
    // table.
    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies
                                  .accounting()
                                  .getTransactionContextMapping()
                                  .getContextAndSubtype( (gw.bc.accounting.transaction.typekey.Transaction) gw.bc.accounting.transaction.typekey.Transaction.TC_AGENCYDISBURSEMENTPAID.get());

    IEntityType entityType = contextInfo.getFirst();
    String contextSTName = getStagingTableName( entityType );
    String disbursementSTName = getStagingTableName( Disbursement.TYPE.get() );
    String transactionSTName = getStagingTableName( Transaction.TYPE.get() );
    // Each context row records the disbursement public ID, the disbursement's producer, the
    // matched transaction's public ID and the transaction's currency. The match is transaction
    // number equal to "ad:" plus the disbursement public ID, the same expression used when the
    // transaction was inserted. A disbursement without a transaction gets no context.
    String publicIDSql = getPublicIDSQL( entityType, "d.publicid" );

    //@formatter:off
    String contextInsertSQL = "INSERT INTO " + contextSTName + " ( "
            + getColumnName( AgencyDisbPaidContext.AGENCYDISBURSEMENT_PROP.get() ) + ", "
            + getColumnName( AgencyDisbPaidContext.PRODUCER_PROP.get() ) + ", "
            + getColumnName( AgencyDisbPaidContext.TRANSACTION_PROP.get() ) + ", "
            + getColumnName( AgencyDisbPaidContext.CURRENCY_PROP.get() ) + ", "
            + AgencyDisbPaidContext.PUBLICID_DYNPROP.getColumnName() + " ) "
            + "SELECT "
            + "d." + AgencyDisbursement.PUBLICID_DYNPROP.getColumnName() + ", "
            + "d." + getColumnName( AgencyDisbursement.PRODUCER_PROP.get() ) + ", "
            + "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + ", "
            + "t." + getColumnName( Transaction.CURRENCY_PROP ) + ", "
            + publicIDSql + " "
            + "FROM " + disbursementSTName + " d, " + transactionSTName + " t "
            + "WHERE t." + getColumnName( Transaction.TRANSACTIONNUMBER_PROP.get() ) + " = " + getDBSupport().getConcatenationSQL( "'ad:'",  "d." + AccountDisbursement.PUBLICID_DYNPROP.getColumnName() );
    //@formatter:on

    return executeSQLAndReserveIDs( contextInsertSQL, contextInfo.getFirst(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1 );
  }

  /**
   * Creates two line items for each AgencyDisbursementPaid transaction
   *
   * @param liccc               The Loader Integrity Check Container
   * @param transactionSubtype  The transaction subtype
   * @param existingProducers   Are existing Producers being loaded?
   */
  protected List<DBOperationResult> insertTwoLineItems( LoaderIntegrityCheckContainerContext liccc, IEntityType transactionSubtype, boolean existingProducers )
  {
    // Both line items copy the full transaction amount, so the producer's cash credit and
    // unapplied debit carry equal amounts on opposite ledger sides.
    List<DBOperationResult> results = new ArrayList<>();

    //producer cash credit
    TAccountPattern producerCashTaccountPattern = TAccountPatternKey.CASH.get(Producer.TYPE.get());
    // Credit side against the producer's Cash T-account pattern.
    List<DBOperationResult> debitLineItemResult = insertLineItem( liccc, transactionSubtype, (LedgerSide) LedgerSide.TC_CREDIT.get(), producerCashTaccountPattern, existingProducers );
    results.addAll(debitLineItemResult);

    //producer unapplied debit
    TAccountPattern producerUnappliedTaccountPattern = TAccountPatternKey.UNAPPLIED.get( Producer.TYPE.get() );
    // Debit side against the producer's Unapplied T-account pattern.
    List<DBOperationResult> creditLineItemResult = insertLineItem( liccc, transactionSubtype, (LedgerSide) LedgerSide.TC_DEBIT.get(), producerUnappliedTaccountPattern, existingProducers );
    results.addAll(creditLineItemResult);

    return results;
  }

  /**
   * Inserts records into the LineItem table.
   *
   * @param liccc              The LoaderIntegrityCheckContainerContext
   * @param transactionSubtype The transaction subtype
   * @param ledgerSide         The ledger side of the line item to be created
   * @param taccountPattern    The T-Account Pattern
   * @param existingProducers  Are we loading onto existing Producers?
   *
   * @return The DBOperationResults from executing the INSERT statements
   */
  protected List<DBOperationResult> insertLineItem( LoaderIntegrityCheckContainerContext liccc, IEntityType transactionSubtype, LedgerSide ledgerSide, TAccountPattern taccountPattern, boolean existingProducers )
  {
    String transactionSTName = getStagingTableName( Transaction.TYPE.get() );
    String lineItemSTName = getStagingTableName( LineItem.TYPE.get() );
    String disbursementSTName = getStagingTableName( Disbursement.TYPE.get() );

    Pair<IEntityType, SubtypeKey> contextInfo = BCDependencies
                                  .accounting()
                                  .getTransactionContextMapping()
                                  .getContextAndSubtype( (gw.bc.accounting.transaction.typekey.Transaction) gw.bc.accounting.transaction.typekey.Transaction.TC_AGENCYDISBURSEMENTPAID.get());
    // Must be the same context table that insertTxnContext filled, since this query joins through
    // it.
    String contextSTName = getStagingTableName( contextInfo.getFirst() );

    // When loading onto existing producers, their T-accounts are already in the live table.
    // Otherwise the T-accounts are read from staging, loaded alongside the disbursements.
    String taccountSTName = existingProducers ? getDBTableName( TAccount.TYPE.get() ) : getStagingTableName( TAccount.TYPE.get() );
    // Chosen with the same flag as the T-account table, so producer and T-account rows come from
    // matching sources for the container join.
    String producerSTName = existingProducers ? getDBTableName( Producer.TYPE.get() ) : getStagingTableName( Producer.TYPE.get() );
    // The join runs from the transaction of the given subtype to its context by transaction public
    // ID, then to the disbursement, to its producer, and from the producer's hidden T-account
    // container to the T-account with the requested pattern. The type column receives the ledger
    // side code, and amount and currency come from the transaction. If a producer has no T-account
    // with that pattern, the join produces no row and that transaction gets no line item of this
    // side. The pattern is compared by numeric ID against live tables and by quoted public ID
    // against staging. A pattern with ID 42 and public ID "p1" therefore gives "= 42" or "= 'p1'".
    String publicIDSql = getPublicIDSQL( LineItem.TYPE.get(), "t.publicid" );

    //@formatter:off
    String lineItemInsertSQL = "INSERT INTO " + lineItemSTName + " ( "
            + LineItem.PUBLICID_DYNPROP.getColumnName() + ", "
            + getColumnName( LineItem.TYPE_PROP.get() ) + ", "
            + getColumnName( LineItem.AMOUNT_AMT_PROP.get() ) + ", "
            + getColumnName( LineItem.AMOUNT_CUR_PROP.get() ) + ", "
            + getColumnName( LineItem.CURRENCY_PROP.get() ) + ", "
            + getColumnName( LineItem.TACCOUNT_PROP.get() ) + ", "
            + getColumnName( LineItem.TRANSACTION_PROP.get() ) + " ) "
            + "SELECT "
            + publicIDSql + ", "
            + "'" + ledgerSide.getCode() + "', "
            + "t." + getColumnName( Transaction.AMOUNT_AMT_PROP.get() ) + ", "
            + "t." + getColumnName( Transaction.AMOUNT_CUR_PROP.get() ) + ", "
            + "t." + getColumnName( Transaction.CURRENCY_PROP.get() ) + ", "
            + "ta." + TAccount.PUBLICID_DYNPROP.getColumnName() + ", "
            + "t." + Transaction.PUBLICID_DYNPROP.getColumnName() + " "
            + "FROM " + transactionSTName + " t, " + contextSTName + " cxt, " + taccountSTName + " ta, " + disbursementSTName + " d, " + producerSTName + " p "
            + "WHERE "
            + "t." + Transaction.SUBTYPE_DYNPROP.getColumnName() + " = " + "'" + transactionSubtype.getRelativeName() + "' "
            + " AND "
              + "cxt." + getColumnName( AgencyDisbPaidContext.AGENCYDISBURSEMENT_PROP.get() ) + " = " + "d." + Disbursement.PUBLICID_DYNPROP.getColumnName()
              + " AND "
              + "cxt." + getColumnName( AgencyDisbPaidContext.TRANSACTION_PROP.get() ) + " = " + "t." + Transaction.PUBLICID_DYNPROP.getColumnName()
              + " AND "
              + "d." + getColumnName( AgencyDisbursement.PRODUCER_PROP.get() ) + " = " + "p." + Producer.PUBLICID_DYNPROP.getColumnName()
              + " AND "
              + "p." + getColumnName( Producer.HIDDENTACCOUNTCONTAINER_PROP.get() ) + " = " + "ta." + getColumnName( TAccount.TACCOUNTCONTAINER_PROP.get() )
              + " AND "
              + "ta." + getColumnName( TAccount.TACCOUNTPATTERN_PROP.get() ) + " = " + ( existingProducers ? (Object) taccountPattern.getID() : (Object) ( "'" + taccountPattern.getPublicID() + "'" ) );
    //@formatter:on

    return executeSQLAndReserveIDs( lineItemInsertSQL, LineItem.TYPE.get(), liccc, (SQLStatementType) SQLStatementType.TC_INSERT.get(), 1 );
  }

}
