/*
 * Creates the bc_tmppolicytaccount table and fills it with one row per pair of policy t-account
 * and account t-account sharing the configured name. The pairing follows the ownership chain from
 * account through policy and policy period.
 * UpdatePolicyPeriodLineItemsForTAccountToAccountVersionTrigger reads these rows, so this trigger
 * must run first for the same name.
 */
package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;

// Map the policy period t-accounts of the given name to their associated account t-accounts of the same name,
// using the "TmpPolicyTAccount" mapping table.
public class TmpPolicyTAccountVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  /**
   * The t-account pattern name that both sides of each pair must match; it is also stored in each
   * inserted row.
   */
  private String _tAccount;

  public TmpPolicyTAccountVersionTrigger(int minorVersionWhenTriggerIsApplicable, String taccount) {
    super(minorVersionWhenTriggerIsApplicable);
    _tAccount = taccount;
  }

  public void execute() {
    IBeforeUpgradeTable tmpPolicyTAccountTable = getTable("bc_tmppolicytaccount");
    // The table and its indexes are created here before the insert below fills them.
    tmpPolicyTAccountTable.create();
    tmpPolicyTAccountTable.createAllIndexes();
    IBeforeUpgradeTable accountTAccountTable = getTable("bc_taccount");
    // bc_taccount is fetched twice so the same table can be joined as two separate aliases, one
    // for account and one for policy t-accounts.
    IBeforeUpgradeTable policyTAccountTable = getTable("bc_taccount");
    IBeforeUpgradeTable policyPeriodTable = getTable("bc_policyperiod");
    IBeforeUpgradeTable policyTable = getTable("bc_policy");
    IBeforeUpgradeTable accountTable = getTable("bc_account");
    IBeforeUpgradeTable accountTAccountPatternTable = getTable("bc_taccountpattern");
    // bc_taccountpattern is fetched twice for the same reason: each t-account alias needs its own
    // pattern join to check the name.
    IBeforeUpgradeTable policyTAccountPatternTable = getTable("bc_taccountpattern");

    IBeforeUpgradeSelectBuilder select = accountTAccountTable.query();
    IBeforeUpgradeQueryableTable qaccountTAccountPatternTable = select.join("taccountpatternid", accountTAccountPatternTable, "id");
    // Account t-accounts belong to the account whose hidden t-account container matches their
    // container id.
    IBeforeUpgradeQueryableTable qaccountTable = select.join("taccountcontainerid", accountTable, "hiddentaccountcontainerid");
    IBeforeUpgradeQueryableTable qpolicyTable = qaccountTable.join("id", policyTable, "accountid");
    IBeforeUpgradeQueryableTable qpolicyPeriodTable = qpolicyTable.join("id", policyPeriodTable, "policyid");
    // The chain runs account to policies to policy periods, then to the t-accounts in each
    // period's hidden container. Each account t-account can therefore pair with several policy
    // t-accounts.
    IBeforeUpgradeQueryableTable qpolicyTAccountTable = qpolicyPeriodTable.join("hiddentaccountcontainerid", policyTAccountTable, "taccountcontainerid");
    IBeforeUpgradeQueryableTable qpolicyTAccountPatternTable = qpolicyTAccountTable.join("taccountpatternid", policyTAccountPatternTable, "id");
    qaccountTAccountPatternTable.compare("taccountname", Relop.Equals, _tAccount);
    // Filtering both pattern aliases on the name makes every pair share that t-account name, not
    // just any two t-accounts.
    qpolicyTAccountPatternTable.compare("taccountname", Relop.Equals, _tAccount);
    IBeforeUpgradeInsertSelectBuilder insert = tmpPolicyTAccountTable.insertSelect(select);
    insert.mapColumn("plcytaccountid", qpolicyTAccountTable.getColumnRef("id"));
    insert.mapColumn("accttaccountid", select.getColumnRef("id"));
    // The name is written as a constant, so rows for different names can coexist and be told apart
    // later.
    insert.mapColumn("taccountname", _tAccount);

    insert.execute();
  }

  @Override
  public String getDescription() {
    return "Map the policy period " + _tAccount + " t-accounts to their associated account " + _tAccount + " t-accounts " +
        "using the TmpPolicyTAccount temp table.";
  }
}
