/*
 * Makes no data changes. It is a carrier trigger whose only effect is having the upgrade run
 * ABPaymentInstrumentIsUnappliedForZeroAmountsVersionCheck at this trigger's minor version.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.check.elmo.ABPaymentInstrumentIsUnappliedForZeroAmountsVersionCheck;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;

public class ABPaymentInstrumentIsUnappliedForZeroAmountsVersionCheckTrigger extends BCBeforeUpgradeVersionTrigger {
  public ABPaymentInstrumentIsUnappliedForZeroAmountsVersionCheckTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  /**
   * Intentionally empty: the version check holds all the logic.
   */
  public void execute() {
  }

  @Override
  public boolean hasVersionCheck() {
    // True tells the framework to obtain and run the check from createVersionCheck.
    return true;
  }

  public String getDescription() {
    return "Empty version trigger to run the version check to ensure all agency bill payments " +
        "with a zero amount have the producer unapplied payment instrument.";
  }

  @Override
  public BeforeUpgradeVersionCheck createVersionCheck() {
    // The check is built with the same applicable minor version as this trigger.
    return new ABPaymentInstrumentIsUnappliedForZeroAmountsVersionCheck(getApplicableMinorVersion());
  }
}
