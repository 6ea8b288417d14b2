/*
 * Adds a GrossSettled flag to invoice items and fills it from existing amounts in two steps. The
 * column is first created non-nullable with false on every row. A single update then sets it to
 * true where Amount equals PaidAmount plus GrossAmountWrittenOff.
 */
package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class InvoiceItemGrossSettledTrigger extends BCBeforeUpgradeVersionTrigger {
  public InvoiceItemGrossSettledTrigger() {
    super(8006);
  }

  @Override
  public void execute() {
    IBeforeUpgradeTable invoiceItemTable = getTable("invoiceitem");
    IBeforeUpgradeColumn grossSettledColumn = invoiceItemTable.getColumn("GrossSettled");
    // Creating the column with false first means rows that fail the comparison below end up false
    // rather than null.
    grossSettledColumn.createNonNullableWithInitialValue(false);
    IBeforeUpgradeUpdateBuilder update = invoiceItemTable.update();
    update.set(grossSettledColumn, true);
    // The sum goes into the SQL as literal text between the two column references. With Amount
    // 100, PaidAmount 60 and GrossAmountWrittenOff 40, the row compares 100 = 60 + 40 and becomes
    // true. A null operand makes the SQL comparison not true, so that row stays false.
    IBeforeUpgradeDBFunction paidAmountPlusGrossAmountWrittenOff =
        BeforeUpgradeDBFunction.Literal(update.getColumnRef("PaidAmount"), " + ", update.getColumnRef("GrossAmountWrittenOff"));
    update.compare("Amount", Relop.Equals, paidAmountPlusGrossAmountWrittenOff);
    update.execute();
  }

  @Override
  public String getDescription() {
    return "Adds GrossSettled denormalized bit field, set to true if Amount is equal to PaidAmount + GrossAmountWrittenOff.";
  }
}
