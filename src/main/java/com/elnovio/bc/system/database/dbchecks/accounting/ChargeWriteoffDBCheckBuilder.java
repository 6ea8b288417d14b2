/*
 * Builds checks on charge write-offs. buildChargeWriteoffAgencyPolicyCheck finds
 * ChargeGrossWriteoff rows attached, through the T-account container, to a policy period billed as
 * agency bill. It runs on both paths, with CheckType choosing staging or live tables. The
 * execution-date check runs only in the loader integrity path. Both queries begin with
 * getSelectClause and are registered against Writeoff with a localized message.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyPeriodBillingMethod;
import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.accounting.entity.Writeoff;

import java.util.ArrayList;
import java.util.List;

/**
 * ChargeWriteoff DB Checks
 */
public class ChargeWriteoffDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * Two checks are passed to the base class in this order: agency-bill policy, then execution
   * date, both resolved for INTEGRITY_CHECK.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable,
                                          List<LoaderSQLIntegrityCheck> list,
                                          final LoaderIntegrityCheckContainerContext liccc) {

    ArrayList<SQLCheck> sqlChecks = new ArrayList<>();

    sqlChecks.add(createSQLCheckWithoutSelect(buildChargeWriteoffAgencyPolicyCheck(CheckType.INTEGRITY_CHECK),
            BCDisplayKeys.Java_DBCheckBuilders_ChargeWriteoff_AgencyBill.localize(),
            Writeoff.TYPE.get()));

    // Flags ChargeGrossWriteoffs that have a non-null execution date.
    sqlChecks.add(createSQLCheckWithoutSelect(buildChargeGrossWriteoffWithNonNullExecutionDateCheck(CheckType.INTEGRITY_CHECK),
            BCDisplayKeys.Java_DBCheckBuilders_ChargeWriteoff_NonNullExecutionDate.localize(),
            Writeoff.TYPE.get()));

    buildIntegrityChecks(list, sqlChecks);
  }

  /**
   * Only the agency-bill check is built for consistency; the execution-date check has no
   * consistency counterpart here.
   */
  public void buildConsistencyChecks(final ConsistencyCheckList ccList) {
    ArrayList<SQLCheck> sqlList = new ArrayList<>();
    sqlList.add(createSQLCheckWithoutSelect(buildChargeWriteoffAgencyPolicyCheck(CheckType.CONSISTENCY_CHECK),
            BCDisplayKeys.Java_DBCheckBuilders_ChargeWriteoff_AgencyBill.localize(),
            Writeoff.TYPE.get()));

    buildConsistencyChecks(ccList, sqlList);
  }

  /*
   * Creates a SQL statement to check that ChargeWriteoffs are associated with a non agency-billed  policy period.
   */
   private String buildChargeWriteoffAgencyPolicyCheck(CheckType checkType) {
    // The subtype and billing method are compared against adaptive strings, so each literal
    // matches whichever table set checkType selects.
    String bcst_writeoff = getAdaptiveTableName(Writeoff.TYPE.get(), checkType);
    String bcst_policyperiod = getAdaptiveTableName(PolicyPeriod.TYPE.get(), checkType);
    String ChargeGrossWriteoffSubTypeString = getAdaptiveSubtypeString(ChargeGrossWriteoff.TYPE.get(), checkType);
    String AgencyBillSubTypeString = getAdaptiveTypeKeyString(PolicyPeriod.TYPE.get(), PolicyPeriodBillingMethod.TC_AGENCYBILL.get(), checkType);

    // A write-off is reported when its container equals the policy period's hidden container, its
    // subtype is ChargeGrossWriteoff and the period's billing method is agency bill. Other
    // subtypes, or periods with other billing methods, are not returned.
    return getSelectClause(checkType) +
            "FROM " + bcst_writeoff + ", " + bcst_policyperiod + " " +
            "WHERE " + bcst_writeoff + "." + getColumnName(Writeoff.TACCOUNTCONTAINER_PROP.get()) + " = " + bcst_policyperiod + "." + getColumnName(PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get()) + " " +
            "AND " + bcst_writeoff + "." + Writeoff.SUBTYPE_DYNPROP.getColumnName() + " = " + ChargeGrossWriteoffSubTypeString + " " +
            "AND " + bcst_policyperiod + "." + getColumnName(PolicyPeriod.BILLINGMETHOD_PROP) + " = " + AgencyBillSubTypeString;
  }

  /**
   * The not-null test comes from getDBSupport, so its syntax follows the database in use, and it
   * is appended directly after the column name.
   */
  private String buildChargeGrossWriteoffWithNonNullExecutionDateCheck(CheckType checkType) {
    String bcst_writeoff = getAdaptiveTableName(Writeoff.TYPE.get(), checkType);
    String ChargeGrossWriteoffSubTypeString = getAdaptiveSubtypeString(ChargeGrossWriteoff.TYPE.get(), checkType);

    // The subtype filter excludes other write-off subtypes even when their execution date is set.
    return getSelectClause(checkType) +
            " FROM " + bcst_writeoff + " " +
            "WHERE " + bcst_writeoff + "." + getColumnName(Writeoff.EXECUTIONDATE_PROP.get()) + getDBSupport().getValueIsNotNullSQL() + " " +
            "AND " + bcst_writeoff + "." + Writeoff.SUBTYPE_DYNPROP.getColumnName() + " = " + ChargeGrossWriteoffSubTypeString;
  }
}
