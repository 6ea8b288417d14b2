/*
 * Flags collateral requirements that are marked segregated but whose requirement type is not cash.
 * The check is registered both as a loader integrity check and as a consistency check. Both paths
 * come from one query builder and differ only in the CheckType passed.
 */
package com.elnovio.bc.system.database.dbchecks.account;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.typekey.CollateralRequirementType;

import java.util.ArrayList;
import java.util.List;

public class CollateralRequirementDBCheckBuilder extends BCDBCheckBuilderBase {
  public CollateralRequirementDBCheckBuilder() {
  }

  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable table, List<LoaderSQLIntegrityCheck> checks, LoaderIntegrityCheckContainerContext liccc) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // The integrity and consistency paths share the same message and entity type; only the
    // CheckType and the base-class receiver differ.
    sqlList.add(createSQLCheckWithoutSelect(buildCollateralReqCashSegregatedSql(CheckType.INTEGRITY_CHECK), 
        BCDisplayKeys.Java_DBCheckBuilders_CollateralRequirement_SegregatedButNotCash.localize(), 
        CollateralRequirement.TYPE.get()));
    buildIntegrityChecks(checks, sqlList);
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(createSQLCheckWithoutSelect(buildCollateralReqCashSegregatedSql(CheckType.CONSISTENCY_CHECK), 
        BCDisplayKeys.Java_DBCheckBuilders_CollateralRequirement_SegregatedButNotCash.localize(),
        CollateralRequirement.TYPE.get()));
    
    buildConsistencyChecks(ccList, sqlList);
  }
  
  private String buildCollateralReqCashSegregatedSql(CheckType checkType) {
    String collateralReqTableName = getAdaptiveTableName(CollateralRequirement.TYPE.get(), checkType);    
    // The cash typecode is rendered for the given check type, so the comparison literal matches
    // the table the query reads.
    String cashType = getAdaptiveTypeKeyString(CollateralRequirement.TYPE.get(),
        CollateralRequirementType.TC_CASH.get(), checkType);
    
    // A row is reported when Segregated is true and its requirement type is not cash. For example,
    // a segregated requirement of cash type passes, as does a non-segregated requirement of any
    // type. No retired filter is applied here.
    return getSelectClause(checkType) +
        "FROM " + collateralReqTableName + " WHERE " +
        getColumnName(CollateralRequirement.SEGREGATED_PROP.get()) +
            " = " + TRUE + " AND " +
        getColumnName(CollateralRequirement.REQUIREMENTTYPE_PROP.get()) + 
            " <> " + cashType;  
  }  
}
