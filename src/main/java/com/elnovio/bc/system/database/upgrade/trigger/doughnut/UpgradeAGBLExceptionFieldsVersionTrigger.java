package com.elnovio.bc.system.database.upgrade.trigger.doughnut;

import com.elnovio.bc.system.database.upgrade.BCDoughnutUpgrade;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

/**
 * Replaces the old agency bill exception fields on invoice items. It renames one column, adds a
 * lock date, repairs dependent data, then drops the old columns.
 */
public class UpgradeAGBLExceptionFieldsVersionTrigger
    extends BCBeforeUpgradeVersionTrigger {

  private IBeforeUpgradeTable _bc_invoiceitem;

  public UpgradeAGBLExceptionFieldsVersionTrigger() {
    super(BCDoughnutUpgrade.RUN_IF_UPGRADING_FROM_BEFORE_700);
  }

  @Override
  public void execute() {
    _bc_invoiceitem = getTable( "bc_invoiceitem" );

    // The rename and column creation come first because the later steps write to
    // PaymentExceptionLockDate and PromiseExceptionLockDate.
    setupNewColumnsAndRenames();
    createPromiseExceptionLockDate();
    clearPaymentExceptionLockDateWhenNotCarriedForward();
    fixHasBeenPaymentExceptionDateToBeInSyncWithPaymentExceptionDate();

    // Must be done after the fixes above because it interacts with PaymentExceptionDate.
    updatePaymentExceptionDate();
    // Must be done AFTER the updatePaymentExceptionDate call because that update can affect the values in this update.
    updatePromiseExceptionDate();

    // The drops come last because the earlier updates still read PaymentEligibleForException and
    // PromiseEligibleForException.
    dropOldColumns();
  }

  /**
   * Clears PaymentExceptionDate only where both the gross and the commission are fully accounted
   * for. For example, Amount 100 with PaidAmount 80 and GrossAmountWrittenOff 20 matches, provided
   * the commission columns also balance.
   */
  private void updatePaymentExceptionDate() {
    IBeforeUpgradeUpdateBuilder update = _bc_invoiceitem.update();
    update.compare("Amount", Relop.Equals, BeforeUpgradeDBFunction.Literal(new Object[] {"PaidAmount + GrossAmountWrittenOff"}));
    update.compare("PrimaryCommissionAmount", Relop.Equals, BeforeUpgradeDBFunction.Literal(new Object[] { "PrimaryPaidCommission + PrimaryCmsnPayableAmount + PrimaryWrittenOffCommission" }));
    update.set("PaymentExceptionDate", null);
    update.execute();
  }

  /**
   * This is the same rule as the payment one, but it also counts promised amounts. For example,
   * Amount 100 with PromisedAndPaidAmount 70 and GrossAmountWrittenOff 30 matches.
   */
  private void updatePromiseExceptionDate() {
    IBeforeUpgradeUpdateBuilder update = _bc_invoiceitem.update();
    update.compare("Amount", Relop.Equals, BeforeUpgradeDBFunction.Literal(new Object[] {"PromisedAndPaidAmount + GrossAmountWrittenOff"}));
    update.compare("PrimaryCommissionAmount", Relop.Equals, BeforeUpgradeDBFunction.Literal(new Object[] { "PromisedCommission + PrimaryPaidCommission + PrimaryCmsnPayableAmount + PrimaryWrittenOffCommission" }));
    update.set("PromiseExceptionDate", null);
    update.execute();
  }

  private void fixHasBeenPaymentExceptionDateToBeInSyncWithPaymentExceptionDate() {
    // Items with a payment exception date must be flagged as having been a payment exception.
    IBeforeUpgradeUpdateBuilder update = _bc_invoiceitem.update();
    update.compare( "PaymentExceptionDate", Relop.NotEquals, null );
    update.set( "HasBeenPaymentException", true );
    update.execute();
  }

  private void clearPaymentExceptionLockDateWhenNotCarriedForward() {
    // PaymentExceptionLockDate is cleared where the payment is still eligible for exception.
    IBeforeUpgradeUpdateBuilder update = _bc_invoiceitem.update();
    update.compare( "PaymentEligibleForException", Relop.Equals, true );
    update.set( "PaymentExceptionLockDate", null );
    update.execute();
  }

  private void createPromiseExceptionLockDate() {
    // Group the promise dist items by invoice item and take the max ExecutedDate as the PromiseExceptionLockDate.

    IBeforeUpgradeUpdateBuilder update = _bc_invoiceitem.update();
    IBeforeUpgradeSelectBuilder distItemsSubselect;

    // Whether bc_basedistitem exists decides which schema supplies the promise dist items.
    if (getTable("bc_basedistitem").exists()) {
      // Drake version
      distItemsSubselect = createPromiseExceptionLockDateDrake(update);
    } else {
      // Bedrock version
      distItemsSubselect = createPromiseExceptionLockDateBedrock();
      distItemsSubselect.compare("InvoiceItemID", Relop.Equals, update.getColumnRef("ID")); // Join distitem to invoice item.
    }

    // Since an aggregate function is used to get the Max date, the query must group by InvoiceItem.
    distItemsSubselect.groupBy("InvoiceItemID");

    // Only items not eligible for promise exception get a lock date set.
    update.compare("PromiseEligibleForException", Relop.Equals, false);


    // PromiseExceptionLockDate function must be trimmed to a date...
    IBeforeUpgradeDBFunction trimmedDate = BeforeUpgradeDBFunction.DateFromDatetime(BeforeUpgradeDBFunction.Max(distItemsSubselect.getColumnRef("ExecutedDate")));
    // Each item gets the latest ExecutedDate among its matching dist items, reduced to a date.
    update.set("PromiseExceptionLockDate", distItemsSubselect, trimmedDate);
    update.execute();
  }

  private IBeforeUpgradeSelectBuilder createPromiseExceptionLockDateDrake(IBeforeUpgradeUpdateBuilder update) {
    Integer agencyPromiseItemSubtype = getTypeKeyID("bctl_basedistitem", "AgencyPromiseItem");
    IBeforeUpgradeSelectBuilder distItemsSubselect = getTable("bc_basedistitem").query();
    distItemsSubselect.compare("Subtype", Relop.Equals, agencyPromiseItemSubtype);
    // Only promise items that are executed, not yet applied and not reversed are counted.
    distItemsSubselect.compare("AppliedDate", Relop.Equals, null);
    distItemsSubselect.compare("ExecutedDate", Relop.NotEquals, null);
    distItemsSubselect.compare("ReversedDate", Relop.Equals, null);
    distItemsSubselect.compare("InvoiceItemID", Relop.Equals, update.getColumnRef("ID")); // Join distitem to invoice item.
    return distItemsSubselect;
  }

  private IBeforeUpgradeSelectBuilder createPromiseExceptionLockDateBedrock() {
    Integer agencyPromiseItemSubtype = getTypeKeyID("bctl_agencydistitem", "AgencyPromiseItem");
    IBeforeUpgradeSelectBuilder distItemsSubselect = getTable("bc_agencydistitem").query();
    distItemsSubselect.compare("Subtype", Relop.Equals, agencyPromiseItemSubtype);
    // Only unpaid promise items count, and only when their promise was distributed and their money
    // is neither executed nor reversed.
    distItemsSubselect.compare("Paid", Relop.Equals, false); // Unexecuted promises have paid == false.
    IBeforeUpgradeQueryableTable promises = distItemsSubselect.join("AgencyCycleDistID", getTable("bc_agencycycledist"), "ID");
    promises.compare("DistributedDate", Relop.NotEquals, null);
    IBeforeUpgradeQueryableTable moneys = promises.join("AgencyMoneyReceivedID", getTable("bc_agencymoneyreceived"), "ID");
    moneys.compare("Executed", Relop.Equals, false);
    moneys.compare("ReversalDate", Relop.Equals, null);
    distItemsSubselect.groupBy("InvoiceItemID");

    return distItemsSubselect;
  }

  private void dropOldColumns() {
    // Drop the old exception columns from bc_snapshotinvoiceitem.
    IBeforeUpgradeTable bc_snapshotinvoiceitem = getTable( "bc_snapshotinvoiceitem" );
    // The snapshot table loses all of its exception columns. Invoice items keep theirs except the
    // two eligibility flags.
    bc_snapshotinvoiceitem.getColumn( "HasBeenPaymentException" ).drop();
    bc_snapshotinvoiceitem.getColumn( "PaymentExceptionDate" ).drop();
    bc_snapshotinvoiceitem.getColumn( "PromiseExceptionDate" ).drop();
    bc_snapshotinvoiceitem.getColumn( "ExceptionComments" ).drop();
    bc_snapshotinvoiceitem.getColumn( "CarriedForwardDate" ).drop();
    bc_snapshotinvoiceitem.getColumn( "PaymentEligibleForException" ).drop();
    bc_snapshotinvoiceitem.getColumn( "PromiseEligibleForException" ).drop();

    // Drop the exception eligibility columns.
    _bc_invoiceitem.getColumn( "PaymentEligibleForException" ).drop();
    _bc_invoiceitem.getColumn( "PromiseEligibleForException" ).drop();
  }

  private void setupNewColumnsAndRenames() {
    // The "CarriedForwardDate" column becomes the payment exception lock date.
    _bc_invoiceitem.getColumn( "CarriedForwardDate" ).rename( "PaymentExceptionLockDate" );

    // Add a new column to store the promise exception lock date.
    _bc_invoiceitem.getColumn( "PromiseExceptionLockDate" ).create();
  }

  public String getDescription() {
    return "Remove old Agency Bill exception fields.";
  }
}
