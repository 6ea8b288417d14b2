/*
 * Supplies load-time integrity checks for suspense distribution items and no consistency checks.
 * buildLoaderIntegrityChecks builds two queries for CheckType.INTEGRITY_CHECK. Each query returns
 * the offending BaseSuspDistItem rows and is paired with a localized message before both are
 * passed to the inherited buildIntegrityChecks.
 */
package com.elnovio.bc.system.database.dbchecks.payment;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.payment.entity.BaseSuspDistItem;

import java.util.ArrayList;
import java.util.List;

public class BaseSuspDistItemDBCheckBuilder extends BCDBCheckBuilderBase
{
  /**
   * The empty body means this type contributes no consistency checks.
   */
  public void buildConsistencyChecks( ConsistencyCheckList ccList )
  {
  }


  /**
   * stagingTable and liccc are not read; only the two queries below are registered.
   */
  public void buildLoaderIntegrityChecks( DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc )
  {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    //Check that BaseSuspDistItem records are not empty zero dollar suspense items
    sqlList.add( createSQLCheckWithoutSelect(
      getEmptyZeroDollarSuspItemSQL( CheckType.INTEGRITY_CHECK ),
      BCDisplayKeys.Java_DBCheckBuilders_PaymentItem_EmptyZeroDollarSuspItem.localize(),
      BaseSuspDistItem.TYPE.get() ) );

    sqlList.add( createSQLCheckWithoutSelect( getReversedOrReleasedSuspItemSQL( CheckType.INTEGRITY_CHECK ),
                                              BCDisplayKeys.Java_DBCheckBuilders_BaseSuspDistItem_ReversedOrReleasedSuspenseItem.localize(),
                                              BaseSuspDistItem.TYPE.get() ) );
    buildIntegrityChecks( list, sqlList );
  }

  //BaseSuspDistItem records should not be empty zero dollar suspense items
  private String getEmptyZeroDollarSuspItemSQL( CheckType checkType )
  {
    String baseSuspDistItemTableName = getAdaptiveTableName( BaseSuspDistItem.TYPE.get(), checkType );
    String commissionAmt = getColumnName( BaseSuspDistItem.COMMISSIONAMOUNTTOAPPLY_AMT_PROP.get() );
    String grossAmt = getColumnName( BaseSuspDistItem.GROSSAMOUNTTOAPPLY_AMT_PROP.get() );
    String comments = getColumnName( BaseSuspDistItem.PAYMENTCOMMENTS_PROP.get() );
    String policyNumber = getColumnName( BaseSuspDistItem.POLICYNUMBER_PROP.get() );

    // Both NULL and '' count as empty text. For example, a row with both amounts 0, comments ''
    // and policy number NULL is reported. A non-zero amount or any non-empty comment or policy
    // number excludes the row.
    return getSelectClause( checkType ) + " FROM " + baseSuspDistItemTableName + " WHERE " +
           commissionAmt + " = 0 AND " + grossAmt + " = 0 AND (" + comments + " IS NULL OR " + comments + " = '')" + " AND (" + policyNumber + " IS NULL OR " + policyNumber + " = '')";
  }

  //BaseSuspDistItem records should not be reversed or released
  private String getReversedOrReleasedSuspItemSQL( CheckType checkType )
  {
    String baseSuspDistItemTableName = getAdaptiveTableName( BaseSuspDistItem.TYPE.get(), checkType );
    String reversedDate = getColumnName( BaseSuspDistItem.REVERSEDDATE_PROP.get() );
    String releasedDate = getColumnName( BaseSuspDistItem.RELEASEDDATE_PROP.get() );

    // There is no retired filter, and either date alone is enough. A row with only a released date
    // set is reported just as one with only a reversed date.
    return getSelectClause( checkType ) + " FROM " + baseSuspDistItemTableName + " WHERE " +
           reversedDate + " IS NOT NULL " + " OR " + releasedDate + " IS NOT NULL ";
  }
}
