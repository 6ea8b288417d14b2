/*
 * Renames abbreviated typecodes in two typelist tables by handing old-to-new maps to
 * RenameTypekeysUpgradeVersionTrigger, first for bctl_transaction and then for
 * bctl_accountcontext. Each helper is built with this trigger's own applicable minor version and
 * is run at once inside execute, so the renaming happens as part of this trigger rather than as a
 * separately registered one. The maps are Guava immutable maps, whose build() rejects a repeated
 * old typecode.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.google.common.collect.ImmutableMap;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.bc.system.database.upgrade.trigger.utilities.RenameTypekeysUpgradeVersionTrigger;

import java.util.Map;

/**
 * Renames the transaction and account context subtype typekeys so that their class names no longer contain
 * abbreviations (except for the word 'Transaction' itself).
 */
public class RenameTransactionsVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public RenameTransactionsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    remapTransactionSubtypeKeys();
    remapTransactionContextSubtypeKeys();
  }

  @Override
  public String getDescription() {
    return "Upgrades the class names of Transactions to remove abbreviations (except for the word 'Transaction' itself)";
  }


  private void remapTransactionSubtypeKeys() {
    // Keys are current typecodes and values their replacements; for example, CmsnReductionTxn
    // becomes CommissionsReserveWriteoffTxn.
    Map<String, String> oldTypekeyToNewTypekeyMap = ImmutableMap.<String, String>builder()
      .put("AgencyMoneyReceivedTxn", "AgencyBillMoneyReceivedTxn")
      .put("DirectBillMoneyRcvdTxn", "DirectBillMoneyReceivedTxn")
      .put("NegativeWriteoffAcct", "AccountNegativeWriteoffTxn")
      .put("CommissionReserved", "CommissionsReserveTxn")
      .put("CmsnReductionTxn", "CommissionsReserveWriteoffTxn")
      .put("CmsnPayableReduction", "CommissionsReserveNegativeWriteoffTxn")
      .put("CmsnRcvableReduction", "CommissionsReservePositiveWriteoffTxn")
      .build();

    // Passing getApplicableMinorVersion ties the helper to the same upgrade version as this
    // trigger.
    RenameTypekeysUpgradeVersionTrigger renameTransactionTypekeysTrigger =
        new RenameTypekeysUpgradeVersionTrigger(getApplicableMinorVersion(), "bctl_transaction", oldTypekeyToNewTypekeyMap);

    renameTransactionTypekeysTrigger.execute();
  }


  /**
   * Only one account context typecode is renamed, matching the NegativeWriteoffAcct transaction
   * rename above.
   */
  private void remapTransactionContextSubtypeKeys() {
    Map<String, String> accountContextMap = ImmutableMap.<String, String>builder()
      .put("NegWriteoffAcctContext", "AccountNegativeWriteoffContext")
      .build();
    RenameTypekeysUpgradeVersionTrigger renameTransactionContextTypekeysTrigger =
        new RenameTypekeysUpgradeVersionTrigger(getApplicableMinorVersion(), "bctl_accountcontext", accountContextMap);

    renameTransactionContextTypekeysTrigger.execute();
  }
}
