/*
 * Deletes bc_appfrmprom edge rows whose owner is a reversed AgencyCyclePayment dist and whose
 * foreign entity is an AgencyCyclePromise dist with no AppliedDate. Both dists are found by
 * subselects on bc_basedist, using typekeys looked up from bctl_basedist.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

/**
 * Remove all edge foreign keys between a payment and its promise when the payment was
 * reversed and the promise unapplied.
 *
 * @internal
 */
public class RemoveAppliedPromiseFKForUnappliedPromiseVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public RemoveAppliedPromiseFKForUnappliedPromiseVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    IBeforeUpgradeTable edgeFKTable = getTable("bc_appfrmprom");
    IBeforeUpgradeTable baseDistTable = getTable("bc_basedist");

    Integer promiseTypekey = getTypeKeyID("bctl_basedist", "AgencyCyclePromise");
    Integer paymentTypekey = getTypeKeyID("bctl_basedist", "AgencyCyclePayment");

    IBeforeUpgradeSelectBuilder paymentSelect = baseDistTable.query();
    paymentSelect.compare("Subtype", Relop.Equals, paymentTypekey);
    // A non-null ReversalDate marks the payment as reversed.
    paymentSelect.compare("ReversalDate", Relop.NotEquals, null);

    IBeforeUpgradeSelectBuilder promiseSelect = baseDistTable.query();
    promiseSelect.compare("Subtype", Relop.Equals, promiseTypekey);
    promiseSelect.compare("AppliedDate", Relop.Equals, null);

    IBeforeUpgradeDeleteBuilder deleteBuilder = edgeFKTable.delete();
    // Both IN conditions must hold. An edge from a reversed payment to a promise that has an
    // AppliedDate stays, as does an edge from an unreversed payment to an unapplied promise.
    deleteBuilder.subselect("OwnerID", InOperation.CompareIn, paymentSelect, "ID");
    deleteBuilder.subselect("ForeignEntityID", InOperation.CompareIn, promiseSelect, "ID");
    deleteBuilder.execute();
  }

  public String getDescription() {
    return "Trigger to remove the edge foreign key from AgencyCyclePayment to AgencyCyclePromise when the payment was reversed & promise unapplied.";
  }
}
