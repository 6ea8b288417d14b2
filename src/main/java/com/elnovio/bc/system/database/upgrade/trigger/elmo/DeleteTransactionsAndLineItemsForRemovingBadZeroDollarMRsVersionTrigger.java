/*
 * Deletes zero-amount direct bill and agency bill money-received transactions together with their
 * line items, first the line items and then the transactions. execute resolves the two transaction
 * subtype IDs into fields that both delete steps read, so those fields must be set before either
 * step runs.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

import java.math.BigDecimal;

public class DeleteTransactionsAndLineItemsForRemovingBadZeroDollarMRsVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  private Integer _dbMoneyReceivedSubtype;
  private Integer _abMoneyReceivedSubtype;

  public DeleteTransactionsAndLineItemsForRemovingBadZeroDollarMRsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    _dbMoneyReceivedSubtype = getTypeKeyID("bctl_transaction", "DirectBillMoneyReceivedTxn");
    _abMoneyReceivedSubtype = getTypeKeyID("bctl_transaction", "AgencyBillMoneyReceivedTxn");

    // Line items go first because their delete finds its targets through a subselect on
    // bc_transaction; with the transactions already gone, that subselect would match nothing and
    // the line items would remain.
    removeLineItemForTransactions();
    removeTransactions();
  }

  private void removeLineItemForTransactions() {
    IBeforeUpgradeTable bc_lineItem = getTable("bc_lineitem");
    IBeforeUpgradeDeleteBuilder lineItemDeleteBuilder = bc_lineItem.delete();

    IBeforeUpgradeSelectBuilder transactionTable = getTable("bc_transaction").query();
    transactionTable.compareIn("Subtype", new Object[]{_dbMoneyReceivedSubtype, _abMoneyReceivedSubtype});
    transactionTable.compare("Amount", Relop.Equals, BigDecimal.ZERO);

    // Removes every line item whose transactionid equals the ID of a transaction matching both the
    // subtype list and the zero amount.
    lineItemDeleteBuilder.subselect("transactionid", InOperation.CompareIn, transactionTable, "ID");
    lineItemDeleteBuilder.withLogSQL(true);
    lineItemDeleteBuilder.execute();
  }

  private void removeTransactions() {
    IBeforeUpgradeTable bc_transaction = getTable("bc_transaction");
    IBeforeUpgradeDeleteBuilder delete = bc_transaction.delete();

    delete.compare("Amount", Relop.Equals, BigDecimal.ZERO);
    delete.compareIn("Subtype", new Object[]{_dbMoneyReceivedSubtype, _abMoneyReceivedSubtype});
    delete.withLogSQL(true);
    delete.execute();
  }

  public String getDescription() {
    return "Deletes Transactions and associated LineItems for $0 DirectBillMoneyReceivedTxn and AgencyBillMoneyReceivedTxn";
  }
}
