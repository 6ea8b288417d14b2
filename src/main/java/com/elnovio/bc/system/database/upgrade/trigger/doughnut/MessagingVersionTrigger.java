/*
 * Adds AccountID, ProducerID, PolicyPeriodID and ContactID columns to both bc_message and
 * bc_messagehistory. Indexes are then created for bc_message once its columns exist. The history
 * table receives the same four columns without that index step.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class MessagingVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public MessagingVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable messageTable = getTable("bc_message");
    // These columns are created with a default of null
    messageTable.getColumn("AccountID").create();
    messageTable.getColumn("ProducerID").create();
    messageTable.getColumn("PolicyPeriodID").create();
    messageTable.getColumn("ContactID").create();
    // This call comes after all four columns are created, so any index definition that uses them
    // can be built.
    messageTable.createAllIndexes();

    IBeforeUpgradeTable messageHistoryTable = getTable("bc_messagehistory");
    // These columns are created with a default of null
    messageHistoryTable.getColumn("AccountID").create();
    messageHistoryTable.getColumn("ProducerID").create();
    messageHistoryTable.getColumn("PolicyPeriodID").create();
    messageHistoryTable.getColumn("ContactID").create();
  }

  @Override
  public String getDescription() {
    return "Adds FKs for primary objects (Account, Producer, PolicyPeriod, and Contact) to the Message and MessageHistory tables. (drake -> doughnut)";
  }
}
