package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.EdgeForeignKeyUtil;
import com.elnovio.bc.domain.invoice.InvoiceItemExceptionContextBase;
import com.elnovio.bc.domain.payment.gen.BaseDistItemStub;
import com.elnovio.bc.system.entity.BeanExtensionCopier;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.domain.invoice.InvoiceItemExceptionContext;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.producer.agencybill.typekey.DistItemDisposition;
import gw.bc.producer.typekey.AgencyCycleDistPrefill;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.plugin.Plugins;
import gw.plugin.agencybill.IAgencyCycleDist;
import gw.plugin.invoice.IInvoiceItem;

public abstract class BaseDistItemImpl extends BaseDistItemStub implements BaseDistItemInternal {
  /**
   * Executor for this distribution item
   */
  protected DistItemExecutor _executor = null;

  /**
   * True when either the gross or the commission amount to apply falls short of, or exceeds, what
   * is owed.
   */
  public boolean hasDifference() {
    return isGrossAmountDifferent() || isCommissionAmountDifferent();
  }

  public boolean isGrossAmountDifferent() {
    return MonetaryAmountsInternal.isNotZero(calculateGrossDifference());
  }

  public MonetaryAmount calculateGrossDifference() {
    return getGrossAmountOwed().subtract(getGrossAmountToApply());
  }

  public boolean isCommissionAmountDifferent() {
    return !MonetaryAmountsInternal.isZero(calculateCommissionDifference());
  }

  public MonetaryAmount calculateCommissionDifference() {
    return getCommissionAmountOwed().subtract(getCommissionAmountToApply());
  }

  /**
   * The net difference between what was owed and what is being distributed with this distribution item. This is
   * Sum(Owed Amount) - Sum(Amount To Apply). In other words this is the net difference incurred with this distribution item
   * that could be due to differences in the gross amount or differences in the commission.
   */
  public MonetaryAmount getNetDifferenceAmount() {
    // Subtracting the commission difference nets it out of the gross one. For example, owed 100
    // gross and 10 commission, applying 80 and 8: 20 - 2 = 18.
    return calculateGrossDifference().subtract(calculateCommissionDifference());
  }

  /**
   * The net amount (gross less commission) that is being applied for this distribution item.
   */
  public MonetaryAmount getNetAmountToApply() {
    MonetaryAmount grossAmountToApply = getGrossAmountToApply();
    return grossAmountToApply.subtract(getCommissionAmountToApply());
  }

  /**
   * Populate the distribution item with the gross owed and commission owed amounts as the amounts to apply.
   */
  public void fillUnpaidAmounts() {
    // Every mutator here refuses executed items. Because isExecuted is false once reversed, a
    // reversed item can be edited again.
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDistItem_ModifyExecuted.localize());
    this.setGrossAmountToApply(getGrossAmountOwed());
    this.setCommissionAmountToApply(getCommissionAmountOwed());
  }

  /**
   * Populate the distribution item with the gross owed and an empty commission owed amount as the amounts to apply.
   */
  public void fillUnpaidGrossAmountOnly() {
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDistItem_ModifyExecuted.localize());
    this.setGrossAmountToApply(getGrossAmountOwed());
    this.setCommissionAmountToApply(MonetaryAmountsInternal.zeroOf(getCurrency()));
  }

  /**
   * Clears this distribution item. The gross and commission amounts to apply
   * are both zeroed out.
   */
  public void clear() {
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDistItem_ModifyExecuted.localize());
    this.setGrossAmountToApply(MonetaryAmountsInternal.zeroOf(getCurrency()));
    this.setCommissionAmountToApply(MonetaryAmountsInternal.zeroOf(getCurrency()));
  }

  /**
   * Returns true if the containing payment has been executed.
   */
  public boolean isDistributed() {
    return getBaseDist().isExecuted();
  }

  /**
   * The net gross and commission owed for this distribution item.
   */
  public MonetaryAmount getNetAmountOwed() {
    MonetaryAmount grossAmountOwed = getGrossAmountOwed();
    return grossAmountOwed.subtract(getCommissionAmountOwed());
  }

  /**
   * Pre-populates the distribution item
   */
  public void prefillDistribution(AgencyCycleDistPrefill prefill) {
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDistItem_ModifyExecuted.localize());
    // do nothing for SAVED
    if (prefill != null && !prefill.equals(AgencyCycleDistPrefill.TC_SAVED.get())) {
      IAgencyCycleDist distPlugin = (IAgencyCycleDist) PLDependencies.getPluginConfig().getPlugin(IAgencyCycleDist.class);
      distPlugin.prefillAgencyDistItem(this, prefill);
    }
  }

  public void sync(BaseDistItem distItemToSyncTo) {
    // Refuses executed items up front, so the direct field writes below cannot slip past that
    // check.
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDistItem_ModifyExecuted.localize());
    this.setInvoiceItem(distItemToSyncTo.getInvoiceItem());
    this.setPolicyPeriod(distItemToSyncTo.getPolicyPeriod());
    // we are setting the field directly here as to not invoke the amount to apply validation
    this.setFieldValue(GROSSAMOUNTTOAPPLY_PROP.get(), distItemToSyncTo.getGrossAmountToApply());
    this.setCommissionAmountToApply(distItemToSyncTo.getCommissionAmountToApply());
    this.setFieldValueForCodegen(PAYMENTCOMMENTS_PROP.get(), distItemToSyncTo.getPaymentComments());
    this.setDisposition(distItemToSyncTo.getDisposition());
    // Extension fields are copied last, after the standard fields.
    BeanExtensionCopier.copyExtensionFields(distItemToSyncTo, this);
  }

  public boolean canReverse() {
    return !isReversed();
  }

  public boolean isReversed() {
    return getReversedDate() != null;
  }

  /**
   * Marks this distribution item as executed.
   */
  public void execute() {
    if (isExecuted()) {
      throw new IllegalStateException("Attempted to execute a BaseDistItem that has already been executed: " + this.toString());
    }

    // mark the date the item was executed
    this.setExecutedDate(DateTimeUtil.getNow());
  }

  public boolean processItemAndDetermineIfExecuteNeeded() {
    return getExecutor().processItemAndDetermineIfExecuteNeeded();
  }

  public void reverse() {
    this.reverseInContext(InvoiceItemExceptionContextBase.forReverse());
  }

  public void reverseInContext(InvoiceItemExceptionContext context) {
    // The dist is moved to ReversedDist before ReversedDate is set. Once the date is set,
    // getBaseDist reads ReversedDist, so it still finds the dist.
    setReversedDist(getBaseDist());
    setActiveDist(null);

    this.setReversedDate(DateTimeUtil.getNow());
    // Runs after the reversed date is set, so by then the item reports itself as reversed and not
    // executed.
    internalReverse();
    // When a live modifying item takes this one's place, the invoice item exception info is left
    // to that item.
    if (notBeingReplacedByModifyingDistItem()) {
      ((IInvoiceItem) Plugins.get(IInvoiceItem.class)).updateExceptionInfo(this, context);
    }
  }

  private boolean notBeingReplacedByModifyingDistItem() {
    return getModifyingDistItem() == null || getModifyingDistItem().isRetired();
  }

  protected void internalReverse() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  /**
   * Both conditions must hold: an item with an executed date that has since been reversed is not
   * executed.
   */
  public boolean isExecuted() {
    return getExecutedDate() != null && !isReversed();
  }

  public int compareTo(Bean obj) {
    return this.getID().compareTo(((BaseDistItem) obj).getID());
  }

  // Reverses an executed item before removing it, which removes the links between the invoice item and the dist.
  @Override
  public void remove() {
    if (canReverse() && isExecuted()) {
      this.reverse();
    }
    super.remove();
  }

  /**
   * This method is a dispatch method that allows for a more business logic descriptive method than calling remove or reverse directly.
   * Calling this method will call either the remove method or the reverse method depending on whether the item can be removed.
   */
  public void removeOrReverse() {
    if (canRemove()) {
      this.remove();
    } else {
      this.reverse();
    }
  }
/**
   * Determines if the distribution item can be removed
   *
   */
  protected boolean canRemove() {
    return true;
  }

  public boolean isZeroDollarItem() {
    return MonetaryAmountsInternal.isZero(getGrossAmountToApply()) && MonetaryAmountsInternal.isZero(getCommissionAmountToApply());
  }

  /**
   * Calls super.remove() directly, which skips the reversal step in this class's remove().
   */
  protected void removeIfZeroDollarItem() {
    if (shouldRemove() && !isModifyingANonRemovableDistItem()) {
      super.remove();
    }
  }

  /**
   * Keeps any item that still carries meaning: a disposition of write-off, exception or
   * carry-forward, a nonzero amount, payment comments, or a commission-only invoice item.
   */
  protected boolean shouldRemove() {
    return !shouldWriteOff() &&
        !shouldForceException() &&
        !shouldCarryForward() &&
        isZeroDollarItem() &&
        paymentCommentsAreBlank() &&
        !getInvoiceItem().isCommissionOnly();
  }

  private boolean paymentCommentsAreBlank() {
    // Null and empty strings count as blank; whitespace alone does not.
    return getPaymentComments() == null || getPaymentComments().length() == 0;
  }

  protected boolean isModifyingANonRemovableDistItem() { // See concrete subclass impls.
    return false;
  }

  public boolean isModifying() {
    return getModifiedFrom() != null;
  }

  public BaseDistItem getModifyingDistItem() {
    // The item that names this one as its ModifiedFrom, found through the reverse link; null if
    // there is none.
    return (BaseDistItem) EdgeForeignKeyUtil.edgeForeignKeyOwner(this, (ILinkPropertyInfo) BaseDistItem.MODIFIEDFROM_PROP.get());
  }

  protected DistItemExecutor getExecutor() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public boolean isDifferentFromModifiedItem() {
    return isModifying() && getExecutor().isChanged();
  }

  /**
   * Get the Gross Amount To Apply before the modification of this distribution item.
   */
  public MonetaryAmount getOldGrossAmountToApply() {
    if (isModifying()) {
      return getModifiedFrom().getGrossAmountToApply();
    } else {
      return null;
    }
  }

  /**
   * Get the Commission Amount To Apply before the modification of this distribution item.
   */
  public MonetaryAmount getOldCommissionAmountToApply() {
    if (isModifying()) {
      return getModifiedFrom().getCommissionAmountToApply();
    } else {
      return null;
    }
  }

  public boolean isEligibleToEarnCommission(){
    return false;
  }

  public void internalExecute() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  /**
   * A reversed item has no active dist, so the dist it belonged to is read from ReversedDist.
   */
  public BaseDist getBaseDist() {
    if (isReversed()) {
      return getReversedDist();
    } else {
      return getActiveDist();
    }
  }

  public boolean shouldCarryForward() {
    return DistItemDisposition.TC_CARRYFORWARD.get().equals(getDisposition());
  }

  /**
   * Zero here; subclasses may report their own write-off amount.
   */
  public MonetaryAmount getGrossAmountWrittenOff(){
   return MonetaryAmountsInternal.zeroOf(getCurrency());
  };

  public void removeFromDist() {
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDistItem_ModifyExecuted.localize());
    getExecutor().removeFromActiveDist();
  }

  public MonetaryAmount getCommissionAmountWrittenOff() {
    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }

  public boolean isCommissionModifiable() {
    return true;
  }

  public boolean isDirectBillPaymentItem(){
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  protected boolean shouldForceException() {
    return DistItemDisposition.TC_EXCEPTION.get().equals(getDisposition());
  }

  protected boolean shouldWriteOff() {
    return getDisposition().equals(DistItemDisposition.TC_WRITEOFF.get());
  }

  /**
   * Sets the GrossAmountToApply amount and intercepts the attempt to set it if the distribution item has already been executed.
   */
  public void setGrossAmountToApply(MonetaryAmount value) {
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDistItem_ModifyExecuted.localize());
    super.setGrossAmountToApply(value);
  }

  /**
   * Sets the CommissionAmountToApply amount and intercepts the attempt to set it if the distribution item has already been executed.
   */
  public void setCommissionAmountToApply(MonetaryAmount value) {
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDistItem_ModifyExecuted.localize());
    super.setCommissionAmountToApply(value);
  }

  /**
   * Set the Disposition to a new disposition and intercepts the attempt to set it if the distribution item has already been executed.
   */
  public void setDisposition(DistItemDisposition value) {
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDistItem_ModifyExecuted.localize());
    super.setDisposition(value);
  }

  /**
   * Sets the InvoiceItemID and intercepts the attempt to set it if the distribution item has already been executed.
   */
  public void setInvoiceItemID(Key value) {
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDistItem_ModifyExecuted.localize());
    super.setInvoiceItemID(value);
  }

  public void setModifiedFrom(BaseDistItem value) {
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDistItem_ModifyExecuted.localize());
    super.setModifiedFrom(value);
  }

  public void setModifiedFromID(Key value) {
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDistItem_ModifyExecuted.localize());
    super.setModifiedFromID(value);
  }

  /**
   * This method is called prior to execution and will throw an exception if there is some invalid data
   */
  public void validateDistItemForExecute() {
    if (MonetaryAmountsInternal.isPositive(getInvoiceItem().getAmount()) && MonetaryAmountsInternal.isNegative(getGrossAmountToApply()) ||
            MonetaryAmountsInternal.isNegative(getInvoiceItem().getAmount()) && MonetaryAmountsInternal.isPositive(getGrossAmountToApply())) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_BaseDist_InvalidGrossDistributionAmount);
    }

    // A nonzero commission cannot be applied when the targeted item commission has a zero
    // commission amount.
    if (MonetaryAmountsInternal.isNotZero(getCommissionAmountToApply())
        && getItemCommissionToTarget() != null
        && MonetaryAmountsInternal.isZero(getItemCommissionToTarget().getCommissionAmount())) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_BaseDist_InvalidCommissionDistributionAmount);
    }
  }
}
