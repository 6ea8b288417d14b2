/*
 * Creates the funds-tracking tables before the upgrade continues. The four entity tables are built
 * from their entity types in one fixed sequence, and a marker table is then created by its name.
 * execute does all the work in one pass and reads no existing data.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.bc.fundstracking.entity.FundsAllotment;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.bc.fundstracking.entity.PaymentItemAction;
import gw.bc.fundstracking.entity.PaymentItemGroup;

public class FundsTrackingVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public FundsTrackingVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  @Override
  public String getDescription() {
    return "Create all of the tables used in funds tracking. (drake -> doughnut)";
  }

  @Override
  public void execute() {
    // Each call builds the table from the entity type passed in, leaving out extension columns and
    // applying column defaults, so no hand-written column list is needed.
    createTableWithoutExtensionColumnsWithDefaults(FundsTracker.TYPE.get());
    createTableWithoutExtensionColumnsWithDefaults(FundsAllotment.TYPE.get());
    createTableWithoutExtensionColumnsWithDefaults(PaymentItemGroup.TYPE.get());
    createTableWithoutExtensionColumnsWithDefaults(PaymentItemAction.TYPE.get());
    // The marker table has no entity type here, so it is created directly by table name through
    // getTable.
    getTable("bc_fundstrackingenablemarker").create();
  }
}
