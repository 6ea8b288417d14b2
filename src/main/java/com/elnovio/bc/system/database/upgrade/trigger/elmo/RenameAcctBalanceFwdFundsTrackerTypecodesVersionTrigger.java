/*
 * Replaces the account typecode with the unappliedfund typecode in both typed columns of
 * bc_fundstracker. execute looks up the four type key IDs first, then runs one update per column,
 * and each update changes only rows that hold the old account value.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

/* Renames Account typecode values to UnappliedFund.
 */
public class RenameAcctBalanceFwdFundsTrackerTypecodesVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public RenameAcctBalanceFwdFundsTrackerTypecodesVersionTrigger(final int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    Integer accountFundsUse = getTypeKeyID("bctl_fundsusetype", "account");
    Integer unappliedFundsUse = getTypeKeyID("bctl_fundsusetype", "unappliedfund");
    Integer accountFundsSource = getTypeKeyID("bctl_fundssourcetype", "account");
    Integer unappliedFundsSource = getTypeKeyID("bctl_fundssourcetype", "unappliedfund");

    IBeforeUpgradeTable fundsTrackerTable = getTable("bc_fundstracker");
    IBeforeUpgradeUpdateBuilder update = fundsTrackerTable.update();
    update.set("TrackableUseType", unappliedFundsUse);
    update.compare("TrackableUseType", Relop.Equals, accountFundsUse);
    update.execute();

    // A fresh builder starts the second statement, so the two columns are changed independently;
    // for example, a row whose use is already unappliedfund but whose source is account is changed
    // only here.
    update = fundsTrackerTable.update();
    update.set("TrackableSourceType", unappliedFundsSource);
    update.compare("TrackableSourceType", Relop.Equals, accountFundsSource);
    update.execute();
  }

  public String getDescription() {
    return "Renames FundsSourceType.Account to FundsSourceType.UnappliedFund and FundsUseType.Account to FundsUseType.UnappliedFund";
  }
}
