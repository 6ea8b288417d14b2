/*
 * Maintains two boolean columns on bc_invoiceitem, CanBePaidMoreByAgencyBill and
 * CanBePromisedMoreByAgencyBill, with one SQL update whose values come from CASE expressions. If
 * the paid column is missing, both columns are created as non-nullable with the initial value
 * false. In that case, populateNewColumn sets them on rows that still have an open commission or
 * gross balance. Otherwise, updateExistingColumn recalculates rows that have an open commission
 * balance and at least one flag still false. The expressions are assembled as raw SQL fragments by
 * small helpers that combine commission and gross remainders with sign checks on Amount, and each
 * updated row also gets UpdateTime set to the current system clock time.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeBooleanExpression;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

import java.sql.Timestamp;

/**
 * Creates or updates the denormalized fields on invoice items that say whether the item can still be paid or
 * promised more by agency bill.
 */
public class UpdateInvoiceItemRelaxZeroCrossingDenormVersionTrigger extends BCBeforeUpgradeVersionTrigger {


  /**
   * Assigned at the start of execute and read by both update paths, so those methods depend on
   * execute having set it first.
   */
  private IBeforeUpgradeTable _bc_invoiceitem;

  public UpdateInvoiceItemRelaxZeroCrossingDenormVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  @Override
  public void execute() {

    _bc_invoiceitem = getTable("bc_invoiceitem");
    String canBePaidMoreByAGBLColumnName = "CanBePaidMoreByAgencyBill";
    String canBePromisedMoreByAGBLColumnName = "CanBePromisedMoreByAgencyBill";
    IBeforeUpgradeColumn typeColumn = _bc_invoiceitem.getColumn(canBePaidMoreByAGBLColumnName);
    // Only the paid column's existence is checked, and it decides the path for both columns.
    if (typeColumn.exists()) {
      updateExistingColumn(canBePaidMoreByAGBLColumnName, canBePromisedMoreByAGBLColumnName);
    } else {
      // Creating the columns with false means rows the later update skips keep false.
      _bc_invoiceitem.getColumn(canBePaidMoreByAGBLColumnName).createNonNullableWithInitialValue(false);
      _bc_invoiceitem.getColumn(canBePromisedMoreByAGBLColumnName).createNonNullableWithInitialValue(false);
      populateNewColumn(canBePaidMoreByAGBLColumnName, canBePromisedMoreByAGBLColumnName);
    }
  }

  private void updateExistingColumn(final String canBePaidMoreByAGBLColumnName, final String canBePromisedMoreByAGBLColumnName) {
    IBeforeUpgradeUpdateBuilder update = _bc_invoiceitem.update();
    // The paid flag uses remainders without promises; the promised flag also subtracts
    // PromisedCommission and uses PromisedAndPaidAmount in place of PaidAmount.
    IBeforeUpgradeDBFunction paidCase = createCaseForExistingColumn(getSettledCommission(), getSettledGross());
    IBeforeUpgradeDBFunction promisedCase = createCaseForExistingColumn(getSettledCommissionIncludingPromise(), getSettledAndPromisedGross());

    // The WHERE clause is (commission remainder nonzero OR promise-inclusive remainder nonzero)
    // AND (paid flag false OR promised flag false). Rows whose flags are both already true, or
    // whose two commission remainders are both zero, are left unchanged.
    update.and(new IBeforeUpgradeBooleanExpression() {
      @Override
      public void execute(IBeforeUpgradeRestriction andRestriction) {
        andRestriction.or(new IBeforeUpgradeBooleanExpression() {
          @Override
          public void execute(IBeforeUpgradeRestriction orRestriction) {
            orRestriction.compare(getSettledCommission(), Relop.NotEquals, 0);
            orRestriction.compare(getSettledCommissionIncludingPromise(), Relop.NotEquals, 0);
          }
        });
        andRestriction.or(new IBeforeUpgradeBooleanExpression() {
          @Override
          public void execute(IBeforeUpgradeRestriction orRestriction) {
            IBeforeUpgradeColumn paidColumn = _bc_invoiceitem.getColumn(canBePaidMoreByAGBLColumnName);
            IBeforeUpgradeColumn promisedColumn = _bc_invoiceitem.getColumn(canBePromisedMoreByAGBLColumnName);
            orRestriction.compare(paidColumn, Relop.Equals, false);
            orRestriction.compare(promisedColumn, Relop.Equals, false);
          }
        });
      }
    });

    IBeforeUpgradeColumn updateTimeColumn = _bc_invoiceitem.getColumn("UpdateTime");
    // The same timestamp is written to every row touched by this statement.
    Timestamp currentTimeStamp = new Timestamp(PLDependencies.getSystemClock().getDateTime().getTime());
    update.set(updateTimeColumn, currentTimeStamp);
    update.set(canBePaidMoreByAGBLColumnName, paidCase);
    update.set(canBePromisedMoreByAGBLColumnName, promisedCase);
    update.withLogSQL(true);
    update.execute();
  }


  private void populateNewColumn(final String canBePaidMoreByAGBLColumnName, final String canBePromisedMoreByAGBLColumnName) {
    IBeforeUpgradeUpdateBuilder update = _bc_invoiceitem.update();
    IBeforeUpgradeDBFunction paidCase = createCaseForNewColumn(getSettledCommission(), getSettledGross());
    IBeforeUpgradeDBFunction promisedCase = createCaseForNewColumn(getSettledCommissionIncludingPromise(), getSettledAndPromisedGross());

    // A row matches when either commission remainder is nonzero, or either gross total falls short
    // of Amount in the direction of Amount's sign. This is the union of the two CASE conditions,
    // so every matched row gets at least one flag set to true.
    update.or(new IBeforeUpgradeBooleanExpression() {
      @Override
      public void execute(IBeforeUpgradeRestriction orRestriction) {
        orRestriction.compare(getSettledCommission(), Relop.NotEquals, 0);
        orRestriction.compare(getSettledCommissionIncludingPromise(), Relop.NotEquals, 0);
        orRestriction.and(new IBeforeUpgradeBooleanExpression() {
          @Override
          public void execute(IBeforeUpgradeRestriction andRestriction) {
            // Example: Amount 100 with PaidAmount 40 and GrossAmountWrittenOff 0 gives 40 < 100,
            // so the row matches.
            andRestriction.compare(getSettledGross(), Relop.LessThan, literal("Amount"));
            andRestriction.compare(literal("Amount"), Relop.GreaterThan, 0);
          }
        });
        orRestriction.and(new IBeforeUpgradeBooleanExpression() {
          @Override
          public void execute(IBeforeUpgradeRestriction andRestriction) {
            // Negative items mirror the check: Amount -50 with a settled gross of -20 matches
            // because -20 > -50.
            andRestriction.compare(getSettledGross(), Relop.GreaterThan, literal("Amount"));
            andRestriction.compare(literal("Amount"), Relop.LessThan, 0);
          }
        });
        orRestriction.and(new IBeforeUpgradeBooleanExpression() {
          @Override
          public void execute(IBeforeUpgradeRestriction andRestriction) {
            andRestriction.compare(getSettledAndPromisedGross(), Relop.LessThan, literal("Amount"));
            andRestriction.compare(literal("Amount"), Relop.GreaterThan, 0);
          }
        });
        orRestriction.and(new IBeforeUpgradeBooleanExpression() {
          @Override
          public void execute(IBeforeUpgradeRestriction andRestriction) {
            andRestriction.compare(getSettledAndPromisedGross(), Relop.GreaterThan, literal("Amount"));
            andRestriction.compare(literal("Amount"), Relop.LessThan, 0);
          }
        });
      }
    });

    IBeforeUpgradeColumn updateTimeColumn = _bc_invoiceitem.getColumn("UpdateTime");
    Timestamp currentTimeStamp = new Timestamp(PLDependencies.getSystemClock().getDateTime().getTime());
    update.set(updateTimeColumn, currentTimeStamp);
    update.set(canBePaidMoreByAGBLColumnName, paidCase);
    update.set(canBePromisedMoreByAGBLColumnName, promisedCase);
    update.execute();
  }


  /**
   * Yields TRUE when the commission remainder is nonzero or the gross total has not yet reached
   * Amount on either side of zero, and FALSE otherwise; a zero Amount can only give TRUE through
   * commission.
   */
  private IBeforeUpgradeDBFunction createCaseForNewColumn(IBeforeUpgradeDBFunction settledCommission,
                                                          IBeforeUpgradeDBFunction settledGross) {
    return literal(
      "CASE WHEN ",
      checkForNonZeroCommission(settledCommission), " OR ",
      checkForPositiveGross(settledGross), " OR ",
      checkForNegativeGross(settledGross), " ",
      "THEN ", TRUE,
      " ELSE ", FALSE,
      " END");
  }

  /**
   * Builds the same CASE expression as createCaseForNewColumn from the same three checks.
   */
  private IBeforeUpgradeDBFunction createCaseForExistingColumn(IBeforeUpgradeDBFunction settledCommission,
                                                               IBeforeUpgradeDBFunction settledGross) {
    return literal(
      "CASE WHEN ",
      checkForNonZeroCommission(settledCommission), " OR ",
      checkForPositiveGross(settledGross), " OR ",
      checkForNegativeGross(settledGross), " ",
      "THEN ", TRUE,
      " ELSE ", FALSE,
      " END");
  }


  /**
   * Remaining primary commission as SQL arithmetic: 100 - 30 paid - 10 written off - 20 payable
   * gives 40, which counts as open because it is nonzero.
   */
  private IBeforeUpgradeDBFunction getSettledCommission() {
    return literal("PrimaryCommissionAmount - PrimaryPaidCommission - PrimaryWrittenOffCommission - PrimaryCmsnPayableAmount");
  }

  /**
   * The same remainder minus PromisedCommission, so 40 with 40 promised gives 0.
   */
  private IBeforeUpgradeDBFunction getSettledCommissionIncludingPromise() {
    return literal("PrimaryCommissionAmount - PrimaryPaidCommission - PrimaryWrittenOffCommission - PrimaryCmsnPayableAmount - PromisedCommission");
  }

  private IBeforeUpgradeDBFunction checkForNonZeroCommission(IBeforeUpgradeDBFunction settledCommission) {
    return literal("(", settledCommission, " <> 0)");
  }

  private IBeforeUpgradeDBFunction checkForPositiveGross(IBeforeUpgradeDBFunction settledGross) {
    return literal("(Amount > 0 AND ", settledGross, " < Amount)");
  }

  private IBeforeUpgradeDBFunction checkForNegativeGross(IBeforeUpgradeDBFunction settledGross) {
    return literal("(Amount < 0 AND ", settledGross, " > Amount)");
  }


  /**
   * Gross already settled on the item, as paid plus written off.
   */
  private IBeforeUpgradeDBFunction getSettledGross() {
    return literal("PaidAmount + GrossAmountWrittenOff");
  }

  private IBeforeUpgradeDBFunction getSettledAndPromisedGross() {
    return literal("PromisedAndPaidAmount + GrossAmountWrittenOff");
  }


  /**
   * Wraps the values into one BeforeUpgradeDBFunction.Literal, so strings and nested fragments are
   * combined into raw SQL.
   */
  private IBeforeUpgradeDBFunction literal(Object... values) {
    return BeforeUpgradeDBFunction.Literal(values);
  }

  @Override
  public String getDescription() {
    return "Updates denorm fields on invoice item to say whether or not this invoice item can be paid or promised any more with agency bill";
  }
}
