package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.CollateralPaymentItem;
import gw.bc.payment.entity.DirectBillPayment;

import java.util.Set;

/**
 * Replaces a direct bill payment with its modifying copy, or drops the copy if nothing changed.
 */
@SuppressWarnings({"deprecation"})
public class ModifyingDirectPaymentExecutor
    extends DirectBillPaymentExecutor {

  private DirectBillPayment _paymentToExecute;
  private DirectBillPayment _originalPayment;

  /**
   * Sets up the direct payment modification.
   *
   * @param modifyingPayment the new payment representing the modification of the original (being modified) payment
   * @param paymentBeingModified the original payment being modified
   */
  public ModifyingDirectPaymentExecutor(DirectBillPayment modifyingPayment, DirectBillPayment paymentBeingModified) {
    super(modifyingPayment);
    _paymentToExecute = modifyingPayment;
    _originalPayment = paymentBeingModified;
    // The aspect gets both payments so it can copy and move items from the original.
    _modifyingAspect = new ModifyingDistExecutorModifyingAspect(_paymentToExecute, _originalPayment);
  }

  /**
   * Executes the modifying version and removes the original payment,
   * or drops the modifying payment if the original has not been modified.
   */
  @Override
  public void execute() {
    // Only do this if the original payment has been modified
    if (originalHasBeenModified()) {
      // Distribution runs first, then collateral items move over. The link to the original is
      // cleared before the original is removed.
      super.execute();
      moveCollateralItems();
      _payment.setDistBeingModified(null);
      _originalPayment.remove();
    } else {
      // Nothing changed: the modifying payment and its money received are removed, and the
      // original stays.
      removeModifying();
    }
  }

  private void removeModifying() {
    _paymentToExecute.getDirectBillMoneyRcvd().remove();
    _paymentToExecute.remove();
  }

  /**
   * Moves any Collateral Payment Items created on the Original distribution to the new modifying distribution.
   */
  private void moveCollateralItems() {
    // At most one non-reversed collateral item may be on the modifying payment. This runs before
    // the original's items are moved in.
    Preconditions.checkState(_paymentToExecute.getNonReversedCollateralItems().size() <= 1, BCDisplayKeys.Java_CollateralPaymentItem_OneCollateralPaymentItemPerDist.localize());
    for(CollateralPaymentItem collateralPaymentItem : _originalPayment.getCollateralPaymentItems()) {
      InternalMethods.asBaseDistInternal(_paymentToExecute).addToNonReceivableDistItems(collateralPaymentItem);
      // Each moved collateral item's gross is added to the net distributed to invoice items.
      InternalMethods.asBaseDistInternal(_paymentToExecute).addToNetDistributedToInvoiceItems(collateralPaymentItem.getGrossAmountToApply());
    }
  }

  @Override
  protected void moveAnyReversedItemsIfNecessary() {
    _modifyingAspect.moveAnyReversedItemsFromOriginal();
  }

  private boolean originalHasBeenModified() {
    return ((DirectBillPaymentImpl)_paymentToExecute).originalHasBeenModified();
  }

  // Reopens, if necessary, every policy period referenced by the distributed items
  private void reopenPolicyPeriodsIfNecessary() {
    // The set makes each policy period reopen once, however many items share it.
    Set<PolicyPeriod> policyPeriods = Sets.newHashSet();
    for (BaseDistItem baseDistItem : _distToExecute.getDistItems()) {
      PolicyPeriod policyPeriod = baseDistItem.getPolicyPeriod();
      if (policyPeriod != null) {
        policyPeriods.add(policyPeriod);
      }
    }

    for (PolicyPeriod policyPeriod : policyPeriods) {
      InternalMethods.asPolicyPeriodInternal(policyPeriod).reopenIfNecessary();
    }
  }

  @Override
  public boolean shouldDistribute() {
    return true;
  }

  @Override
  protected void afterDistribute() {
    super.afterDistribute();
    // Periods are reopened only after distribution has placed the items.
    reopenPolicyPeriodsIfNecessary();
  }
}
