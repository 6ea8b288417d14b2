/*
 * Before the schema upgrade, adds a billinglevel column to bc_account and a PolicyID column to
 * bc_invoicestream. execute creates both columns and stamps every existing account with the
 * Account billing level, so existing accounts keep account-level billing.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class AddPolicyLevelBillingVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public AddPolicyLevelBillingVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  public void execute() {
    addAccountBillingLevelColumn();

    addInvoiceStreamPolicyColumn();
  }

  private void addInvoiceStreamPolicyColumn() {
    getTable("bc_invoicestream").getColumn("PolicyID").create();
  }

  private void addAccountBillingLevelColumn() {
    final IBeforeUpgradeTable accountTable = getTable("bc_account");
    accountTable.getColumn("billinglevel").create();
    Integer accountLevelBillingTypeKey = getTypeKeyID("bctl_billinglevel", "Account");
    // No restriction is added, so every bc_account row gets the Account typekey ID; the column
    // must be created first or there is nothing to set.
    accountTable.update().set("billinglevel", accountLevelBillingTypeKey).execute();
  }

  public String getDescription() {
    return "Add all of the columns used for policy level billing. (drake -> doughnut)";
  }
}
