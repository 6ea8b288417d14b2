package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class ConvertAccountDueDateBillingToTypelistVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  private IBeforeUpgradeTable _accountTable;

  public ConvertAccountDueDateBillingToTypelistVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  @Override
  public String getDescription() {
    return "Convert the bit column Account.DueDateBilling to the typelist column Account.BillDateOrDueDateBilling";
  }

  @Override
  public void execute() {
    _accountTable = getTable("bc_account");

    // The new column must be filled from DueDateBilling before that column is dropped, or the
    // setting is lost.
    createBillDateOrDueDateBillingColumn();
    dropDueDateBillingColumn();
  }

  private void dropDueDateBillingColumn() {
    _accountTable.getColumn("DueDateBilling").drop();
  }

  /**
   * When the old bit column is true the account gets the DueDateBilling typekey, otherwise BillDateBilling.
   */
  private void createBillDateOrDueDateBillingColumn() {
    // The created column is the target of the update below.
    IBeforeUpgradeColumn billDateOrDueDateBillingColumn = getBillDateOrDueDateBillingColumn().create();

    IBeforeUpgradeUpdateBuilder update = _accountTable.update();
    // Only TRUE maps to DueDateBilling. FALSE and NULL both fall to ELSE, because a simple CASE
    // never matches NULL.
    IBeforeUpgradeDBFunction billDateOrDueDateTypekey = BeforeUpgradeDBFunction.Literal("CASE ",
        update.getColumnRef("DueDateBilling"), " WHEN ", TRUE, " THEN ", getDueDateBillingTypekey(),
        " ELSE ", getBillDateBillingTypekey()," END");
    // There is no condition, so every account row gets a typekey.
    update.set(billDateOrDueDateBillingColumn, billDateOrDueDateTypekey).execute();
  }

  /**
   * @return The account's new typelist column that replaces the bit column.
   */
  private IBeforeUpgradeColumn getBillDateOrDueDateBillingColumn() {
    return _accountTable.getColumn("BillDateOrDueDateBilling");
  }

  /**
   * @return The typekey id to use for when an account is having bill date billing.
   */
  private Integer getBillDateBillingTypekey() {
    return getTypeKeyID("bctl_billdateorduedatebilling", "BillDateBilling");
  }

  /**
   * @return The typekey id to use for when an account is having due date billing.
   */
  private Integer getDueDateBillingTypekey() {
    return getTypeKeyID("bctl_billdateorduedatebilling", "DueDateBilling");
  }
}
