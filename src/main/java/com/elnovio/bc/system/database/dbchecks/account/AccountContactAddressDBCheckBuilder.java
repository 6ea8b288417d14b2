/*
 * Builds one SQL check that matches primary-payer account contacts whose contact has no primary
 * address, and registers it as either a loader integrity check or a consistency check. Both entry
 * points share buildPrimaryAddressExistsOnPrimaryPayerSql and pass their check type. The base
 * class uses that type to pick the table names, the contact ID column and the select clause, so
 * one SQL text serves both kinds of check.
 */
package com.elnovio.bc.system.database.dbchecks.account;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.AccountContact;
import gw.pl.contact.entity.Contact;

import java.util.ArrayList;
import java.util.List;

public class AccountContactAddressDBCheckBuilder extends BCDBCheckBuilderBase {
  /**
   * @param stagingTable the staging table
   * @param retArray a list that the built checks are added to.
   *
   * {@inheritDoc}
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable,
                                         List<LoaderSQLIntegrityCheck> retArray,
                                         LoaderIntegrityCheckContainerContext liccc) {
    // The single check goes into a list so it can be passed with retArray to the base-class method
    // that takes a list of checks.
    List<SQLCheck> consistencyChecks = new ArrayList<SQLCheck>();
    consistencyChecks.add(createSQLCheckWithoutSelect(buildPrimaryAddressExistsOnPrimaryPayerSql(CheckType.INTEGRITY_CHECK),
                          BCDisplayKeys.Java_DBCheckBuilders_Account_PrimaryPayerAccountContactsFoundWithNoPrimaryAddress.localize(),
                          AccountContact.TYPE.get()));
    buildIntegrityChecks(retArray, consistencyChecks);
  }


  /**
  * @param ccList a check list to add checks to.
  *
  * {@inheritDoc}
  */
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> consistencyChecks = new ArrayList<SQLCheck>();
    consistencyChecks.add(createSQLCheckWithoutSelect(buildPrimaryAddressExistsOnPrimaryPayerSql(CheckType.CONSISTENCY_CHECK),
                              BCDisplayKeys.Java_DBCheckBuilders_Account_PrimaryPayerAccountContactsFoundWithNoPrimaryAddress.localize(),
                          AccountContact.TYPE.get()));
    buildConsistencyChecks(ccList, consistencyChecks);
  }

  /**
   * Joins the two tables in the WHERE clause by matching the account contact's contact foreign key
   * to the contact table's ID column. A row matches only when the primary payer flag equals the
   * base class's TRUE value, the contact's primary address column is NULL, and both retired
   * columns are 0. For example, a primary-payer account contact whose contact has a primary
   * address set, or whose contact row is retired, does not match.
   */
  private String buildPrimaryAddressExistsOnPrimaryPayerSql(CheckType checkType) {
    String accountContactTable = getAdaptiveTableName(AccountContact.TYPE.get(), checkType);
    String contactTable = getAdaptiveTableName(Contact.TYPE.get(), checkType);
    // The ID column depends on the check type just like the table names, so the join stays
    // consistent with whichever contact table was chosen above.
    String contactIDColumn = getAdaptiveIDColumn(Contact.TYPE.get(), checkType);
    return getSelectClause(checkType) +
        " FROM " + accountContactTable + " " +
          ", " + contactTable +
        " WHERE " +
          accountContactTable + "." + getColumnName(AccountContact.PRIMARYPAYER_PROP.get()) + " = " + TRUE +
          " AND " + accountContactTable + "." + getColumnName(AccountContact.CONTACT_PROP.get()) +
          " = " + contactTable + "." + contactIDColumn +
          " AND " + contactTable + "." + getColumnName(Contact.PRIMARYADDRESS_PROP.get()) + " IS NULL" +
          " AND " + accountContactTable + "." + AccountContact.RETIRED_DYNPROP.getColumnName() + " = 0" +
          " AND " + contactTable + "." + Contact.RETIRED_DYNPROP.getColumnName() + " = 0";
  }
}
