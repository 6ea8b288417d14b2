/*
 * Builds eight SQL checks on how a policy period's billing method, overriding payer account,
 * overriding invoice stream and owning policy's account must fit together, and registers them
 * either as loader integrity checks or as consistency checks. Each private builder assembles one
 * query string from table, ID column and typekey names looked up for the given CheckType, so the
 * same rule can run in either mode. Its WHERE clause selects the policy periods that break the
 * rule stated in the comment above the builder. The query, a localized message and PolicyPeriod's
 * type go to createSQLCheckWithoutSelect, and the two public methods pass the resulting lists to
 * the base class's helpers.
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
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.AccountType;
import gw.bc.account.typekey.PolicyPeriodBillingMethod;
import gw.bc.invoice.entity.InvoiceStream;

import java.util.ArrayList;
import java.util.List;

/**
 * The class declares no fields, so each call to either public method builds new check objects from
 * the current table and column names.
 */
public class PolicyPeriodOverridingPayerAccountDBCheckBuilder extends BCDBCheckBuilderBase {
  /**
   * Builds all eight checks with INTEGRITY_CHECK, so table names, ID columns and typekey literals
   * are resolved for the loader mode, then hands them to buildIntegrityChecks together with the
   * caller's loaderIntegrityChecks list.
   */
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable table, List<LoaderSQLIntegrityCheck> loaderIntegrityChecks, LoaderIntegrityCheckContainerContext liccc) {

    List<SQLCheck> integrityChecks = new ArrayList<SQLCheck>();
    // These adds are in the same order as in buildConsistencyChecks below; keep the two lists in
    // step when adding or removing a rule, so both modes test the same things.
    integrityChecks.add(buildListBillPolicyPeriodPaidByNonListBillAccountExistsSql(CheckType.INTEGRITY_CHECK));
    integrityChecks.add(buildListBillPolicyPeriodHasNoOverridingPayerAccountSql(CheckType.INTEGRITY_CHECK));
    integrityChecks.add(buildDirectBillPolicyPeriodPaidByNonDirectBillAccountExistsSql(CheckType.INTEGRITY_CHECK));
    integrityChecks.add(buildAgencyBillPolicyPeriodWithNonNullOverridingPayerAccountExistsSql(CheckType.INTEGRITY_CHECK));
    integrityChecks.add(buildOverridingPayerAccountSameAsOwnerAccountExistsSql(CheckType.INTEGRITY_CHECK));
    integrityChecks.add(buildListBillPolicyPeriodsWithInvoiceStreamNotOnListBillAccount(CheckType.INTEGRITY_CHECK));
    integrityChecks.add(buildDBPolicyPeriodWithOverridingInvoiceStreamNotOnOverridingPayer(CheckType.INTEGRITY_CHECK));
    integrityChecks.add(buildDBPolicyPeriodWithInvoiceStreamNotOnPolicyOwnerAccount(CheckType.INTEGRITY_CHECK));

    buildIntegrityChecks(loaderIntegrityChecks, integrityChecks);
  }

  /**
   * Same eight checks in the same order as the loader path; the only difference is that names are
   * resolved with CONSISTENCY_CHECK.
   */
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> consistencyChecks = new ArrayList<SQLCheck>();
    consistencyChecks.add(buildListBillPolicyPeriodPaidByNonListBillAccountExistsSql(CheckType.CONSISTENCY_CHECK));
    consistencyChecks.add(buildListBillPolicyPeriodHasNoOverridingPayerAccountSql(CheckType.CONSISTENCY_CHECK));
    consistencyChecks.add(buildDirectBillPolicyPeriodPaidByNonDirectBillAccountExistsSql(CheckType.CONSISTENCY_CHECK));
    consistencyChecks.add(buildAgencyBillPolicyPeriodWithNonNullOverridingPayerAccountExistsSql(CheckType.CONSISTENCY_CHECK));
    consistencyChecks.add(buildOverridingPayerAccountSameAsOwnerAccountExistsSql(CheckType.CONSISTENCY_CHECK));
    consistencyChecks.add(buildListBillPolicyPeriodsWithInvoiceStreamNotOnListBillAccount(CheckType.CONSISTENCY_CHECK));
    consistencyChecks.add(buildDBPolicyPeriodWithOverridingInvoiceStreamNotOnOverridingPayer(CheckType.CONSISTENCY_CHECK));
    consistencyChecks.add(buildDBPolicyPeriodWithInvoiceStreamNotOnPolicyOwnerAccount(CheckType.CONSISTENCY_CHECK));

    // This call passes two arguments, so it resolves to a two-argument overload from the base
    // class chain rather than recursing into this one-argument method.
    buildConsistencyChecks(ccList, consistencyChecks);
  }
  /*
  *  ListBillPolicyPeriods should have an InvoiceStream that maps to the overridingPayerAccount.
    */
  private SQLCheck buildListBillPolicyPeriodsWithInvoiceStreamNotOnListBillAccount(CheckType checkType) {
    // Table names, ID columns and typekey literals take checkType and can differ between the two
    // modes; plain property columns from getColumnName are the same in both.
    String policyPeriodTable = getAdaptiveTableName(PolicyPeriod.TYPE.get(),checkType);
    String invoiceStreamTable = getAdaptiveTableName(InvoiceStream.TYPE.get(),checkType);
    // The typekey string is appended to the SQL as-is, so it must already be in a form the
    // database can compare with the billing method column.
    String listBillPolicyPeriod = getAdaptiveTypeKeyString(PolicyPeriod.TYPE.get(), PolicyPeriodBillingMethod.TC_LISTBILL.get(),checkType);

    // The overriding invoice stream column is the join key to the invoice stream table below.
    String overridingInvoiceStreamColumn = getColumnName(PolicyPeriod.OVERRIDINGINVOICESTREAM_PROP.get());
    String overridingPayerAccountColumn = getColumnName(PolicyPeriod.OVERRIDINGPAYERACCOUNT_PROP.get());
    String policyPeriodBillingMethodColumn = getColumnName(PolicyPeriod.BILLINGMETHOD_PROP.get());

    String invoiceStreamID = getAdaptiveIDColumn(InvoiceStream.TYPE.get(),checkType);
    String invoiceStreamAccountID = getColumnName(InvoiceStream.ACCOUNT_PROP.get());

    // The INNER JOIN drops periods whose overriding invoice stream is null or matches no row, so
    // only periods that have a stream are tested. A null overriding payer makes the != comparison
    // unknown, so such periods are not reported here; the no-overriding-payer check covers list
    // bill periods in that state. Example: a list bill period with payer 10 whose stream belongs
    // to account 12 is matched; if the stream belonged to account 10 it would not be.
    String sql =
        getSelectClause(checkType) +
            " FROM " + policyPeriodTable +
            " INNER JOIN " + invoiceStreamTable +
            " ON " + invoiceStreamTable + "." + invoiceStreamID +
            " = " + policyPeriodTable + "." + overridingInvoiceStreamColumn +
            " WHERE " + policyPeriodTable + "." + overridingPayerAccountColumn +
            " != " +  invoiceStreamTable + "." + invoiceStreamAccountID +
            " AND " + policyPeriodTable + "." + policyPeriodBillingMethodColumn +
            " = " + listBillPolicyPeriod;

    // Every builder ends this way, passing PolicyPeriod's type even when the query also reads the
    // Account, Policy or InvoiceStream tables.
    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_PolicyPeriodOverridingPayerAccount_ListBillPolicyPeriodOverridingInvoiceStreamNotOnListBillPayerAccount.localize(),PolicyPeriod.TYPE.get());
  }

  /*
  *  DirectBill PolicyPeriods with non-null overriding payer accounts should have an InvoiceStream that maps to the overridingPayerAccount.
    */
  private SQLCheck buildDBPolicyPeriodWithOverridingInvoiceStreamNotOnOverridingPayer(CheckType checkType) {
    String policyPeriodTable = getAdaptiveTableName(PolicyPeriod.TYPE.get(),checkType);
    String invoiceStreamTable = getAdaptiveTableName(InvoiceStream.TYPE.get(),checkType);
    // Only direct bill periods are tested here; list bill periods have their own stream check
    // above.
    String directBillBillingMethod = getAdaptiveTypeKeyString(PolicyPeriod.TYPE.get(), PolicyPeriodBillingMethod.TC_DIRECTBILL.get(),checkType);

    String overridingInvoiceStreamColumn = getColumnName(PolicyPeriod.OVERRIDINGINVOICESTREAM_PROP.get());
    String overridingPayerAccountColumn = getColumnName(PolicyPeriod.OVERRIDINGPAYERACCOUNT_PROP.get());
    String policyPeriodBillingMethodColumn = getColumnName(PolicyPeriod.BILLINGMETHOD_PROP.get());

    String invoiceStreamID = getAdaptiveIDColumn(InvoiceStream.TYPE.get(),checkType);
    String invoiceStreamAccountID = getColumnName(InvoiceStream.ACCOUNT_PROP.get());

    // The IS NOT NULL test splits direct bill periods with the next builder, which takes only
    // those whose overriding payer is null, so between them every direct bill period with an
    // overriding invoice stream is tested against one expected account. The != alone would already
    // skip null payers, so the explicit test makes the split plain. Example: payer 20 with a
    // stream on account 20 passes; a stream on account 21 is reported.
    String sql = new StringBuilder()
        .append(getSelectClause(checkType))
        .append(" FROM ")
        .append(policyPeriodTable)
        .append(" INNER JOIN ")
        .append(invoiceStreamTable)
        .append(" ON ")
        .append(invoiceStreamTable)
        .append(".")
        .append(invoiceStreamID)
        .append(" = ")
        .append(policyPeriodTable)
        .append(".")
        .append(overridingInvoiceStreamColumn)
        .append(" WHERE ")
        .append(policyPeriodTable)
        .append(".")
        .append(policyPeriodBillingMethodColumn)
        .append(" = ")
        .append(directBillBillingMethod)
        .append(" AND ")
        .append(policyPeriodTable)
        .append(".")
        .append(overridingPayerAccountColumn)
        .append(" IS NOT NULL")
        .append(" AND ")
        .append(policyPeriodTable)
        .append(".")
        .append(overridingPayerAccountColumn)
        .append(" != ")
        .append(invoiceStreamTable)
        .append(".")
        .append(invoiceStreamAccountID)
        .toString();

    // The message key differs from the owner-account variant below, so the two direct bill
    // failures are reported separately.
    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_PolicyPeriodOverridingPayerAccount_DirectBillPolicyPeriodOverridingInvoiceStreamNotOnOverridingPayer.localize(),PolicyPeriod.TYPE.get());
  }

  /*
  *  DirectBill PolicyPeriods with null overriding payer accounts should have an InvoiceStream that maps to the Policy Owner Account.
    */
  private SQLCheck buildDBPolicyPeriodWithInvoiceStreamNotOnPolicyOwnerAccount(CheckType checkType) {
    String policyPeriodTable = getAdaptiveTableName(PolicyPeriod.TYPE.get(),checkType);
    // The policy table is needed because, with no overriding payer, the expected stream owner is
    // the policy's account, reached through the period's policy column.
    String policyTable = getAdaptiveTableName(Policy.TYPE.get(),checkType);
    String invoiceStreamTable = getAdaptiveTableName(InvoiceStream.TYPE.get(),checkType);
    String directBillBillingMethod = getAdaptiveTypeKeyString(PolicyPeriod.TYPE.get(), PolicyPeriodBillingMethod.TC_DIRECTBILL.get(),checkType);

    String overridingInvoiceStreamColumn = getColumnName(PolicyPeriod.OVERRIDINGINVOICESTREAM_PROP.get());
    String overridingPayerAccountColumn = getColumnName(PolicyPeriod.OVERRIDINGPAYERACCOUNT_PROP.get());
    String policyPeriodBillingMethodColumn = getColumnName(PolicyPeriod.BILLINGMETHOD_PROP.get());

    String invoiceStreamID = getAdaptiveIDColumn(InvoiceStream.TYPE.get(),checkType);
    String invoiceStreamAccountID = getColumnName(InvoiceStream.ACCOUNT_PROP.get());
    // Foreign key from the period to its policy, matched against the policy's ID column below.
    String policyPeriodPolicyID = getColumnName(PolicyPeriod.POLICY_PROP.get());

    String policyID = getAdaptiveIDColumn(Policy.TYPE.get(),checkType);
    String policyAccountID = getColumnName(Policy.ACCOUNT_PROP.get());

    // Listing three tables in FROM with the join conditions in WHERE behaves as an inner join, so
    // periods with no overriding invoice stream or no matching policy row fall out. Example: a
    // direct bill period with a null payer, policy owned by account 30 and a stream on account 31
    // is reported; a stream on account 30 passes.
    String sql = new StringBuilder()
        .append(getSelectClause(checkType))
        .append(" FROM ")
        .append(policyPeriodTable)
        .append(", ")
        .append(policyTable)
        .append(", ")
        .append(invoiceStreamTable)
        .append(" WHERE ")
        .append(policyPeriodTable)
        .append(".")
        .append(policyPeriodBillingMethodColumn)
        .append(" = ")
        .append(directBillBillingMethod)
        .append(" AND ")
        .append(policyPeriodTable)
        .append(".")
        .append(overridingInvoiceStreamColumn)
        .append(" = ")
        .append(invoiceStreamTable)
        .append(".")
        .append(invoiceStreamID)
        .append(" AND ")
        .append(policyPeriodTable)
        .append(".")
        .append(overridingPayerAccountColumn)
        .append(" IS NULL")
        .append(" AND ")
        .append(policyPeriodTable)
        .append(".")
        .append(policyPeriodPolicyID)
        .append(" = ")
        .append(policyTable)
        .append(".")
        .append(policyID)
        .append(" AND ")
        .append(policyTable)
        .append(".")
        .append(policyAccountID)
        .append(" != ")
        .append(invoiceStreamTable)
        .append(".")
        .append(invoiceStreamAccountID)
        .toString();

    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_PolicyPeriodOverridingPayerAccount_DirectBillPolicyPeriodOverridingInvoiceStreamNotOnPolicyOwnerAccount.localize(),PolicyPeriod.TYPE.get());
  }

  /*
*  ListBillPolicyPeriods should be paid by a ListBill account.
    */
  private SQLCheck buildListBillPolicyPeriodPaidByNonListBillAccountExistsSql(CheckType checkType) {
    // The account table is matched by ID against the period's overriding payer, so periods with a
    // null payer never join; the no-overriding-payer check catches list bill periods in that
    // state.
    String accountTable = getAdaptiveTableName(Account.TYPE.get(),checkType);
    String policyPeriodTable = getAdaptiveTableName(PolicyPeriod.TYPE.get(),checkType);
    // This literal is an account type, looked up on Account, not the list bill billing method
    // looked up on PolicyPeriod in the next line.
    String listBillAccount = getAdaptiveTypeKeyString(Account.TYPE.get(), AccountType.TC_LISTBILL.get(),checkType);
    String listBillPolicyPeriod = getAdaptiveTypeKeyString(PolicyPeriod.TYPE.get(), PolicyPeriodBillingMethod.TC_LISTBILL.get(),checkType);

    // Retired rows on either side are excluded by requiring their retired column to be 0. Example:
    // a live list bill period whose payer is an insured account is reported; if that account is
    // retired, the row is skipped.
    String sql = new StringBuilder()
        .append(getSelectClause(checkType))
        .append(" FROM ")
        .append(accountTable)
        .append(", ")
        .append(policyPeriodTable)
        .append(" WHERE ")
        .append(accountTable).append(".").append(getAdaptiveIDColumn(Account.TYPE.get(),checkType))
        .append(" = ")
        .append(policyPeriodTable).append(".").append(getColumnName(PolicyPeriod.OVERRIDINGPAYERACCOUNT_PROP.get()))
        .append(" AND ")
        .append(policyPeriodTable).append(".").append(getColumnName(PolicyPeriod.BILLINGMETHOD_PROP.get()))
        .append(" = ")
        .append(listBillPolicyPeriod)
        .append(" AND ")
        .append(accountTable).append(".").append(getColumnName(Account.ACCOUNTTYPE_PROP.get()))
        .append(" <> ")
        .append(listBillAccount)
        .append(" AND ")
        .append(accountTable).append(".").append(Account.RETIRED_DYNPROP.getColumnName())
        .append(" = 0")
        .append(" AND ")
        .append(policyPeriodTable).append(".").append(PolicyPeriod.RETIRED_DYNPROP.getColumnName())
        .append(" = 0")
        .toString();

    // The message key names the list bill payer rule.
    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_PolicyPeriodOverridingPayerAccount_ListBillPolicyPeriodNotPaidByListBillAccount.localize(),PolicyPeriod.TYPE.get());
  }
  /*
*  ListBill PolicyPeriods should have an overriding payer account.
    */
  private SQLCheck buildListBillPolicyPeriodHasNoOverridingPayerAccountSql(CheckType checkType) {
    String policyPeriodTable = getAdaptiveTableName(PolicyPeriod.TYPE.get(),checkType);
    // Only the billing method literal is needed, since the rule is about one column being null.
    String listBillPolicyPeriod = getAdaptiveTypeKeyString(PolicyPeriod.TYPE.get(), PolicyPeriodBillingMethod.TC_LISTBILL.get(),checkType);

    // Only one table is read, so the columns are left unqualified; adding a join here would
    // require qualifying them with the table name to avoid ambiguous column references.
    String sql = new StringBuilder()
        .append(getSelectClause(checkType))
        .append(" FROM ")
        .append(policyPeriodTable)
        .append(" WHERE ")
        .append(getColumnName(PolicyPeriod.OVERRIDINGPAYERACCOUNT_PROP.get()))
        .append(" IS NULL ")
        .append(" AND ")
        .append(getColumnName(PolicyPeriod.BILLINGMETHOD_PROP.get()))
        .append(" = ")
        .append(listBillPolicyPeriod)
        .append(" AND ")
        .append(PolicyPeriod.RETIRED_DYNPROP.getColumnName())
        .append(" = 0")
        .toString();

    // Any live list bill period with no overriding payer is a failure regardless of its other
    // columns.
    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_PolicyPeriodOverridingPayerAccount_ListBillPolicyPeriodHasNoOverridingPayerAccount.localize(),PolicyPeriod.TYPE.get());
  }

  /*
    *  DirectBill PolicyPeriods with an overriding payer account should be paid by a Payer, Insured or CollectionAgency account.
    */
  private SQLCheck buildDirectBillPolicyPeriodPaidByNonDirectBillAccountExistsSql(CheckType checkType) {
    String accountTable = getAdaptiveTableName(Account.TYPE.get(),checkType);
    String policyPeriodTable = getAdaptiveTableName(PolicyPeriod.TYPE.get(),checkType);
    // These three account types are the ones a direct bill period's overriding payer may have; any
    // other type is a failure.
    String insuredAccount = getAdaptiveTypeKeyString(Account.TYPE.get(), AccountType.TC_INSURED.get(),checkType);
    String collectionAgency = getAdaptiveTypeKeyString(Account.TYPE.get(), AccountType.TC_COLLECTIONAGENCY.get(),checkType);
    String payerAccount = getAdaptiveTypeKeyString(Account.TYPE.get(), AccountType.TC_PAYER.get(),checkType);
    String directBillPolicyPeriod = getAdaptiveTypeKeyString(PolicyPeriod.TYPE.get(), PolicyPeriodBillingMethod.TC_DIRECTBILL.get(),checkType);

    // NOT IN lists the permitted types, so any other account type, for example a list bill account
    // paying a direct bill period, is reported. A null payer fails the join and is not tested; a
    // null account type makes NOT IN unknown, so that row is not reported either. Retired accounts
    // and periods are skipped.
    String sql = new StringBuilder()
        .append(getSelectClause(checkType))
        .append(" FROM ")
        .append(accountTable)
        .append(", ")
        .append(policyPeriodTable)
        .append(" WHERE ")
        .append(accountTable).append(".").append(getAdaptiveIDColumn(Account.TYPE.get(),checkType))
        .append(" = ")
        .append(policyPeriodTable).append(".").append(getColumnName(PolicyPeriod.OVERRIDINGPAYERACCOUNT_PROP.get()))
        .append(" AND ").append(policyPeriodTable).append(".").append(getColumnName(PolicyPeriod.BILLINGMETHOD_PROP.get()))
        .append(" = ")
        .append(directBillPolicyPeriod)
        .append(" AND ")
        .append(accountTable).append(".").append(getColumnName(Account.ACCOUNTTYPE_PROP.get()))
        .append(" NOT IN ( ")
        .append(payerAccount)
        .append(", ")
        .append(collectionAgency)
        .append(", ")
        .append(insuredAccount)
        .append(")")
        .append(" AND ")
        .append(accountTable).append(".").append(Account.RETIRED_DYNPROP.getColumnName())
        .append(" = 0")
        .append(" AND ")
        .append(policyPeriodTable).append(".").append(PolicyPeriod.RETIRED_DYNPROP.getColumnName())
        .append(" = 0")
        .toString();

    // The message key names the direct bill payer rule.
    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_PolicyPeriodOverridingPayerAccount_DirectBillPolicyPeriodNotPaidByDirectBillAccount.localize(),PolicyPeriod.TYPE.get());
  }

  /*
 *  AgencyBill PolicyPeriods should not have an overriding payer account.
    */
  private SQLCheck buildAgencyBillPolicyPeriodWithNonNullOverridingPayerAccountExistsSql(CheckType checkType) {
    String policyPeriodTable = getAdaptiveTableName(PolicyPeriod.TYPE.get(),checkType);
    // Only agency bill periods are tested; the other billing methods are covered by the checks
    // above.
    String agencyBillPolicyPeriod = getAdaptiveTypeKeyString(PolicyPeriod.TYPE.get(), PolicyPeriodBillingMethod.TC_AGENCYBILL.get(),checkType);

    // Columns are unqualified as in the list bill null-payer check. Any non-null overriding payer
    // on a live agency bill period is a failure, whatever account it points to.
    String sql = new StringBuilder()
        .append(getSelectClause(checkType))
        .append(" FROM ")
        .append(policyPeriodTable)
        .append(" WHERE ")
        .append(getColumnName(PolicyPeriod.OVERRIDINGPAYERACCOUNT_PROP.get()))
        .append(" IS NOT NULL ")
        .append(" AND ")
        .append(getColumnName(PolicyPeriod.BILLINGMETHOD_PROP.get()))
        .append(" = ")
        .append(agencyBillPolicyPeriod)
        .append(" AND ")
        .append(PolicyPeriod.RETIRED_DYNPROP.getColumnName())
        .append(" = 0")
        .toString();

    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_PolicyPeriodOverridingPayerAccount_AgencyBillPolicyPeriodHasOverridingPayerAccount.localize(),PolicyPeriod.TYPE.get());
  }

  /*
*  A PolicyPeriod's overriding payer account should not be the owner account of its Policy.
    */
  private SQLCheck buildOverridingPayerAccountSameAsOwnerAccountExistsSql(CheckType checkType) {
    // Three tables are needed to compare the period's overriding payer with the account that owns
    // its policy.
    String accountTable = getAdaptiveTableName(Account.TYPE.get(),checkType);
    String policyPeriodTable = getAdaptiveTableName(PolicyPeriod.TYPE.get(),checkType);
    String policyTable = getAdaptiveTableName(Policy.TYPE.get(),checkType);

    // Joins each period to its policy and the policy to its owner account, then keeps rows where
    // that owner's ID equals the overriding payer. Example: a policy owned by account 42 with
    // payer 42 is reported; payer 7 or a null payer is not. Retired account, policy or period rows
    // are skipped.
    String sql = new StringBuilder()
        .append(getSelectClause(checkType))
        .append(" FROM ")
        .append(policyPeriodTable)
        .append(" INNER JOIN ")
        .append(policyTable)
        .append(" ON ")
        .append(policyTable).append(".").append(getAdaptiveIDColumn(Policy.TYPE.get(),checkType))
        .append(" = ")
        .append(policyPeriodTable).append(".").append(getColumnName(PolicyPeriod.POLICY_PROP.get()))
        .append(" INNER JOIN ")
        .append(accountTable)
        .append(" ON ")
        .append(accountTable).append(".").append(getAdaptiveIDColumn(Account.TYPE.get(), checkType))
        .append(" = ")
        .append(policyTable).append(".").append(getColumnName(Policy.ACCOUNT_PROP.get()))
        .append(" WHERE ")
        .append(accountTable).append(".").append(getAdaptiveIDColumn(Account.TYPE.get(),checkType))
        .append(" = ")
        .append(policyPeriodTable).append(".").append(getColumnName(PolicyPeriod.OVERRIDINGPAYERACCOUNT_PROP.get()))
        .append(" AND ")
        .append(accountTable).append(".").append(Account.RETIRED_DYNPROP.getColumnName())
        .append(" = 0")
        .append(" AND ")
        .append(policyTable).append(".").append(Policy.RETIRED_DYNPROP.getColumnName())
        .append(" = 0")
        .append(" AND ")
        .append(policyPeriodTable).append(".").append(PolicyPeriod.RETIRED_DYNPROP.getColumnName())
        .append(" = 0")
        .toString();
    // The message key names the same-as-owner rule; the check applies to every billing method,
    // since no billing method filter is added.
    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_PolicyPeriodOverridingPayerAccount_OverridingPayerAccountSameAsOwner.localize(),PolicyPeriod.TYPE.get());

  }
}
