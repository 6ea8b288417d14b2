/*
 * Corrects a misspelled WriteoffReversalReason typecode during a pre-upgrade pass, gated by the
 * version constant passed to the superclass. execute first checks whether a correctly spelled
 * PaymentReceived row already exists in the typelist table. If it does, writeoff reversals whose
 * Reason column equals 2 are repointed at that row's typekey ID. If it does not, the misspelled
 * row is renamed in place, so rows that reference it keep the same ID and need no update.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class PaymentReceivedSpellingErrorFixTrigger extends BCBeforeUpgradeVersionTrigger {

  public PaymentReceivedSpellingErrorFixTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  @Override
  public String getDescription() {
    return "Fixing the spelling of Writeoff Reversal Reason PaymentReceived";
  }

  @Override
  public void execute() {
    final IBeforeUpgradeTable bctl_writeoffReversalReasonTable = getTable("bctl_WriteoffReversalReason");
    // does PaymentReceived exists?
    IBeforeUpgradeSelectBuilder select = bctl_writeoffReversalReasonTable.query();
    select.compare("typecode", Relop.Equals, "PaymentReceived");
    if (select.rowFound()) {
      final IBeforeUpgradeTable bc_writeoffReversalTable = getTable("bc_WriteoffReversal");
      // point existing writeoff reversals at the correctly spelled typekey
      IBeforeUpgradeUpdateBuilder writeoffReversalUpdate = bc_writeoffReversalTable.update();
      // Only rows whose Reason is exactly 2 are moved; reversals holding any other reason ID are
      // left untouched.
      writeoffReversalUpdate.compare("Reason", Relop.Equals, 2);
      writeoffReversalUpdate.set("Reason", getTypeKeyID("bctl_WriteoffReversalReason", "PaymentReceived"));
      writeoffReversalUpdate.execute();
    } else {
      IBeforeUpgradeUpdateBuilder writeoffReversalReasonUpdate = bctl_writeoffReversalReasonTable.update();
      writeoffReversalReasonUpdate.compare("Typecode", Relop.Equals, "PaymentRecieved");
      // Name, Description and Typecode are rewritten together so the row reads consistently; if no
      // PaymentRecieved row exists either, this update matches nothing.
      writeoffReversalReasonUpdate.set("Description", "Payment Received");
      writeoffReversalReasonUpdate.set("Name", "Payment Received");
      writeoffReversalReasonUpdate.set("Typecode", "PaymentReceived");
      writeoffReversalReasonUpdate.execute();
    }
  }
}
