/*
 * Builds SQL text for checks on unapplied funds, where each query selects the rows that break one
 * rule, so an empty result means the rule holds. Each private builder takes a CheckType and
 * resolves table and ID column names through the adaptive lookups of the base class, so one SQL
 * shape serves both consistency checks and loader integrity checks. The two public overrides
 * choose which builders run in each mode, pair every query with a localized message and the entity
 * type whose rows it reports, and pass the list on to the base class helpers.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.Account;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.UnappliedFund;

import java.util.ArrayList;
import java.util.List;

/**
 * Database consistency and integrity checks for Unapplied/Designated Unapplied unapplied funds.
 * These checks include the following:
 * 1) Only one unapplied fund per designated account and policy
 * 2) Wrapper, account, tacccount consistent
 * 3) Each designated unapplied/unapplied has exactly one wrapper
 * 4) Wrapper taccount has the right pattern
 * 5) Each account has exactly one default unapplied
 * 6) Unapplied fund has a default account or a description
 */
public class UnappliedFundsDBCheckBuilder extends BCDBCheckBuilderBase {
    @Override
    public void buildConsistencyChecks(ConsistencyCheckList consistencyChecks) {
        // Five queries are collected here; the loader method further down uses a different set of
        // three.
        ArrayList<SQLCheck> checks = new ArrayList<>();
        checks.add(createSQLCheckWithoutSelect(buildPolicyAndAccountAreUniqueSql(CheckType.CONSISTENCY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_UnappliedFund_PolicyAndAccountPairIsUnique.localize(),
                UnappliedFund.TYPE.get()));
        checks.add(createSQLCheckWithoutSelect(buildWrapperAccountDenormMatchesTAccountOwnerSql(CheckType.CONSISTENCY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_UnappliedFund_AccountDenormUpToDate.localize(),
                UnappliedFund.TYPE.get()));
        checks.add(createSQLCheckWithoutSelect(buildEachDefaultUnappliedAndDesignatedUnappliedHasExactlyOneWrapper(CheckType.CONSISTENCY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_UnappliedFund_UnappliedOneToOne.localize(),
                UnappliedFund.TYPE.get()));
        checks.add(createSQLCheckWithoutSelect(buildWrapperTAccountHasTheRightPatternSql(CheckType.CONSISTENCY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_UnappliedFund_TAccountPatternCorrect.localize(),
                UnappliedFund.TYPE.get()));
        // This query selects account rows rather than unapplied fund rows, so its check is tied to
        // Account.TYPE.
        checks.add(createSQLCheckWithoutSelect(buildEachAccountHasExactlyOneDefaultUnapplied(CheckType.CONSISTENCY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_UnappliedFund_AccountOneToOne.localize(),
                Account.TYPE.get()));
        // The base class turns the collected SQLCheck list into entries in consistencyChecks;
        // nothing is added until this call.
        buildConsistencyChecks(consistencyChecks, checks);
    }

    @Override
    public void buildLoaderIntegrityChecks(DBStagingTable dbStagingTable,
                                           List<LoaderSQLIntegrityCheck> loaderSQLIntegrityChecks,
                                           LoaderIntegrityCheckContainerContext loaderIntegrityCheckContainerContext) {
        // The staging table and container context arguments are not read here; each check picks
        // its tables only through CheckType.INTEGRITY_CHECK.
        ArrayList<SQLCheck> checks = new ArrayList<>();
        checks.add(createSQLCheckWithoutSelect(buildPolicyAndAccountAreUniqueSql(CheckType.INTEGRITY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_UnappliedFund_PolicyAndAccountPairIsUnique.localize(),
                UnappliedFund.TYPE.get()));
        checks.add(createSQLCheckWithoutSelect(buildEachAccountHasExactlyOneDefaultUnapplied(CheckType.INTEGRITY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_UnappliedFund_AccountOneToOne.localize(),
                Account.TYPE.get()));
        // Only the loader set contains the rule that a fund needs a default account or a
        // description.
        checks.add(createSQLCheckWithoutSelect(buildDescriptionAndDefaultAccountEitherNotNullSql(CheckType.INTEGRITY_CHECK), BCDisplayKeys.Java_DBCheckBuilders_UnappliedFund_DefaultAccountOrDescriptionNotNull.localize(),
                UnappliedFund.TYPE.get()));
        // Hands the three checks to the base class, which adds them to loaderSQLIntegrityChecks.
        buildIntegrityChecks(loaderSQLIntegrityChecks, checks);
    }

    /**
     * Reports every fund that shares both account and policy with a different fund, so both rows
     * of a duplicate pair appear. For example, funds 10 and 11 on account 5 and policy 7 each find
     * the other in the EXISTS subquery, while fund 12 on account 5 and policy 8 finds none.
     */
    private String buildPolicyAndAccountAreUniqueSql(CheckType checkType) {
        String bc_unappliedfund = getAdaptiveTableName(UnappliedFund.TYPE.get(), checkType);
        // Column names come from getColumnName without the check type, so only table and ID names
        // change between modes.
        String unappliedfund_PolicyID = getColumnName(UnappliedFund.POLICY_PROP.get());
        String unappliedfund_AccountID = getColumnName(UnappliedFund.ACCOUNT_PROP.get());
        String unappliedfund_ID = getAdaptiveIDColumn(UnappliedFund.TYPE.get(), checkType);

        // Funds with a null policy are left out by the first condition, so any number of
        // policy-less funds on one account pass this check.
        return new StringBuilder().
                append(getSelectClause(checkType)).
                append(" FROM ").append(bc_unappliedfund).
                append(" WHERE ").append(unappliedfund_PolicyID).append(getDBSupport().getValueIsNotNullSQL()).
                append(" AND EXISTS ").
                append(" (SELECT 1 ").
                append(" FROM ").append(bc_unappliedfund).append(" dup ").
                append(" WHERE dup.").append(unappliedfund_AccountID).append(" = ").append(bc_unappliedfund).append(".").append(unappliedfund_AccountID).
                append(" AND dup.").append(unappliedfund_PolicyID).append(" = ").append(bc_unappliedfund).append(".").append(unappliedfund_PolicyID).
                append(" AND dup.").append(unappliedfund_ID).append(" <> ").append(bc_unappliedfund).append(".").append(unappliedfund_ID).
                append(")").toString();
    }

    /**
     * Starts from T-accounts, not funds, so that a T-account with no fund at all is caught as well
     * as one with two or more.
     */
    private String buildEachDefaultUnappliedAndDesignatedUnappliedHasExactlyOneWrapper(CheckType checkType) {
        String bc_taccount = getAdaptiveTableName(TAccount.TYPE.get(), checkType);
        String taccount_ID = getAdaptiveIDColumn(TAccount.TYPE.get(), checkType);
        String bc_unappliedfund = getAdaptiveTableName(UnappliedFund.TYPE.get(), checkType);
        String unappliedfund_TAccountID = getColumnName(UnappliedFund.TACCOUNT_PROP.get());
        String bc_taccountpattern = getAdaptiveTableName(TAccountPattern.TYPE.get(), checkType);
        String bc_taccount_TAccountPatternID = getColumnName(TAccount.TACCOUNTPATTERN_PROP.get());
        String taccountpattern_ID = getAdaptiveIDColumn(TAccountPattern.TYPE.get(), checkType);
        String taccountpattern_TAccountOwnerPatternID = getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get());
        String taccountpattern_TAccountName = getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get());
        String bc_tacctownerpattern = getAdaptiveTableName(TAccountOwnerPattern.TYPE.get(), checkType);
        String tacctownerpattern_ID = getAdaptiveIDColumn(TAccountOwnerPattern.TYPE.get(), checkType);
        String tacctownerpattern_TAccountOwner = getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get());

        // The pattern and owner-pattern joins narrow the rows to T-accounts whose owner is
        // 'Account' and whose name is one of the two unapplied names; the correlated count then
        // reports each such T-account with 0 or more than 1 funds pointing at it.
        return new StringBuilder().
                append(getSelectClause(checkType)).
                append(" FROM ").append(bc_taccount).
                append(" LEFT JOIN ").append(bc_taccountpattern).
                append(" on ").append(bc_taccount_TAccountPatternID).append(" = ").append(bc_taccountpattern).append(".").append(taccountpattern_ID).
                append(" LEFT JOIN ").append(bc_tacctownerpattern).
                append(" on ").append(bc_tacctownerpattern).append(".").append(tacctownerpattern_ID).append(" = ").append(taccountpattern_TAccountOwnerPatternID).
                append(" WHERE ").append(tacctownerpattern_TAccountOwner).append(" = 'Account' ").
                append(" AND ").append(taccountpattern_TAccountName).append(" in ('Unapplied', 'Designated Unapplied')").
                append(" AND (select COUNT(*) from ").append(bc_unappliedfund).
                append(" where ").append(unappliedfund_TAccountID).append(" = ").append(bc_taccount).append(".").append(taccount_ID).
                append(" ) <> 1").
                toString();
    }

    /**
     * Compares the account stored on each fund with the account reached through its T-account,
     * walking from fund to T-account to the account whose hidden T-account container matches the
     * T-account's container.
     */
    private String buildWrapperAccountDenormMatchesTAccountOwnerSql(CheckType checkType) {
        String bc_unappliedfund = getAdaptiveTableName(UnappliedFund.TYPE.get(), checkType);
        String bc_taccount = getAdaptiveTableName(TAccount.TYPE.get(), checkType);
        String bc_account = getAdaptiveTableName(Account.TYPE.get(), checkType);
        String unappliedfund_AccountID = getColumnName(UnappliedFund.ACCOUNT_PROP.get());
        String unappliedfund_TAccountID = getColumnName(UnappliedFund.TACCOUNT_PROP.get());
        String taccount_ID = getAdaptiveIDColumn(TAccount.TYPE.get(), checkType);
        String taccount_TAccountContainerID = getColumnName(TAccount.TACCOUNTCONTAINER_PROP.get());
        String account_ID = getAdaptiveIDColumn(Account.TYPE.get(), checkType);
        String account_HiddenTAccountContainerID = getColumnName(Account.HIDDENTACCOUNTCONTAINER_PROP.get());

        // A fund whose path reaches no account gets a NULL account ID, and the <> comparison is
        // then not true, so such a fund is not reported by this query.
        return getSelectClause(checkType) +
                " FROM " + bc_unappliedfund +
                " LEFT JOIN " + bc_taccount +
                " on " + unappliedfund_TAccountID + " = " + bc_taccount + "." + taccount_ID +
                " LEFT JOIN " + bc_account +
                " on " + account_HiddenTAccountContainerID + " = " + taccount_TAccountContainerID +
                " WHERE " + unappliedfund_AccountID + " <> " + bc_account + "." + account_ID;
    }

    /**
     * Follows each fund to its T-account, that T-account's pattern and the pattern's owner
     * pattern, and reports the fund when the owner is not 'Account' or the name is not one of the
     * two unapplied names.
     */
    private String buildWrapperTAccountHasTheRightPatternSql(CheckType checkType) {
        String bc_unappliedfund = getAdaptiveTableName(UnappliedFund.TYPE.get(), checkType);
        String bc_taccount = getAdaptiveTableName(TAccount.TYPE.get(), checkType);
        String unappliedfund_TAccountID = getColumnName(UnappliedFund.TACCOUNT_PROP.get());
        String taccount_ID = getAdaptiveIDColumn(TAccount.TYPE.get(), checkType);
        String bc_taccountpattern = getAdaptiveTableName(TAccountPattern.TYPE.get(), checkType);
        String bc_taccount_TAccountPatternID = getColumnName(TAccount.TACCOUNTPATTERN_PROP.get());
        String taccountpattern_ID = getAdaptiveIDColumn(TAccountPattern.TYPE.get(), checkType);
        String taccountpattern_TAccountOwnerPatternID = getColumnName(TAccountPattern.TACCOUNTOWNERPATTERN_PROP.get());
        String taccountpattern_TAccountName = getColumnName(TAccountPattern.TACCOUNTNAME_PROP.get());
        String bc_tacctownerpattern = getAdaptiveTableName(TAccountOwnerPattern.TYPE.get(), checkType);
        String tacctownerpattern_ID = getAdaptiveIDColumn(TAccountOwnerPattern.TYPE.get(), checkType);
        String tacctownerpattern_TAccountOwner = getColumnName(TAccountOwnerPattern.TACCOUNTOWNER_PROP.get());

        //should find no records
        return new StringBuilder().
                append(getSelectClause(checkType)).
                append(" FROM ").append(bc_unappliedfund).
                append(" LEFT JOIN ").append(bc_taccount).
                append(" on ").append(unappliedfund_TAccountID).append(" = ").append(bc_taccount).append(".").append(taccount_ID).
                append(" LEFT JOIN ").append(bc_taccountpattern).
                append(" on ").append(bc_taccount_TAccountPatternID).append(" = ").append(bc_taccountpattern).append(".").append(taccountpattern_ID).
                append(" LEFT JOIN ").append(bc_tacctownerpattern).
                append(" on ").append(bc_tacctownerpattern).append(".").append(tacctownerpattern_ID).append(" = ").append(taccountpattern_TAccountOwnerPatternID).
                append(" WHERE ").append(tacctownerpattern_TAccountOwner).append(" not in ('Account') ").
                append(" OR ").append(taccountpattern_TAccountName).append(" not in ('Unapplied', 'Designated Unapplied')").
                toString();
    }

    /**
     * Each account must be the default account of exactly one fund. An account with no such fund
     * counts 0 and an account named on two funds counts 2, and both are reported.
     */
    private String buildEachAccountHasExactlyOneDefaultUnapplied(CheckType checkType) {
        String bc_account = getAdaptiveTableName(Account.TYPE.get(), checkType);
        String account_ID = getAdaptiveIDColumn(Account.TYPE.get(), checkType);
        String bc_unappliedfund = getAdaptiveTableName(UnappliedFund.TYPE.get(), checkType);
        String unappliedfund_defaultaccountID = getColumnName(UnappliedFund.DEFAULTACCOUNT_PROP.get());

        //finds accounts with no default unapplied or with more than one
        return new StringBuilder().
                append(getSelectClause(checkType)).
                append(" FROM ").append(bc_account).append(" a ").
                append(" WHERE (select COUNT(1) from ").append(bc_unappliedfund).append(" uw where a.").append(account_ID).append(" = uw.").append(unappliedfund_defaultaccountID).append(") <> 1").
                toString();
    }

    /**
     * Reports funds that have neither a default account nor a description; a fund with either
     * value set passes.
     */
    private String buildDescriptionAndDefaultAccountEitherNotNullSql(CheckType checkType) {
        String bc_unappliedfund = getAdaptiveTableName(UnappliedFund.TYPE.get(), checkType);
        // These two column lookups pass the property objects directly, while the other builders
        // call get() on them first.
        String description = getColumnName(UnappliedFund.DESCRIPTION_PROP);
        String defaultAccountID = getColumnName(UnappliedFund.DEFAULTACCOUNT_PROP);

        // The condition joins the two IS NULL tests with AND, so one non-null value is enough for
        // a row to pass.
        return getSelectClause(checkType) +
                " FROM " + bc_unappliedfund +
                " WHERE " + defaultAccountID + " IS NULL AND " + description + " IS NULL";
    }
}
