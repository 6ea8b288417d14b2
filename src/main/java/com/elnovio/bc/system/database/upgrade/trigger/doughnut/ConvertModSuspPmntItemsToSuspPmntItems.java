/*
 * Before-upgrade trigger, run only when upgrading from before 700, built on
 * MigrateToNewEdgeForeignKeyTable. It names bc_ModifiedFromBSDI as the new edge foreign key table
 * and bc_modsusppmntitem and bc_moddbsusppmtitm as the old ones. It adds no initial steps, and its
 * final step remaps the Modifying suspense subtypes of bc_basenonrecdistitem.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.utilities.RemapTypekeysWhereKeysInSameTypelist;

import java.util.ArrayList;
import java.util.Map;

public class ConvertModSuspPmntItemsToSuspPmntItems extends MigrateToNewEdgeForeignKeyTable {
  public ConvertModSuspPmntItemsToSuspPmntItems() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  @Override
  protected String getNewEFKTable() {
    return "bc_ModifiedFromBSDI";
  }

  @Override
  protected ArrayList<String> getOldEFKTables() {
    return Lists.newArrayList("bc_modsusppmntitem", "bc_moddbsusppmtitm");
  }

  @Override
  protected void performInitialSteps() {
    // Nothing to do
  }

  @Override
  protected void performFinalSteps() {
    // Old typecode to new typecode within bctl_basenonreceivabledistitem. For example,
    // ModifyingDirectSuspPmntItem rows become DirectSuspPmntItem.
    Map<String, String> typekeyMap = Maps.newHashMap();
    typekeyMap.put("ModifyingDirectSuspPmntItem", "DirectSuspPmntItem");
    typekeyMap.put("ModifyingAgencySuspPmntItem", "AgencySuspPmntItem");
    new RemapTypekeysWhereKeysInSameTypelist(getApplicableMinorVersion(), "bc_basenonrecdistitem", "subtype", "bctl_basenonreceivabledistitem", typekeyMap).execute();
  }

  @Override
  public String getDescription() {
    return "Converting Modifying SuspenseItems into regular SuspenseItems";
  }
}
