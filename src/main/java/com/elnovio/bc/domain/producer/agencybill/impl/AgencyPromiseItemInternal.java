/*
 * Extends the agency promise item entity with internal operations and provides two shared helpers
 * for collections of promise items. IS_ACTIVE is a Guava predicate that keeps only active items.
 * POLICYNUMBER_EVENTDATE orders items by their invoice items.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.google.common.base.Predicate;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemInternal;
import com.elnovio.bc.domain.producer.agencybill.gen.AgencyPromiseItemInternalStubI;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.producer.agencybill.entity.AgencyPromiseItem;

import java.util.Comparator;

/**
 * Internal wrapper interface for Agency Promise Items
 */
public interface AgencyPromiseItemInternal extends AgencyPromiseItemInternalStubI, AgencyPromiseItem {

  void unapplyPayment();

  boolean isActive();

  static final Predicate<AgencyPromiseItem> IS_ACTIVE = new Predicate<AgencyPromiseItem>() {
    @Override
    public boolean apply(AgencyPromiseItem agencyPromiseItem) {
      // The entity is converted to its internal view because isActive is declared only on the
      // internal interface, not on the public entity type.
      return InternalMethods.asAgencyPromiseItemInternal(agencyPromiseItem).isActive();
    }
  };

  /**
   * Compares promise items by their invoice items' policy number and event date.
   */
  static final Comparator<AgencyPromiseItem> POLICYNUMBER_EVENTDATE = new Comparator<AgencyPromiseItem>() {
    public int compare(AgencyPromiseItem promiseItem1, AgencyPromiseItem promiseItem2) {
      // Delegates entirely to the invoice item comparator, so ties and ordering follow whatever
      // that comparator defines for the two invoice items.
      return InvoiceItemInternal.POLICYNUMBER_EVENTDATE.compare(
          promiseItem1.getInvoiceItem(), promiseItem2.getInvoiceItem());
    }
  };

}
