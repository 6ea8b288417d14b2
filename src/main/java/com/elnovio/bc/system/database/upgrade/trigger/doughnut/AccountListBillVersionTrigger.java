/*
 * Creates the bc_accountpaymentplan table and then all of its indexes, only when the condition
 * passed to the superclass says the upgrade starts from a version before 700.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeTable;

/**
 * Responsible for schema changes for Account List Billing
 * <p/>
 * Creates AccountPaymentPlan table and indexes.
 */
public class AccountListBillVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public AccountListBillVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  @Override
  public String getDescription() {
    return "Responsible for schema change for List Bill Accounts";
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable bc_accountpaymentplan = getTable("bc_accountpaymentplan").create();
    // Indexes are built from the table object that create() returned, so they are made on the new
    // table.
    bc_accountpaymentplan.createAllIndexes();
  }
}
