/*
 * Numbers newly created invoices in a bundle just before it commits and again after ids are set.
 * callbackFor reuses the callback already registered on a bundle, or else creates and registers
 * one, so repeated calls for one bundle share a single instance. Both hooks run the superclass
 * hook first, then number each new, unnumbered, non-retired invoice in event-date order.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.bc.system.transaction.ReRegisterOnFailureBundleTransactionCallback;
import com.elnovio.bc.util.BCBundleUtil;

import gw.bc.invoice.entity.Invoice;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.Nullable;

class InvoiceNumberAssignmentCallback extends ReRegisterOnFailureBundleTransactionCallback{
  
  private Bundle _bundle;

  private InvoiceNumberAssignmentCallback(Bundle bundle) {
    _bundle = bundle;
  }


  @Override
  protected Bundle getBundle() {
    return _bundle;
  }

  @Override
  public void beforeCommit( Bundle bundle) {
    super.beforeCommit(bundle);
    assignInvoiceNumbers(bundle);
  }

  @Override
  public void afterSetIds( Bundle bundle) {
    super.afterSetIds(bundle);
    assignInvoiceNumbers(bundle);
  }

  private void assignInvoiceNumbers(Bundle bundle) {
    Collection<KeyableBean> invoiceBeans = bundle.getBeansByRootType(Invoice.TYPE.get());
    // raw copy so the beans can be filtered as invoices
    Iterable<Invoice> newInvoices = Iterables.filter( new ArrayList(invoiceBeans), new Predicate<Invoice>(){
      @Override
      public boolean apply(@Nullable Invoice invoice) {
        // Skipping invoices that already have a number lets the second hook run without
        // renumbering those handled in beforeCommit.
        return invoice.isNew() && invoice.getInvoiceNumber() == null && invoice.isRetired() == false;
      }
    });

    // Numbers are handed out in event-date order, so an invoice dated 1 March gets its number
    // before one dated 3 March.
    for (Invoice invoice : InvoiceInternal.EVENTDATE.sortedCopy(newInvoices)) {
      invoice.setInvoiceNumber();
    }
  }

  static InvoiceNumberAssignmentCallback callbackFor(Bundle bundle){
    InvoiceNumberAssignmentCallback callback = BCBundleUtil.getBundleTransactionCallback(bundle, InvoiceNumberAssignmentCallback.class);
    // Returning the registered callback keeps a bundle from getting a second callback that would
    // number the same invoices again.
    if (callback!=null) return callback;

    callback = new InvoiceNumberAssignmentCallback(bundle);
    callback.registerCallback();
    return callback;
  }  
}
