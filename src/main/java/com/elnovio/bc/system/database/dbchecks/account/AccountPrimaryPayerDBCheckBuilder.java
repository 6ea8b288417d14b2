/*
 * Registers one SQL check, both as a loader integrity check and as a consistency check, that
 * reports non-retired accounts with no non-retired account contact flagged as primary payer. Both
 * entry points build the same query text through buildPrimaryPayerExistsSql. They differ only in
 * the CheckType passed, which lets the base-class adaptive helpers pick the table and ID-column
 * names for that kind of check. Each check carries the localized no-primary-payer message and the
 * Account entity type.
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
import gw.bc.account.entity.AccountContact;
import gw.pl.contact.entity.Contact;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("SqlNoDataSourceInspection")
public class AccountPrimaryPayerDBCheckBuilder extends BCDBCheckBuilderBase {
  public AccountPrimaryPayerDBCheckBuilder() {
  }

  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable table, List<LoaderSQLIntegrityCheck> checks, LoaderIntegrityCheckContainerContext liccc) {
    List<SQLCheck> sqlCheckList = new ArrayList<SQLCheck>();

    // The query is wrapped with its message and entity type, then handed to the base class
    // together with the loader's check list.
    sqlCheckList.add(
        createSQLCheckWithoutSelect(buildPrimaryPayerExistsSql(CheckType.INTEGRITY_CHECK),
            BCDisplayKeys.Java_DBCheckBuilders_Account_NoPrimaryPayerAssociated.localize(),
            Account.TYPE.get()));
    
    buildIntegrityChecks(checks, sqlCheckList);
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // Same query as the loader path, built for CONSISTENCY_CHECK so the adaptive helpers resolve
    // names for the consistency run.
    sqlList.add(createSQLCheckWithoutSelect(buildPrimaryPayerExistsSql(CheckType.CONSISTENCY_CHECK),
      BCDisplayKeys.Java_DBCheckBuilders_Account_NoPrimaryPayerAssociated.localize(), Account.TYPE.get()));

    buildConsistencyChecks(ccList, sqlList);
  }

  private String buildPrimaryPayerExistsSql(CheckType checkType) {
    /*Account Check: Each Account should have at least one AccountContact with
     * the PrimaryPayer column set to true
     */
    String bcst_account = getAdaptiveTableName(Account.TYPE.get(), checkType);
    String bcst_accountContact = getAdaptiveTableName(AccountContact.TYPE.get(), checkType);
    StringBuilder sb = new StringBuilder();
    sb.append(getSelectClause(checkType));
    sb.append("FROM ").append(bcst_account);
    // The subquery is correlated to the outer account row. An account is reported when no contact
    // row exists with a matching account ID, PrimaryPayer true and retired 0. For example, an
    // account whose only primary-payer contact is retired, or whose contacts all have PrimaryPayer
    // false, is reported.
    sb.append(" WHERE NOT EXISTS (SELECT 1 a ");
    sb.append("FROM ").append(bcst_accountContact).append(" ac ");
    sb.append("WHERE ac.").append(getColumnName(AccountContact.ACCOUNT_PROP.get()));
    sb.append(" = ").append(bcst_account).append(".").append(getAdaptiveIDColumn(Account.TYPE.get(), checkType));
    sb.append(" AND ac.").append(getColumnName(AccountContact.PRIMARYPAYER_PROP.get())).append(" = ").append(TRUE);
    sb.append(" AND ac.").append(Contact.RETIRED_DYNPROP.getColumnName()).append(" = 0) ");
    // This filter sits after the subquery's closing parenthesis, so the unqualified Retired column
    // belongs to the outer account table, the only table in the outer FROM.
    sb.append("AND ").append(Account.RETIRED_DYNPROP.getColumnName()).append(" = 0");

    return sb.toString();
  }
}
