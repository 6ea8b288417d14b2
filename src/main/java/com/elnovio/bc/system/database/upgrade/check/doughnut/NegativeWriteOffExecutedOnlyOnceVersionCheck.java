/*
 * Finds negative write-offs linked to more than one transaction that has no reversal and records a
 * problem listing their IDs. The same query is built twice, once for producer write-offs through
 * the producer context table and once for account write-offs through the account context table.
 * Each run can record its own problem.
 */
package com.elnovio.bc.system.database.upgrade.check.doughnut;

import com.elnovio.bc.system.database.upgrade.check.BCBeforeUpgradeVersionCheck;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;

public class NegativeWriteOffExecutedOnlyOnceVersionCheck extends BCBeforeUpgradeVersionCheck {

  public NegativeWriteOffExecutedOnlyOnceVersionCheck(int minorVersionWhenTriggerIsApplicable)
  {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void verifyUpgradability()
  {
    IBeforeUpgradeReadOnlyTable bc_producercontext = getTable("bc_producercontext");
    IBeforeUpgradeReadOnlyTable bc_accountcontext = getTable("bc_accountcontext");
    Integer prodNegativeWriteoffSubtype = getTypeKeyID("bctl_negativewriteoff", "ProdNegativeWriteoff");
    Integer acctNegativeWriteoffSubtype = getTypeKeyID("bctl_negativewriteoff", "AcctNegativeWriteoff");

    checkForMultipleExecutionsForNegativeWriteOffType(bc_producercontext, prodNegativeWriteoffSubtype, "ProdNegativeWriteoffID");
    // The second argument is the write-off column in each context table that points back to the
    // write-off row.
    checkForMultipleExecutionsForNegativeWriteOffType(bc_accountcontext, acctNegativeWriteoffSubtype, "AcctNegativeWriteoffID");
  }

  public String getDescription()
  {
    return "Check that there are no Negative write-offs that have been executed more than once";
  }

  private void checkForMultipleExecutionsForNegativeWriteOffType(IBeforeUpgradeReadOnlyTable contextTable, Integer writeOffSubtype, String writeOffColumnName)
  {
    String errorMessage = "Found NegativeWriteoff with multiple Transactions. Cannot upgrade NegativeWriteoffs " +
      "that have been executed multiple times.";
    IBeforeUpgradeReadOnlyTable writeOffTable = getTable("bc_negativewriteoff");
    IBeforeUpgradeReadOnlyTable bc_transaction = getTable("bc_transaction");
    IBeforeUpgradeReadOnlyTable bc_revtrans = getTable("bc_revtrans");

    IBeforeUpgradeSelectBuilder select = writeOffTable.query();
    // Each write-off row is matched with every context row pointing at it, one joined row per
    // context.
    IBeforeUpgradeQueryableTable contextTableJoin = select.join("id", contextTable, writeOffColumnName);
    // Each context row is joined to the transaction it records.
    IBeforeUpgradeQueryableTable transactionTableJoin = contextTableJoin.join("TransactionId", bc_transaction, "id");
    select.groupBy(writeOffTable.getColumn("id"));

    IBeforeUpgradeRestriction restriction = select.having();
    // Counts the joined rows per write-off ID, so a write-off with three transactions, one of them
    // reversed, keeps two rows and is reported.
    restriction.compare(BeforeUpgradeDBFunction.Count(select.getColumnRef("ID")), Relop.GreaterThan, 1);

    // Restricts the write-off rows to the subtype passed in, producer or account.
    select.compare("Subtype", Relop.Equals, writeOffSubtype);
    IBeforeUpgradeSelectBuilder reversalsSubselect = bc_revtrans.query();
    // Drops transactions whose ID appears as OwnerID in the reversal table, so only non-reversed
    // executions are counted.
    transactionTableJoin.subselect("ID", InOperation.CompareNotIn, reversalsSubselect, "OwnerID");

    registerVersionCheckProblemIfOneExists(select, writeOffTable.getColumn("id"), errorMessage);
  }
}
