/*
 * Registers one consistency check, reported against ReserveCmsnEarned, and no loader integrity
 * checks. The check looks for producer context rows that have neither a distribution item nor a
 * written-off charge while their payable criteria is payment received.
 */
package com.elnovio.bc.system.database.dbchecks.accounting.transaction;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ReserveCmsnEarned;
import gw.bc.commission.typekey.PayableCriteria;

import java.util.ArrayList;
import java.util.List;

public class ReserveCmsnEarnedDBCheckBuilder extends BCDBCheckBuilderBase
{
  public void buildConsistencyChecks( ConsistencyCheckList ccList )
  {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add( createSQLCheckWithSelect(
        distItemMustNotBeNullSQL( CheckType.CONSISTENCY_CHECK ),
        BCDisplayKeys.Java_DBCheckBuilders_ReserveCmsnEarned_NullDistItem.localize(),
        ReserveCmsnEarned.TYPE.get() ) );
    buildConsistencyChecks( ccList, sqlList );
  }
  
  /**
   * Builds the query from column names resolved through the entity properties. It compares payable
   * criteria with the numeric type key ID, not the code, so the comparison is against the stored
   * ID.
   */
  public String distItemMustNotBeNullSQL( CheckType checkType )
  {
    String bc_producercontext = getAdaptiveTableName( ProducerContext.TYPE.get(), checkType );
    
    // Both null tests are grouped, so a row is returned only when both links are missing; a row
    // with just one of them set passes.
    return 
        getSelectClause( CheckType.CONSISTENCY_CHECK ) +
        "FROM " + bc_producercontext + " pc" +
        " WHERE (pc." + getColumnName( ProducerContext.DISTITEM_PROP.get() ) + " IS NULL" +
        " AND pc." + getColumnName( ProducerContext.CHARGEWRITTENOFF_PROP.get() ) + " IS NULL) " + 
        " AND pc." + getColumnName( ProducerContext.PAYABLECRITERIA_PROP.get() ) + " = " + getTypeKeyID( PayableCriteria.TC_PAYMENTRECEIVED.get() );
  }


  public void buildLoaderIntegrityChecks( DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc )
  {
  }
}
