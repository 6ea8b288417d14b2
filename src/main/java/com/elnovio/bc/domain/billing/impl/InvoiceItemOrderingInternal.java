/*
 * Internal view of an invoice item ordering that joins the stub interface with the public entity
 * type and shares one Guava ordering by priority.
 */
package com.elnovio.bc.domain.billing.impl;

import com.google.common.collect.Ordering;
import com.elnovio.bc.domain.billing.gen.InvoiceItemOrderingInternalStubI;

import gw.bc.billing.entity.InvoiceItemOrdering;

public interface InvoiceItemOrderingInternal extends InvoiceItemOrderingInternalStubI, InvoiceItemOrdering {
  public static Ordering<InvoiceItemOrdering> PRIORITY = new Ordering<InvoiceItemOrdering>(){
    @Override
    public int compare(InvoiceItemOrdering left, InvoiceItemOrdering right) {
      // Sorts in ascending priority, so priorities 1 and 3 compare negative and 1 sorts first; a
      // null priority on the left throws NullPointerException.
      return left.getPriority().compareTo(right.getPriority());
    }
  };
}
