/*
 * Turns modifying money-received rows into their original subtypes and moves the old per-kind edge
 * foreign key tables into a single new table. The hooks name bc_ModifiedFromPMR as the target and
 * four old tables as sources. They also rename one PMR table and drop another, then rekey the
 * subtype column of bc_basemoneyreceived.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.utilities.RemapTypekeysWhereKeysInSameTypelist;

import gw.api.database.upgrade.before.IBeforeUpgradeTable;

import java.util.ArrayList;
import java.util.Map;

public class RemoveModifyingMoneyVersionTrigger extends MigrateToNewEdgeForeignKeyTable {
  public RemoveModifyingMoneyVersionTrigger() {
    // Passes the BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700 gate to the base trigger;
    // performFinalSteps reads the same value back through getApplicableMinorVersion.
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  protected String getNewEFKTable() {
    return "bc_ModifiedFromPMR";
  }

  protected ArrayList<String> getOldEFKTables() {
    return Lists.newArrayList("bc_moddbpmtmoney", "bc_modpymtmon", "bc_modzdamr", "bc_modzddmr");
  }

  protected void performInitialSteps() {
    // bc_OriginalPMR survives under the name bc_MovedFromPMR, while bc_ModifiedPMR is dropped with
    // no copy of its rows made here.
    IBeforeUpgradeTable bc_originalPMR = getTable("bc_OriginalPMR");
    bc_originalPMR.rename("bc_MovedFromPMR");

    IBeforeUpgradeTable bc_modifiedPMR = getTable("bc_ModifiedPMR");
    bc_modifiedPMR.drop();
  }

  protected void performFinalSteps() {
    // Keys are the subtype codes to retire and values are the codes that replace them, e.g. a row
    // with subtype ModifyingZeroDollarDMR becomes ZeroDollarDMR.
    Map<String, String> typekeyMap = Maps.newHashMap();
    typekeyMap.put("ModifyingDirectMoney", "DirectBillMoneyRcvd");
    typekeyMap.put("ModifyingAgencyMoney", "AgencyBillMoneyRcvd");
    typekeyMap.put("ModifyingZeroDollarDMR", "ZeroDollarDMR");
    typekeyMap.put("ModifyingZeroDollarAMR", "ZeroDollarAMR");

    // Old and new codes live in the one bctl_basemoneyreceived typelist, and the utility runs at
    // this trigger's own applicable minor version.
    new RemapTypekeysWhereKeysInSameTypelist(getApplicableMinorVersion(), "bc_basemoneyreceived", "subtype", "bctl_basemoneyreceived", typekeyMap).execute();
  }

  public String getDescription() {
    return "Removes all Modifying Money types, and rekeys old Modifying Moneys to the Original Money subtypes. (drake -> doughnut)";
  }
}
