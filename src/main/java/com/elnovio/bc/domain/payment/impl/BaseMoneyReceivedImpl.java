/*
 * Tracks the lifecycle of received money: it counts as executed once an applied date is set, as
 * reversed once a reversal date is set, and can be superseded by a modifying copy that links back
 * to it through the money-being-modified edge. Execution is handed to an executor picked lazily, a
 * NewMoneyExecutor for original money or a subclass-supplied one when this money modifies another.
 * createModifyingMoney checks the original, asks the subclass for a fresh instance, then copies
 * payer, extension fields, amount, dates and name onto it before linking it. Payer sync, instance
 * creation and the modifying executor throw unless a subclass overrides them.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.EdgeForeignKeyUtil;
import com.elnovio.bc.domain.payment.gen.BaseMoneyReceivedStub;
import com.elnovio.bc.system.entity.BeanExtensionCopier;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.domain.invoice.InvoicePayer;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;

import java.util.Date;

public abstract class BaseMoneyReceivedImpl extends BaseMoneyReceivedStub implements BaseMoneyReceivedInternal {

  /**
   * Cached executor, set on the first getExecutor call; the choice reads isModifying at that
   * moment, so linking money-being-modified afterwards does not change the executor held here.
   */
  private MoneyExecutor executor;

  public void reverse(PaymentReversalReason reason) {
    // Reversal is refused while a modifying copy exists but is still unexecuted; once that
    // modifying money is executed, the original may be reversed.
    Preconditions.checkState(!this.isModified() || getModifyingMoney().isExecuted(), BCDisplayKeys.Java_Error_BaseMoneyReceived_CannotReverseModifyingDraft.localize(this));
    // Unless the reason is modification, any attached distribution must already be reversed before
    // the money itself can be.
    if (getBaseDist() != null && !getBaseDist().isReversed() && !reason.equals(PaymentReversalReason.TC_MODIFICATION.get())) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_BaseMoneyReceived_CannotReverseMoneyIfDistIsUnreversed.localize());
    }

    setReversalDate(DateTimeUtil.getNow());
  }

  public boolean isReversed() {
    return this.getReversalDate() != null;
  }

  public void syncMoney(BaseMoneyReceived paymentToSyncTo) {
    BeanExtensionCopier.copyExtensionFields(paymentToSyncTo, this);
    // The comparison ignores scale, so 10.0 and 10.00 count as equal and the stored amount is left
    // as it is.
    if (MonetaryAmountsInternal.isNotEqualIgnoringScale(paymentToSyncTo.getAmount(), this.getAmount())) {
      this.setAmount(paymentToSyncTo.getAmount());
    }
    this.setReceivedDate(paymentToSyncTo.getReceivedDate());
    this.setName(paymentToSyncTo.getName());
  }

  public InvoicePayer getPayer() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  /**
   * This method will be called when pushing the item directly into execution.
   */
  public void executeAsNewMoney() {
    // Executing twice is refused; the message reports the applied date already recorded.
    Preconditions.checkState(!isExecuted(), this.getClass().getSimpleName() + ": " + this + " has already been executed on " + this.getAppliedDate());
    markAsExecuted();
  }

  public BaseMoneyReceived createModifyingMoney(Bundle bundle) {
    // Only executed, unreversed money without an existing modifier may be modified, so at most one
    // modifying copy hangs off each original.
    validateCanModify();
    BaseMoneyReceivedImpl modifyingMoneyReceived = createNewMoneyInstance(bundle);
    // Linking the new money to this one makes the copy report isModifying and this original report
    // isModified.
    modifyingMoneyReceived.syncModifyingMoney(this);
    return modifyingMoneyReceived;
  }
  
  private void validateCanModify() {
    Preconditions.checkState(!isModified(), BCDisplayKeys.Java_Error_BaseMoneyReceived_AlreadyModifying.localize(this));
    Preconditions.checkState(isExecuted(), BCDisplayKeys.Java_Error_BaseMoneyReceived_CannotModifySavedMoney.localize(this));
    Preconditions.checkState(!isReversed(), BCDisplayKeys.Java_Error_BaseMoneyReceived_CannotModifyReversedMoney.localize(this));
  }

  protected void syncModifyingMoney(BaseMoneyReceived moneyToSyncTo) {
    syncPayer(moneyToSyncTo.getPayer());
    syncMoney(moneyToSyncTo);
    this.setMoneyBeingModified(moneyToSyncTo);
  }

  protected void syncPayer(InvoicePayer payer) {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  protected BaseMoneyReceivedImpl createNewMoneyInstance(Bundle bundle) {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public void markAsExecuted() {
    this.markAsExecutedOn(DateTimeUtil.getNow());
  }

  public void markAsExecutedOn(Date dateWhenExecuted) {
    setAppliedDate(dateWhenExecuted);
  }

  public void execute() {
    getExecutor().execute();
  }

  public boolean isExecuted() {
    return getAppliedDate() != null;
  }

  protected MoneyExecutor getExecutor() {
    if (executor == null) {
      chooseExecutor();
    }
    return executor;
  }
   
  protected void chooseExecutor() {
    // The choice depends on whether this money replaces an earlier one.
    if (isModifying()) {
      executor = createModifyingExecutor();
    } else {
      executor = new NewMoneyExecutor(this);
    }
  }
  
  protected MoneyExecutor createModifyingExecutor() {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  public BaseMoneyReceived getModifyingMoney() {
    return (BaseMoneyReceived) EdgeForeignKeyUtil.edgeForeignKeyOwner(this, (ILinkPropertyInfo) PaymentMoneyReceived.MONEYBEINGMODIFIED_PROP.get());
  }

  /**
   * Walks the chain of modifying money to its end; if A is modified by B and B by C, calling this
   * on A returns C.
   */
  public BaseMoneyReceived getMostRecentMoney() {
    if (isModified()) {
      return getModifyingMoney().getMostRecentMoney();
    } else {
      return this;
    }
  }
  
  public Boolean isModified() {
    return getModifyingMoney() != null;
  }
  
  public boolean isModifying() {
    return getMoneyBeingModified() != null;
  }
  
  public MonetaryAmount getTotalAmount() {
    // Reversed money counts as zero in the payment's currency, otherwise the full amount.
    return isReversed() ? MonetaryAmountsInternal.zeroOf(getCurrency()) : getAmount();
  }

  public boolean isZeroDollarMoney() {
    return false;
  }
}
