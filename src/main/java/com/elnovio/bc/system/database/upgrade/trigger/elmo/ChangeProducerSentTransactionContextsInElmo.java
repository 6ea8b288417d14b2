/*
 * Before the schema upgrade, this trigger gives producer context rows tied to a
 * ProducerPaymentSent transaction the ProdPymtSentContext subtype. execute first reads the current
 * schema version from the active upgrader context. It issues the update only when that version is
 * at or below major 7, minor 8000; otherwise it only prints a skip message. The update joins
 * bc_producerContext to bc_transaction on the context's transactionid and filters on the
 * transaction subtype, so contexts of other transactions keep their subtype.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.pl.system.database.schema.UpgraderContext;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.bc.accounting.transaction.entity.ProdPymtSentContext;
import gw.bc.accounting.transaction.entity.ProducerPaymentSent;

/**
 * Changes the existing ProducerContext associated with ProducerPaymentSent's in ELMO.
 *
 * Previously ProducerPaymentSent was paired with ProducerContext, now it should be ProdPymtSentContext
 *
 */
public class ChangeProducerSentTransactionContextsInElmo extends BCBeforeUpgradeVersionTrigger {

  @SuppressWarnings({"UnusedDeclaration"})
  public ChangeProducerSentTransactionContextsInElmo(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {

    // Only runs when the current schema is major version 7 minor version 8000 or older
    Integer applicationMajorVersion = UpgraderContext.getActiveContext().getCurrentSchemaVersion().getApplicationMajorVersion();
    Integer applicationMinorVersion = UpgraderContext.getActiveContext().getCurrentSchemaVersion().getApplicationMinorVersion();

    // Any major below 7 passes whatever the minor is. Major 7 passes only up to minor 8000: 7.8000
    // runs the update, while 7.8001 or any 8.x goes to the else branch.
    if (applicationMajorVersion <= 7 && (applicationMajorVersion != 7 || applicationMinorVersion <= 8000)) {

      IBeforeUpgradeTable bc_producerContext = this.getTable("bc_producerContext");
      IBeforeUpgradeColumn producerContext_transactionID = bc_producerContext.getColumn("transactionid");
      IBeforeUpgradeColumn producerContext_subtype = bc_producerContext.getColumn("subtype");

      // Resolves the numeric typekey id of the ProdPymtSentContext subtype from its entity type,
      // so no id is written out by hand.
      Integer producerPymtSentContextTypekey = getTypeKeyID(ProdPymtSentContext.TYPE.get());

      IBeforeUpgradeTable bc_transaction = this.getTable("bc_transaction");
      IBeforeUpgradeColumn transaction_subtype = bc_transaction.getColumn("subtype");
      Integer producerPaymentSentTransactionTypekey = getTypeKeyID(ProducerPaymentSent.TYPE.get());

      IBeforeUpgradeUpdateBuilder update = bc_producerContext.update();
      // The join matches each context's transactionid to a bc_transaction row, so the compare on
      // the next line can filter contexts by their transaction's subtype.
      IBeforeUpgradeQueryableTable transactionTable = update.join(producerContext_transactionID, bc_transaction);
      transactionTable.compare(transaction_subtype, Relop.Equals, producerPaymentSentTransactionTypekey);
      // Only the subtype column is written. A context that already holds ProdPymtSentContext is
      // rewritten with the same value, so running the update twice changes nothing more.
      update.set(producerContext_subtype, producerPymtSentContextTypekey);
      update.execute();
    } else {
      System.out.println("skipping ChangeProducerSentTransactionContextsInElmo if upgrading from 704 or later");
    }
  }

  public String getDescription() {
    return "Updates the ProducerContext associated with all ProducerPaymentSent transactions to ProdPymtSentContext";
  }
}
