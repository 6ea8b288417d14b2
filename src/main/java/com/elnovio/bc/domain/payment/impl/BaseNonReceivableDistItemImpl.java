/*
 * Gives a non-receivable distribution item its lifecycle. execute stamps an executed date. reverse
 * requires that date, moves the item from its active distribution link to its reversed one, stamps
 * a reversed date and then hands off to internalReverse, which subclasses supply. The executed and
 * reversed dates are the only state markers here, so isExecuted, isReversed, isActive and
 * getBaseDist are all derived from them. Null gross and commission amounts read back as zero in
 * the item's currency, which lets getNetAmountToApply subtract without null checks.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.payment.gen.BaseNonReceivableDistItemStub;
import com.elnovio.bc.system.entity.BeanExtensionCopier;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.pl.currency.MonetaryAmount;

public abstract class BaseNonReceivableDistItemImpl extends BaseNonReceivableDistItemStub implements BaseNonReceivableDistItemInternal {

  /**
   * Copies the amounts, comments and extension fields from another item onto this one;
   * BaseSuspDistItemImpl calls this first and then copies its own fields.
   */
  public void sync(BaseNonReceivableDistItem otherNonReceivableDistItem) {
    this.setGrossAmountToApply(otherNonReceivableDistItem.getGrossAmountToApply());
    this.setCommissionAmountToApply(otherNonReceivableDistItem.getCommissionAmountToApply());
    this.setPaymentComments(otherNonReceivableDistItem.getPaymentComments());
    BeanExtensionCopier.copyExtensionFields(otherNonReceivableDistItem, this);
  }

  public void execute() {
    // Execution may happen only once; a second call throws before the existing date is
    // overwritten.
    if (isExecuted()) {
      throw new IllegalStateException("Attempted to execute a Non-Receivable Dist Item that has already been executed.");
    }
    setExecutedDate(DateTimeUtil.getNow());
  }

  public boolean isExecuted() {
    return getExecutedDate() != null;
  }

  /**
   * Both getters substitute zero for null, so a gross of 100 with no commission set nets 100.
   */
  public MonetaryAmount getNetAmountToApply() {
    return getGrossAmountToApply().subtract(getCommissionAmountToApply());
  }

  public boolean isActive() {
    // An unexecuted item is never active, whatever its other flags.
    return(!this.isReversed() && !this.isRetired() && this.isExecuted());
  }

  public void reverse() {
    if(!isExecuted()) {
      throw new IllegalStateException("Attempted to reverse a Non-Receivable Dist Item that has not been executed: " + getDisplayName());
    }
    // The link is moved before the reversed date is set, because moveItemToReversedArray reads
    // getBaseDist. Once the date is set, that call would read the reversed link instead of the
    // active one.
    moveItemToReversedArray();
    setReversedDate(DateTimeUtil.getNow());
    // Runs after the reversed date is set, so inside internalReverse getBaseDist already returns
    // the reversed distribution.
    internalReverse();
  }

  protected void moveItemToReversedArray() {
    this.setReversedDist(this.getBaseDist());
    this.setActiveDist(null);
  }

  /**
   * Subclasses override this; the base version throws.
   */
  protected void internalReverse() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public MonetaryAmount getGrossAmountToApply() {
    MonetaryAmount grossAmount = super.getGrossAmountToApply();
    return grossAmount == null ? MonetaryAmountsInternal.zeroOf(this.getCurrency()) : grossAmount;
  }

  public MonetaryAmount getCommissionAmountToApply() {
    MonetaryAmount commissionAmount = super.getCommissionAmountToApply();
    return commissionAmount == null ? MonetaryAmountsInternal.zeroOf(this.getCurrency()) : commissionAmount;
  }

  public boolean isReversed() {
    return this.getReversedDate() != null;
  }

  public void remove() {
    super.remove();
  }


  /**
   * Picks the link by reversal state, matching how reverse moves the distribution from the active
   * link to the reversed one.
   */
  public BaseDist getBaseDist() {
    if(this.isReversed()) {
      return this.getReversedDist();
    } else {
      return this.getActiveDist();
    }
  }
}
