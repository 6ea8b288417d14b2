/*
 * Reports bc_producercontext rows whose AgencyCycleDistID points to a bc_basedist row of the
 * AgencyCyclePromise subtype. The rows are reported by the context row's ID. The table fields are
 * package-visible and are filled on every verifyUpgradability call.
 */
package com.elnovio.bc.system.database.upgrade.check.elmo;

import com.elnovio.bc.system.database.upgrade.check.BCBeforeUpgradeVersionCheck;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;

/**
 * Version check that asserts that there are no Promises affected by
 * producer write-offs.
 */
public class NoProducerWriteoffOnPromiseVersionCheck extends BCBeforeUpgradeVersionCheck {
  IBeforeUpgradeReadOnlyTable _bc_basedist;
  IBeforeUpgradeReadOnlyTable _bc_prodwriteoffcontext;

  public NoProducerWriteoffOnPromiseVersionCheck(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void verifyUpgradability() {
    _bc_basedist = getTable("bc_basedist");
    _bc_prodwriteoffcontext = getTable("bc_producercontext");

    // The promise subtype key is looked up by code in the bctl_basedist typelist.
    Integer promiseSubtypeID = getTypeKeyID("bctl_basedist", "AgencyCyclePromise");

    IBeforeUpgradeSelectBuilder select = _bc_prodwriteoffcontext.query();
    // This join form takes a column of the context table and the target table, without naming the
    // target column, unlike the string-based joins used elsewhere.
    IBeforeUpgradeQueryableTable baseDistTable = select.join(_bc_prodwriteoffcontext.getColumn("AgencyCycleDistID"), _bc_basedist);
    // The subtype restriction sits on the joined dist table, so only context rows linked to a
    // promise survive.
    baseDistTable.compare("Subtype", Relop.Equals, promiseSubtypeID);

    // The ID column of the context table is reported, not the promise's.
    registerVersionCheckProblemIfOneExists(select,
        _bc_prodwriteoffcontext.getColumn("ID"),
        "Cannot upgrade Promises that are linked to a ProducerWriteoff.");
  }

  @Override
  public String getDescription() {
    return "Version check to ensure that there are no Promises linked to ProducerWriteoffs";
  }
}
