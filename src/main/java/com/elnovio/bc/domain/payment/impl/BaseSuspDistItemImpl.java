/*
 * Implements suspense distribution items, which add their net amount to the distribution's
 * suspense total when executed. execute stamps the date through the base class, and the lazily
 * chosen executor then adds the net. release stamps a released date and has the executor either
 * subtract the net again or drop an unexecuted item from its distribution. Reversal does nothing
 * for a released item, whose net release has already removed. Modifying copies are created by
 * subclasses and synced from this item.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.payment.gen.BaseSuspDistItemStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.util.Logger;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.pl.persistence.core.Bundle;

public class BaseSuspDistItemImpl extends BaseSuspDistItemStub implements BaseSuspDistItemInternal {

  protected BaseSuspDistItemExecutor _executor;

  public BaseNonReceivableDistItem addNewModifyingCopyTo(BaseDist baseDist) {
    // The new item is created in the target distribution's bundle and synced from this item before
    // it is added to that distribution.
    BaseNonReceivableDistItem nonReceivableDistItem = createModifyingSuspDistItem(baseDist.getBundle());
    InternalMethods.asBaseNonReceivableDistItemInternal(nonReceivableDistItem).sync(this);
    InternalMethods.asBaseDistInternal(baseDist).addToNonReceivableDistItems(nonReceivableDistItem);
    return nonReceivableDistItem;
  }

  public boolean isPromiseApplied() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public void sync(BaseNonReceivableDistItem otherNonReceivableDistItem) {
    super.sync(otherNonReceivableDistItem);
    // The cast requires the other item to be a suspense item. The released date is copied too, so
    // a copy of a released item starts out released.
    BaseSuspDistItem baseSuspDistItem = (BaseSuspDistItem) otherNonReceivableDistItem;
    setPolicyNumber(baseSuspDistItem.getPolicyNumber());
    setMatchingPolicy(baseSuspDistItem.getMatchingPolicy());
    setReleasedDate(baseSuspDistItem.getReleasedDate());
  }

  public void release() {
    // Release may happen only once. The date is set before the executor runs, so isActive is
    // already false while it works.
    if(getReleasedDate() != null) {
      throw new IllegalStateException("Cannot release an Item that has already been released.");
    }
    setReleasedDate(DateTimeUtil.getNow());
    getExecutor().release();
  }

  public boolean isReleased() {
    return this.getReleasedDate() != null;
  }

  public boolean isActive() {
    return super.isActive() && !this.isReleased();
  }

  protected BaseNonReceivableDistItem createModifyingSuspDistItem(Bundle bundle) {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public void execute() {
    // Here the executed date is set first and the executor then adds the net to suspense, the
    // reverse of the order used in BasePaymentItemImpl.
    super.execute();
    getExecutor().execute();
  }

  @Override
  public void reverse() {
    // A released, executed item has already had its net subtracted by internalRelease; skipping
    // reverse keeps that amount from being subtracted a second time.
    if(!this.isReleased()) {
      super.reverse();
    }
  }

  /**
   * Cached on first use, so the modifying-or-not choice made then is kept.
   */
  private BaseSuspDistItemExecutor getExecutor() {
    if (_executor == null) {
      if (isModifying()) {
        _executor = new ModifyingBaseSuspDistItemExecutor(this);
      } else {
        _executor = new BaseSuspDistItemExecutor(this);
      }
    }
    return _executor;
  }

  public boolean isModifying() {
    return getModifiedFrom() != null;
  }

  /**
   * Return true if this is different from the item that is being modified.
   * If this item does not have a modified item, then just return false.
   */
  public boolean isDifferentFromModifiedItem(){
    return getExecutor().isChanged();
  }

  /**
   * Removes and logs only a non-modifying item with zero gross and commission and with blank
   * policy number and comments. For example, zero amounts with blank comments but a policy number
   * set keep the item.
   */
  protected boolean removeIfZeroDollarItem() {
    boolean itemCommentBlank = (getPaymentComments() == null || getPaymentComments().isEmpty());
    boolean policyNumberBlank = (getPolicyNumber() == null || getPolicyNumber().isEmpty());
    boolean zeroDollarItem = MonetaryAmountsInternal.isZero( getGrossAmountToApply() ) && MonetaryAmountsInternal.isZero( getCommissionAmountToApply() );
    if (zeroDollarItem && policyNumberBlank && itemCommentBlank && !this.isModifying()) {
      remove();
      Logger.logInfo(BCDisplayKeys.Java_BaseSuspDistItem_RemoveEmptySuspItem.localize(new Object[]{this.getBaseDist().getDisplayName()}));
      return true;
    }
    return false;
  }

  /**
   * Execute adds the net and either release or reverse subtracts it, so a net of 90 raises the
   * suspense total by 90 and one of those later brings it back down by 90.
   */
  protected void internalExecute() {
    InternalMethods.asBaseDistInternal(getBaseDist()).addToNetInSuspense(getNetAmountToApply());
  }

  protected void internalRelease() {
    InternalMethods.asBaseDistInternal(getBaseDist()).subtractFromNetInSuspense(getNetAmountToApply());
  }

  @Override
  protected void internalReverse() {
    InternalMethods.asBaseDistInternal(getBaseDist()).subtractFromNetInSuspense(getNetAmountToApply());
  }
}
