/*
 * Builds SQL checks over funds transfers for live-data consistency runs and for integrity runs
 * during data loading. Both paths flag transfers with two sources or none and two targets or none.
 * The loader path also checks transfer dates in the staging table, while the consistency path adds
 * inherited checks and a multiple-transaction check. Each query builder resolves its table and
 * column names from the check type it is given, sharing no state besides the static alias. The
 * multiple-transaction check comes with a second query, built from the same FROM clause, that
 * lists the offending rows.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.elnovio.bc.system.database.dbchecks.ApprovableDBCheckBuilderBase;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.accounting.transaction.entity.TransferTransaction;
import gw.bc.accounting.transaction.entity.TransferTxContext;
import gw.bc.activity.entity.FundsXferApprActivity;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.List;

  /**
 * Check builder for {@link gw.bc.accounting.entity.FundsTransfer}.
 */
  public class FundsTransferDBCheckBuilder extends ApprovableDBCheckBuilderBase
  {
    /**
     * No inherited checks are added on this path; the four source and target checks use
     * integrity-type names.
     */
    public void buildLoaderIntegrityChecks( DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc )
    {
      ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
      sqlList.add( createSQLCheckWithoutSelect( buildSourcesSQL( CheckType.INTEGRITY_CHECK ), BCDisplayKeys.Java_DBCheckBuilders_FundsTransfer_MultipleSources.localize(), FundsTransfer.TYPE.get() ) );
      sqlList.add( createSQLCheckWithoutSelect( buildSourcesNullSQL( CheckType.INTEGRITY_CHECK ), BCDisplayKeys.Java_DBCheckBuilders_FundsTransfer_NoSources.localize(), FundsTransfer.TYPE.get() ) );
      sqlList.add( createSQLCheckWithoutSelect( buildTargetsSQL( CheckType.INTEGRITY_CHECK ), BCDisplayKeys.Java_DBCheckBuilders_FundsTransfer_MultipleTargets.localize(), FundsTransfer.TYPE.get() ) );
      sqlList.add( createSQLCheckWithoutSelect( buildTargetsNullSQL( CheckType.INTEGRITY_CHECK ), BCDisplayKeys.Java_DBCheckBuilders_FundsTransfer_NoTargets.localize(), FundsTransfer.TYPE.get() ) );
      // The date check takes no check type because it always reads the staging table.
      sqlList.add( createSQLCheckWithoutSelect( buildDateIntegrityCheck(), BCDisplayKeys.Java_DBCheckBuilders_FundsTransfer_BadDate.localize(), FundsTransfer.TYPE.get() ) );
      buildIntegrityChecks( list, sqlList );
    }

    public void buildConsistencyChecks( ConsistencyCheckList ccList )
    {
      super.buildConsistencyChecks( ccList );
      ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
      sqlList.add( createSQLCheckWithoutSelect( buildSourcesSQL( CheckType.CONSISTENCY_CHECK ), BCDisplayKeys.Java_DBCheckBuilders_FundsTransfer_MultipleSources.localize(), FundsTransfer.TYPE.get() ) );
      sqlList.add( createSQLCheckWithoutSelect( buildSourcesNullSQL( CheckType.CONSISTENCY_CHECK ), BCDisplayKeys.Java_DBCheckBuilders_FundsTransfer_NoSources.localize(), FundsTransfer.TYPE.get() ) );
      sqlList.add( createSQLCheckWithoutSelect( buildTargetsSQL( CheckType.CONSISTENCY_CHECK ), BCDisplayKeys.Java_DBCheckBuilders_FundsTransfer_MultipleTargets.localize(), FundsTransfer.TYPE.get() ) );
      sqlList.add( createSQLCheckWithoutSelect( buildTargetsNullSQL( CheckType.CONSISTENCY_CHECK ), BCDisplayKeys.Java_DBCheckBuilders_FundsTransfer_NoTargets.localize(), FundsTransfer.TYPE.get() ) );
      // This check also passes a query that selects the offending rows with their date and amount,
      // built from the same FROM and WHERE text as the check itself.
      sqlList.add( createSQLCheckWithoutSelectUsingIdentifyRows( buildMultipleTransactionsSQL( BCDBCheckBuilderBase.CheckType.CONSISTENCY_CHECK ), BCDisplayKeys.Java_DBCheckBuilders_FundsTransfer_MoreThanOneTransaction.localize(), FundsTransfer.TYPE.get(), setSQLToIdentifyRowsMultipleTxns( CheckType.CONSISTENCY_CHECK ) ) );
      buildConsistencyChecks( ccList, sqlList );
    }

    /**
     * This getter and the next two pair FundsTransfer with FundsXferApprActivity and its
     * FUNDSTRANSFER property.
     */
    public IEntityType getApprovableType()
    {
      return FundsTransfer.TYPE.get();
    }

    public IEntityType getApprovalActivityType()
    {
      return FundsXferApprActivity.TYPE.get();
    }

    public IEntityPropertyInfo getApprovalActivityLinkToApprovable()
    {
      return FundsXferApprActivity.FUNDSTRANSFER_PROP.get();
    }

    /**
     * Used as the table alias in the multiple-transaction query and also passed to the
     * row-identifying select list, so changing it changes both queries.
     */
    static String exposedTableName = "ft";

    /**
     * A transfer has two sources when both its source unapplied fund and source producer columns
     * are set; one set and one null passes.
     */
    private String buildSourcesSQL( CheckType checkType )
    {
      String bc_fundstransfer = getAdaptiveTableName( FundsTransfer.TYPE.get(), checkType );
      String unappliedID = getColumnName( FundsTransfer.SOURCEUNAPPLIED_PROP.get() );
      String producerID = getColumnName( FundsTransfer.SOURCEPRODUCER_PROP.get() );

      return getSelectClause( checkType ) +
              "FROM " + bc_fundstransfer +
              " WHERE " + unappliedID + " IS NOT NULL AND " + producerID + " IS NOT NULL ";
    }

    /**
     * The opposite case: neither source column set means the transfer has no source.
     */
    private String buildSourcesNullSQL( CheckType checkType )
    {
      String bc_fundstransfer = getAdaptiveTableName( FundsTransfer.TYPE.get(), checkType );
      String unappliedID = getColumnName( FundsTransfer.SOURCEUNAPPLIED_PROP.get() );
      String producerID = getColumnName( FundsTransfer.SOURCEPRODUCER_PROP.get() );

      return getSelectClause( checkType ) +
              "FROM " + bc_fundstransfer +
              " WHERE " + unappliedID + " IS NULL AND " + producerID + " IS NULL ";
    }


    /**
     * Same test as buildSourcesSQL, applied to the two target columns.
     */
    private String buildTargetsSQL( CheckType checkType )
    {
      String bc_fundstransfer = getAdaptiveTableName( FundsTransfer.TYPE.get(), checkType );
      String unappliedID = getColumnName( FundsTransfer.TARGETUNAPPLIED_PROP.get() );
      String producerID = getColumnName( FundsTransfer.TARGETPRODUCER_PROP.get() );

      return getSelectClause( checkType ) +
              "FROM " + bc_fundstransfer +
              " WHERE " + unappliedID + " IS NOT NULL AND " + producerID + " IS NOT NULL";
    }

    /**
     * Flags transfers with neither target column set.
     */
    private String buildTargetsNullSQL( CheckType checkType )
    {
      String bc_fundstransfer = getAdaptiveTableName( FundsTransfer.TYPE.get(), checkType );
      String unappliedID = getColumnName( FundsTransfer.TARGETUNAPPLIED_PROP.get() );
      String producerID = getColumnName( FundsTransfer.TARGETPRODUCER_PROP.get() );

      return getSelectClause( checkType ) +
              "FROM " + bc_fundstransfer +
              " WHERE " + unappliedID + " IS NULL AND " + producerID + " IS NULL";
    }

    /**
     * The FROM and WHERE text is kept separate so setSQLToIdentifyRowsMultipleTxns can reuse it
     * inside a subquery.
     */
    private String buildMultipleTransactionsSQL( CheckType checkType )
    {
      return getSelectClause( checkType ) + buildMultipleTransactionsSQLFromString( checkType );
    }

    private String buildMultipleTransactionsSQLFromString( CheckType checkType )
    {
      String bc_fundstransfer = getAdaptiveTableName( FundsTransfer.TYPE.get(), checkType );
      String bc_transfertxctx = getAdaptiveTableName( TransferTxContext.TYPE.get(), checkType );
      String bc_transfertxn = getAdaptiveTableName( TransferTransaction.TYPE.get(), checkType );
      String fundsTransferID = getAdaptiveIDColumn( FundsTransfer.TYPE.get(), checkType );
      String transferTxnID = getAdaptiveIDColumn( TransferTransaction.TYPE.get(), checkType );
      String ctxFundsTransferCol = getColumnName( TransferTxContext.FUNDSTRANSFER_PROP.get() );
      String ctxTransferTxnCol = getColumnName( TransferTxContext.TRANSACTION_PROP.get() );
      String transferTxnRevCol = getColumnName( TransferTransaction.REVERSED_PROP.get() );

      // For each unretired transfer, the EXISTS subquery groups its transactions, joined through
      // the context table, and fails the group when more than one is unreversed or more than one
      // is reversed. With one unreversed and one reversed transaction both sums are 1 and the
      // transfer passes; two unreversed, or two reversed, give a sum of 2 and flag it.
      return "FROM " + bc_fundstransfer + " " + exposedTableName +
              " WHERE " + getRetiredCol() + " = 0" +
              " AND EXISTS (SELECT 1" +
              " FROM " + bc_transfertxn + " txn" +
              " INNER JOIN " + bc_transfertxctx + " ctx" +
              " ON ctx." + ctxTransferTxnCol + " = txn." + transferTxnID +
              " WHERE ctx." + ctxFundsTransferCol + " = " + exposedTableName + "." + fundsTransferID +
              " GROUP BY ctx." + ctxFundsTransferCol +
              " HAVING " + buildTxnSumReversedColumnMatching( transferTxnRevCol, FALSE ) +
              " OR " + buildTxnSumReversedColumnMatching( transferTxnRevCol, TRUE ) + ")";
    }

    private String buildTxnSumReversedColumnMatching( String reversedColumnName, String booleanValue )
    {
      // Counts the group's transactions whose reversed column equals booleanValue, and is true
      // when that count exceeds one.
      return "SUM(CASE WHEN txn." + reversedColumnName + " = " + booleanValue + " THEN 1 ELSE 0 END) > 1";
    }

    private String setSQLToIdentifyRowsMultipleTxns( CheckType checkType )
    {
      String dateColumnName = getColumnName( FundsTransfer.TRANSFERDATE_PROP.get() );
      String amountColumnName = getColumnName( FundsTransfer.AMOUNT_AMT_PROP.get() );
      String idColumnName = getAdaptiveIDColumn( FundsTransfer.TYPE.get(), checkType );
      String fundsTransferTableName = getAdaptiveTableName( FundsTransfer.TYPE.get(), checkType );

      // Builds SELECT list FROM the transfer table under the alias WHERE id IN a subquery over the
      // multiple-transaction FROM and WHERE text, so it returns the transfers that check flags;
      // the list comes from the table's consistency checker support and covers the transfer date
      // and amount columns.
      StringBuilder sb = new StringBuilder();
      DBTable dbTable = DatabaseDependencies.getDatabase().getDataModel().getDBTable( FundsTransfer.TYPE.get() );
      sb.append( "SELECT " ).append( dbTable.getConsistencyCheckerSupport().getSelectListForQueryToIdentifyRows( exposedTableName, new String[]{dateColumnName, amountColumnName} ) ).
              append( " FROM " ).append( fundsTransferTableName ).append( " " ).append( exposedTableName ).append( " WHERE " ).append( idColumnName ).append( " IN " ).
              append( "(" ).append( "SELECT(" ).append( idColumnName ).append( ") " ).append( buildMultipleTransactionsSQLFromString( checkType ) ).append( ")" );
      return sb.toString();
    }


    private String buildDateIntegrityCheck()
    {
      // Unlike the other builders, this one always targets the staging table and starts at FROM;
      // it flags a transfer date that is later than the database's current timestamp or is
      // missing.
      String bcst_fundstransfer = getStagingTableName( FundsTransfer.TYPE.get() );
      return "FROM " + bcst_fundstransfer +
              " WHERE " + getColumnName( FundsTransfer.TRANSFERDATE_PROP.get() ) + " > " + getDBSupport().getCurrentTimestampExpressionSQL() +
              " OR " + getColumnName( FundsTransfer.TRANSFERDATE_PROP.get() ) + " IS NULL";
    }
  }
