/*
 * Adds two boolean columns to bc_invoiceitem, CanBePaidMoreByAgencyBill and
 * CanBePromisedMoreByAgencyBill, and fills them from amounts already on each row. execute creates
 * both columns as non-nullable with initial value false. One update then sets each column to a SQL
 * CASE that is true when the row's gross or primary commission is not yet fully settled; the
 * second column also counts promised amounts. The CASE text is assembled from raw SQL fragments
 * naming bc_invoiceitem columns.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeBooleanExpression;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

public class InvoiceItemCanBePaidOrPromisedMoreByAGBLVersionTrigger
    extends BCBeforeUpgradeVersionTrigger {
  private IBeforeUpgradeTable _bc_invoiceitem;

  public InvoiceItemCanBePaidOrPromisedMoreByAGBLVersionTrigger(
      int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    String canBePaidMoreByAGBLColumnName = "CanBePaidMoreByAgencyBill";
    String canBePromisedMoreByAGBLColumnName = "CanBePromisedMoreByAgencyBill";
    // Kept in a field because update reads it, so execute must assign it first.
    _bc_invoiceitem = getTable("bc_invoiceitem");
    _bc_invoiceitem.getColumn(canBePaidMoreByAGBLColumnName).createNonNullableWithInitialValue(false);
    _bc_invoiceitem.getColumn(canBePromisedMoreByAGBLColumnName).createNonNullableWithInitialValue(false);
    // Both columns must exist before update can set them.
    update(canBePaidMoreByAGBLColumnName, canBePromisedMoreByAGBLColumnName);
  }

  private void update(String canBePaidMoreByAGBLColumnName, String canBePromisedMoreByAGBLColumnName) {
    IBeforeUpgradeUpdateBuilder update = _bc_invoiceitem.update();

    final IBeforeUpgradeDBFunction paidCase = createCase(getSettledCommission(), getSettledGross());
    final IBeforeUpgradeDBFunction promisedCase = createCase(getSettledAndPromisedCommission(), getSettledAndPromisedGross());

    // Only rows where either case is true are updated; every other row already holds false from
    // the initial value, so the outcome matches updating every row.
    update.or(new IBeforeUpgradeBooleanExpression() {
      @Override
      public void execute(IBeforeUpgradeRestriction orRestriction) {
        orRestriction.compare(paidCase, Relop.Equals, literal(TRUE));
        orRestriction.compare(promisedCase, Relop.Equals, literal(TRUE));
      }
    });
    update.set(canBePaidMoreByAGBLColumnName, paidCase);
    update.set(canBePromisedMoreByAGBLColumnName, promisedCase);
    update.execute();
  }

  /**
   * Yields TRUE when either amount still has room left in the direction of its sign, otherwise
   * FALSE. For example, Amount 100 with PaidAmount 60 and GrossAmountWrittenOff 0 gives 60 < 100,
   * so TRUE. Amount -100 with settled gross -40 gives -40 > -100, also TRUE. A row with Amount and
   * PrimaryCommissionAmount both 0 matches no branch and yields FALSE.
   */
  private IBeforeUpgradeDBFunction createCase(IBeforeUpgradeDBFunction settledCommission, IBeforeUpgradeDBFunction settledGross) {
    return literal(
        "CASE WHEN ",
        checkForPositiveCommission(settledCommission),
        " OR ",
        checkForNegativeCommission(settledCommission),
        " OR ",
        checkForPositiveGross(settledGross),
        " OR ",
        checkForNegativeGross(settledGross),
        " THEN ",
        TRUE,
        " ELSE ",
        FALSE,
        " END"
    );
  }

  private IBeforeUpgradeDBFunction checkForPositiveCommission(IBeforeUpgradeDBFunction settledCommission) {
    return literal("(PrimaryCommissionAmount > 0 AND ", settledCommission, " < PrimaryCommissionAmount)");
  }

  private IBeforeUpgradeDBFunction checkForNegativeCommission(IBeforeUpgradeDBFunction settledCommission) {
    return literal("(PrimaryCommissionAmount < 0 AND ", settledCommission, " > PrimaryCommissionAmount)");
  }

  private IBeforeUpgradeDBFunction checkForPositiveGross(IBeforeUpgradeDBFunction settledGross) {
    return literal("(Amount > 0 AND ", settledGross, " < Amount)");
  }

  private IBeforeUpgradeDBFunction checkForNegativeGross(IBeforeUpgradeDBFunction settledGross) {
    return literal("(Amount < 0 AND ", settledGross, " > Amount)");
  }

  /**
   * If any column in this sum is null, SQL arithmetic makes the whole sum null, so its commission
   * comparisons cannot be true.
   */
  private IBeforeUpgradeDBFunction getSettledCommission() {
    return literal("PrimaryPaidCommission + PrimaryWrittenOffCommission + PrimaryCmsnPayableAmount");
  }

  private IBeforeUpgradeDBFunction getSettledAndPromisedCommission() {
    return literal("PrimaryPaidCommission + PrimaryWrittenOffCommission + PrimaryCmsnPayableAmount + PromisedCommission");
  }

  private IBeforeUpgradeDBFunction getSettledGross() {
    return literal("PaidAmount + GrossAmountWrittenOff");
  }

  private IBeforeUpgradeDBFunction getSettledAndPromisedGross() {
    return literal("PromisedAndPaidAmount + GrossAmountWrittenOff");
  }

  private IBeforeUpgradeDBFunction literal(Object... values) {
    return BeforeUpgradeDBFunction.Literal(values);
  }

  public String getDescription() {
    return "Updates denorm fields on invoice item to say whether or not this invoice item can be paid or promised any more with agency bill";
  }
}
