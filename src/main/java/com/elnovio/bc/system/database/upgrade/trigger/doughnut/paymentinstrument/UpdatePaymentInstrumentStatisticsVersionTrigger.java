/*
 * A before-upgrade trigger whose only work is a statistics refresh on bc_paymentinstrument, with
 * its run condition handed to the superclass in the constructor; execute takes no arguments and
 * does no version check of its own.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut.paymentinstrument;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class UpdatePaymentInstrumentStatisticsVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public UpdatePaymentInstrumentStatisticsVersionTrigger() {
    // Any version gating comes from this constant, because execute never checks the version
    // itself.
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  /**
   * Refreshes database statistics on bc_paymentinstrument so query planning reflects its current
   * contents. No rows change.
   */
  public void execute() {
    IBeforeUpgradeTable paymentInstrument = getTable("bc_paymentinstrument");
    paymentInstrument.updateStatistics();
  }

  public String getDescription() {
    return "Update statistics on the PaymentInstrument table.";
  }

}
