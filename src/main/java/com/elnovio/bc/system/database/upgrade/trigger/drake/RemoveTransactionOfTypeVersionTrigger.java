/*
 * Removes every transaction of the subtype named at construction, together with the rows that
 * point at it. execute resolves the typekey id, then runs five statements in order: it deletes
 * line items, deletes bc_revtrans rows matched by ownerid, clears bc_history.transactionid,
 * deletes bc_troubleticketjoinentity rows, and last deletes the bc_transaction rows. The
 * dependents are handled first so that, once the transactions go, no row in those four tables
 * still references them.
 */
package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.SchemaTransformationException;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class RemoveTransactionOfTypeVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  private final String _transactionType;

  public RemoveTransactionOfTypeVersionTrigger(Integer minorVersionWhenTriggerIsApplicable, String transactionType) {
    super(minorVersionWhenTriggerIsApplicable);
    _transactionType = transactionType;
  }

  @Override
  public void execute() {
    Integer typeKeyID = getTypeKeyID("bctl_transaction", _transactionType);
    // A missing typekey aborts with SchemaTransformationException before any table is touched,
    // instead of running the filters with a null id.
    if (typeKeyID == null)
      throw new SchemaTransformationException("bctl_transaction does not contain a typekey for " + _transactionType);
    IBeforeUpgradeTable lineItemTable = getTable("bc_lineitem");
    IBeforeUpgradeDeleteBuilder lineItemDeleteBuilder = lineItemTable.delete();
    IBeforeUpgradeSelectBuilder transactionTable = getTable("bc_transaction").query();
    transactionTable.compare("subtype", Relop.Equals, typeKeyID);
    lineItemDeleteBuilder.subselect("transactionid", InOperation.CompareIn, transactionTable, "ID");
    lineItemDeleteBuilder.execute();

    IBeforeUpgradeTable revtransTable = getTable("bc_revtrans");
    IBeforeUpgradeDeleteBuilder revtransDeleteBuilder = revtransTable.delete();
    // A fresh subtype-filtered query is built for each statement rather than reusing the one
    // already attached to the previous builder.
    transactionTable = getTable("bc_transaction").query();
    transactionTable.compare("subtype", Relop.Equals, typeKeyID);
    revtransDeleteBuilder.subselect("ownerid", InOperation.CompareIn, transactionTable, "ID");
    revtransDeleteBuilder.execute();

    IBeforeUpgradeTable historyTable = getTable("bc_history");
    IBeforeUpgradeUpdateBuilder historyUpdateBuilder = historyTable.update();
    // History rows are kept; only their link to the removed transactions is cleared.
    historyUpdateBuilder.set("transactionid", null);
    transactionTable = getTable("bc_transaction").query();
    transactionTable.compare("subtype", Relop.Equals, typeKeyID);
    historyUpdateBuilder.subselect("transactionid", InOperation.CompareIn, transactionTable, "ID");
    historyUpdateBuilder.execute();

    IBeforeUpgradeTable troubleTicketJoinTable = getTable("bc_troubleticketjoinentity");
    IBeforeUpgradeDeleteBuilder troubleTicketJoinDeleteBuilder = troubleTicketJoinTable.delete();
    transactionTable = getTable("bc_transaction").query();
    transactionTable.compare("subtype", Relop.Equals, typeKeyID);
    troubleTicketJoinDeleteBuilder.subselect("transactionid", InOperation.CompareIn, transactionTable, "ID");
    troubleTicketJoinDeleteBuilder.execute();

    // This delete filters on subtype directly and must run last, because the four earlier steps
    // select their targets through these same rows.
    IBeforeUpgradeDeleteBuilder transactionDeleteBuilder = getTable("bc_transaction").delete();
    transactionDeleteBuilder.compare("subtype", Relop.Equals, typeKeyID);
    transactionDeleteBuilder.execute();
  }

  @Override
  public String getDescription() {
    return "Remove " + _transactionType + " transactions.";
  }
}
