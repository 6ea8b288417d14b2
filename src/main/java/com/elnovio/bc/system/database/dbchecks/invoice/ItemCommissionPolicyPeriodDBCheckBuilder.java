/*
 * Builds one SQL check that reports ItemCommission rows whose policy commission's policy period
 * does not own the T-account container of the charge behind the commission's invoice item.
 * buildCheckSQL produces the query text for a given CheckType, and that type decides which
 * adaptive table and ID column names appear in it. The consistency entry point wraps the text with
 * createSQLCheckWithSelect, and the loader entry point wraps it with createSQLCheckWithoutSelect.
 * Both attach the same localized mismatch message keyed to the ItemCommission type and pass their
 * one-element list to the base-class methods.
 */
package com.elnovio.bc.system.database.dbchecks.invoice;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.pl.persistence.core.entity.Retireable;

import java.util.ArrayList;
import java.util.List;

public class ItemCommissionPolicyPeriodDBCheckBuilder extends BCDBCheckBuilderBase
{
  public void buildConsistencyChecks(ConsistencyCheckList ccList)
  {
    ArrayList<com.elnovio.pl.system.database.checker.SQLCheck> sqlList = new ArrayList<com.elnovio.pl.system.database.checker.SQLCheck>();

    // CONSISTENCY_CHECK makes every table and ID name in the query resolve for consistency
    // checking rather than for loader staging.
    final String sql = ItemCommissionPolicyPeriodDBCheckBuilder.buildCheckSQL(CheckType.CONSISTENCY_CHECK);
    sqlList.add(createSQLCheckWithSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_ItemCommission_PolicyperiodMismatch.localize(), ItemCommission.TYPE.get()));

    // Registration is handed to the base-class overload that accepts the prepared check list.
    buildConsistencyChecks(ccList, sqlList);
  }


  /**
   * Builds the SQL query that finds ItemCommissions whose PolicyCommission policy period does not match
   * the policy period of the InvoiceItem's charge.
   */
  static String buildCheckSQL(CheckType checkType)
  {
    final String bc_itemcommission = getAdaptiveTableName(ItemCommission.TYPE.get(), checkType);
    final String bc_policycommission = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);
    final String bc_invoiceitem = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    final String bc_policyperiod = getAdaptiveTableName(PolicyPeriod.TYPE.get(), checkType);
    final String bc_charge = getAdaptiveTableName(Charge.TYPE.get(), checkType);
    // The ID column name is taken from InvoiceItem and reused for the pc, pp, ii and c joins, so
    // the query expects all four tables to share that column name.
    final String idField = getAdaptiveIDColumn(InvoiceItem.TYPE.get(), checkType);
    final String retired = Retireable.RETIRED_DYNPROP.getColumnName();

    final StringBuilder sb = new StringBuilder(getSelectClause(checkType));
    // The outer row is reported when no combination of policy commission, invoice item, policy
    // period and charge satisfies every join. A missing link row, a retired pc/ii/pp row or a
    // charge whose T-account container differs from the period's hidden container therefore all
    // count as mismatches. The outer table carries no alias, so it is referenced by its full name.
    // The trailing unqualified retired test applies to the outer item commission row.
    sb.append("FROM ").append(bc_itemcommission)
      .append(" WHERE ")
      .append("NOT EXISTS ( ")
      .append("SELECT 1 a ")
      .append("FROM ").append(bc_policycommission)
      .append(" pc, ").append(bc_invoiceitem)
      .append(" ii, ").append(bc_policyperiod)
      .append(" pp, ").append(bc_charge)
      .append(" c ").append("WHERE ").append(bc_itemcommission).append(".")
      .append(InternalMethods.asIEntityPropInfoInternal(ItemCommission.POLICYCOMMISSION_PROP.get()).getColumnName())
      .append(" = pc.")
      .append(idField)
      .append(" AND pc.").append(getColumnName(PolicyCommission.POLICYPERIOD_PROP.get())).append(" = pp.").append(idField)
      .append(" AND ").append(bc_itemcommission).append(".").append(getColumnName(ItemCommission.INVOICEITEM_PROP.get())).append(" = ii.").append(idField)
      .append(" AND ii.").append(getColumnName(InvoiceItem.CHARGE_PROP.get())).append(" = c.").append(idField)
      .append(" AND c.").append(getColumnName(Charge.TACCOUNTCONTAINER_PROP.get())).append(" = pp.").append(getColumnName(PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get()))
      .append(" AND pc.").append(retired).append(" = 0 AND ii.").append(retired).append(" = 0 and pp.").append(retired).append(" = 0 )")
      .append(" AND ").append(retired).append(" = 0 ");

    return sb.toString();
  }

  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc)
  {
    final List<SQLCheck> sqcChecks = new ArrayList<SQLCheck>();

    // INTEGRITY_CHECK resolves names for the loader's staging data, so the same query logic runs
    // before the load completes.
    final String sql = ItemCommissionPolicyPeriodDBCheckBuilder.buildCheckSQL(CheckType.INTEGRITY_CHECK);
    sqcChecks.add(createSQLCheckWithoutSelect(sql, BCDisplayKeys.Java_DBCheckBuilders_ItemCommission_PolicyperiodMismatch.localize(), ItemCommission.TYPE.get()));

    this.buildIntegrityChecks(list, sqcChecks);
  }
}
