/*
 * Deletes every bc_policyperiodcontext row whose transactionid points at a transaction of the
 * NegativeWriteoffRollup subtype. A select over bc_transaction supplies the matching transaction
 * ids, and a delete with an IN subselect on those ids removes the context rows in one statement.
 * The transactions themselves are not deleted.
 */
package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.BCDrakeUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeJoinableRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

/**
 * Runs at minor version 891. The subtype is matched by joining the typelist on typecode, not
 * through getTypeKeyID. If NegativeWriteoffRollup is absent, the subselect is empty and nothing is
 * deleted, with no error.
 */
public class RemoveContextForTransactionOfTypeVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public RemoveContextForTransactionOfTypeVersionTrigger() {
    super(BCDrakeUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_303);
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable bc_policyperiodcontext = getTable("bc_policyperiodcontext");
    IBeforeUpgradeDeleteBuilder deleteBuilder = bc_policyperiodcontext.delete();
    IBeforeUpgradeTable bc_transaction = getTable("bc_transaction");
    IBeforeUpgradeSelectBuilder selectBuilder = bc_transaction.query();
    IBeforeUpgradeTable bctl_transaction = getTable("bctl_transaction");
    // The join connects each transaction's numeric subtype to its typelist row, so the filter on
    // the next line can compare against the typecode string.
    IBeforeUpgradeJoinableRestriction res = selectBuilder.join("subtype", bctl_transaction, "id");
    res.compare("typecode", Relop.Equals, "NegativeWriteoffRollup");
    // The delete keeps only context rows whose transactionid is among the ids returned by the
    // select. Nothing is sent to the database until execute is called.
    deleteBuilder.subselect("transactionid", InOperation.CompareIn, selectBuilder, "id");
    deleteBuilder.execute();
  }

  @Override
  public String getDescription() {
    return "Delete all contexts in the bc_policyperiodcontext associated with NegativeWriteoffRollup transactions";
  }
}
