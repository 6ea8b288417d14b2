/*
 * Builds SQL queries that return money-received and distribution rows breaking the rules linking
 * those records to each other, to reversal dates and to transactions, and wraps each query as a
 * check tagged with the BaseMoneyReceived type and a localized message. buildConsistencyChecks
 * registers seven queries built for CheckType.CONSISTENCY_CHECK. buildLoaderIntegrityChecks
 * registers three of those seven, built for CheckType.INTEGRITY_CHECK. Every generator resolves
 * its table, ID, column and subtype names through inherited helpers that take the check type, so
 * one generator serves both kinds of check.
 */
package com.elnovio.bc.system.database.dbchecks.payment;

import com.google.common.collect.Lists;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.transaction.entity.AgencyBillMoneyReceivedContext;
import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedContext;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.PromisedMoney;
import gw.bc.producer.agencybill.entity.ZeroDollarAMR;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.ILinkPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class BaseMoneyReceivedDBCheckBuilder extends BCDBCheckBuilderBase
{
  /**
   * Collects seven checks in a fixed order and hands them with ccList to the inherited
   * two-argument overload, which does the registering.
   */
  public void buildConsistencyChecks( ConsistencyCheckList ccList )
  {
    ArrayList<SQLCheck> sqlList = Lists.newArrayList();
    sqlList.add( createSQLCheckWithoutSelect( buildSQLForSubtypesThatCannotBeExecutedWithoutDist( CheckType.CONSISTENCY_CHECK ),
                                              BCDisplayKeys.Java_DBCheckBuilders_BaseMoneyReceived_SubtypeNotAllowedToBeExecutedWithoutDist.localize(),
                                              BaseMoneyReceived.TYPE.get() ) );
    sqlList.add( createSQLCheckWithoutSelect( buildSQLForSubtypesThatCannotEverBeSaved( CheckType.CONSISTENCY_CHECK ),
                                              BCDisplayKeys.Java_DBCheckBuilders_BaseMoneyReceived_SubtypeNotAllowedToBeSaved.localize(),
                                              BaseMoneyReceived.TYPE.get() ) );
    sqlList.add( createSQLCheckWithoutSelect( buildSQLForSubtypesThatCanOnlyBeSavedIfHaveDist( CheckType.CONSISTENCY_CHECK ),
                                              BCDisplayKeys.Java_DBCheckBuilders_BaseMoneyReceived_SubtypeOnlyAllowedToBeSavedIfHasDist.localize(),
                                              BaseMoneyReceived.TYPE.get() ) );


    // The reversal-date query is the one generator that writes its own literal SELECT * instead of
    // calling getSelectClause.
    sqlList.add( createSQLCheckWithoutSelect( generateNonNullReversalDateForBaseMoneyReceivedRelatedToReversalTransactionSQL( CheckType.CONSISTENCY_CHECK ),
                                              BCDisplayKeys.Java_DBCheckBuilders_BaseMoneyReceived_Transaction_ReversalDate.localize(),
                                              BaseMoneyReceived.TYPE.get() ) );


    sqlList.add( createSQLCheckWithoutSelect( generateExecutedMoneyHasExecutedDist( CheckType.CONSISTENCY_CHECK ),
                                              BCDisplayKeys.Java_DBCheckBuilders_BaseMoneyReceived_BaseDist_NullDistributedDate.localize(),
                                              BaseMoneyReceived.TYPE.get() ) );

    sqlList.add( createSQLCheckWithoutSelect( generateUnexecutedMoneyHasUnexecutedDist( CheckType.CONSISTENCY_CHECK ),
                                              BCDisplayKeys.Java_DBCheckBuilders_BaseMoneyReceived_BaseDist_NullAppliedDate.localize(),
                                              BaseMoneyReceived.TYPE.get() ) );

    sqlList.add( createSQLCheckWithoutSelect( generateExecutedDistMustHaveActiveMoneyRcvd( CheckType.CONSISTENCY_CHECK ),
                                              BCDisplayKeys.Java_DBCheckBuilders_BaseMoneyReceived_BaseDist_ExecutedActiveMoneyRcvd.localize(),
                                              BaseMoneyReceived.TYPE.get() ) );

    buildConsistencyChecks( ccList, sqlList );
  }

  /**
   * Only the three money-to-distribution checks run on loaded data, each built for
   * INTEGRITY_CHECK. stagingTable and liccc are not read here.
   */
  public void buildLoaderIntegrityChecks( DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc )
  {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add( createSQLCheckWithoutSelect( generateExecutedMoneyHasExecutedDist( CheckType.INTEGRITY_CHECK ),
                                              BCDisplayKeys.Java_DBCheckBuilders_BaseMoneyReceived_BaseDist_NullDistributedDate.localize(),
                                              BaseMoneyReceived.TYPE.get() ) );

    sqlList.add( createSQLCheckWithoutSelect( generateUnexecutedMoneyHasUnexecutedDist( CheckType.INTEGRITY_CHECK ),
                                              BCDisplayKeys.Java_DBCheckBuilders_BaseMoneyReceived_BaseDist_NullAppliedDate.localize(),
                                              BaseMoneyReceived.TYPE.get() ) );

    sqlList.add( createSQLCheckWithoutSelect( generateExecutedDistMustHaveActiveMoneyRcvd( CheckType.INTEGRITY_CHECK ),
                                              BCDisplayKeys.Java_DBCheckBuilders_BaseMoneyReceived_BaseDist_ExecutedActiveMoneyRcvd.localize(),
                                              BaseMoneyReceived.TYPE.get() ) );

    buildIntegrityChecks( list, sqlList );
  }

  /**
   * Finds applied BaseMoneyReceived records, other than the AgencyBillMoneyRcvd and DirectBillMoneyRcvd subtypes,
   * whose BaseDist field is NULL.
   */
  public String buildSQLForSubtypesThatCannotBeExecutedWithoutDist( CheckType checkType )
  {
    String baseMoneyReceivedTableName = getAdaptiveTableName( BaseMoneyReceived.TYPE.get(), checkType );
    String subtypeColumn = BaseMoneyReceived.SUBTYPE_DYNPROP.getColumnName();
    String agencyBillMoneyReceivedSubtype = getAdaptiveSubtypeString( AgencyBillMoneyRcvd.TYPE.get(), checkType);
    String directBillMoneyReceivedSubtype = getAdaptiveSubtypeString( DirectBillMoneyRcvd.TYPE.get(), checkType);
    String appliedDateColumn = getColumnName( BaseMoneyReceived.APPLIEDDATE_PROP.get() );
    String baseDistColumn = getColumnName( BaseMoneyReceived.BASEDIST_PROP.get() );

    // A row is reported only when all three conditions hold. For example, a row whose subtype is
    // neither of the two excluded ones, with AppliedDate set and BaseDist NULL, is returned. The
    // same row with a BaseDist value is not.
    String sql = getSelectClause( checkType ) +
                 " FROM " + baseMoneyReceivedTableName +
                 " WHERE (" + subtypeColumn + " NOT IN (" + agencyBillMoneyReceivedSubtype + ", " + directBillMoneyReceivedSubtype + "))" +
                 " AND (" + appliedDateColumn + " IS NOT NULL)" +
                 " AND (" + baseDistColumn + " IS NULL)";

    return sql;
  }

  /**
   * Finds BaseMoneyReceived records with a NULL AppliedDate whose subtype is not AgencyBillMoneyRcvd,
   * ZeroDollarAMR or PromisedMoney.
   */
  public String buildSQLForSubtypesThatCannotEverBeSaved( CheckType checkType )
  {
    String baseMoneyReceivedTableName = getAdaptiveTableName( BaseMoneyReceived.TYPE.get(), checkType );
    String subtypeColumn = BaseMoneyReceived.SUBTYPE_DYNPROP.getColumnName();
    String agencyBillMoneyReceivedSubtype = getAdaptiveSubtypeString( AgencyBillMoneyRcvd.TYPE.get(), checkType);
    String zeroDollarAMRSubtype = getAdaptiveSubtypeString( ZeroDollarAMR.TYPE.get(), checkType);
    String promisedMoneySubtype = getAdaptiveSubtypeString( PromisedMoney.TYPE.get(), checkType);
    String appliedDateColumn = getColumnName( BaseMoneyReceived.APPLIEDDATE_PROP.get() );

    // There is no BaseDist condition here, so any row of another subtype with a NULL AppliedDate
    // is reported, whether or not it has a distribution.
    String sql = getSelectClause( checkType ) +
                 " FROM " + baseMoneyReceivedTableName +
                 " WHERE (" + subtypeColumn + " NOT IN (" + agencyBillMoneyReceivedSubtype + ", " + zeroDollarAMRSubtype + ", " + promisedMoneySubtype + "))" +
                 " AND (" + appliedDateColumn + " IS NULL)";

    return sql;
  }


  /**
   * Finds AgencyBillMoneyRcvd, ZeroDollarAMR and PromisedMoney records that have both a NULL AppliedDate
   * and a NULL BaseDist field.
   */
  public String buildSQLForSubtypesThatCanOnlyBeSavedIfHaveDist( CheckType checkType )
  {
    String baseMoneyReceivedTableName = getAdaptiveTableName( BaseMoneyReceived.TYPE.get(), checkType );
    String subtypeColumn = BaseMoneyReceived.SUBTYPE_DYNPROP.getColumnName();
    String agencyBillMoneyReceivedSubtype = getAdaptiveSubtypeString( AgencyBillMoneyRcvd.TYPE.get(), checkType);
    String zeroDollarAMRSubtype = getAdaptiveSubtypeString( ZeroDollarAMR.TYPE.get(), checkType);
    String promisedMoneySubtype = getAdaptiveSubtypeString( PromisedMoney.TYPE.get(), checkType);
    String appliedDateColumn = getColumnName( BaseMoneyReceived.APPLIEDDATE_PROP.get() );
    String baseDistColumn = getColumnName( BaseMoneyReceived.BASEDIST_PROP.get() );


    // The subtype list is the same three as in buildSQLForSubtypesThatCannotEverBeSaved, but with
    // IN instead of NOT IN. For these subtypes, a NULL AppliedDate is reported only when BaseDist
    // is also NULL.
    String sql = getSelectClause( checkType ) +
                 " FROM " + baseMoneyReceivedTableName +
                 " WHERE (" + subtypeColumn + " IN (" + agencyBillMoneyReceivedSubtype + ", " + zeroDollarAMRSubtype + ", " + promisedMoneySubtype + "))" +
                 " AND (" + appliedDateColumn + " IS NULL)" +
                 " AND (" + baseDistColumn + " IS NULL)";
    return sql;
  }


  /**
   * Finds active BaseMoneyReceived records with a NULL reversal date that are linked, through a
   * DirectBillMoneyReceivedContext or AgencyBillMoneyReceivedContext, to a reversed transaction.
   */
  public String generateNonNullReversalDateForBaseMoneyReceivedRelatedToReversalTransactionSQL( CheckType checkType )
  {
    // Views the transaction's reversed-transaction property as an edge link, which supplies both
    // the edge table searched below and its owner column.
    IEdgeLinkPropertyInfo revTransEdgeLink = InternalMethods.asILinkPropInfoInternal( (ILinkPropertyInfo) Transaction.REVERSEDTRANSACTION_PROP.get() ).asEdgeLink();
    String baseMoneyReceivedTableName = getAdaptiveTableName( BaseMoneyReceived.TYPE.get(), checkType );
    String directBillMoneyReceivedContextTableName = getAdaptiveTableName( DirectBillMoneyReceivedContext.TYPE.get(), checkType );
    String agencyBillMoneyReceivedContextTableName = getAdaptiveTableName( AgencyBillMoneyReceivedContext.TYPE.get(), checkType );

    String revTransTableName = getAdaptiveEdgeTableName( revTransEdgeLink, checkType );

    String baseMoneyReceivedReversedDateColumn = getColumnName( BaseMoneyReceived.REVERSALDATE_PROP.get() );

    String directBillMoneyReceivedCtxTFK = getColumnName( DirectBillMoneyReceivedContext.TRANSACTION_PROP.get() );
    String agencyBillMoneyReceivedCtxTFK = getColumnName( AgencyBillMoneyReceivedContext.TRANSACTION_PROP.get() );

    String directBillMoneyReceivedCtxBMRFK = getColumnName( DirectBillMoneyReceivedContext.DIRECTBILLMONEYRCVD_PROP.get() );
    String agencyBillMoneyReceivedCtxBMRFK = getColumnName( AgencyBillMoneyReceivedContext.PAYMENTMONEYRECEIVED_PROP.get() );


    // The ID is prefixed with the outer table name so that, inside the nested subqueries, it
    // refers to the outer money-received row rather than to a column of an inner table.
    String baseMoneyReceivedID = baseMoneyReceivedTableName + "." + getAdaptiveIDColumn( BaseMoneyReceived.TYPE.get(), checkType );
    String revTransOwnerLink = getOwnerLink( revTransEdgeLink );

    String retired = getRetiredCol();

    // An outer row is kept when its reversal date is NULL, it is not retired, and some row of the
    // reversed-transaction edge table has an owner value equal to the transaction column of a
    // DirectBill or AgencyBill context whose money column points at this row. Either context type
    // is enough, because of the OR.
    return "SELECT * FROM " + baseMoneyReceivedTableName +
           " WHERE " + baseMoneyReceivedReversedDateColumn + " IS NULL " +
           " AND " + retired + " = 0" +
           " AND EXISTS (" +
           "SELECT * FROM " + revTransTableName +
           " WHERE EXISTS (" +
           "SELECT * FROM " + directBillMoneyReceivedContextTableName +
           " WHERE " + directBillMoneyReceivedCtxTFK + " = " + revTransOwnerLink +
           " AND " + directBillMoneyReceivedCtxBMRFK + " = " + baseMoneyReceivedID +
           ") OR EXISTS (" +
           "SELECT * FROM " + agencyBillMoneyReceivedContextTableName +
           " WHERE " + agencyBillMoneyReceivedCtxTFK + " = " + revTransOwnerLink +
           " AND " + agencyBillMoneyReceivedCtxBMRFK + " = " + baseMoneyReceivedID +
           "))";
  }


  /**
   * The following two generate SQL to test:
   * 1. if an unreversed BaseMoneyReceived has an AppliedDate, then its BaseDist must have a DistributedDate
   * 2. if a BaseMoneyReceived does not have an AppliedDate, then its BaseDist must not have a DistributedDate
   */
  public String generateExecutedMoneyHasExecutedDist( CheckType checkType )
  {
    // Reports money that is applied, not reversed and not retired, whose BaseDist column matches a
    // non-retired BaseDist row that has no DistributedDate.
    String baseMoneyReceivedTableName = getAdaptiveTableName( BaseMoneyReceived.TYPE.get(), checkType );
    String baseDistTableName = getAdaptiveTableName( BaseDist.TYPE.get(), checkType );

    String baseMoneyReceivedAppliedDate = getColumnName( BaseMoneyReceived.APPLIEDDATE_PROP.get() );
    String baseMoneyReceivedReversalDate = getColumnName( BaseMoneyReceived.REVERSALDATE_PROP.get() );
    String baseDistDistributedDate = getColumnName( BaseDist.DISTRIBUTEDDATE_PROP.get() );

    String baseMoneyReceivedFK = getColumnName( BaseMoneyReceived.BASEDIST_PROP.get() );
    String baseDistID = getAdaptiveIDColumn( BaseDist.TYPE.get(), checkType );

    String retired = getRetiredCol();
    // The retired and reversal-date columns are prefixed with a table name because both tables are
    // in scope inside the EXISTS. There, an unprefixed retired would be read from the BaseDist
    // table.
    return getSelectClause( checkType ) + " FROM " + baseMoneyReceivedTableName + " WHERE " +
           baseMoneyReceivedAppliedDate + " IS NOT NULL " +
           " AND " + baseMoneyReceivedTableName + "." + baseMoneyReceivedReversalDate + " IS NULL " +
           " AND " + baseMoneyReceivedTableName + "." + retired + " = 0" +
           " AND EXISTS (SELECT * FROM " + baseDistTableName +
           " WHERE " + baseDistDistributedDate + " IS NULL " +
           " AND " + baseMoneyReceivedFK + " = " + baseDistTableName + "." + baseDistID + " AND " +
           baseDistTableName + "." + retired + " = 0)";
  }

  /**
   * This is the counterpart of generateExecutedMoneyHasExecutedDist: non-retired money with a NULL
   * AppliedDate is reported when its non-retired BaseDist already has a DistributedDate. Unlike
   * that method, it applies no reversal-date filter.
   */
  public String generateUnexecutedMoneyHasUnexecutedDist( CheckType checkType )
  {
    String baseMoneyReceivedTableName = getAdaptiveTableName( BaseMoneyReceived.TYPE.get(), checkType );
    String baseDistTableName = getAdaptiveTableName( BaseDist.TYPE.get(), checkType );

    String baseMoneyReceivedAppliedDate = getColumnName( BaseMoneyReceived.APPLIEDDATE_PROP.get() );
    String baseDistDistributedDate = getColumnName( BaseDist.DISTRIBUTEDDATE_PROP.get() );

    String baseMoneyReceivedFK = getColumnName( BaseMoneyReceived.BASEDIST_PROP.get() );
    String baseDistID = getAdaptiveIDColumn( BaseDist.TYPE.get(), checkType );

    String retired = getRetiredCol();
    return getSelectClause( checkType ) + " FROM " + baseMoneyReceivedTableName + " WHERE " +
           baseMoneyReceivedAppliedDate + " IS NULL AND " + baseMoneyReceivedTableName + "." + retired + " = 0" +
           " AND EXISTS (SELECT * FROM " + baseDistTableName +
           " WHERE " + baseDistDistributedDate + " IS NOT NULL" +
           " AND " + baseMoneyReceivedFK + " = " + baseDistTableName + "." + baseDistID + " AND " +
           baseDistTableName + "." + retired + " = 0)";
  }

  // Finds active, distributed BaseDist records that have no active BaseMoneyReceived
  public String generateExecutedDistMustHaveActiveMoneyRcvd( CheckType checkType )
  {
    // Scans distributions rather than money rows, so it catches distributed BaseDist rows that no
    // live money-received row points back to.
    String baseMoneyReceivedTableName = getAdaptiveTableName( BaseMoneyReceived.TYPE.get(), checkType );
    String baseDistTableName = getAdaptiveTableName( BaseDist.TYPE.get(), checkType );

    String baseDistDistributedDate = getColumnName( BaseDist.DISTRIBUTEDDATE_PROP.get() );

    // The same BASEMONEYRECEIVED_PROP edge link supplies three names: the edge table, its owner
    // column, which is matched to the BaseDist ID, and its foreign-entity column, which is matched
    // to the money-received ID.
    String baseDistActiveMoneyRcvdEdgeTable = getAdaptiveEdgeTableName( (IEdgeLinkPropertyInfo) BaseDist.BASEMONEYRECEIVED_PROP.get(), checkType );
    String baseDistActiveMoneyRcvdOwner = getOwnerLink( (IEdgeLinkPropertyInfo) BaseDist.BASEMONEYRECEIVED_PROP.get() );
    String baseDistActiveMoneyRcvdFE = getForeignEntityLink( (IEdgeLinkPropertyInfo) BaseDist.BASEMONEYRECEIVED_PROP.get() );

    String baseDistID = getAdaptiveIDColumn( BaseDist.TYPE.get(), checkType );
    String baseMoneyReceivedID = getAdaptiveIDColumn( BaseMoneyReceived.TYPE.get(), checkType );

    String retired = getRetiredCol();

    // A non-retired distributed BaseDist is reported when none of its edge rows reaches a
    // non-retired money-received row. For example, a distribution whose only linked money row is
    // retired is reported, and so is one with no edge rows at all.
    return getSelectClause( checkType ) + " FROM " + baseDistTableName + " WHERE " + baseDistDistributedDate + " IS NOT NULL" +
           " AND " + retired + " = 0 AND NOT EXISTS (SELECT * FROM " + baseDistActiveMoneyRcvdEdgeTable + " WHERE " + baseDistActiveMoneyRcvdOwner + " = " + baseDistTableName + "." + baseDistID + " AND EXISTS (SELECT * FROM " +
           baseMoneyReceivedTableName + " WHERE " + baseMoneyReceivedTableName + "." + retired + " = 0 AND " +
           baseDistActiveMoneyRcvdFE + " = " + baseMoneyReceivedTableName + "." + baseMoneyReceivedID + "))";
  }
}
