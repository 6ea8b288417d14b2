/*
 * Before the schema upgrade runs, creates an UnappliedFund row for each t-account whose pattern is
 * named "Unapplied". All the work is one insert-select built in execute. The t-account query is
 * joined to its pattern, which is filtered by name, and to the account whose hidden t-account
 * container holds the t-account. Columns from those joins then fill the new rows.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.bc.accounting.entity.UnappliedFund;

public class WrapDefaultUnappliedTAccountsWithUnappliedFundsVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  public WrapDefaultUnappliedTAccountsWithUnappliedFundsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable bc_taccount = getTable("bc_taccount");
    IBeforeUpgradeTable bc_taccountpattern = getTable("bc_taccountpattern");
    IBeforeUpgradeTable bc_unappliedfund = createTableWithoutExtensionColumnsWithDefaults(UnappliedFund.TYPE.get());
    IBeforeUpgradeTable bc_account = getTable("bc_account");
    //find all default unapplied tAccounts
    //wrap them with an UnappliedFund
    IBeforeUpgradeSelectBuilder tAccounts = bc_taccount.query();

    // The Equals restriction on the joined pattern keeps only t-accounts of the Unapplied pattern,
    // so t-accounts of other patterns yield no new fund.
    IBeforeUpgradeQueryableTable tAccountPatterns = tAccounts.join("TAccountPatternID", bc_taccountpattern,"ID");
    tAccountPatterns.compare("TAccountName", Relop.Equals, "Unapplied");

    // Matching TAccountContainerID to HiddenTAccountContainerID links each t-account to the
    // account that owns its container; that account supplies the ID and Currency written below.
    IBeforeUpgradeQueryableTable accounts = tAccounts.join("TAccountContainerID", bc_account, "HiddenTAccountContainerID");

    IBeforeUpgradeInsertSelectBuilder insert = bc_unappliedfund.insertSelect(tAccounts);

    insert.mapColumn("AccountID", accounts.getColumnRef("ID"));
    insert.mapColumn("DefaultAccountID", accounts.getColumnRef("ID"));
    insert.mapColumn("TAccountID", tAccounts.getColumnRef("ID"));
    insert.mapColumn("Currency", accounts.getColumnRef("Currency"));
    insert.execute();
  }

  @Override
  public String getDescription() {
    return "Wraps all default unapplied t-accounts with a new UnappliedFund";
  }

}
