/*
 * Builds one SQL check that matches each non-retired account with no collateral row pointing at
 * it, and registers it as either a loader integrity check or a consistency check. Both entry
 * points share buildCollateralExistsSql and differ only in the check type they pass down. The base
 * class uses that type to choose the table names, the account ID column and the select clause.
 */
package com.elnovio.bc.system.database.dbchecks.account;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that builds integrity checks and consistency checks for the Account and Collateral tables.
 */
public class AccountCollateralDBCheckBuilder extends BCDBCheckBuilderBase {
  /**
   * @param stagingTable the staging table
   * @param retArray a list that the built checks are added to.
   *
   * {@inheritDoc}
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable,
                                         List<LoaderSQLIntegrityCheck> retArray,
                                         LoaderIntegrityCheckContainerContext liccc) {
    // A one-element list is built because the base-class methods take a list of checks together
    // with the target collection.
    List<SQLCheck> consistencyChecks = new ArrayList<SQLCheck>();
    consistencyChecks.add(createSQLCheckWithoutSelect(buildCollateralExistsSql(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Account_NoCollateralAssociated.localize(),
        Account.TYPE.get()));
    buildIntegrityChecks(retArray, consistencyChecks);
  }


  /**
  * @param ccList a check list to add checks to.
  *
  * {@inheritDoc}
  */
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> consistencyChecks = new ArrayList<SQLCheck>();
    consistencyChecks.add(createSQLCheckWithoutSelect(buildCollateralExistsSql(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_Account_NoCollateralAssociated.localize(),
        Account.TYPE.get()));
    buildConsistencyChecks(ccList, consistencyChecks);
  }

  /**
   * A correlated NOT EXISTS: for each account row, the inner query looks for a collateral row
   * whose account foreign key equals that row's ID column, and selects a constant because only
   * existence matters. Accounts whose retired column is not 0 are left out. For example, account
   * ID 7 matches only if no collateral row holds 7 and its retired value is 0.
   */
  private String buildCollateralExistsSql(CheckType checkType) {
    String accountTable = getAdaptiveTableName(Account.TYPE.get(), checkType);
    String collateralTableName = getAdaptiveTableName(Collateral.TYPE.get(), checkType);
    return getSelectClause(checkType) + "FROM " + accountTable + " WHERE " +
        "NOT EXISTS (SELECT 1 a " +
        "FROM " + collateralTableName + " c " +
        "WHERE c." + getColumnName(Collateral.ACCOUNT_PROP.get()) +
        " = " + accountTable + "." + getAdaptiveIDColumn(Account.TYPE.get(), checkType) + ")" +
        " AND " + Account.RETIRED_DYNPROP.getColumnName() + " = 0";
  }
}
