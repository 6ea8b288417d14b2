/*
 * Marks snapshot invoice items as retired when their statement invoice has planned status, in one
 * set-based UPDATE whose WHERE clause is an IN subselect over planned invoices.
 */
package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class RetireSnapshotItemsOnPlannedInvoicesVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public RetireSnapshotItemsOnPlannedInvoicesVersionTrigger() {
    super(943);
  }

  public void execute() {
    IBeforeUpgradeTable bc_snapshotinvoiceitem = getTable("bc_snapshotinvoiceitem");

    IBeforeUpgradeTable bc_invoice = getTable("bc_invoice");

    // The planned status is compared by its typelist key ID, because that is what the Status
    // column stores.
    Integer plannedInvoiceTypekey = getTypeKeyID("bctl_invoicestatus", "planned");
    IBeforeUpgradeSelectBuilder select = bc_invoice.query();
    select.compare("Status", Relop.Equals, plannedInvoiceTypekey);

    IBeforeUpgradeUpdateBuilder update = bc_snapshotinvoiceitem.update();

    // Each row's own id is copied into Retired, so each retired item gets a distinct retired
    // value.
    update.set("Retired", update.getColumnRef("id"));
    // Only items whose StatementInvoiceID is among the IDs returned by the planned-invoice select
    // are updated.
    update.subselect("StatementInvoiceID", InOperation.CompareIn, select, "ID");

    update.execute();
  }

  @Override
  public String getDescription() {
    return "Update SnapshotInvoiceItem to be retired if its Invoice is planned.";
  }
}
