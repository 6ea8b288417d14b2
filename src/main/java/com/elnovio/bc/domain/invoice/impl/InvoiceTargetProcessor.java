/*
 * Wraps another invoice target processor and writes debug log lines before and after delegating
 * each invoice to it. The static factory is the only way to build one, and it wraps the result
 * with BundleTargetProcessors.forKey so that it takes invoice keys. Both log lines go to the
 * invoice work-queue logger.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.system.batchprocessing.BundleTargetProcessors;
import com.elnovio.bc.system.batchprocessing.TargetProcessor;

import gw.api.system.BCLoggerCategory;
import gw.bc.invoice.entity.Invoice;
import gw.pl.persistence.core.Key;

import org.slf4j.Logger;

/**
 * Target processor that logs info about Invoice entries while delegating their processing to an inner processor
 */
public final class InvoiceTargetProcessor<I extends Invoice> implements TargetProcessor<I> {

  public static <I extends Invoice> TargetProcessor<Key> forInvoiceKey(TargetProcessor<I> targetProcessor) {
    // The constructor is private, so this factory is the only way to create the wrapper.
    return BundleTargetProcessors.forKey(new InvoiceTargetProcessor<I>(targetProcessor));
  }

  private final TargetProcessor<I> innerProcessor;

  private InvoiceTargetProcessor(TargetProcessor<I> innerProcessor) {
    this.innerProcessor = innerProcessor;
  }

  @Override
  public void process(I invoice) {
    logStartProcessing(invoice);
    innerProcessor.process(invoice);
    // If the inner processor throws, this end line is not logged.
    logEndProcessing(invoice);
  }

  private void logStartProcessing(I invoice) {
    Logger logger = BCLoggerCategory.INVOICE_WORK_QUEUE;
    // The check avoids building the long infoAbout string when debug logging is off.
    if (logger.isDebugEnabled()) {
      logger.debug("Processing Invoice:" + infoAbout(invoice));
    }
  }

  private void logEndProcessing(I invoice) {
    Logger logger = BCLoggerCategory.INVOICE_WORK_QUEUE;
    if (logger.isDebugEnabled()) {
      logger.debug("Invoice processing complete for Invoice #: " + invoice.getInvoiceNumber());
    }
  }

  /**
   * Combines number, status, event date, amounts, ID, payer, stream and display name into one line
   * for the start-of-processing log.
   */
  protected final String infoAbout(Invoice invoice) {
    return   " Invoice #: "+ invoice.getInvoiceNumber()
           + ", Status: " + invoice.getStatus()
           + ", Event Date: " + invoice.getEventDate()
           + ", Amount: $" + invoice.getAmount()
           + ", Amount Due: $" + invoice.getAmountDue()
           + ", ID: " + invoice.getID()
           + ", Payer: " + invoice.getPayer()
           + ", InvoiceStream: " + invoice.getInvoiceStream()
           + " [" + invoice.getDisplayName()+ "]";
  }

}
