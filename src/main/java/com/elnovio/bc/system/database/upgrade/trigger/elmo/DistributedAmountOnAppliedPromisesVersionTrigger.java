/*
 * Recomputes NetDistributedToInvoiceItems on applied AgencyCyclePromise rows of bc_basedist in one
 * correlated update. For each such promise, a subselect over bc_basedistitem sums the gross and
 * commission amounts of its executed, unreversed items and stores gross minus commission.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class DistributedAmountOnAppliedPromisesVersionTrigger extends BCBeforeUpgradeVersionTrigger {
    public DistributedAmountOnAppliedPromisesVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
      super(minorVersionWhenTriggerIsApplicable);
    }

    public void execute() {
      IBeforeUpgradeTable bc_basedist = getTable("bc_basedist");
      IBeforeUpgradeTable bc_basedistitem = getTable("bc_basedistitem");
      Integer promiseTypekey = getTypeKeyID("bctl_basedist", "AgencyCyclePromise");

      IBeforeUpgradeUpdateBuilder update = bc_basedist.update();
      update.compare("Subtype", Relop.Equals, promiseTypekey);
      update.compare("AppliedDate", Relop.NotEquals, null);

      IBeforeUpgradeSelectBuilder sumDistItemsSubselect = bc_basedistitem.query();
      // Ties the subselect to the row being updated, so each promise sums only its own items;
      // items not yet executed or already reversed are left out of both sums.
      sumDistItemsSubselect.compare("ActiveDistID", Relop.Equals, update.getColumnRef("ID"));
      sumDistItemsSubselect.compare("ExecutedDate", Relop.NotEquals, null);
      sumDistItemsSubselect.compare("ReversedDate", Relop.Equals, null);

      // Coalesce turns the null sum of an empty subselect into 0, so a promise with no qualifying
      // items gets 0 - 0 = 0 rather than null. For example, items with gross 100 and 50 and
      // commission 10 and 5 give 150 - 15 = 135.
      IBeforeUpgradeDBFunction sumGross = BeforeUpgradeDBFunction.Coalesce(BeforeUpgradeDBFunction.Sum(sumDistItemsSubselect.getColumnRef("GrossAmountToApply")), BeforeUpgradeDBFunction.Literal("0"));
      IBeforeUpgradeDBFunction sumCommission = BeforeUpgradeDBFunction.Coalesce(BeforeUpgradeDBFunction.Sum(sumDistItemsSubselect.getColumnRef("CommissionAmountToApply")), BeforeUpgradeDBFunction.Literal("0"));
      IBeforeUpgradeDBFunction sumNet = BeforeUpgradeDBFunction.Literal(sumGross, " - ", sumCommission);
      update.set("NetDistributedToInvoiceItems", sumDistItemsSubselect, sumNet);

      update.execute();
    }

    @Override
    public String getDescription() {
      return "Trigger to upgrade the distributed amount on applied promises.  " +
          "Previously, when we applied promises, we reversed the distributed amount down to " +
          "zero.";
    }
}
