/*
 * Handles one batch of producer keys for the statement due queue. Each producer key is expanded
 * into the keys of that producer's statement invoices that meet the make-due criteria, and each of
 * those invoices is then made due. Three static parts, shared by every instance, do this work: a
 * function from producer key to invoice keys, a processor that loads each invoice and calls
 * makeDue, and a sub-target processor that joins the two.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.base.Function;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.SingleKeyToProcess;
import com.elnovio.bc.system.batchprocessing.SubTargetProcessor;
import com.elnovio.bc.system.batchprocessing.TargetProcessor;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;

import java.util.Iterator;

/**
 * Actual processor of a distributed {@link StatementDueWorkQueue} that attempts to make
 * {@link StatementInvoice statement invoices} for a given {@link Producer producer} due.
 */
public final class StatementDueDistributedWorker implements TargetProcessor<KeysToProcess> {
  // producer id to statement invoice id
  private static final Function<Iterable<Key>, Iterator<Key>> producerKeyToStatementInvoiceKeys = SingleKeyToProcess.targetToSubTarget(new Function<Key, Iterator<Key>>() {
    @Override
    public Iterator<Key> apply(Key producerId) {
      Query<StatementInvoice> query = new QueryImpl<StatementInvoice>(StatementInvoice.TYPE.get());
      TableObject statementInvoice = query.getPrimaryTableObject();

      // Selects invoices by the make-due criteria.
      Invoices.addCriteriaForStatementInvoicesToMakeDue(statementInvoice);

      TableObject agencyBillCycle = statementInvoice.join((ILinkPropertyInfo) StatementInvoice.AGENCYBILLCYCLE_PROP.get());
      // Keeps only invoices whose agency bill cycle belongs to this producer.
      agencyBillCycle.getRestriction().compareEquals(AgencyBillCycle.PRODUCER_PROP.get(), producerId, true);
      DBQueryProcessor<StatementInvoice> processor = query.getProcessor();
      // Visits each producer's invoices in event date order.
      processor.orderBy(StatementInvoice.EVENTDATE_PROP.get());
      return processor.keyIterator();
    }
  });

  private static final TargetProcessor<Key> putInNewBundleAndMakeBilled = InvoiceTargetProcessor.forInvoiceKey(new TargetProcessor<StatementInvoice>() {
    @Override
    public void process(StatementInvoice invoice) {
      // makeDue is called through the internal invoice interface obtained from InternalMethods.
      InternalMethods.asInvoiceInternal(invoice).makeDue();
    }
  });

  /**
   * Each producer key is expanded by the function, and each resulting invoice key goes to the
   * invoice processor.
   */
  private static final SubTargetProcessor<Key> subTargetProcessor = SubTargetProcessor.forKeys(
          putInNewBundleAndMakeBilled, producerKeyToStatementInvoiceKeys);

  @Override
  public void process(KeysToProcess keys) {
    subTargetProcessor.process(keys);
  }
}
