package com.elnovio.bc.domain.invoice.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.SingleKeyToProcess;
import com.elnovio.bc.system.batchprocessing.TargetProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.invoice.entity.StatementDueWorkItem;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.bc.producer.entity.Producer;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Key;

import java.util.Iterator;
import java.util.Set;

public class StatementDueWorkQueue extends BCWorkQueue<StatementDueWorkItem> {
  /**
   * Adapter that lets BCWorkQueue.filterKeys call the overridable filterProducerKeys on each set
   * of keys it hands over.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter =  new Function<ImmutableSet<Key>, Set<Key>>() {
    @Override
    public Set<Key> apply(ImmutableSet<Key> keys) {
      return filterProducerKeys(keys);
    }
  };

  public StatementDueWorkQueue() {
    // The default queue uses the statement due batch type, with StatementDueWorkItem as its item
    // type.
    super((BatchProcessType) BatchProcessTypeConstants.TC_STATEMENTDUE.get(), StatementDueWorkItem.TYPE.get());
  }

  @Deprecated
  protected StatementDueWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    super(queueType, workItemType);
    // A subclass must still pass the statement due queue type and a StatementDueWorkItem subtype.
    // Both are checked here.
    BCWorkQueue.validateCustomizedWorkQueueType(queueType,
        (BatchProcessType) BatchProcessTypeConstants.TC_STATEMENTDUE.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(workItemType, StatementDueWorkItem.TYPE);  
  }

  @Override
  protected Iterator<? extends Iterable<Key>> findTargets() {
    // Producers whose agency bill cycles have statement invoices ready to be made due
    final Query<Producer> query = new QueryImpl<>(Producer.TYPE.get());

    TableObject producer = query.getPrimaryTableObject();
    // This restricts producers to those with at least one agency bill cycle that meets the
    // criteria below.
    TableObject agencyBillCycle = producer.getRestriction().reverseJoinThroughSubquery(AgencyBillCycle.PRODUCER_PROP.get());
    final TableObject statementInvoice = agencyBillCycle.join((ILinkPropertyInfo) AgencyBillCycle.STATEMENTINVOICE_PROP.get());
    
    // The invoice criteria apply to each cycle's statement invoice and decide which cycles
    // qualify.
    Invoices.addCriteriaForStatementInvoicesToMakeDue(statementInvoice);

    final IQueryBeanResult<Producer> processor = query.getProcessor();

    final Iterator<Key> keys = processor.keyIterator();
    // Keys from the query pass through _filter, so an override of filterProducerKeys can drop
    // producers before targets are built.
    final Iterator<Key> filteredKeys = BCWorkQueue.filterKeys(keys, _filter);

    // Each remaining producer key becomes its own single-key target.
    return SingleKeyToProcess.targetFinder(filteredKeys);
  }

  @Override
  protected TargetProcessor<KeysToProcess> targetProcessor() {
    return new StatementDueDistributedWorker();
  }

  /**
   * Template method to allow for customization of the set of producers which should be processed
   * in this execution of the queue. When overridden in your custom classes, the set should be filtered
   * so that the producers appropriate to your implementation are returned.
   *
   * @param unfilteredProducerKeys the Producer keys eligible to be run
   * @return the set of Producer keys to process
   */
  @Deprecated
  protected Set<Key> filterProducerKeys(ImmutableSet<Key> unfilteredProducerKeys) {
    // The default keeps every key. Any key left out of the returned set is skipped in this run.
    return unfilteredProducerKeys;
  }

}
