/*
 * Fills the Primary commission denorm columns of bc_invoiceitem from the active, unretired item
 * commission whose policy commission has the primary role. execute runs three steps in a fixed
 * order. First it makes a temp table, then it fills the table from a join of invoice item, item
 * commission and policy commission, and last it updates invoice items from the table with
 * correlated subqueries. The first step sets the static temp table handle, and the later two steps
 * read it, so they depend on running after it.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.datatype.IDataType;
import gw.util.Pair;

public class UpdateAllInvoiceItemPrimaryDenormsVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  /**
   * Being static, the field is shared by every instance of this trigger and holds whatever handle
   * the last createTempItemCommissionTable call stored.
   */
  private static IBeforeUpgradeTable tempItemCommissionTable;

  public UpdateAllInvoiceItemPrimaryDenormsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    // 1. Create temporary table to hold the primary ItemCommission information
    createTempItemCommissionTable();

    // 2. Execute a query that populates this temporary joined table
    populateTempTable();

    // 3. Update the denormalized fields in the InvoiceItem table by mapping InvoiceItem.ID with the temp table's InvoiceItemID
    updateInvoiceItemTable();
  }

  private void createTempItemCommissionTable() {
    // Name and type pairs: a key column for the invoice item id plus four money columns that
    // mirror the bc_itemcommission amounts.
    Pair<String, IDataType> invoiceItemID = Pair.make("InvoiceItemID", PLDataTypes.key());
    Pair<String, IDataType> commissionAmount = Pair.make("CommissionAmount", PLDataTypes.money());
    Pair<String, IDataType> cmsnPayableAmount = Pair.make("CmsnPayableAmount", PLDataTypes.money());
    Pair<String, IDataType> paidCommission = Pair.make("PaidCommission", PLDataTypes.money());
    Pair<String, IDataType> writtenOffCommission = Pair.make("WrittenOffCommission", PLDataTypes.money());

    // The handle is stored even when the table already exists; only a missing table is created, so
    // an existing one is reused with whatever rows it holds.
    tempItemCommissionTable = getTable("TmpPrimaryItemCommission");
    if (!tempItemCommissionTable.exists()) {
      tempItemCommissionTable.createAsNewTempTable(invoiceItemID, commissionAmount, cmsnPayableAmount,
          paidCommission, writtenOffCommission);
    }
  }

  private void populateTempTable() {
    IBeforeUpgradeTable invoiceItemTable = getTable("bc_invoiceitem");

    IBeforeUpgradeSelectBuilder invoiceItemJoin = invoiceItemTable.query();
    // Chains invoice item to item commission on InvoiceItemID, then item commission to policy
    // commission on PolicyCommissionID.
    IBeforeUpgradeQueryableTable itemCommissionJoin = invoiceItemJoin.join("ID", getTable("bc_itemcommission"), "InvoiceItemID");
    IBeforeUpgradeQueryableTable policyCommissionJoin = itemCommissionJoin.join("PolicyCommissionID", getTable("bc_policycommission"), "ID");

    // All three rows must be unretired, the item commission must be active, and the policy
    // commission role must equal the id of typekey primary in bctl_policyrole.
    invoiceItemJoin.compare("Retired", Relop.Equals, 0);
    itemCommissionJoin.compare("Active", Relop.Equals, true);
    itemCommissionJoin.compare("Retired", Relop.Equals, 0);
    policyCommissionJoin.compare("Role", Relop.Equals, getTypeKeyID("bctl_policyrole", "primary"));
    policyCommissionJoin.compare("Retired", Relop.Equals, 0);

    // Each joined row becomes one temp row keyed by the invoice item ID, carrying the four amounts
    // from the item commission.
    IBeforeUpgradeInsertSelectBuilder insertSelectBuilder = tempItemCommissionTable.insertSelect(invoiceItemJoin);
    insertSelectBuilder.mapColumn("InvoiceItemID", invoiceItemJoin.getColumnRef("ID"));
    insertSelectBuilder.mapColumn("CommissionAmount", itemCommissionJoin.getColumnRef("CommissionAmount"));
    insertSelectBuilder.mapColumn("CmsnPayableAmount", itemCommissionJoin.getColumnRef("CmsnPayableAmount"));
    insertSelectBuilder.mapColumn("PaidCommission", itemCommissionJoin.getColumnRef("PaidCommission"));
    insertSelectBuilder.mapColumn("WrittenOffCommission", itemCommissionJoin.getColumnRef("WrittenOffCommission"));

    insertSelectBuilder.execute();
    // The index on InvoiceItemID is built after loading and serves the correlated lookups in
    // updateInvoiceItemTable.
    tempItemCommissionTable.createIndex(true, "InvoiceItemID");
  }

  private void updateInvoiceItemTable() {
    IBeforeUpgradeTable invoiceItemTable = getTable("bc_invoiceitem");
    IBeforeUpgradeUpdateBuilder update = invoiceItemTable.update();
    IBeforeUpgradeQueryableTable tempTableSubquery = tempItemCommissionTable.query();
    // Correlates the subquery to the invoice item being updated, and each set reads one column
    // from the matching temp row, so at most one temp row per invoice item is expected.
    tempTableSubquery.compare("InvoiceItemID", Relop.Equals, update.getColumnRef("ID"));

    // All four sets share one correlated subquery, e.g. a temp row with CommissionAmount 50 gives
    // the matching invoice item a PrimaryCommissionAmount of 50.
    update.set("PrimaryCommissionAmount", tempTableSubquery, tempTableSubquery.getColumnRef("CommissionAmount"));
    update.set("PrimaryCmsnPayableAmount", tempTableSubquery, tempTableSubquery.getColumnRef("CmsnPayableAmount"));
    update.set("PrimaryPaidCommission", tempTableSubquery, tempTableSubquery.getColumnRef("PaidCommission"));
    update.set("PrimaryWrittenOffCommission", tempTableSubquery, tempTableSubquery.getColumnRef("WrittenOffCommission"));

    // Limits the update to invoice items that have a temp row; without this, items with no primary
    // commission would have their Primary columns set to null by the empty subqueries.
    update.subselect("ID", InOperation.CompareIn, tempTableSubquery, "InvoiceItemID");

    update.execute();
  }

  public String getDescription() {
    return "Update the InvoiceItem.PrimaryCommissionAmount denormalized field.";
  }
}
