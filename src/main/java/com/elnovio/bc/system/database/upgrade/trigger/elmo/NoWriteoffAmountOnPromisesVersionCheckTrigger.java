/*
 * Runs no data migration of its own: execute is empty, hasVersionCheck returns true, and
 * createVersionCheck supplies a NoWriteOffAmountOnPromisesVersionCheck built with this trigger's
 * applicable minor version.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.check.elmo.NoWriteOffAmountOnPromisesVersionCheck;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;

/**
 * Empty version trigger that runs the version check ensuring no Promises are linked to ProducerWriteoffs.
 */
public class NoWriteoffAmountOnPromisesVersionCheckTrigger extends BCBeforeUpgradeVersionTrigger {
  public NoWriteoffAmountOnPromisesVersionCheckTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  /**
   * The body is empty, so running the trigger alters no tables; the paired check does the work.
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
    return "Runs the version check to ensure that there are no Promises linked to ProducerWriteoffs";
  }

  @Override
  public BeforeUpgradeVersionCheck createVersionCheck() {
    // The check gets getApplicableMinorVersion() rather than a fixed number.
    return new NoWriteOffAmountOnPromisesVersionCheck(getApplicableMinorVersion());
  }
}
