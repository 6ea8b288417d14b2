/*
 * Runs no data changes itself. It exists only so that the upgrade runs
 * ABPaymentInstrumentIsNotUnappliedForNonZeroAmountsVersionCheck at this trigger's minor version.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.check.elmo.ABPaymentInstrumentIsNotUnappliedForNonZeroAmountsVersionCheck;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;

public class ABPaymentInstrumentIsNotUnappliedForNonZeroAmountsVersionCheckTrigger extends BCBeforeUpgradeVersionTrigger {
  public ABPaymentInstrumentIsNotUnappliedForNonZeroAmountsVersionCheckTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  /**
   * Intentionally empty: all the work is done by the version check.
   */
  public void execute() {
  }

  @Override
  public boolean hasVersionCheck() {
    // Returning true makes the framework ask createVersionCheck for the check to run.
    return true;
  }

  public String getDescription() {
    return "Empty version trigger to run the version check to ensure all agency bill payments " +
        "with a non zero amount do not have the producer unapplied payment instrument.";
  }

  @Override
  public BeforeUpgradeVersionCheck createVersionCheck() {
    // The check receives this trigger's applicable minor version.
    return new ABPaymentInstrumentIsNotUnappliedForNonZeroAmountsVersionCheck(getApplicableMinorVersion());
  }
}
