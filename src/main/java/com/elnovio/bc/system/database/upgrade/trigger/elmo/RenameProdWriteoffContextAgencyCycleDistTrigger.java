/*
 * Renames AgencyCycleDistID on bc_producercontext to AgencyCyclePaymentID and aligns its column
 * type with the data model, and declares a version check for this trigger's minor version.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.check.elmo.NoProducerWriteoffOnPromiseVersionCheck;

import gw.api.database.upgrade.before.BeforeUpgradeVersionCheck;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

public class RenameProdWriteoffContextAgencyCycleDistTrigger extends BeforeUpgradeVersionTrigger {

  public RenameProdWriteoffContextAgencyCycleDistTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    IBeforeUpgradeTable prodWriteoffCtx = getTable("bc_producercontext");
    // The chained call acts on the column returned by rename, so the type change applies under the
    // new name.
    prodWriteoffCtx.getColumn("AgencyCycleDistID").rename("AgencyCyclePaymentID")
        .alterColumnTypeToMatchDatamodel();
  }

  public boolean hasVersionCheck() {
    return true;
  }

  /**
   * Builds the check for this trigger's minor version; it is paired with hasVersionCheck returning
   * true.
   */
  public BeforeUpgradeVersionCheck createVersionCheck() {
    return new NoProducerWriteoffOnPromiseVersionCheck(getApplicableMinorVersion());
  }

  public String getDescription() {
    return "Change AgencyCycleDistID to AgencyCyclePaymentID on ProdWriteoffContext.";
  }
}
