package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.bc.payment.entity.CollateralPaymentItem;

import java.math.BigDecimal;

/**
 * Trigger that populates the value of "NetDistributedToInvoiceItems" using existing data.
 * <p>
 * For live BaseDists, "NetDistributedToInvoiceItems" is computed from their executed, unreversed dist items, and the
 * net amount of their non-collateral suspense items is stored in the new "NetInSuspense" column.
 * The net amount of collateral items is then added to "NetDistributedToInvoiceItems".
 * <p>
 * Retired BaseDists without a "NetInSuspense" value get zero.
 */

public class NetAmountDistributedOnBaseDistVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  public NetAmountDistributedOnBaseDistVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  /**
   * This order is required. The first call creates NetInSuspense, and the second reads and fills
   * that column.
   */
  @Override
  public void execute() {

    /* Populate and update the netDistributedToInvoiceItems */
    updateNetDistributedToInvoiceItems();

    /* Populate the suspense amount column */

    initializeNetSuspenseAmountColumnsOfRetiredDists();

  }

  /**
   * For live dists only (Retired = 0), sets the net of gross minus commission over executed,
   * unreversed, unretired items. The sum of unreleased non-collateral suspense items goes into
   * NetInSuspense. Collateral items are then added to NetDistributedToInvoiceItems.
   */
  private void updateNetDistributedToInvoiceItems() {
    IBeforeUpgradeTable bc_basedist = getTable("bc_basedist");
    IBeforeUpgradeTable bc_basedistitem = getTable("bc_basedistitem");
    IBeforeUpgradeTable bc_basenonrecdistitem = getTable("bc_basenonrecdistitem");
    IBeforeUpgradeUpdateBuilder update;
    //First we calculate the NetDistributedToInvoiceItems for LIVE dists only,
    //also we exclude the Collateral Items from the Gross and Commission for now.
    update = bc_basedist.update();

    //Only live basedists are updated here.
    update.compare("Retired", Relop.Equals, 0);

    //Generate the sum gross and commission for all the items linked to an active BD that are
    // executed but not reversed or retired
    IBeforeUpgradeSelectBuilder sumDistItemsSubselect = bc_basedistitem.query();
    // The subselect is correlated to the dist being updated through ActiveDistID.
    sumDistItemsSubselect.compare("ActiveDistID", Relop.Equals, update.getColumnRef("ID"));
    sumDistItemsSubselect.compare("ExecutedDate", Relop.NotEquals, null);
    sumDistItemsSubselect.compare("ReversedDate", Relop.Equals, null);
    sumDistItemsSubselect.compare("Retired", Relop.Equals, 0);

    // Coalesce turns the null Sum of a dist with no matching items into 0. Example: gross values
    // 100 and 40 with commissions 10 and 5 give 140 - 15 = 125.
    IBeforeUpgradeDBFunction sumGross = BeforeUpgradeDBFunction.Coalesce(
        BeforeUpgradeDBFunction.Sum(sumDistItemsSubselect.getColumnRef("GrossAmountToApply")), BigDecimal.ZERO);
    IBeforeUpgradeDBFunction sumCommission = BeforeUpgradeDBFunction.Coalesce(
        BeforeUpgradeDBFunction.Sum(sumDistItemsSubselect.getColumnRef("CommissionAmountToApply")), BigDecimal.ZERO);
    IBeforeUpgradeDBFunction sumNet =
        BeforeUpgradeDBFunction.Literal(sumGross, " - ", sumCommission);
    // Both sets belong to one update, executed together below.
    update.set("NetDistributedToInvoiceItems", sumDistItemsSubselect, sumNet);

    //Now we sum the unreleased non-collateral suspense amounts and store the result in the separate column NetInSuspense

    IBeforeUpgradeSelectBuilder sumSuspenseDistItemSubselect = bc_basenonrecdistitem.query();
    sumSuspenseDistItemSubselect.compare("ActiveDistID", Relop.Equals, update.getColumnRef("ID"));
    sumSuspenseDistItemSubselect.compare("ExecutedDate", Relop.NotEquals, null);
    sumSuspenseDistItemSubselect.compare("ReversedDate", Relop.Equals, null);
    sumSuspenseDistItemSubselect.compare("Retired", Relop.Equals, 0);
    sumSuspenseDistItemSubselect.compare("ReleasedDate", Relop.Equals, null);
    // Collateral items are excluded here. They are added to NetDistributedToInvoiceItems by the
    // second update instead of being counted as suspense.
    sumSuspenseDistItemSubselect.compare("Subtype", Relop.NotEquals, getSubtypeIDForCollateral());

    IBeforeUpgradeDBFunction sumSuspenseGross = BeforeUpgradeDBFunction.Coalesce(
        BeforeUpgradeDBFunction.Sum(sumSuspenseDistItemSubselect.getColumnRef("GrossAmountToApply")), BigDecimal.ZERO);
    IBeforeUpgradeDBFunction sumSuspenseCommission = BeforeUpgradeDBFunction.Coalesce(
        BeforeUpgradeDBFunction.Sum(sumSuspenseDistItemSubselect.getColumnRef("CommissionAmountToApply")), BigDecimal.ZERO);
    IBeforeUpgradeDBFunction sumSuspenseNet =
        BeforeUpgradeDBFunction.Literal(sumSuspenseGross, " - ", sumSuspenseCommission);

    //Create the NetInSuspense column and fill it with the suspense amounts
    IBeforeUpgradeColumn netSuspenseAmountAmtColumn = bc_basedist.getColumn("NetInSuspense").create();
    update.set(netSuspenseAmountAmtColumn, sumSuspenseDistItemSubselect, sumSuspenseNet);
    update.execute();

    //Add up the Collateral item amount to the BaseDist's NetDistributedToInvoiceItems.
    update = bc_basedist.update();

    //Prepare sub-select once more to determine the sum of collateral items attached to the baseDist
    IBeforeUpgradeSelectBuilder sumCollateralItemsSubselect = bc_basenonrecdistitem.query();
    sumCollateralItemsSubselect.compare("ActiveDistID", Relop.Equals, update.getColumnRef("ID"));
    sumCollateralItemsSubselect.compare("ExecutedDate", Relop.NotEquals, null);
    sumCollateralItemsSubselect.compare("ReversedDate", Relop.Equals, null);
    sumCollateralItemsSubselect.compare("Retired", Relop.Equals, 0);
    sumCollateralItemsSubselect.compare("ReleasedDate", Relop.Equals, null);
    sumCollateralItemsSubselect.compare("Subtype", Relop.Equals, getSubtypeIDForCollateral());

    //Generate sum gross, commission and net and add it to the baseDist net distributed

    IBeforeUpgradeDBFunction sumCollateralGross = BeforeUpgradeDBFunction.Coalesce(
        BeforeUpgradeDBFunction.Sum(sumCollateralItemsSubselect.getColumnRef("GrossAmountToApply")), BigDecimal.ZERO);
    IBeforeUpgradeDBFunction sumCollateralCommission = BeforeUpgradeDBFunction.Coalesce(
        BeforeUpgradeDBFunction.Sum(sumCollateralItemsSubselect.getColumnRef("CommissionAmountToApply")), BigDecimal.ZERO);
    // The literal adds to the value written by the first update, so this update must run after it.
    // Example: 125 plus collateral gross 30 minus commission 3 gives 152.
    IBeforeUpgradeDBFunction sumCollateralNet =
        BeforeUpgradeDBFunction.Literal("NetDistributedToInvoiceItems" + " + ", sumCollateralGross, " - ", sumCollateralCommission);

    update.set("NetDistributedToInvoiceItems", sumCollateralItemsSubselect, sumCollateralNet);

    update.execute();
  }

  /**
   * Gives retired dists whose NetInSuspense is still null a value of zero. Live dists already got
   * a non-null value from the coalesced sum.
   */
  private void initializeNetSuspenseAmountColumnsOfRetiredDists() {

    IBeforeUpgradeTable basedist = getTable("bc_basedist");
    IBeforeUpgradeColumn netSuspenseAmount = basedist.getColumn("NetInSuspense");

    IBeforeUpgradeUpdateBuilder update = basedist.update().set(netSuspenseAmount, BigDecimal.ZERO);
    update.compare(basedist.getColumn("retired"), Relop.NotEquals, 0);
    update.compare(netSuspenseAmount, Relop.Equals, null);
    update.execute();
  }

  /**
   * The code is taken from the CollateralPaymentItem subtype typekey rather than written as a
   * literal.
   */
  private Integer getSubtypeIDForCollateral() {
    return getTypeKeyID("bctl_basenonreceivabledistitem", CollateralPaymentItem.TYPE.get().getSubtypeTypeKey().getCode());
  }

  @Override
  public String getDescription() {
    return "Trigger to upgrade the NetDistributedAmount on BaseDist to include only the 'DistributedAmount' and not the " +
        "SuspensePaymentItems. The SuspenseAmount is stored in another column called 'NetInSuspense' on BaseDist";
  }
}
