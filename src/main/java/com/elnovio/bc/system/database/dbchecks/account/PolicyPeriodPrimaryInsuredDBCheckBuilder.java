/*
 * Builds three SQL checks on how policy period contacts carry the primary-insured role, and
 * registers them as consistency checks or as loader integrity checks. Each private builder returns
 * one query string for a given CheckType, resolving table names, ID columns and the
 * primary-insured typekey through the base class's adaptive lookups, so one SQL shape serves both
 * check types. The consistency entry point wraps the three queries with a select and passes them
 * to the base consistency registration. The loader entry point wraps the same queries without a
 * select and passes them to the integrity registration.
 */
package com.elnovio.bc.system.database.dbchecks.account;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.PolPeriodContactRole;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.entity.PolicyPeriodContact;
import gw.bc.account.typekey.PolicyPeriodRole;

import java.util.ArrayList;
import java.util.List;

/**
 * Each generated query selects only the rows that break its rule, so an empty result means the
 * rule holds.
 */
public class PolicyPeriodPrimaryInsuredDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * The checks are added in a fixed order, each with its localized message and the entity type
   * whose rows it reports. The first two report PolicyPeriodContact rows; the count check reports
   * PolicyPeriod rows.
   */
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(createSQLCheckWithSelect(
        buildPrimaryInsuredCheck(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_PolicyPeriodPrimaryInsured_BadPrimaryInsured.localize(),
        PolicyPeriodContact.TYPE.get()));
    sqlList.add(createSQLCheckWithSelect(
        buildPrimaryInsuredReverseCheck(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_PolicyPeriodPrimaryInsured_BadPrimaryInsuredReverse.localize(),
        PolicyPeriodContact.TYPE.get()));
    sqlList.add(createSQLCheckWithSelect(
        buildPrimaryRoleCountIntegrityCheck(CheckType.CONSISTENCY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_PolicyPeriodPrimaryInsured_BadPrimaryCount.localize(),
        PolicyPeriod.TYPE.get()));
    buildConsistencyChecks(ccList, sqlList);
  }

  /**
   * Uses the same three rules, messages and entity types in the same order as
   * buildConsistencyChecks, but builds the INTEGRITY_CHECK form of each query and wraps it without
   * a select.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable,
        List<LoaderSQLIntegrityCheck> list,
        LoaderIntegrityCheckContainerContext liccc) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(createSQLCheckWithoutSelect(
        buildPrimaryInsuredCheck(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_PolicyPeriodPrimaryInsured_BadPrimaryInsured.localize(),
        PolicyPeriodContact.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(
        buildPrimaryInsuredReverseCheck(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_PolicyPeriodPrimaryInsured_BadPrimaryInsuredReverse.localize(),
        PolicyPeriodContact.TYPE.get()));
    sqlList.add(createSQLCheckWithoutSelect(
        buildPrimaryRoleCountIntegrityCheck(CheckType.INTEGRITY_CHECK),
        BCDisplayKeys.Java_DBCheckBuilders_PolicyPeriodPrimaryInsured_BadPrimaryCount.localize(),
        PolicyPeriod.TYPE.get()));
    buildIntegrityChecks(list, sqlList);
  }

  /**
   * Reports contacts that hold a non-retired primary-insured role but whose PrimaryPolicyPeriod
   * does not point at their own PolicyPeriod. For example, a contact on period 10 with
   * PrimaryPolicyPeriod 12 is reported, and so is one with PrimaryPolicyPeriod null.
   */
  private String buildPrimaryInsuredCheck(CheckType checkType) {
    String bc_policyperiodcontact = getAdaptiveTableName(PolicyPeriodContact.TYPE.get(), checkType);
    String bc_polperiodcontactrole = getAdaptiveTableName(PolPeriodContactRole.TYPE.get(), checkType);
    // The primary-insured typekey as rendered for this check type, for comparison with the role's
    // Role column.
    String roleString = getAdaptiveTypeKeyString(PolPeriodContactRole.TYPE.get(), PolicyPeriodRole.TC_PRIMARYINSURED.get(), checkType);
    return getSelectClause(checkType)
        + "FROM " + bc_policyperiodcontact
        + " INNER JOIN " + bc_polperiodcontactrole
          + " ON " + bc_polperiodcontactrole + "." + getColumnName(PolPeriodContactRole.POLICYPERIODCONTACT_PROP)
          + " = " + bc_policyperiodcontact + "." + getAdaptiveIDColumn(PolPeriodContactRole.TYPE.get(), checkType)
        + " WHERE " + bc_polperiodcontactrole + "." + getColumnName(PolPeriodContactRole.ROLE_PROP) + " = " + roleString
        + " AND "
        + "("
          + bc_policyperiodcontact + "." + getColumnName(PolicyPeriodContact.PRIMARYPOLICYPERIOD_PROP)
          + " <> " + bc_policyperiodcontact + "." + getColumnName(PolicyPeriodContact.POLICYPERIOD_PROP)
          + " OR " + bc_policyperiodcontact + "." + getColumnName(PolicyPeriodContact.PRIMARYPOLICYPERIOD_PROP) + " IS NULL"
        + ")"
        + " AND " + bc_policyperiodcontact + "." + getRetiredEqualsZero()
        + " AND " + bc_polperiodcontactrole + "." + getRetiredEqualsZero();
  }

  /**
   * The converse rule: reports contacts with PrimaryPolicyPeriod set that have no non-retired
   * primary-insured role. The inner join requires at least one non-retired role of another kind,
   * so a contact with no role rows at all is not reported. A contact with two such roles appears
   * once per role.
   */
  private String buildPrimaryInsuredReverseCheck(CheckType checkType) {
    String bc_policyperiodcontact = getAdaptiveTableName(PolicyPeriodContact.TYPE.get(), checkType);
    String bc_polperiodcontactrole = getAdaptiveTableName(PolPeriodContactRole.TYPE.get(), checkType);
    String roleString = getAdaptiveTypeKeyString(PolPeriodContactRole.TYPE.get(), PolicyPeriodRole.TC_PRIMARYINSURED.get(), checkType);
    return getSelectClause(checkType)
        + "FROM " + bc_policyperiodcontact
        + " INNER JOIN " + bc_polperiodcontactrole
          + " ON " + bc_polperiodcontactrole + "." + getColumnName(PolPeriodContactRole.POLICYPERIODCONTACT_PROP.get())
          + " = " + bc_policyperiodcontact + "." + getAdaptiveIDColumn(PolicyPeriodContact.TYPE.get(), checkType)
        + " WHERE " + bc_polperiodcontactrole + "." + getColumnName(PolPeriodContactRole.ROLE_PROP.get())
          + " <> " + roleString
        + " AND " + bc_policyperiodcontact + "." + getColumnName(PolicyPeriodContact.PRIMARYPOLICYPERIOD_PROP.get())
          + " IS NOT NULL"
        + " AND " + bc_policyperiodcontact + "." + getRetiredEqualsZero()
        + " AND " + bc_polperiodcontactrole + "." + getRetiredEqualsZero()
        + " AND NOT EXISTS"
          + " (SELECT 1"
          + " FROM " + bc_polperiodcontactrole
          + " WHERE " + bc_polperiodcontactrole + "." + getColumnName(PolPeriodContactRole.ROLE_PROP.get()) + " = " + roleString
          + " AND " + bc_polperiodcontactrole + "." + getColumnName(PolPeriodContactRole.POLICYPERIODCONTACT_PROP.get())
            + " = " + bc_policyperiodcontact + "." + getAdaptiveIDColumn(PolicyPeriodContact.TYPE.get(), checkType)
          + " AND " + bc_polperiodcontactrole + "." + getRetiredEqualsZero()
          + ")";
  }

  /**
   * Counts non-retired primary-insured roles per non-retired policy period across all its
   * non-retired contacts, and reports any period where the count exceeds one.
   */
  private String buildPrimaryRoleCountIntegrityCheck(CheckType checkType) {
    String bc_policyperiod = getAdaptiveTableName(PolicyPeriod.TYPE.get(), checkType);
    String bc_policyperiodcontact = getAdaptiveTableName(PolicyPeriodContact.TYPE.get(), checkType);
    String bc_polperiodcontactrole = getAdaptiveTableName(PolPeriodContactRole.TYPE.get(), checkType);
    String roleString = getAdaptiveTypeKeyString(PolPeriodContactRole.TYPE.get(), PolicyPeriodRole.TC_PRIMARYINSURED.get(), checkType);
    // Two contacts on one period that are each primary insured give a count of 2, and so does a
    // single contact holding two primary-insured role rows; both cases are reported.
    return getSelectClause(checkType)
        + " FROM " + bc_policyperiod
        + " INNER JOIN " + bc_policyperiodcontact
          + "  ON " + bc_policyperiodcontact + "." + getColumnName(PolicyPeriodContact.POLICYPERIOD_PROP)
          + " = " + bc_policyperiod + "." + getAdaptiveIDColumn(PolicyPeriodContact.TYPE.get(), checkType)
        + " INNER JOIN " + bc_polperiodcontactrole
          + "  ON " + bc_polperiodcontactrole + "." + getColumnName(PolPeriodContactRole.POLICYPERIODCONTACT_PROP)
          + " = " + bc_policyperiodcontact + "." + getAdaptiveIDColumn(PolPeriodContactRole.TYPE.get(), checkType)
        + " WHERE " + bc_polperiodcontactrole + "." + getColumnName(PolPeriodContactRole.ROLE_PROP) + " = " + roleString
        + " AND " + bc_polperiodcontactrole + "." + getRetiredEqualsZero()
        + " AND " + bc_policyperiodcontact + "." + getRetiredEqualsZero()
        + " AND " + bc_policyperiod + "." + getRetiredEqualsZero()
        + " GROUP BY " + bc_policyperiod + "." + getAdaptiveIDColumn(PolicyPeriodContact.TYPE.get(), checkType)
        + " HAVING COUNT(1) > 1";
  }

}
