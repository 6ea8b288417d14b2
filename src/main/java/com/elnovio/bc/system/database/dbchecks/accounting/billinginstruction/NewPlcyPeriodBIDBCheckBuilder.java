/*
 * Registers one loader integrity check that finds new-policy-period billing instructions sharing a
 * policy period with another instruction, and registers no consistency checks.
 * buildLoaderIntegrityChecks wraps the SQL from oneNewPolicyBIPerPolicyPeriodSQL in an SQLCheck
 * with its localized message and passes the list to buildIntegrityChecks.
 */
package com.elnovio.bc.system.database.dbchecks.accounting.billinginstruction;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.accounting.billinginstruction.entity.NewPlcyPeriodBI;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader integrity checks ensuring that no more than one billing instruction
 * exists for a given new policy period.
 */
public class NewPlcyPeriodBIDBCheckBuilder extends BCDBCheckBuilderBase
{
  public void buildConsistencyChecks( ConsistencyCheckList ccList )
  {
  }

  public void buildLoaderIntegrityChecks( DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc )
  {
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    sqlList.add( createSQLCheckWithoutSelect(
        oneNewPolicyBIPerPolicyPeriodSQL( CheckType.INTEGRITY_CHECK ),
        BCDisplayKeys.Java_DBCheckBuilders_NewPlcyPeriodBI_OneBIPerPlcyPeriod.localize(),
        NewPlcyPeriodBI.TYPE.get() ) );

    buildIntegrityChecks( list, sqlList );
  }

    private String oneNewPolicyBIPerPolicyPeriodSQL( CheckType checkType )
    {
        String bcst_billinginstruction = getAdaptiveTableName( NewPlcyPeriodBI.TYPE.get(), checkType );
        String idColumn = getAdaptiveIDColumn( NewPlcyPeriodBI.TYPE.get(), checkType );
        String newPolicyPeriodID = getColumnName( NewPlcyPeriodBI.NEWPOLICYPERIOD_PROP.get() );

        // Self-joins the table on the new policy period column and drops pairs of a row with
        // itself, so any returned row means a duplicate. For example, rows 1 and 2 that both point
        // at period 7 yield the pairs (1,2) and (2,1). Rows with a null period never match, since
        // NULL = NULL is not true in SQL.
        return getSelectClause( checkType ) +
               " FROM " + bcst_billinginstruction + " bi1, " + bcst_billinginstruction + " bi2" +
               " WHERE bi1." + newPolicyPeriodID + " = bi2." + newPolicyPeriodID +
               " AND NOT bi1." + idColumn + " = bi2." + idColumn;
    }
}
