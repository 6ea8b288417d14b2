/*
 * Runs a before-upgrade data migration on transfer transactions and their contexts. execute first
 * rewrites four transfer subtype codes in bc_transaction to the single TransferTransaction
 * subtype. It then makes sure bc_transfertxcontext has SourceUnappliedTAccountID and
 * TargetUnappliedTAccountID columns. Finally it fills them in four passes, one for each
 * combination of source or target with account or producer. Every pass goes through performUpdate,
 * which sets the column from a correlated query that finds the owner's t-account named Unapplied.
 * The columns must exist before the passes run, which is why the creation step comes before the
 * updates.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class RemoveTransferTxnSubtypesAndAddUnappliedFKsToEntitiesVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public RemoveTransferTxnSubtypesAndAddUnappliedFKsToEntitiesVersionTrigger(final int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    fixTransferTransactionSubtypes();
    maybeCreateUnappliedTAccountColumns("bc_transfertxcontext");
    updateTransferTxContextSourceUnappliedTAccountForAccountSources();
    updateTransferTxContextTargetUnappliedTAccountForAccountTargets();
    updateTransferTxContextSourceUnappliedTAccountForProducerSources();
    updateTransferTxContextTargetUnappliedTAccountForProducerTargets();
  }

  /* Converts all subtypes of TransferTransaction to TransferTransaction.
 */
  private void fixTransferTransactionSubtypes() {
    Integer acctProdTransfer = getTypeKeyID("bctl_transaction", "AcctProdTransfer");
    Integer acctsFundsTransferred = getTypeKeyID("bctl_transaction", "AcctsFundsTransferred");
    Integer prodAcctTransfer = getTypeKeyID("bctl_transaction", "ProdAcctTransfer");
    Integer producerFundsTransTxn = getTypeKeyID("bctl_transaction", "ProducerFundsTransTxn");
    Integer transferTransaction = getTypeKeyID("bctl_transaction", "TransferTransaction");

    IBeforeUpgradeTable transactionTable = getTable("bc_transaction");
    IBeforeUpgradeUpdateBuilder baseTableUpdateBldr = transactionTable.update();
    baseTableUpdateBldr.set("SubType", transferTransaction);
    // Only rows whose SubType is one of the four listed codes change; rows at TransferTransaction
    // or any other subtype are left alone.
    baseTableUpdateBldr.compareIn("SubType", new Object[]{acctProdTransfer, acctsFundsTransferred, prodAcctTransfer, producerFundsTransTxn});
    baseTableUpdateBldr.execute();
  }

  private void updateTransferTxContextSourceUnappliedTAccountForAccountSources() {
    IBeforeUpgradeTable fundsTransferTable = getTable("bc_transfertxcontext");
    IBeforeUpgradeUpdateBuilder baseTableUpdateBldr = fundsTransferTable.update();
    performUpdate(baseTableUpdateBldr, "bc_account", "SourceUnappliedTAccountID", "SourceAccountID");
  }

  private void updateTransferTxContextTargetUnappliedTAccountForAccountTargets() {
    IBeforeUpgradeTable fundsTransferTable = getTable("bc_transfertxcontext");
    IBeforeUpgradeUpdateBuilder baseTableUpdateBldr = fundsTransferTable.update();
    performUpdate(baseTableUpdateBldr, "bc_account", "TargetUnappliedTAccountID", "TargetAccountID");
  }

  private void updateTransferTxContextSourceUnappliedTAccountForProducerSources() {
    IBeforeUpgradeTable fundsTransferTable = getTable("bc_transfertxcontext");
    IBeforeUpgradeUpdateBuilder baseTableUpdateBldr = fundsTransferTable.update();
    performUpdate(baseTableUpdateBldr, "bc_producer", "SourceUnappliedTAccountID", "SourceProducerID");
  }

  private void updateTransferTxContextTargetUnappliedTAccountForProducerTargets() {
    IBeforeUpgradeTable fundsTransferTable = getTable("bc_transfertxcontext");
    IBeforeUpgradeUpdateBuilder baseTableUpdateBldr = fundsTransferTable.update();
    performUpdate(baseTableUpdateBldr, "bc_producer", "TargetUnappliedTAccountID", "TargetProducerID");
  }

  private void maybeCreateUnappliedTAccountColumns(String tableName) {
    IBeforeUpgradeTable upgradeTable = getTable(tableName);
    IBeforeUpgradeColumn sourceUnappliedTAccountID = upgradeTable.getColumn("SourceUnappliedTAccountID");
    // Creates each column only if it is missing, so a table that already has one or both columns
    // keeps them and skips the create step.
    if (!sourceUnappliedTAccountID.exists()) {
      sourceUnappliedTAccountID.create();
    }
    IBeforeUpgradeColumn targetUnappliedTAccountID = upgradeTable.getColumn("TargetUnappliedTAccountID");
    if (!targetUnappliedTAccountID.exists()) {
      targetUnappliedTAccountID.create();
    }
  }

  // Sets the unapplied column to the ID of the "Unapplied" T-account of the owner referenced by ownerColumn
  private void performUpdate(IBeforeUpgradeUpdateBuilder baseTableUpdateBldr, String tAccountOwnerTable, String unappliedColumn, String ownerColumn) {
    IBeforeUpgradeTable taccountTable = getTable("bc_taccount");
    IBeforeUpgradeTable taccountOwner = getTable(tAccountOwnerTable);
    IBeforeUpgradeSelectBuilder taccountSelect = taccountTable.query();
    // Links each t-account to its owner through the owner's HiddenTAccountContainerID, so the
    // query finds t-accounts held by the account or producer rather than matching on the owner ID
    // directly.
    IBeforeUpgradeQueryableTable containerJoin = taccountSelect.join("TAccountContainerID", taccountOwner, "HiddenTAccountContainerID");
    // Correlates with the context row being updated: the owner's ID must equal that row's
    // ownerColumn value.
    taccountSelect.compare(containerJoin.getColumnRef(taccountOwner.getColumn("ID")), Relop.Equals, baseTableUpdateBldr.getColumnRef(ownerColumn));
    IBeforeUpgradeQueryableTable patternJoin = taccountSelect.join("TAccountPatternID", getTable("bc_taccountpattern"), "ID");
    patternJoin.compare("TAccountName", Relop.Equals, "Unapplied");
    baseTableUpdateBldr.set(unappliedColumn, taccountSelect, "ID");
    // Rows whose owner column is null are skipped, so a producer pass never overwrites an
    // account-derived value on a context with no producer, and vice versa. Example: a context with
    // SourceAccountID 5, where account 5 has HiddenTAccountContainerID 40 and t-account 900 has
    // container 40 and the pattern named Unapplied, ends with SourceUnappliedTAccountID 900.
    baseTableUpdateBldr.compare(ownerColumn, Relop.NotEquals, null);
    baseTableUpdateBldr.execute();
  }

  public String getDescription() {
    return "Converts all TransferTransaction subtypes to TransferTransaction and drops subtypes. " +
        "Adds target and source unapplied FKs to TransferTxContext.";
  }
}
