/*
 * Orders agency payment items the way InvoiceItemInternal.POLICYNUMBER_EVENTDATE orders their
 * invoice items, so sorting payment items follows their invoice items.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.invoice.impl.InvoiceItemInternal;
import com.elnovio.bc.domain.payment.gen.AgencyPaymentItemInternalStubI;

import gw.bc.payment.entity.AgencyPaymentItem;

import java.util.Comparator;

public interface AgencyPaymentItemInternal extends AgencyPaymentItemInternalStubI, AgencyPaymentItem {
  Comparator<AgencyPaymentItem> POLICYNUMBER_EVENTDATE = new Comparator<AgencyPaymentItem>() {
    @Override
    public int compare(AgencyPaymentItem paymentItem1, AgencyPaymentItem paymentItem2) {
      // Any handling of null invoice items depends on the delegate comparator.
      return InvoiceItemInternal.POLICYNUMBER_EVENTDATE.compare(paymentItem1.getInvoiceItem(), paymentItem2.getInvoiceItem());
    }
  };
}
