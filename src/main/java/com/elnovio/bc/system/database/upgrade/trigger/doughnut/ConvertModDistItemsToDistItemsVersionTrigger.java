/*
 * Before-upgrade trigger, run only when upgrading from before 700, built on
 * MigrateToNewEdgeForeignKeyTable. It names bc_ModifiedFromDI as the new edge foreign key table
 * and bc_modpmntitem, bc_moddbpmntitem and bc_modpromitem as the old ones. It adds no initial
 * steps, and its final step remaps the Modifying subtypes of bc_basedistitem.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.utilities.RemapTypekeysWhereKeysInSameTypelist;

import java.util.ArrayList;
import java.util.Map;

public class ConvertModDistItemsToDistItemsVersionTrigger extends MigrateToNewEdgeForeignKeyTable {
  public ConvertModDistItemsToDistItemsVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  @Override
  protected String getNewEFKTable() {
    return "bc_ModifiedFromDI";
  }

  @Override
  protected ArrayList<String> getOldEFKTables() {
    return Lists.newArrayList("bc_modpmntitem", "bc_moddbpmntitem", "bc_modpromitem");
  }

  @Override
  protected void performInitialSteps() {
    // Nothing to do
  }

  @Override
  protected void performFinalSteps() {
    // Old typecode to new typecode within bctl_basedistitem. For example, a row of subtype
    // ModifyingPromiseItem becomes AgencyPromiseItem. Codes absent from the map are left as they
    // are.
    Map<String, String> typekeyMap = Maps.newHashMap();
    typekeyMap.put("ModifyingAgencyPmntItem", "AgencyPaymentItem");
    typekeyMap.put("ModifyingDirectPmntItem", "DirectBillPaymentItem");
    typekeyMap.put("ModifyingPromiseItem", "AgencyPromiseItem");
    new RemapTypekeysWhereKeysInSameTypelist(getApplicableMinorVersion(), "bc_basedistitem", "subtype", "bctl_basedistitem", typekeyMap).execute();
  }

  @Override
  public String getDescription() {
    return "Converting Modifying DistItems into regular DistItems";
  }
}
