/*
 * Builds one loader integrity check: it flags charges that carry a commission-reserved item event
 * on a live invoice item but have no live commission chain. buildLoaderIntegrityChecks wraps the
 * SQL from buildCmsnReservedItemEventCheck in an SQLCheck with a localized message and hands it to
 * the base class's buildIntegrityChecks. buildConsistencyChecks adds nothing, so the rule never
 * runs as a consistency check. The SQL builder takes a CheckType, and the base-class helpers use
 * it to pick the table and ID column forms.
 */
package com.elnovio.bc.system.database.dbchecks.accounting;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.commission.entity.CommissionableChargeItem;
import gw.bc.history.entity.ItemEvent;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.InvoiceItem;

import java.util.ArrayList;
import java.util.List;

public class ChargeItemEventDBCheckBuilder extends BCDBCheckBuilderBase {

  /**
   * There are no consistency checks; this rule runs only during loader integrity checking.
   */
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {

  }

  /**
   * Ignores stagingTable and liccc. The only output is what buildIntegrityChecks appends to list.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc) {
    // Checks are gathered here first, then passed to the base class in one call.
    ArrayList<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    // The check is tied to the Charge type, which matches the SQL selecting from the charge table.
    sqlList.add(createSQLCheckWithoutSelect(buildCmsnReservedItemEventCheck(CheckType.INTEGRITY_CHECK),
      BCDisplayKeys.Java_DBCheckBuilders_Charge_CmsnReservedItemEventOnNonCommissionableCharge.localize(),
      Charge.TYPE.get()));
    // The base class turns the collected SQLCheck objects into entries of list.
    this.buildIntegrityChecks(list, sqlList);
  }

  /**
   * Reports charges that have a CMSNRESERVED item event on a non-retired invoice item but no live
   * commission chain for that charge. The chain runs commissionable charge item, commission sub
   * plan, policy commission, charge commission. The charge's pattern must also match the
   * commissionable item's pattern. A retired sub plan, policy commission or charge commission
   * breaks the chain, so such a charge is reported.
   */
  private String buildCmsnReservedItemEventCheck(CheckType checkType) {
    // Table names go through getAdaptiveTableName with the given CheckType, so the same builder
    // can target whichever tables that type selects.
    String bc_charge = getAdaptiveTableName(Charge.TYPE.get(), checkType);
    String bc_chargecommission = getAdaptiveTableName(ChargeCommission.TYPE.get(), checkType);
    String bc_policycommission = getAdaptiveTableName(PolicyCommission.TYPE.get(), checkType);
    String bc_invoiceitem = getAdaptiveTableName(InvoiceItem.TYPE.get(), checkType);
    String bc_itemevent = getAdaptiveTableName(ItemEvent.TYPE.get(), checkType);
    String bc_commissionsubplan = getAdaptiveTableName(CommissionSubPlan.TYPE.get(), checkType);
    String bc_commissionablechargeitem = getAdaptiveTableName(CommissionableChargeItem.TYPE.get(), checkType);
    String bc_chargepattern = getAdaptiveTableName(ChargePattern.TYPE.get(), checkType);

    // ID columns come from getAdaptiveIDColumn and depend on CheckType. Foreign-key columns come
    // from getColumnName and do not.
    String charge_id = getAdaptiveIDColumn(Charge.TYPE.get(), checkType);
    String charge_chargePattern = getColumnName(Charge.CHARGEPATTERN_PROP.get());

    String chargeCommission_id = getAdaptiveIDColumn(ChargeCommission.TYPE.get(), checkType);
    String chargeCommission_charge = getColumnName(ChargeCommission.CHARGE_PROP.get());
    String chargeCommission_policyCommission = getColumnName(ChargeCommission.POLICYCOMMISSION_PROP.get());

    String policyCommission_id = getAdaptiveIDColumn(PolicyCommission.TYPE.get(), checkType);
    String policyCommission_commissionSubPlan = getColumnName(PolicyCommission.COMMISSIONSUBPLAN_PROP.get());

    String invoiceItem_id = getAdaptiveIDColumn(InvoiceItem.TYPE.get(), checkType);
    String invoiceItem_charge = getColumnName(InvoiceItem.CHARGE_PROP.get());

    String itemEvent_id = getAdaptiveIDColumn(ItemEvent.TYPE.get(), checkType);
    String itemEvent_eventType = getColumnName(ItemEvent.EVENTTYPE_PROP.get());
    String itemEvent_invoiceItem = getColumnName(ItemEvent.INVOICEITEM_PROP.get());

    String commissionSubPlan_id = getAdaptiveIDColumn(CommissionSubPlan.TYPE.get(), checkType);

    String commissionableChargeItem_id = getAdaptiveIDColumn(CommissionableChargeItem.TYPE.get(), checkType);
    String commissionableChargeItem_commissionSubPlan = getColumnName(CommissionableChargeItem.COMMISSIONSUBPLAN_PROP.get());
    String commissionableChargeItem_chargePattern = getColumnName(CommissionableChargeItem.CHARGEPATTERN_PROP.get());

    // Each join condition below takes its ID column from one of these variables, so changing which
    // variable a join uses changes the SQL that is generated.
    String chargePattern_id = getAdaptiveIDColumn(ChargePattern.TYPE.get(), checkType);

    // The first EXISTS matches a charge when any non-retired invoice item of that charge has an
    // item event whose type equals the quoted CMSNRESERVED typecode. The NOT EXISTS then looks for
    // a full inner-joined chain to a charge commission for the same charge, with a matching
    // pattern. Example: a charge with one live item carrying a CMSNRESERVED event, whose only
    // charge commission points at a retired policy commission, finds no chain and is reported
    // once. Retired flags are tested only on the invoice item, sub plan, policy commission and
    // charge commission; item events, charges and commissionable charge items are not filtered.
    return getSelectClause(checkType)
        + " FROM " + bc_charge
        + " WHERE EXISTS ("
        + " SELECT 1 a FROM " + bc_itemevent
        + " INNER JOIN " + bc_invoiceitem + " ON " + bc_itemevent + "." + itemEvent_invoiceItem + " = " + bc_invoiceitem + "." + itemEvent_id
        + " WHERE " + bc_invoiceitem + "." + invoiceItem_charge + " = " + bc_charge + "." + invoiceItem_id
        + " AND " + bc_itemevent + "." + itemEvent_eventType + " = '" + ((ItemEventType) ItemEventType.TC_CMSNRESERVED.get()).getCode() + "'"
        + " AND " + bc_invoiceitem + "." + InvoiceItem.RETIRED_DYNPROP.getColumnName() + " = 0)"
        + " AND NOT EXISTS ("
        + " SELECT 1 a FROM " + bc_commissionablechargeitem
        + " INNER JOIN " + bc_commissionsubplan + " ON " + bc_commissionablechargeitem + "." + commissionableChargeItem_commissionSubPlan + " = " + bc_commissionsubplan + "." + commissionableChargeItem_id
        + " INNER JOIN " + bc_policycommission + " ON " + bc_policycommission + "." + policyCommission_commissionSubPlan + " = " + bc_commissionsubplan + "." + policyCommission_id
        + " INNER JOIN " + bc_chargecommission + " ON " + bc_chargecommission + "." + chargeCommission_policyCommission + " = " + bc_policycommission + "." + chargeCommission_id
        + " INNER JOIN " + bc_chargepattern + " ON " + bc_commissionablechargeitem + "." + commissionableChargeItem_chargePattern + " = " + bc_chargepattern + "." + commissionableChargeItem_id
        + " WHERE " + bc_chargecommission + "." + chargeCommission_charge + " = " + bc_charge + "." + chargeCommission_id
        + " AND " + bc_charge + "." + charge_chargePattern + " = " + bc_chargepattern + "." + charge_id
        + " AND " + bc_commissionsubplan + "." + CommissionSubPlan.RETIRED_DYNPROP.getColumnName() + " = 0"
        + " AND " + bc_policycommission + "." + PolicyCommission.RETIRED_DYNPROP.getColumnName() + " = 0"
        + " AND " + bc_chargecommission + "." + ChargeCommission.RETIRED_DYNPROP.getColumnName() + " = 0)";
  }

}
