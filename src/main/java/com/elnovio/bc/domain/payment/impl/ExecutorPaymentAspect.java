package com.elnovio.bc.domain.payment.impl;

import gw.bc.invoice.entity.Invoice;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;

import java.util.Collection;

/**
 * Handles the payment-specific behavior when executing a {@link gw.bc.payment.entity.BaseDist BaseDist}.
 */
public abstract class ExecutorPaymentAspect {

  /**
   * The {@link gw.bc.payment.entity.BaseDist BaseDist} to execute.
   */
  protected BaseDist _baseDist;

  /**
   * @param baseDist The {@link gw.bc.payment.entity.BaseDist BaseDist} to execute.
   */
  public ExecutorPaymentAspect(BaseDist baseDist) {
    // Stored as given, with no null check. Subclasses read it directly.
    _baseDist = baseDist;
  }

  /**
   * Moves the invoice items of the {@link gw.bc.payment.entity.BaseDistItem BaseDistItem}s being paid to due invoices, as decided by the plugin.
   *
   * @param itemsBeingPaid Collection of {@link gw.bc.payment.entity.BaseDistItem BaseDistItem} that are being paid.
   */
  protected abstract Iterable<Invoice> moveItemsBeingPaidToDueInvoiceAccordingToPlugin(Collection<BaseDistItem> itemsBeingPaid);
}
