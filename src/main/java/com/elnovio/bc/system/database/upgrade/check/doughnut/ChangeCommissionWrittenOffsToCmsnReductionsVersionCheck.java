/*
 * Records an upgrade problem for each CommissionWrittenOff transaction whose Amount is exactly
 * zero, listing their transaction numbers.
 */
package com.elnovio.bc.system.database.upgrade.check.doughnut;

import com.elnovio.bc.system.database.upgrade.check.BCBeforeUpgradeVersionCheck;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;

import java.math.BigDecimal;

public class ChangeCommissionWrittenOffsToCmsnReductionsVersionCheck extends BCBeforeUpgradeVersionCheck {

  public ChangeCommissionWrittenOffsToCmsnReductionsVersionCheck(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void verifyUpgradability() {
    String errorMessage = "Found CommissionWrittenOff Transactions with Zero Amounts.  Cannot upgrade $0 CommissionWrittenOff transactions.";
    IBeforeUpgradeReadOnlyTable transactionTable = getTable("bc_transaction");
    // The subtype is compared by its typekey ID, resolved from the transaction typelist table by
    // code.
    Integer commissionWrittenOffTransactionSubtype = getTypeKeyID("bctl_transaction", "CommissionWrittenOff");
    IBeforeUpgradeSelectBuilder fromTransactionTable = transactionTable.query();
    fromTransactionTable.compare("Subtype", Relop.Equals, commissionWrittenOffTransactionSubtype);
    // Both restrictions hold together, so only zero-amount rows of this subtype are reported.
    fromTransactionTable.compare("Amount", Relop.Equals, BigDecimal.ZERO);
    registerVersionCheckProblemIfOneExists(fromTransactionTable, transactionTable.getColumn("TransactionNumber"), errorMessage);
  }

  public String getDescription() {
    return "Check that there are no CommissionWrittenOff transactions with $0";
  }
}
