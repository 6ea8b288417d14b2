/*
 * Changes no data itself: execute is empty, hasVersionCheck returns true, and createVersionCheck
 * builds a PaymentInstrumentIsUnappliedForZeroAmountsVersionCheck, passing along this trigger's
 * applicable minor version.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.check.elmo.PaymentInstrumentIsUnappliedForZeroAmountsVersionCheck;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;

/**
 * Empty version trigger that runs the version check ensuring all direct bill payments with a zero amount
 * have the account unapplied payment instrument.
 */
public class PaymentInstrumentIsUnappliedForZeroAmountsVersionCheckTrigger extends BCBeforeUpgradeVersionTrigger {
  public PaymentInstrumentIsUnappliedForZeroAmountsVersionCheckTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  /**
   * The body is empty: the check created below does the verification, so execute has nothing to
   * migrate.
   */
  @Override
  public void execute() {

  }

  @Override
  public boolean hasVersionCheck() {
    return true;
  }

  @Override
  public String getDescription() {
    return "Empty version trigger to run the version check to ensure all direct bill payments with a" +
        " zero amount have the account unapplied payment instrument.";
  }


  @Override
  public BeforeUpgradeVersionCheck createVersionCheck() {
    // Uses getApplicableMinorVersion(), so the check gets the trigger's minor version rather than
    // a hard-coded one.
    return new PaymentInstrumentIsUnappliedForZeroAmountsVersionCheck(getApplicableMinorVersion());
  }
}
