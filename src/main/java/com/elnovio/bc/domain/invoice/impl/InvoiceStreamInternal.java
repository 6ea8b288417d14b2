package com.elnovio.bc.domain.invoice.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Ordering;
import com.elnovio.bc.domain.invoice.gen.InvoiceStreamInternalStubI;

import gw.api.domain.invoice.InvoicePayer;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceStream;

import org.joda.time.DateTime;

public interface InvoiceStreamInternal extends InvoiceStreamInternalStubI, InvoiceStream {

  /**
   * Predicates and ordering for use with Guava collection helpers.
   */
  Predicate<InvoiceStream> IS_POLICY_LEVEL_STREAM = new Predicate<InvoiceStream>() {
    @Override
    public boolean apply(InvoiceStream invoiceStream) {
      return invoiceStream.isPolicyLevelStream();
    }
  };

  Predicate<InvoiceStream> IS_EMPTY = new Predicate<InvoiceStream>() {
    @Override
    public boolean apply(InvoiceStream invoiceStream) {
      return invoiceStream.isEmpty();
    }
  };

  /**
   * Sorts streams from oldest to newest by their creation order.
   */
  Ordering<InvoiceStream> BY_CREATION_ORDER_ASCENDING = new Ordering<InvoiceStream>() {
    @Override
    public int compare(InvoiceStream invoiceStream1, InvoiceStream invoiceStream2) {
      return invoiceStream1.getCreationOrder().compareTo(invoiceStream2.getCreationOrder());
    }
  };

  void setInvoicePayer(final InvoicePayer invoicePayer);

  /**
   * Returns the earliest date that could be a bill date for an invoice of this stream that was due
   * on or after the given <code>dueDate</code>, taking into account the invoice date due nudger.
   */
  DateTime earliestBillDateThatCouldBeDueOn(DateTime dueDate);

  boolean containsInvoice(Invoice invoice);

}
