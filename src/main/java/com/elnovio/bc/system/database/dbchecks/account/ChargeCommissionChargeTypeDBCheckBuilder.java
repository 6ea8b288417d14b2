/*
 * Builds one SQL check, shared by the loader integrity and consistency paths, that reports
 * non-retired charge commissions for which no charge, policy commission and policy period rows tie
 * together as the query requires. buildSQLCheckList wraps the query text from
 * buildChargesArePolicyChargesSql with its localized message and the ChargeCommission type. The
 * two overrides differ only in the CheckType they pass and in the base-class method that receives
 * the list. The static TYPE and CHARGE_PROP fields expose the ChargeCommission type and charge
 * property references.
 */
package com.elnovio.bc.system.database.dbchecks.account;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.Charge;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("SqlNoDataSourceInspection")
public class ChargeCommissionChargeTypeDBCheckBuilder extends BCDBCheckBuilderBase {
  static public EntityTypeReference<?> TYPE = ChargeCommission.TYPE;
  static public EntityPropertyInfoReference<?> CHARGE_PROP = ChargeCommission.CHARGE_PROP;

  public ChargeCommissionChargeTypeDBCheckBuilder() {
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    buildConsistencyChecks(ccList, buildSQLCheckList(CheckType.CONSISTENCY_CHECK));
  }

  public void buildLoaderIntegrityChecks(DBStagingTable table, List<LoaderSQLIntegrityCheck> icList, LoaderIntegrityCheckContainerContext liccc) {
    buildIntegrityChecks(icList, buildSQLCheckList(CheckType.INTEGRITY_CHECK));
  }

  /**
   * Builds a new one-element list on each call, so the integrity and consistency callers never
   * share a list instance.
   */
  protected static List<SQLCheck> buildSQLCheckList(CheckType checkType) {
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(createSQLCheckWithoutSelect(buildChargesArePolicyChargesSql(checkType),
      BCDisplayKeys.Java_DBCheckBuilders_ChargeCommission_AssociatedWithExactlyOnePolicyperiodThroughItsChargeAndThroughItsPolicycommission.localize(),
      TYPE.get()));
    return sqlList;
  }

  /*
   * Select the ChargeCommission objects whose PolicyCommission does not reference
   * the PolicyPeriod that holds the T-account container of the Charge
   */
  protected static String buildChargesArePolicyChargesSql(CheckType checkType) {
    // All four table names are resolved for the given check type, so one query text serves both
    // the loader and the consistency run.
    String bcst_chargecommission = getAdaptiveTableName(ChargeCommission.TYPE.get(), checkType);
    String bcst_policycommission = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);
    String bcst_policyperiod = getAdaptiveTableName(PolicyPeriod.TYPE.get(), checkType);
    String bcst_charge = getAdaptiveTableName(Charge.TYPE.get(), checkType);

    StringBuilder sb = new StringBuilder();
    sb.append(getSelectClause(checkType));
    sb.append("FROM ").append(bcst_chargecommission);
    // A charge commission is reported when no combination of charge, policy commission and policy
    // period satisfies every condition in this subquery at once.
    sb.append(" WHERE NOT EXISTS (").append(" SELECT 1 b ");
    sb.append("FROM ").append(bcst_charge).append(" c, ");
    sb.append(bcst_policycommission).append(" pc, ");
    sb.append(bcst_policyperiod).append(" pp ");

    // First condition: the charge's T-account container must equal the period's hidden T-account
    // container.
    sb.append("WHERE c.");
    sb.append(getColumnName(Charge.TACCOUNTCONTAINER_PROP.get()));
    sb.append(" = ").append("pp.");
    sb.append(getColumnName(PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get()));

    // Second condition: the charge commission's policy-commission foreign key must match the pc
    // row's ID column. The name of that ID column is taken through the ChargeCommission type.
    sb.append(" AND ").append(bcst_chargecommission).append(".");
    sb.append(getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get()));
    sb.append(" = ").append("pc.").append(getAdaptiveIDColumn(ChargeCommission.TYPE.get(), checkType));

    // Third condition: the policy commission must point at the same period pp.
    sb.append(" AND pc.");
    sb.append(getColumnName(PolicyCommission.POLICYPERIOD_PROP.get()));
    sb.append(" = ").append("pp.").append(getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType));

    // Fourth condition: the charge commission's charge foreign key must match the charge row c.
    sb.append(" AND ").append(bcst_chargecommission).append(".");
    sb.append(getColumnName(ChargeCommission.CHARGE_PROP.get()));
    sb.append(" = ").append("c.").append(getAdaptiveIDColumn(ChargeCommission.TYPE.get(), checkType));

    // Retired policy commissions and periods cannot satisfy the subquery. The closing parenthesis
    // ends the subquery before the outer filter is added.
    sb.append(" AND pc.").append(PolicyCommission.RETIRED_DYNPROP.getColumnName()).append(" = 0");
    sb.append(" AND pp.").append(PolicyPeriod.RETIRED_DYNPROP.getColumnName()).append(" = 0").append(")");
    // The unqualified Retired column here resolves to the outer charge-commission table, so
    // retired commissions are never reported.
    sb.append(" AND ").append(ChargeCommission.RETIRED_DYNPROP.getColumnName()).append(" = 0");

    return sb.toString();
  }
}
