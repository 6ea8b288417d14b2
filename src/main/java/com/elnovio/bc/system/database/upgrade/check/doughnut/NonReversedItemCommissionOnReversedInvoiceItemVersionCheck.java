/*
 * Records an upgrade problem for each item commission that is not reversed while its invoice item
 * is reversed, listing the commission IDs. It does nothing when the item commission table does not
 * exist.
 */
package com.elnovio.bc.system.database.upgrade.check.doughnut;

import com.elnovio.bc.system.database.upgrade.check.BCBeforeUpgradeVersionCheck;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;

public class NonReversedItemCommissionOnReversedInvoiceItemVersionCheck extends BCBeforeUpgradeVersionCheck {
  public NonReversedItemCommissionOnReversedInvoiceItemVersionCheck(int minorVersionWhenTriggerIsApplicable)
  {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void verifyUpgradability()
  {
    IBeforeUpgradeReadOnlyTable bc_itemcommission = getTable("bc_itemcommission");

    // Without the item commission table there are no rows to check.
    if (bc_itemcommission.exists()) {
      IBeforeUpgradeReadOnlyTable bc_invoiceitem = getTable("bc_invoiceitem");

      IBeforeUpgradeSelectBuilder itemCommissionQuery = bc_itemcommission.query();
      itemCommissionQuery.compare("Reversed", Relop.Equals, false);
      IBeforeUpgradeQueryableTable invoiceItemTable = itemCommissionQuery.join("InvoiceItemID", bc_invoiceitem, "ID");
      // The join keeps only commissions whose invoice item has Reversed true, on top of the
      // commission's own Reversed false.
      invoiceItemTable.compare("Reversed", Relop.Equals, true);

      String errorMessage = "Cannot upgrade a non-reversed item commission on a reversed invoice item";
      // Offending rows are reported by item commission ID.
      registerVersionCheckProblemIfOneExists(itemCommissionQuery, bc_itemcommission.getColumn("ID"), errorMessage);
    }
  }

  public String getDescription() {
    return "Checks that the item commission's reversed and reversal flags agree with its invoice item's reversed and reversal flags";
  }
}
