/*
 * Builds designated unapplied T-accounts in the staging tables and links each staged unapplied
 * fund to one, using set-based SQL run before ID generation. The entry point runs three statements
 * in a fixed order. First it inserts one multi-T-account per distinct account container, currency,
 * multi-T-account pattern and fund description. Next it points every staged unapplied fund at its
 * matching T-account, and last it repoints default funds at the account's 'Unapplied' T-account.
 * The results of each statement are gathered into one list and handed to the loader results.
 */
package com.elnovio.bc.system.staging;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;

import gw.bc.account.entity.Account;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.typekey.TAccountPattern;
import gw.bc.accounting.entity.MultiTAccount;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.UnappliedFund;
import gw.pl.database.typekey.SQLStatementType;

import java.util.List;

public class UnappliedFundsLoaderCallback extends BCLoaderCallbackBase {

  public String getName() {
    return "UnappliedFundsLoaderCallback";
  }

  public String getDescription() {
    return "Create Designated Unapplied TAccounts from Unapplied Funds.";
  }

  /**
   * Order matters: the second update can only find T-accounts the insert has already staged. The
   * third statement overwrites, for rows with a non-null DefaultAccountID, the value the second
   * update wrote, because the second update has no WHERE clause and touches every staged fund row.
   */
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results) {
    List<DBOperationResult> dbResults = populateTAccountTable(liccc);
    dbResults.addAll(connectUnappliedFunds(liccc));
    dbResults.addAll(connectDefaultUnappliedFund(liccc));
    results.setDBOperationResults(dbResults);
  }

  protected List<DBOperationResult> populateTAccountTable(LoaderIntegrityCheckContainerContext liccc) {
    // The public ID expression is built by the base class from the three subquery column aliases
    // below, so renaming an alias in the subquery must be mirrored here.
    String tacctPublicID = getPublicIDSQL(TAccount.TYPE.get(),
      "tac_publicid, tap_publicid, uf_description");
    TypeKeyIDResolver typeKeyIDResolver = DatabaseDependencies.getTypeKeyIDResolver();
    // Each staged account is joined to its non-default unapplied funds and to every
    // multi-T-account pattern in the live table, and each combination yields a candidate row.
    // DISTINCT collapses duplicates, so an account with funds described 'P1', 'P1' and 'P2' and
    // one multi pattern gives two T-accounts, while a fund with a default account gives none. The
    // balance starts at 0, the subtype is the MultiTAccount code, and both currency columns take
    // the account currency.
    String taccountInsertSql =
      "INSERT INTO " + getStagingTableName(MultiTAccount.TYPE.get()) + " (" +
        getColumnName(MultiTAccount.PUBLICID_DYNPROP) + ", " +
        getColumnName(MultiTAccount.TACCOUNTCONTAINER_PROP) + ", " +
        getColumnName(MultiTAccount.TACCOUNTPATTERN_PROP) + ", " +
        getColumnName(MultiTAccount.DESCRIPTION_PROP) + ", " +
        getColumnName(MultiTAccount.BALANCEDENORM_AMT_PROP) + ", " +
        getColumnName(MultiTAccount.SUBTYPE_DYNPROP) + ", " +
        getColumnName(MultiTAccount.BALANCEDENORM_CUR_PROP) + ", " +
        getColumnName(MultiTAccount.CURRENCY_DYNPROP) + ") " +
        " SELECT " + tacctPublicID + ", " +
        "tac_publicid, " +
        "tap_publicid," +
        "uf_description," +
        "0, " +
        "'" + gw.bc.accounting.typekey.TAccount.TC_MULTITACCOUNT.get().getCode() + "', " +
        "a_currency, " +
        "a_currency" +
        " FROM" +
        " (SELECT DISTINCT " +
        "a." + InternalMethods.asIEntityPropInfoInternal(Account.HIDDENTACCOUNTCONTAINER_PROP.get()).getColumnName() + " tac_publicid, " +
        "a." + getColumnName(Account.CURRENCY_PROP.get()) + " a_currency, " +
        "tap." + gw.bc.accounting.config.entity.TAccountPattern.PUBLICID_DYNPROP.getColumnName() + " tap_publicid, " +
        "uf." + InternalMethods.asIEntityPropInfoInternal(UnappliedFund.DESCRIPTION_PROP.get()).getColumnName() + " uf_description " +
        " FROM " +
        getStagingTableName(Account.TYPE.get()) + " a, " +
        getStagingTableName(UnappliedFund.TYPE.get()) + " uf, " +
        getDBTableName(gw.bc.accounting.config.entity.TAccountPattern.TYPE.get()) + " tap " +
        " WHERE " +
        "tap." + gw.bc.accounting.config.entity.TAccountPattern.SUBTYPE_DYNPROP.getColumnName() + " = " + typeKeyIDResolver.getTypeKeyID(TAccountPattern.TC_MULTITACCOUNTPATTERN.get()) +
        " AND " +
        "a." + Account.PUBLICID_DYNPROP.getColumnName() + " = " +
        "uf." + InternalMethods.asIEntityPropInfoInternal(UnappliedFund.ACCOUNT_PROP.get()).getColumnName() +
        " AND uf." + InternalMethods.asIEntityPropInfoInternal(UnappliedFund.DEFAULTACCOUNT_PROP.get()).getColumnName() + " is null " +
        " ) dist_tac";

    // The insert targets the MultiTAccount staging table but is reported under the TAccount type.
    return executeSQLAndReserveIDs(taccountInsertSql,
      TAccount.TYPE.get(), liccc, SQLStatementType.TC_INSERT.get(), 1);
  }

  private List<DBOperationResult> connectUnappliedFunds(LoaderIntegrityCheckContainerContext liccc) {
    TypeKeyIDResolver typeKeyIDResolver = DatabaseDependencies.getTypeKeyIDResolver();
    // For every staged fund row, the scalar subquery finds the staged T-account that shares the
    // fund's account container, carries the fund's description and uses a multi-T-account pattern.
    // A row with no match is set to null. Descriptions are the join key, which pairs this step
    // with the insert above, since that insert copied each description onto its T-account.
    String transactionUpdateSQL =
      "UPDATE " + getStagingTableName(UnappliedFund.TYPE.get()) +
        " SET " + InternalMethods.asIEntityPropInfoInternal(UnappliedFund.TACCOUNT_PROP.get()).getColumnName()+" = (" +
        " SELECT ta." + TAccount.PUBLICID_DYNPROP.getColumnName() +
        " FROM " + getStagingTableName(TAccount.TYPE.get()) + " ta" +
        " INNER JOIN " + getStagingTableName(Account.TYPE.get()) + " a " +
        "    ON a." + InternalMethods.asIEntityPropInfoInternal(Account.HIDDENTACCOUNTCONTAINER_PROP.get()).getColumnName() +
        " = ta." + InternalMethods.asIEntityPropInfoInternal(TAccount.TACCOUNTCONTAINER_PROP.get()).getColumnName() +
        " INNER JOIN " + getDBTableName(gw.bc.accounting.config.entity.TAccountPattern.TYPE.get()) + " tap " +
        "    ON tap." + gw.bc.accounting.config.entity.TAccountPattern.PUBLICID_DYNPROP.getColumnName() +
        " = ta." + InternalMethods.asIEntityPropInfoInternal(TAccount.TACCOUNTPATTERN_PROP.get()).getColumnName() +
        " WHERE a." + Account.PUBLICID_DYNPROP.getColumnName() + " = " +
        getStagingTableName(UnappliedFund.TYPE.get()) + "." + InternalMethods.asIEntityPropInfoInternal(UnappliedFund.ACCOUNT_PROP.get()).getColumnName() +
        " AND " +
        getStagingTableName(UnappliedFund.TYPE.get()) + "." + InternalMethods.asIEntityPropInfoInternal(UnappliedFund.DESCRIPTION_PROP.get()).getColumnName() +
        " = ta." + InternalMethods.asIEntityPropInfoInternal(MultiTAccount.DESCRIPTION_PROP.get()).getColumnName() +
        " AND tap." + gw.bc.accounting.config.entity.TAccountPattern.SUBTYPE_DYNPROP.getColumnName() + " = " +
        typeKeyIDResolver.getTypeKeyID(TAccountPattern.TC_MULTITACCOUNTPATTERN.get()) +
        " AND tap." + gw.bc.accounting.config.entity.TAccountPattern.PUBLICID_DYNPROP.getColumnName() +
        " = ta." + InternalMethods.asIEntityPropInfoInternal(MultiTAccount.TACCOUNTPATTERN_PROP.get()).getColumnName() +
        ")";

    // Reported under the UnappliedFund type as an update.
    return executeSQLAndReserveIDs(transactionUpdateSQL, UnappliedFund.TYPE.get(), liccc,
        SQLStatementType.TC_UPDATE.get(), 1);
  }

  private List<DBOperationResult> connectDefaultUnappliedFund(LoaderIntegrityCheckContainerContext liccc) {
    // Only rows whose DefaultAccountID is set are changed. Each gets the staged T-account on its
    // account's container whose pattern is named 'Unapplied' and whose owner pattern is 'Account',
    // joined through the live pattern tables. DISTINCT lets several joined rows carrying the same
    // public ID collapse to one value for the scalar subquery.
    String defaultUnappliedSQL =
        "UPDATE " + getStagingTableName(UnappliedFund.TYPE.get()) +
            " SET " + InternalMethods.asIEntityPropInfoInternal(UnappliedFund.TACCOUNT_PROP.get()).getColumnName() + " = (" +
            " SELECT DISTINCT ta." + TAccount.PUBLICID_DYNPROP.getColumnName() +
            " FROM " + getStagingTableName(TAccount.TYPE.get()) + " ta" +
            " INNER JOIN " + getStagingTableName(Account.TYPE.get()) + " a " +
            "    ON a." + InternalMethods.asIEntityPropInfoInternal(Account.HIDDENTACCOUNTCONTAINER_PROP.get()).getColumnName() +
            " = ta." + InternalMethods.asIEntityPropInfoInternal(TAccount.TACCOUNTCONTAINER_PROP.get()).getColumnName() +
            " INNER JOIN " + getDBTableName(gw.bc.accounting.config.entity.TAccountPattern.TYPE.get()) + " tap " +
            "    ON tap." + gw.bc.accounting.config.entity.TAccountPattern.PUBLICID_DYNPROP.getColumnName() +
            " = ta." + InternalMethods.asIEntityPropInfoInternal(TAccount.TACCOUNTPATTERN_PROP.get()).getColumnName() +
            " INNER JOIN " + getDBTableName(TAccountOwnerPattern.TYPE.get()) + " taop " +
            "    ON tap." + InternalMethods.asIEntityPropInfoInternal(gw.bc.accounting.config.entity.TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get()).getColumnName() +
            " = taop." + InternalMethods.asIEntityPropInfoInternal(TAccountOwnerPattern.ID_PROP.get()).getColumnName() +
            " WHERE a." + Account.PUBLICID_DYNPROP.getColumnName() + " = " +
            getStagingTableName(UnappliedFund.TYPE.get()) + "." + InternalMethods.asIEntityPropInfoInternal(UnappliedFund.ACCOUNT_PROP.get()).getColumnName() +
            " AND tap." + InternalMethods.asIEntityPropInfoInternal(gw.bc.accounting.config.entity.TAccountPattern.TACCOUNTNAME_PROP.get()).getColumnName() +
            " = 'Unapplied' " +
            " AND taop." + InternalMethods.asIEntityPropInfoInternal(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get()).getColumnName() +
            " = 'Account'" +
            " ) where DefaultAccountID is not null";

    // Issued after connectUnappliedFunds, so these default rows keep this value rather than the
    // one set for them there.
    return executeSQLAndReserveIDs(defaultUnappliedSQL, UnappliedFund.TYPE.get(),liccc,
        SQLStatementType.TC_UPDATE.get(), 1);
  }

}
