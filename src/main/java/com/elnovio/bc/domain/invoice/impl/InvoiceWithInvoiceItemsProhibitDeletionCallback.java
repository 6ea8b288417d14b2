/*
 * A bundle transaction callback that checks, before commit, whether invoices being removed still
 * have items that are not removed with them. callbackFor returns the callback already registered
 * on a bundle or creates and registers a new one, so each bundle gets one check. The check only
 * logs warnings; it does not stop the commit.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.system.transaction.ReRegisterOnFailureBundleTransactionCallback;
import com.elnovio.bc.util.BCBundleUtil;

import gw.api.system.BCLoggerCategory;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;

/**
 * Warns before commit when an invoice is removed while some of its invoice items are not removed with it
 */
public class InvoiceWithInvoiceItemsProhibitDeletionCallback extends ReRegisterOnFailureBundleTransactionCallback {

  /**
   * The bundle the callback was created for; getBundle returns it, and the removed beans are read
   * from it.
   */
  private Bundle _bundle;

  private InvoiceWithInvoiceItemsProhibitDeletionCallback(Bundle bundle) {
    this._bundle = bundle;
  }

  @Override
  public void beforeCommit(Bundle bundle) {
    // The superclass step runs first, and then the invoice check.
    super.beforeCommit(bundle);
    checkNoInvoiceItemsOnInvoicesSetForDelete(bundle);
  }

  public static InvoiceWithInvoiceItemsProhibitDeletionCallback callbackFor(Bundle bundle) {
    InvoiceWithInvoiceItemsProhibitDeletionCallback callback =
        BCBundleUtil.getBundleTransactionCallback(bundle, InvoiceWithInvoiceItemsProhibitDeletionCallback.class);
    // Reusing the registered callback keeps the warning check from running more than once per
    // commit.
    if (callback != null) {
      return callback;
    }
    callback = new InvoiceWithInvoiceItemsProhibitDeletionCallback(bundle);
    callback.registerCallback();

    return callback;
  }

  @Override
  protected Bundle getBundle() {
    return _bundle;
  }

  private void checkNoInvoiceItemsOnInvoicesSetForDelete(Bundle bundle) {
    // Invoices come from the bundle passed to beforeCommit, while removed beans come from the
    // stored bundle returned by getBundle.
    Collection<Invoice> invoiceBeans = bundle.getBeansByRootType(Invoice.TYPE.get());
    Collection<KeyableBean> removedBeans = getBundle().getRemovedBeans();
    // Drops every invoice that is not itself being removed.
    invoiceBeans.retainAll(removedBeans);  // only keep the invoices that are about to be removed
    for (Invoice invoice : invoiceBeans) {
      InvoiceItem[] invoiceItems = invoice.getInvoiceItems();
      for (InvoiceItem item : invoiceItems) {
        if (!removedBeans.contains(item)) {
          // Logged once for each item that is not being removed, so one invoice can produce
          // several warnings.
          BCLoggerCategory.INVOICE.warn("Cannot delete an invoice that has invoice items not being deleted simultaneously");
        }
      }
    }
  }

}
