/*
 * Repoints line items from policy period t-accounts to the matching account t-accounts for one
 * t-account name. It joins each line item to the bc_tmppolicytaccount mapping rows produced by
 * TmpPolicyTAccountVersionTrigger and copies the account t-account id over.
 */
package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class UpdatePolicyPeriodLineItemsForTAccountToAccountVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  /**
   * The name that selects which mapping rows apply.
   */
  private String _tAccount;

  public UpdatePolicyPeriodLineItemsForTAccountToAccountVersionTrigger(int minorVersionWhenTriggerIsApplicable, String taccount) {
    super(minorVersionWhenTriggerIsApplicable);
    _tAccount = taccount;
  }

  public void execute() {
    IBeforeUpgradeTable lineItemTable = getTable("bc_lineitem");
    IBeforeUpgradeTable tmpPolicyTAccountTable = getTable("bc_tmppolicytaccount");
    IBeforeUpgradeUpdateBuilder ub = lineItemTable.update();
    // Line items are matched on their current taccountid against the mapped policy t-account id.
    IBeforeUpgradeQueryableTable qtmpPolicyTAccountTable = ub.join("taccountid", tmpPolicyTAccountTable, "plcytaccountid");
    // The mapping table can hold rows for several names, so this filter limits the update to this
    // trigger's name.
    qtmpPolicyTAccountTable.compare("taccountname", Relop.Equals, _tAccount);
    // The new taccountid comes from the joined mapping row's accttaccountid.
    ub.set("taccountid", qtmpPolicyTAccountTable.getColumnRef("accttaccountid"));

    ub.execute();
  }

  @Override
  public String getDescription() {
    return "Update all line items that hit policy period " + _tAccount + " to hit account " + _tAccount;
  }
}
