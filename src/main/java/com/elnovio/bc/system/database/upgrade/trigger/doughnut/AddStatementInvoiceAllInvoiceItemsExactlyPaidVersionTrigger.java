package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeBooleanExpression;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

import java.math.BigDecimal;

/**
 * Add column AllInvoiceItemsExactlyPaid to the bc_invoice table. Default
 * to 0 (false) for most types of invoice, but set the flag to true if all its
 * invoice items have NetAmount = NetAmountPaid + NetAmountWrittenOff and all its
 * PrimaryCommissionAmounts = PrimaryPaidCommission + PrimaryWrittenOffCommission + PrimaryCmsnPayableAmount.
 */
public class AddStatementInvoiceAllInvoiceItemsExactlyPaidVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public AddStatementInvoiceAllInvoiceItemsExactlyPaidVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_704);
  }
  public void execute() {
    IBeforeUpgradeTable invoice = getTable("bc_invoice");
    IBeforeUpgradeColumn allInvoiceItemsExactlyPaidColumn =  invoice.getColumn("AllInvoiceItemsExactlyPaid");
    // The column is created and seeded only when it is absent. On a schema that already has it,
    // only the second update below runs, and it can only clear flags.
    if (!allInvoiceItemsExactlyPaidColumn.exists()) {
      allInvoiceItemsExactlyPaidColumn.create();
      IBeforeUpgradeUpdateBuilder update = invoice.update();
      update.set("AllInvoiceItemsExactlyPaid", true);

      //Only statement invoices can have invoice items without paying the agent because they are the producer version of
      //bill invoices, so the flag starts as true on statement invoices only.
      Integer statementInvoiceSubtypeID = getTypeKeyID("bctl_invoice", "StatementInvoice");
      // Only statement invoices are seeded to true. Every other subtype keeps the column's initial
      // value.
      update.getRestriction().compare(invoice.getColumn("Subtype"), Relop.Equals, statementInvoiceSubtypeID);

      update.execute();
    }
    IBeforeUpgradeUpdateBuilder update = invoice.update();
    // Outstanding gross on the invoice. For example, 100 - 60 paid - 40 written off = 0 is
    // settled, but 100 - 60 - 30 = 10 is not.
    final IBeforeUpgradeDBFunction calcGrossAmount = BeforeUpgradeDBFunction.Literal("(", update.getColumnRef("NetAmount"), " - ", update.getColumnRef("NetAmountPaid"), " - ", update.getColumnRef("NetAmountWrittenOff"), ")");

    // A row matches when either the invoice's outstanding gross is nonzero or at least one of its
    // items still has unsettled commission.
    update.or(new IBeforeUpgradeBooleanExpression() {
      @Override
      public void execute(IBeforeUpgradeRestriction restriction) {
        restriction.compare(calcGrossAmount, Relop.NotEquals, BigDecimal.ZERO);
        IBeforeUpgradeTable invoiceItemTable = getTable("bc_invoiceitem");
        IBeforeUpgradeSelectBuilder selectBuilder = invoiceItemTable.query();

        // calculate the outstanding commission of each invoice item
        //if this number is not zero that means that we have commission not paid
        final IBeforeUpgradeDBFunction calcCommission = BeforeUpgradeDBFunction.Literal("(", selectBuilder.getColumnRef("PrimaryCommissionAmount"), " - ", selectBuilder.getColumnRef("PrimaryPaidCommission"), " - ",
          selectBuilder.getColumnRef("PrimaryCmsnPayableAmount"), " - ",
          selectBuilder.getColumnRef("PrimaryWrittenOffCommission"), ")");
        // For example, 20 commission - 10 paid - 5 payable - 5 written off = 0 counts as settled,
        // while any remainder such as 2 makes the item match.
        selectBuilder.compare(calcCommission, Relop.NotEquals, BigDecimal.ZERO);

        //or invoices that have at least 1 invoice item whose commission is not fully settled
        restriction.subselect("id", InOperation.CompareIn, selectBuilder, "invoiceid");
      }
    });

    //only change this for statement invoices
    Integer statementInvoiceTypekey = getTypeKeyID("bctl_invoice", "StatementInvoice");

    // This subtype restriction applies together with the OR group, so only statement invoices are
    // cleared. Statement invoices that match neither condition keep their current value.
    update.compare("subtype", Relop.Equals, statementInvoiceTypekey);
    update.set("AllInvoiceItemsExactlyPaid", false);
    update.execute();
  }

  public String getDescription() {
    return "Adds AllInvoiceItemsExactlyPaid bit to true if all invoice items gross and commission settled.";
  }
}
