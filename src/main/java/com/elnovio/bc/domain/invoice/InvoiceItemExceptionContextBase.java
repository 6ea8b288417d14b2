/*
 * Supplies one context object per invoice-item exception event, and each context decides whether
 * an invoice item qualifies for a payment exception or a promise exception. Six shared instances
 * are built once into an immutable map when the class is initialized, and the static forXxx
 * accessors return them. The eligibility checks do not depend on the event, which is only carried
 * for getEvent.
 */
package com.elnovio.bc.domain.invoice;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.elnovio.bc.domain.payment.impl.BaseDistItemInternal;

import gw.api.domain.invoice.InvoiceItemExceptionContext;
import gw.api.domain.invoice.InvoiceItemExceptionEvent;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.AgencyPaymentItem;

import java.util.Arrays;
import java.util.Map;

public class InvoiceItemExceptionContextBase implements InvoiceItemExceptionContext {
  /**
   * Built during class initialization, so every forXxx call returns the same shared instance; a
   * directly constructed context behaves the same way but is a separate object.
   */
  private static final Map<InvoiceItemExceptionEvent, InvoiceItemExceptionContextBase> INSTANCES = createInstances();
  private final InvoiceItemExceptionEvent _event;

  public InvoiceItemExceptionContextBase(InvoiceItemExceptionEvent event) {
    _event = event;
  }

  @Override
  public InvoiceItemExceptionEvent getEvent() {
    return _event;
  }

  @Override
  public boolean isEligibleForPaymentException(InvoiceItem invoiceItem) {
    // A payment exception needs an unsettled item with at least one agency payment item that has
    // not been reversed.
    return !invoiceItem.isSettled() && hasAtLeastOneActivePaymentItem(invoiceItem);
  }

  @Override
  public boolean isEligibleForPromiseException(InvoiceItem invoiceItem) {
    // A promise exception uses settlement that counts promises and needs at least one active
    // promise item.
    return !invoiceItem.isSettledIncludingPromise() && hasAtLeastOneActivePromiseItem(invoiceItem);
  }

  public static InvoiceItemExceptionContextBase forExecute() {
    return INSTANCES.get(InvoiceItemExceptionEvent.Execute);
  }

  public static InvoiceItemExceptionContextBase forReverse() {
    return INSTANCES.get(InvoiceItemExceptionEvent.Reverse);
  }

  public static InvoiceItemExceptionContextBase forCommissionChange() {
    return INSTANCES.get(InvoiceItemExceptionEvent.CommissionChange);
  }

  public static InvoiceItemExceptionContextBase forGrossChange() {
    return INSTANCES.get(InvoiceItemExceptionEvent.GrossChange);
  }

  public static InvoiceItemExceptionContextBase forPromiseActivate() {
    return INSTANCES.get(InvoiceItemExceptionEvent.PromiseActivate);
  }

  public static InvoiceItemExceptionContextBase forPromiseDeactivate() {
    return INSTANCES.get(InvoiceItemExceptionEvent.PromiseDeactivate);
  }

  private static ImmutableMap<InvoiceItemExceptionEvent, InvoiceItemExceptionContextBase> createInstances() {
    ImmutableMap.Builder<InvoiceItemExceptionEvent, InvoiceItemExceptionContextBase> builder = ImmutableMap.builder();
    
    // Only these six events get shared instances, one for each forXxx accessor.
    InvoiceItemExceptionEvent[] events = {
            InvoiceItemExceptionEvent.Execute,
            InvoiceItemExceptionEvent.Reverse,
            InvoiceItemExceptionEvent.CommissionChange,
            InvoiceItemExceptionEvent.GrossChange,
            InvoiceItemExceptionEvent.PromiseActivate,
            InvoiceItemExceptionEvent.PromiseDeactivate
    };

    for (InvoiceItemExceptionEvent event : events) {
      builder.put(event, new InvoiceItemExceptionContextBase(event));
    }
    
    return builder.build();
  }

  private boolean hasAtLeastOneActivePaymentItem(InvoiceItem invoiceItem) {
    // Only AgencyPaymentItem entries are considered; other payment item types are filtered out
    // before the reversal check.
    Iterable<AgencyPaymentItem> agencyPaymentItems = Iterables.filter(Arrays.asList(invoiceItem.getPaymentItems()),
        AgencyPaymentItem.class);

    return Iterables.any(agencyPaymentItems, BaseDistItemInternal.HAS_NOT_BEEN_REVERSED);
  }

  private boolean hasAtLeastOneActivePromiseItem(InvoiceItem invoiceItem) {
    // Only checks that the iterable is non-empty, without walking it.
    return invoiceItem.getActivePromiseItems().iterator().hasNext();
  }
}
