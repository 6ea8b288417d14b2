/*
 * Configures InvoiceStreamUpdater in two contrasting ways. A payer billing level change reworks
 * all the payer's streams, letting items, funds and overrides move or go away. A single stream
 * attribute change keeps everything in place and only replaces planned invoices.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;

import gw.api.domain.invoice.InvoicePayer;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceStream;

public class InvoiceStreamUpdateService {

  /**
   * Matches planned invoices unless they are flagged ad hoc.
   */
  private static final Predicate<Invoice> PLANNED_AND_NOT_ADHOC =
      Predicates.and(InvoiceInternal.PLANNED, Predicates.not(InvoiceInternal.ADHOC));

  public static void onPayerBillingLevelChange(InvoicePayer payer) {
    new InvoiceStreamUpdater()
        .forStreams(payer.getInvoiceStreams())
        .withObsoleteInvoiceCriteria(InvoiceInternal.PLANNED)
        .allowingItemsToMoveToAnotherStream()
        .allowingSwitchingUnappliedFunds()
        .removingEmptiedStreams()
        .removingOverridesToStreams()
        .execute();
  }

  public static void onInvoiceStreamAttributeChange(InvoiceStream invoiceStream) {
    new InvoiceStreamUpdater()
        .forStreams(ImmutableSet.of(invoiceStream))
        .withObsoleteInvoiceCriteria(PLANNED_AND_NOT_ADHOC)
        .keepingUnappliedFunds()
        .keepingItemsInOriginalStream()
        .keepingEmptiedStreams()
        .keepingOverridesToStreams()
        .execute();
  }

}
