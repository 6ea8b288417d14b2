/*
 * Builds a payment view for changing direct bill money that was already received. The constructor
 * makes a fresh payment to edit, records which invoice items the original distribution covered,
 * and sets a flag when the original was undistributed or held only suspense or collateral items.
 * repopulatePaymentItems keeps items for those original invoice items while rebuilding the rest
 * from a new search. When distribution editing is off, execute first checks that no item was
 * added, removed or changed, then runs the parent logic. Execution without distribution is allowed
 * only when the flag is set and the payment ends up with no items of any kind.
 */
package gw.api.web.payment;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.api.util.DisplayableException;
import gw.bc.account.typekey.DistributionLimitType;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.entity.DirectBillPaymentItem;
import gw.bc.payment.typekey.DBPmntAggregateCriteria;
import gw.bc.payment.typekey.DBPmntGroupingCriteria;
import gw.bc.payment.typekey.DirectBillPmntAcctRole;
import gw.bc.payment.typekey.DirectBillPmntAccts;
import gw.pl.persistence.core.Bundle;

import java.util.HashSet;
import java.util.List;

public class ModifyingDirectBillPaymentView extends DirectBillPaymentView {
  private WhenModifyingDirectBillMoney _whenModifyingDirectBillMoney;
  /**
   * Stays empty when the original money was not distributed, so then every dist item counts as new
   * in removeAllNonOriginalItems and getNewlyAddedItems.
   */
  private HashSet<InvoiceItem> _originalInvoiceItems = Sets.newHashSet();
  /**
   * True when the original money was undistributed, or distributed with no invoice items but with
   * unreleased suspense or non-reversed collateral items; this flag alone gates
   * isCanExecuteWithoutDistribution.
   */
  private boolean _originalPaymentHasNonReceivableItemsAndNoDistItems = false;
  private DirectBillMoneyRcvd _originalMoney;

  public ModifyingDirectBillPaymentView(DirectBillMoneyRcvd originalMoney, DBPmntGroupingCriteria startingCriteria, DBPmntAggregateCriteria startingAggregation, WhenModifyingDirectBillMoney whenModifyingDirectBillMoney) {
    // The payment must exist before the parent constructor runs, so it is built by a static helper
    // rather than from instance fields.
    super(createPaymentForModification(originalMoney), startingCriteria, startingAggregation);
    _whenModifyingDirectBillMoney = whenModifyingDirectBillMoney;
    if (originalMoney.isDistributedDenorm()) {
      DirectBillPayment originalPayment = originalMoney.getDirectBillPayment();
      // The set is copied, so later edits to the modifying payment do not change which items count
      // as original.
      _originalInvoiceItems = Sets.newHashSet(InternalMethods.asBaseDistInternal(originalPayment).getInvoiceItemsBeingDistributed());
      if (_originalInvoiceItems.isEmpty() && originalPaymentHasNonReceivableItems(originalPayment)) {
        _originalPaymentHasNonReceivableItemsAndNoDistItems = true;
      }
    } else {
      _originalPaymentHasNonReceivableItemsAndNoDistItems = true;
    }
    _originalMoney = originalMoney;
  }

  private boolean originalPaymentHasNonReceivableItems(DirectBillPayment originalPayment) {
    return originalPayment.getSuspDistItemsThatHaveNotBeenReleased().length > 0 || originalPayment.getNonReversedCollateralItems().size() > 0;
  }

  public void repopulatePaymentItems(DirectBillPmntAcctRole role, DirectBillPmntAccts relevantAccounts, DistributionLimitType limitFilter) {
    // Dropping the non-original items first means a new search replaces them, while items for
    // original invoice items survive with whatever changes were made to them.
    removeAllNonOriginalItems();
    Iterable<InvoiceItem> newItems = findInvoiceItemsMatching(role, relevantAccounts, limitFilter);
    // Taking the union of two sets means an item that was both added by hand and found by the
    // search is passed only once.
    _payment.addInvoiceItems(Sets.union(_manuallyAddedItems, Sets.newHashSet(newItems)));
    repopulateOverridesOnPaymentItems();
    initGroups();
  }

  private void removeAllNonOriginalItems() {
    for (BaseDistItem distItem : _payment.getDistItemsList()) {
      if (!_originalInvoiceItems.contains(distItem.getInvoiceItem())) {
        distItem.remove();
      }
    }
  }

  private static DirectBillPayment createPaymentForModification(DirectBillMoneyRcvd originalMoney) {
    // Money with no payment has no distribution to copy, so a payment is allocated from a new
    // modifying money instead of copying an existing payment.
    if (originalMoney.getDirectBillPayment() == null) {
      return DirectBillPaymentFactory.createAllocatedPayment(DirectBillPaymentFactory.createModifyingDirectMoney(originalMoney));
    }
    return DirectBillPaymentFactory.createModifyingDirectPayment(originalMoney.getDirectBillPayment());
  }

  @Override
  public boolean isDoNotEditDistribution() {
    return _whenModifyingDirectBillMoney.equals(WhenModifyingDirectBillMoney.DoNotEditDistribution);
  }

  @Override
  protected void execute(Bundle bundle) {
    if (isDoNotEditDistribution()) {
      verifyDistItemsHaveNotChanged();
    }
    super.execute(bundle);
  }

  private void verifyDistItemsHaveNotChanged() {
    // An undistributed original has no dist items to compare against, so the check is skipped.
    if (originalWasUndistributed()) {
      return;
    }
    DirectBillPayment modifyingPayment = getPayment();
    BaseDist distBeingModified = modifyingPayment.getDistBeingModified();
    // A different count means items were added or removed; for example, three items against an
    // original of two fails here before any single item is checked.
    if (distBeingModified != null && getPayment().getDistItems().length != distBeingModified.getDistItems().length) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_PaymentModification_CannotAddOrRemoveItems.localize());
    }

    for (BaseDistItem baseDistItem : modifyingPayment.getDistItems()) {
      DirectBillPaymentItem paymentItem = (DirectBillPaymentItem) baseDistItem;
      // A matching count is not enough: every item must also be one that modifies an original
      // item, or a swapped item would slip through.
      if (!((DirectBillPaymentItem) baseDistItem).isModifying()) {
        throw new IllegalStateException(BCDisplayKeys.Java_Error_PaymentModification_CannotAddOrRemoveItems.localize());
      }
      if (paymentItem.isDifferentFromModifiedItem()) {
        throw new IllegalStateException(BCDisplayKeys.Java_Error_PaymentModification_CannotChangeItems.localize());
      }
    }
  }

  @Override
  public boolean isExecuteWithoutDistribution() {
    // The && binds before the ||, so this reads (do-not-edit and undistributed original) or the
    // without-distribution case; for example, do-not-edit on a distributed original returns true
    // only if isCanExecuteWithoutDistribution does.
    return isDoNotEditDistribution() && originalWasUndistributed() || isCanExecuteWithoutDistribution();
  }

  @Override
  public boolean isCanExecuteWithoutDistribution() {
    return _originalPaymentHasNonReceivableItemsAndNoDistItems && paymentHasNoItems();
  }

  private boolean paymentHasNoItems() {
    // All three item kinds must be empty, since the flag covers originals that held only suspense
    // or collateral items.
    return _payment.getDistItems().length == 0 &&
        _payment.getSuspDistItemsThatHaveNotBeenReleased().length == 0 &&
        _payment.getNonReversedCollateralItems().size() == 0;
  }

  @Override
  public void setIsExecuteWithoutDistribution() {
    // Outside the allowed case this throws instead of falling back, so callers should test
    // isCanExecuteWithoutDistribution first.
    if (isCanExecuteWithoutDistribution()) {
      super.setIsExecuteWithoutDistribution();
    } else {
      throw new UnsupportedOperationException("Execute without distribution does not work for Modifications.  You may want to use Modify Money Only");
    }
  }

  private boolean originalWasUndistributed() {
    // The modifying payment is marked as modifying only when it was copied from an existing
    // payment, so false here means the original money had none.
    return !getPayment().isModifying();
  }

  public List<BaseDistItem> getNewlyAddedItems() {
    // Set difference of all dist items minus those for original invoice items; the result order is
    // not defined.
    HashSet<BaseDistItem> baseDistItemHashSet = Sets.newHashSet(_payment.getDistItemsList());
    baseDistItemHashSet.removeAll(getPotentiallyModifiedItems());
    return Lists.newArrayList(baseDistItemHashSet);
  }

  public List<BaseDistItem> getPotentiallyModifiedItems() {
    return _payment.getDistItemsFor(_originalInvoiceItems);
  }

  public boolean isModifying() {
    return true;
  }

  public DirectBillMoneyRcvd getMoneyBeingModified() {
    return _originalMoney;
  }

  public void setTargetUnappliedFund(UnappliedFund unappliedFund) {
    // Always throws: a modification keeps the original unapplied fund.
    throw new DisplayableException(BCDisplayKeys.Java_Error_PaymentModification_CannotChangeTargetUnappliedFund.localize());
  }
}
