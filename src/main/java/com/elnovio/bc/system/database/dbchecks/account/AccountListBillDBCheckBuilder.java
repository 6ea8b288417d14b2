/*
 * Builds eight SQL checks that find live list-bill accounts breaking list-bill rules. Each such
 * account must have a payment plan link and an invoice stream, and must bill at account level. It
 * must own no policy, collateral requirement, collateral charge or collateral payment item. Both
 * entry points call the same private builders with a CheckType, and base-class helpers resolve
 * table names, ID columns, typekey and subtype values and the select prefix for that type. Each
 * query returns the violating account rows, paired with a localized message and the Account type.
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
import gw.bc.account.entity.AccountPaymentPlanJoinEntity;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.entity.Policy;
import gw.bc.account.typekey.AccountType;
import gw.bc.account.typekey.BillingLevel;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.entity.CollateralPaymentItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;

import java.util.ArrayList;
import java.util.List;

public class AccountListBillDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * The table and context arguments are not read, so the same eight checks are produced for every
   * staging table; they are then passed with checkList to buildIntegrityChecks.
   */
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable table, List<LoaderSQLIntegrityCheck> checkList, LoaderIntegrityCheckContainerContext context) {
    // The check order matches buildConsistencyChecks, so a new rule needs its builder call added
    // in both methods.
    ArrayList<SQLCheck> newChecks = new ArrayList<>();
    newChecks.add(buildPaymentPlanExistsSql(CheckType.INTEGRITY_CHECK));
    newChecks.add(buildInvoiceStreamExistsSql(CheckType.INTEGRITY_CHECK));
    newChecks.add(buildNoOwnedPolicyExistsSql(CheckType.INTEGRITY_CHECK));
    newChecks.add(buildNoCollateralRequirementExistsSql(CheckType.INTEGRITY_CHECK));
    newChecks.add(buildNoCollateralChargeExistsSql(CheckType.INTEGRITY_CHECK));
    newChecks.add(buildNoCollateralRequirementChargeExistsSql(CheckType.INTEGRITY_CHECK));
    newChecks.add(buildNoCollateralPaymentItemExistsSql(CheckType.INTEGRITY_CHECK));
    newChecks.add(buildBillingTypeSql(CheckType.INTEGRITY_CHECK));
    buildIntegrityChecks(checkList, newChecks);
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    ArrayList<SQLCheck> newChecks = new ArrayList<>();
    newChecks.add(buildPaymentPlanExistsSql(CheckType.CONSISTENCY_CHECK));
    newChecks.add(buildInvoiceStreamExistsSql(CheckType.CONSISTENCY_CHECK));
    newChecks.add(buildNoOwnedPolicyExistsSql(CheckType.CONSISTENCY_CHECK));
    newChecks.add(buildNoCollateralRequirementExistsSql(CheckType.CONSISTENCY_CHECK));
    newChecks.add(buildNoCollateralChargeExistsSql(CheckType.CONSISTENCY_CHECK));
    newChecks.add(buildNoCollateralRequirementChargeExistsSql(CheckType.CONSISTENCY_CHECK));
    newChecks.add(buildNoCollateralPaymentItemExistsSql(CheckType.CONSISTENCY_CHECK));
    newChecks.add(buildBillingTypeSql(CheckType.CONSISTENCY_CHECK));
    buildConsistencyChecks(ccList, newChecks);
  }

  /**
   * Finds live list-bill accounts with no unretired payment plan join row. NOT EXISTS qualifies an
   * account when the subquery returns nothing, so an account whose only join rows are retired is
   * still reported.
   */
  private SQLCheck buildPaymentPlanExistsSql(CheckType checkType) {
    String accountTable = getAdaptiveTableName(Account.TYPE.get(), checkType);
    String accountPaymentPlanTableName = getAdaptiveTableName(AccountPaymentPlanJoinEntity.TYPE.get(), checkType);
    // The account type code for list bill is resolved per check type and compared in the outer
    // WHERE.
    String listBill = getAdaptiveTypeKeyString(Account.TYPE.get(), AccountType.TC_LISTBILL.get(), checkType);
    String sql = getSelectClause(checkType) + " FROM " + accountTable + " WHERE NOT EXISTS " +
      "(SELECT 1 a " +
      "FROM " + accountPaymentPlanTableName + " app " +
      " WHERE app." + getColumnName(AccountPaymentPlanJoinEntity.ACCOUNT_PROP.get()) + " = " + accountTable +
      "." + getAdaptiveIDColumn(AccountPaymentPlanJoinEntity.TYPE.get(), checkType) +
      " AND " + AccountPaymentPlanJoinEntity.RETIRED_DYNPROP.getColumnName() + " = 0" + ")" +
      " AND " + getColumnName(Account.ACCOUNTTYPE_PROP.get()) + " = " + listBill +
      " AND " + Account.RETIRED_DYNPROP.getColumnName() + " = 0";

    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_AccountListBill_NoPaymentPlanOnListBillAccount.localize(), Account.TYPE.get());
  }

  /**
   * Reports a live list-bill account when no unretired invoice stream points to it. Example: an
   * account whose single stream has a nonzero retired value gets an empty subquery and is
   * reported, while one stream with retired 0 clears it.
   */
  private SQLCheck buildInvoiceStreamExistsSql(CheckType checkType) {
    String accountTable = getAdaptiveTableName(Account.TYPE.get(), checkType);
    String invoiceStreamTable = getAdaptiveTableName(InvoiceStream.TYPE.get(), checkType);
    String listBill = getAdaptiveTypeKeyString(Account.TYPE.get(), AccountType.TC_LISTBILL.get(), checkType);
    String sql = getSelectClause(checkType) + " FROM " + accountTable + " WHERE NOT EXISTS " +
      "(SELECT 1 a " +
      "FROM " + invoiceStreamTable + " invs " +
      " WHERE invs." + getColumnName(InvoiceStream.ACCOUNT_PROP.get()) + " = " + accountTable +
      "." + getAdaptiveIDColumn(Account.TYPE.get(), checkType) +
      " AND invs." + InvoiceStream.RETIRED_DYNPROP.getColumnName() + " = 0" + ")" +
      " AND " + getColumnName(Account.ACCOUNTTYPE_PROP.get()) + " = " + listBill +
      " AND " + Account.RETIRED_DYNPROP.getColumnName() + " = 0";

    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_AccountListBill_NoInvoiceStreams.localize(), Account.TYPE.get());
  }

  /**
   * Comma-joins accounts to policies on the policy's account column, so any live policy owned by a
   * live list-bill account produces a row; here a match is itself the violation.
   */
  private SQLCheck buildNoOwnedPolicyExistsSql(CheckType checkType) {
    String accountTable = getAdaptiveTableName(Account.TYPE.get(), checkType);
    String policyTable = getAdaptiveTableName(Policy.TYPE.get(), checkType);
    String listBill = getAdaptiveTypeKeyString(Account.TYPE.get(), AccountType.TC_LISTBILL.get(), checkType);
    String sql = getSelectClause(checkType) + " FROM " + accountTable + ", " + policyTable +
      " WHERE " + accountTable + "." + getAdaptiveIDColumn(Account.TYPE.get(), checkType) +
      " = " + policyTable + "." + getColumnName(Policy.ACCOUNT_PROP.get()) +
      " AND " + accountTable + "." + getColumnName(Account.ACCOUNTTYPE_PROP.get()) + " = " + listBill +
      " AND " + accountTable + "." + Account.RETIRED_DYNPROP.getColumnName() + " = 0" +
      " AND " + policyTable + "." + Policy.RETIRED_DYNPROP.getColumnName() + " = 0";

    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_AccountListBill_CannotOwnPolicy.localize(), Account.TYPE.get());
  }

  /**
   * Walks from account to collateral to collateral requirement, and an account is reported only
   * when all three rows are live. A requirement under retired collateral therefore does not count.
   */
  private SQLCheck buildNoCollateralRequirementExistsSql(CheckType checkType) {
    String accountTable = getAdaptiveTableName(Account.TYPE.get(), checkType);
    String collateralRequirementTable = getAdaptiveTableName(CollateralRequirement.TYPE.get(), checkType);
    String collateralTable = getAdaptiveTableName(Collateral.TYPE.get(), checkType);
    String listBill = getAdaptiveTypeKeyString(Account.TYPE.get(), AccountType.TC_LISTBILL.get(), checkType);
    String sql = getSelectClause(checkType) + " FROM " + accountTable + ", " + collateralRequirementTable + ", " + collateralTable +
      " WHERE " + accountTable + "." + getAdaptiveIDColumn(Account.TYPE.get(), checkType) +
      " = " + collateralTable + "." + getColumnName(Collateral.ACCOUNT_PROP.get()) +
      " AND " + collateralTable + "." + getAdaptiveIDColumn(Collateral.TYPE.get(), checkType) +
      " = " + collateralRequirementTable + "." + getColumnName(CollateralRequirement.COLLATERAL_PROP.get()) +
      " AND " + accountTable + "." + getColumnName(Account.ACCOUNTTYPE_PROP.get()) + " = " + listBill +
      " AND " + accountTable + "." + Account.RETIRED_DYNPROP.getColumnName() + " = 0" +
      " AND " + collateralTable + "." + Collateral.RETIRED_DYNPROP.getColumnName() + " = 0" +
      " AND " + collateralRequirementTable + "." + CollateralRequirement.RETIRED_DYNPROP.getColumnName() + " = 0";

    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_AccountListBill_CannotHaveCollateralRequirement.localize(), Account.TYPE.get());
  }

  /**
   * Links collateral to charges through the collateral's hidden T-account container, which the
   * charge references as its T-account container. Any such charge on live collateral of a live
   * list-bill account is reported.
   */
  private SQLCheck buildNoCollateralChargeExistsSql(CheckType checkType) {
    String accountTable = getAdaptiveTableName(Account.TYPE.get(), checkType);
    String collateralTable = getAdaptiveTableName(Collateral.TYPE.get(), checkType);
    String chargeTable = getAdaptiveTableName(Charge.TYPE.get(), checkType);
    String listBill = getAdaptiveTypeKeyString(Account.TYPE.get(), AccountType.TC_LISTBILL.get(), checkType);
    String sql = getSelectClause(checkType) + " FROM " + accountTable + ", " + collateralTable + ", " + chargeTable +
      " WHERE " + accountTable + "." + getAdaptiveIDColumn(Account.TYPE.get(), checkType) +
      " = " + collateralTable + "." + getColumnName(Collateral.ACCOUNT_PROP.get()) +
      " AND " + collateralTable + "." + getColumnName(Collateral.HIDDENTACCOUNTCONTAINER_PROP.get()) +
      " = " + chargeTable + "." + getColumnName(Charge.TACCOUNTCONTAINER_PROP.get()) +
      " AND " + accountTable + "." + getColumnName(Account.ACCOUNTTYPE_PROP.get()) + " = " + listBill +
      " AND " + accountTable + "." + Account.RETIRED_DYNPROP.getColumnName() + " = 0" +
      " AND " + collateralTable + "." + Collateral.RETIRED_DYNPROP.getColumnName() + " = 0";

    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_AccountListBill_CannotHaveCollateralCharge.localize(), Account.TYPE.get());
  }

  /**
   * Extends the collateral charge check with the requirement table, looking for charges tied to a
   * live collateral requirement under live collateral of a live list-bill account.
   */
  private SQLCheck buildNoCollateralRequirementChargeExistsSql(CheckType checkType) {
    String accountTable = getAdaptiveTableName(Account.TYPE.get(), checkType);
    String collateralTable = getAdaptiveTableName(Collateral.TYPE.get(), checkType);
    String collateralRequirementTable = getAdaptiveTableName(CollateralRequirement.TYPE.get(), checkType);
    String chargeTable = getAdaptiveTableName(Charge.TYPE.get(), checkType);
    String listBill = getAdaptiveTypeKeyString(Account.TYPE.get(), AccountType.TC_LISTBILL.get(), checkType);
    String sql = getSelectClause(checkType) + " FROM " + accountTable + ", " + collateralTable + ", " + chargeTable + ", " + collateralRequirementTable +
      " WHERE " + accountTable + "." + getAdaptiveIDColumn(Account.TYPE.get(), checkType) +
      " = " + collateralTable + "." + getColumnName(Collateral.ACCOUNT_PROP.get()) +
      " AND " + collateralTable + "." + getAdaptiveIDColumn(Collateral.TYPE.get(), checkType) +
      " = " + collateralRequirementTable + "." + getColumnName(CollateralRequirement.COLLATERAL_PROP.get()) +
      " AND " + collateralRequirementTable + "." + getColumnName(Collateral.HIDDENTACCOUNTCONTAINER_PROP.get()) +
      " = " + chargeTable + "." + getColumnName(Charge.TACCOUNTCONTAINER_PROP.get()) +
      " AND " + accountTable + "." + getColumnName(Account.ACCOUNTTYPE_PROP.get()) + " = " + listBill +
      " AND " + accountTable + "." + Account.RETIRED_DYNPROP.getColumnName() + " = 0" +
      " AND " + collateralTable + "." + Collateral.RETIRED_DYNPROP.getColumnName() + " = 0" +
      " AND " + collateralRequirementTable + "." + CollateralRequirement.RETIRED_DYNPROP.getColumnName() + " = 0";

    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_AccountListBill_CannotHaveCollateralRequirementCharge.localize(), Account.TYPE.get());
  }

  /**
   * Finds live money-received rows on a live list-bill account whose distribution is used by a
   * live collateral payment item, either as that item's active distribution or as its reversed
   * one.
   */
  private SQLCheck buildNoCollateralPaymentItemExistsSql(CheckType checkType) {
    String accountTable = getAdaptiveTableName(Account.TYPE.get(), checkType);
    String baseMoneyReceivedTable = getAdaptiveTableName(BaseMoneyReceived.TYPE.get(), checkType);
    String baseNonReceivableDistItemTable = getAdaptiveTableName(BaseNonReceivableDistItem.TYPE.get(), checkType);
    String listBill = getAdaptiveTypeKeyString(Account.TYPE.get(), AccountType.TC_LISTBILL.get(), checkType);
    // Like the table names, the subtype value is resolved per check type, and it is compared
    // against the distribution item's subtype column.
    String collateralPaymentItem = getAdaptiveSubtypeString(CollateralPaymentItem.TYPE.get(), checkType);
    String sql = getSelectClause(checkType) + " FROM " + accountTable + ", " + baseMoneyReceivedTable + ", " + baseNonReceivableDistItemTable +
      " WHERE " + accountTable + "." + getAdaptiveIDColumn(Account.TYPE.get(), checkType)
      + " = " + baseMoneyReceivedTable + "." + getColumnName(DirectBillMoneyRcvd.ACCOUNT_PROP.get())
      + " AND (" + baseMoneyReceivedTable + "." + getColumnName(BaseMoneyReceived.BASEDIST_PROP.get()) +
      " = " + baseNonReceivableDistItemTable + "." + getColumnName(BaseNonReceivableDistItem.ACTIVEDIST_PROP.get()) +
      " OR " + baseMoneyReceivedTable + "." + getColumnName(BaseMoneyReceived.BASEDIST_PROP.get()) +
      " = " + baseNonReceivableDistItemTable + "." + getColumnName(BaseNonReceivableDistItem.REVERSEDDIST_PROP.get()) + ")" +
      " AND " + baseNonReceivableDistItemTable + "." + BaseNonReceivableDistItem.SUBTYPE_DYNPROP.getColumnName() + " = " + collateralPaymentItem +
      " AND " + accountTable + "." + getColumnName(Account.ACCOUNTTYPE_PROP.get()) + " = " + listBill +
      " AND " + accountTable + "." + Account.RETIRED_DYNPROP.getColumnName() + " = 0" +
      " AND " + baseMoneyReceivedTable + "." + BaseMoneyReceived.RETIRED_DYNPROP.getColumnName() + " = 0" +
      " AND " + baseNonReceivableDistItemTable + " ." + BaseNonReceivableDistItem.RETIRED_DYNPROP.getColumnName() + " = 0";

    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_AccountListBill_CannotHaveCollateralPaymentItem.localize(), Account.TYPE.get());
  }

  /**
   * Reports live list-bill accounts whose billing level is anything other than account level.
   * Example: a list-bill account at a non-account level passes the <> test and is reported, while
   * an account-level one is not. In SQL a null billing level makes <> unknown, so such rows are
   * not returned.
   */
  private SQLCheck buildBillingTypeSql(CheckType checkType) {
    String accountTable = getAdaptiveTableName(Account.TYPE.get(), checkType);
    String listBill = getAdaptiveTypeKeyString(Account.TYPE.get(), AccountType.TC_LISTBILL.get(), checkType);
    // Resolved against Account, like the account-type value, because billing level is a column on
    // the account table.
    String accountLevelBilling = getAdaptiveTypeKeyString(Account.TYPE.get(), BillingLevel.TC_ACCOUNT.get(), checkType);
    String sql = getSelectClause(checkType) + " FROM " + accountTable + " WHERE " +
      getColumnName(Account.BILLINGLEVEL_PROP.get()) + " <> " + accountLevelBilling +
      " AND " + getColumnName(Account.ACCOUNTTYPE_PROP.get()) + " = " + listBill +
      " AND " + Account.RETIRED_DYNPROP.getColumnName() + " = 0";

    return createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_AccountListBill_NotAccountLevelBilling.localize(), Account.TYPE.get());
  }

}
