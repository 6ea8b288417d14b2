/*
 * Governs how one promise item affects its invoice item. Activation adds the gross and commission
 * promise amounts to the invoice item and sets its promise-exception lock from the disposition;
 * deactivation backs both amounts out and clears the lock. Both then report to the invoice item
 * plugin. Execution and unapplying activate, while reversal and applying as payment deactivate, so
 * the applied date and isActive change together with the amounts.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.domain.invoice.InvoiceItemExceptionContextBase;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemImpl;
import com.elnovio.bc.domain.payment.impl.DistItemExecutor;
import com.elnovio.bc.domain.payment.impl.ModifyingPromiseItemExecutor;
import com.elnovio.bc.domain.payment.impl.PromiseItemExecutor;
import com.elnovio.bc.domain.producer.agencybill.gen.AgencyPromiseItemStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.api.util.DateUtil;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.producer.entity.ProducerCode;
import gw.pl.currency.MonetaryAmount;
import gw.plugin.Plugins;
import gw.plugin.invoice.IInvoiceItem;

public class AgencyPromiseItemImpl extends AgencyPromiseItemStub
    implements AgencyPromiseItemInternal {

  @Override
  public boolean canReverse() {
    // An item can be reversed only while executed and not applied.
    return isActive();
  }

  @Override
  public boolean isDirectBillPaymentItem() {
    return false;
  }

  @Override
  public void execute() {
    super.execute();

    // The lock is cleared before the executor runs, so the disposition set during activation
    // starts from an unlocked item.
    getInvoiceItem().clearPromiseExceptionLock();

    getExecutor().execute();
  }

  @Override
  public void internalExecute() {
    // Zero-amount items are removed before any totals change.
    removeIfZeroDollarItem();

    // The item's net amount is added to the distribution total; internalReverse subtracts the same
    // amount.
    InternalMethods.asBaseDistInternal(getBaseDist()).addToNetDistributedToInvoiceItems(getNetAmountToApply());

    activate();

    handleDisposition();
  }

  private void handleDisposition() {
    // A forced exception wins and returns early; carry-forward and write-off can only mark the
    // item as not a promise exception.
    if (shouldForceException()) {
      getInvoiceItem().lockAsPromiseException();
      return;
    }

    if (shouldCarryForward()) {
      // do not lock as promise exception
      getInvoiceItem().lockAsNotPromiseException();
    }

    // Write-off only matters while gross or commission is unsettled counting promises; a fully
    // settled item keeps whatever lock it had.
    if (!InternalMethods.asInvoiceItemInternal(getInvoiceItem()).isGrossSettledIncludingPromise()
        || !InternalMethods.asInvoiceItemInternal(getInvoiceItem()).isCommissionSettledIncludingPromise()) {
      if (shouldWriteOff()) {
        // do not lock as promise exception
        getInvoiceItem().lockAsNotPromiseException();
      }
    }
  }

  @Override
  protected void internalReverse() {
    // Executed but inactive, that is applied, items throw; unexecuted items pass.
    if (!isActive() && isExecuted()) {
      throw new IllegalStateException("Only active promises can be reversed");
    }

    InternalMethods.asBaseDistInternal(getBaseDist()).subtractFromNetDistributedToInvoiceItems(
        getNetAmountToApply());

    deactivate();
  }

  @Override
  protected DistItemExecutor getExecutor() {
    // The executor is picked once by isModifying and cached, so later calls reuse the first
    // choice.
    if (_executor == null) {
      if (isModifying()) {
        _executor = new ModifyingPromiseItemExecutor(this);
      } else {
        _executor = new PromiseItemExecutor(this);
      }
    }
    return _executor;
  }

  /**
   * Apply the promise against an invoice item
   */
  @Override
  public void applyAsPayment() {
    // Setting the applied date makes isApplied true and isActive false, and deactivate then backs
    // the amounts out.
    if (!isActive()) {
      throw new IllegalStateException("Only Active promises can be applied");
    }
    setAppliedDate(DateUtil.currentDate());

    deactivate();
  }

  @Override
  public void unapplyPayment() {
    // Clearing the date restores the active state before activate re-adds the amounts.
    if (!isApplied()) {
      throw new IllegalStateException("Only applied promises can be unapplied");
    }
    setAppliedDate(null);

    activate();
  }

  /**
   * Backout the promised amount from the invoice item so that it can update the item.
   */
  public void deactivate() {
    InvoiceItemImpl invoiceItem = (InvoiceItemImpl) this.getInvoiceItem();
    // Gross is removed by adding its negation; e.g. 100 gross and 10 commission lower the item's
    // promise by 100 and its commission promise by 10.
    invoiceItem.addPromise(getGrossAmountToApply().negate());
    invoiceItem.subtractCommissionPromise(getCommissionAmountToApply());
    invoiceItem.clearPromiseExceptionLock();

    ((IInvoiceItem) Plugins.get(IInvoiceItem.class)).updateExceptionInfo(
        this,
        InvoiceItemExceptionContextBase
            .forPromiseDeactivate());
  }

  /**
   * Adds the promised amounts to the invoice item and applies this item's disposition.
   * Run when the promise is executed or unapplied.
   */
  private void activate() {
    InvoiceItemImpl invoiceItem = (InvoiceItemImpl) this.getInvoiceItem();

    invoiceItem.addPromise(getGrossAmountToApply());
    invoiceItem.addCommissionPromise(getCommissionAmountToApply());

    // The disposition runs after the amounts are added because its settled checks include
    // promises.
    handleDisposition();

    ((IInvoiceItem) Plugins.get(IInvoiceItem.class)).updateExceptionInfo(
            this,
            InvoiceItemExceptionContextBase
                    .forPromiseActivate());
  }

  /**
   * Gross amount owed, as computed by the executor.
   */
  @Override
  public MonetaryAmount getGrossAmountOwed() {
    return getExecutor().getGrossAmountOwed();
  }

  /**
   * Commission amount owed, as computed by the executor.
   */
  @Override
  public MonetaryAmount getCommissionAmountOwed() {
    return getExecutor().getCommissionAmountOwed();
  }

  public boolean isApplied() {
    // For an item, applied means an applied date is set, unlike the promise, which checks for a
    // linked payment.
    return getAppliedDate() != null;
  }

  @Override
  public boolean isActive() {
    return isExecuted() && !isApplied();
  }

  @Override
  public ProducerCode getProducerCode() {
    // No producer code is reported; the commission target is the invoice item's active primary
    // item commission.
    return null;
  }

  @Override
  public ItemCommission getItemCommissionToTarget() {
    return getInvoiceItem().getActivePrimaryItemCommission();
  }
}
