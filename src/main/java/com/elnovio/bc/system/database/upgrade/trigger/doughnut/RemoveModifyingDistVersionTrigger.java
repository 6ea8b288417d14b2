/*
 * Supplies the MigrateToNewEdgeForeignKeyTable base class with bc_moddist as the new edge foreign
 * key table and three older modifying-distribution table names. No initial step is needed. The
 * final step rekeys bc_basedist rows whose subtype is one of the three Modifying typekeys to the
 * matching original-distribution typekey in bctl_basedist.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.utilities.RemapTypekeysWhereKeysInSameTypelist;

import java.util.ArrayList;
import java.util.Map;

public class RemoveModifyingDistVersionTrigger extends MigrateToNewEdgeForeignKeyTable {
  public RemoveModifyingDistVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  @Override
  protected String getNewEFKTable() {
    return "bc_moddist";
  }

  @Override
  protected ArrayList<String> getOldEFKTables() {
    return Lists.newArrayList("bc_modagcypmnt", "bc_modagcyprom", "bc_moddbpmnt");
  }

  @Override
  protected void performInitialSteps() {
    // nothing needed
  }

  @Override
  protected void performFinalSteps() {
    // Each key is an old typecode and each value is the typecode it becomes, both in
    // bctl_basedist; the remap runs with this trigger's applicable minor version.
    Map<String, String> typekeyMap = Maps.newHashMap();
    typekeyMap.put("ModifyingAgencyPayment", "AgencyCyclePayment");
    typekeyMap.put("ModifyingAgencyPromise", "AgencyCyclePromise");
    typekeyMap.put("ModifyingDirectPayment", "DirectBillPayment");

    new RemapTypekeysWhereKeysInSameTypelist(getApplicableMinorVersion(),
        "bc_basedist",
        "subtype",
        "bctl_basedist",
        typekeyMap).execute();
  }

  @Override
  public String getDescription() {
    return "Removes all Modifying Dist types, and rekeys old Modifying Dists to the Original Dist subtypes. (drake -> doughnut)";
  }
}
