/*
 * Before-upgrade trigger, run only when upgrading from before 702, that drops a fixed list of
 * temporary tables, among them TmpChargeCmsnWriteoff, the name used by the charge commission
 * writeoff trigger. Each name is checked under both the bc_ and bcst_ prefixes.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class DropLegacyTempTables extends BCBeforeUpgradeVersionTrigger {
  public DropLegacyTempTables() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_702);
  }

  @Override
  public void execute() {
    dropTable("TmpPolicyCommissionDup", "TmpPolicyCommissionUnique", "TmpItemCommissionUnique", "TmpItemCommissionDup",
        "TmpChargeCommissionDup", "TmpChargeCommissionUnique", "TmpTAccountDup", "NewIDsTempTable", "tmpchargeacctgeneral",
        "TmpChargeCmsnWriteoff", "tmpchargegeneral", "TmpCmsnWrtffDltn", "TmpInvStreamCreationOrder",
        "TmpOrigChargeCmsnConsol", "FKTempTable");
  }

  private void dropTable(String... tables) {
    for (String tableName : tables) {
      // For example, FKTempTable checks bc_FKTempTable and then bcst_FKTempTable, and only the
      // ones that exist are dropped, so absent tables are skipped.
      IBeforeUpgradeTable productionTable = getTable("bc_" + tableName);
      if (productionTable.exists()) {
        productionTable.drop();
      }
      IBeforeUpgradeTable stagingTable = getTable("bcst_" + tableName);
      if (stagingTable.exists()) {
        stagingTable.drop();
      }
    }
  }

  @Override
  public String getDescription() {
    return "Removes old legacy temp tables used in previous upgrades";
  }
}
