/*
 * Renames two columns on bc_invoicestream during the upgrade: account becomes AccountID and
 * Producer becomes ProducerID. Each column is looked up by its old name and renamed on its own, so
 * one rename does not depend on the other.
 */
package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.BCDrakeUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class RenameInvoiceStreamProducerAndAccountVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public RenameInvoiceStreamProducerAndAccountVersionTrigger() {
    super(BCDrakeUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_303);
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable invoiceStreamTable = getTable("bc_invoicestream");
    IBeforeUpgradeColumn oldAccountColumn = invoiceStreamTable.getColumn("account");
    // Each rename is guarded by exists, so a schema with either column already renamed still
    // passes. Reruns also do nothing rather than fail.
    if (oldAccountColumn.exists())
      oldAccountColumn.rename("AccountID");
    IBeforeUpgradeColumn oldProducerColumn = invoiceStreamTable.getColumn("Producer");
    if (oldProducerColumn.exists())
      oldProducerColumn.rename("ProducerID");
  }

  @Override
  public String getDescription() {
    // The description is fixed text and is not built from the column names that execute uses.
    return "Rename columnName - Account to AccountID and Producer to ProducerID on bc_invoicestream";
  }
}
