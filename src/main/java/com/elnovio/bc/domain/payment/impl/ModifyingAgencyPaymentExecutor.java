/*
 * Runs an agency cycle payment that replaces an earlier one. Construction gives the new payment a
 * real payment aspect and a modifying aspect that also knows the old payment. After distribution
 * the old payment is undone and deleted.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.preload.InvoiceItemPreloader;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCBundleUtil;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;

import java.util.List;

/**
 * Handles the distribution when the {@link gw.bc.producer.agencybill.entity.AgencyCyclePayment AgencyCyclePayment} is being modified.
 */
public class ModifyingAgencyPaymentExecutor extends AgencyDistExecutor {

  private AgencyCyclePayment _paymentBeingModified;

  /**
   *
   * @param paymentToExecute The {@link gw.bc.producer.agencybill.entity.AgencyCyclePayment AgencyCyclePayment} to execute.
   * @param paymentBeingModified The {@link gw.bc.producer.agencybill.entity.AgencyCyclePayment AgencyCyclePayment} that is being modified.
   */
  public ModifyingAgencyPaymentExecutor(AgencyCyclePayment paymentToExecute, AgencyCyclePayment paymentBeingModified) {
    super(paymentToExecute);
    _paymentBeingModified = paymentBeingModified;
    // Both aspects act on the new payment; only the modifying aspect also receives the payment
    // being replaced.
    _paymentAspect = new RealPaymentExecutorPaymentAspect(paymentToExecute);
    _modifyingAspect = new ModifyingDistExecutorModifyingAspect(paymentToExecute, paymentBeingModified);
  }

  @Override
  protected void preloadBeforeChoosingDistItemsToExecute() {
  }

  @Override
  protected List<InvoiceItem> preloadAfterChoosingDistItemsToExecute(List<BaseDistItem> itemsToExecute) {
    List<InvoiceItem> invoiceItems = super.preloadAfterChoosingDistItemsToExecute(itemsToExecute);
    // Adds a preload of the dist's related arrays for the chosen invoice items, then returns the
    // base's list unchanged.
    InternalMethods.asBaseDistInternal(_distToExecute).preloadRelatedArraysForExecute(new InvoiceItemPreloader(invoiceItems));
    return invoiceItems;
  }

  @Override
  protected void afterDistribute() {
    super.afterDistribute();
    // The old payment's producer write-offs are reversed first. Its dist is then scheduled for a
    // cache flush on commit while the link still exists, and the link is cleared before the old
    // payment is removed.
    InternalMethods.asAgencyCyclePaymentInternal(_paymentBeingModified).reverseProducerWriteoffs();
    BCBundleUtil.flushFromCacheOnCommit(_distToExecute.getDistBeingModified());
    _distToExecute.setDistBeingModified(null);
    _paymentBeingModified.remove();
  }
}
