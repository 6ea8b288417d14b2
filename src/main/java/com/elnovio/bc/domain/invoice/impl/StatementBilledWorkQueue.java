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
import gw.bc.invoice.entity.StatementBilledWorkItem;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.bc.producer.entity.Producer;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Key;

import java.util.Iterator;
import java.util.Set;

/**
 * Work queue that makes {@link StatementInvoice statement invoices} billed.
 *
 * Targets pulled from this work queue are the
 * {@link StatementInvoice statement invoices} for a given {@link Producer producer} that
 * are ready to be made billed.
 */
public class StatementBilledWorkQueue extends BCWorkQueue<StatementBilledWorkItem> {
  /**
   * Adapts the overridable filterProducerKeys hook to the Function form that filterKeys takes.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>, Set<Key>>() {
    @Override
    public Set<Key> apply(ImmutableSet<Key> unfilteredKeys) {
      return filterProducerKeys(unfilteredKeys);
    }
  };

  public StatementBilledWorkQueue() {
    // Binds this queue to the statement-billed batch process type and work item entity.
    super(BatchProcessTypeConstants.TC_STATEMENTBILLED.get(), StatementBilledWorkItem.TYPE.get());
  }

  /**
   * @deprecated Do not extend this class. Instead, implement your own WorkQueue using
   * {@link com.elnovio.bc.system.batchprocessing.BCWorkQueue BCWorkQueue} and {@link StatementBilledWorkItem}.
   */
  @Deprecated
  protected StatementBilledWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    super(queueType, workItemType);
    // A subclass must still use the statement-billed process type and a StatementBilledWorkItem
    // subtype. These calls check both.
    validateCustomizedWorkQueueType(queueType, BatchProcessTypeConstants.TC_STATEMENTBILLED.get());
    validateCustomizedWorkItemSubtype(workItemType, StatementBilledWorkItem.TYPE);
  }

  @Override
  protected Iterator<? extends Iterable<Key>> findTargets() {
    // Find the producers with statement invoices to make billed.
    Query<Producer> query = new QueryImpl<Producer>(Producer.TYPE.get());
    TableObject producer = query.getPrimaryTableObject();
    // The reverse join runs through a subquery, so each producer with a qualifying cycle is
    // selected once. It does not repeat once per matching cycle.
    TableObject agencyBillCycle = producer.getRestriction()
        .reverseJoinThroughSubquery(AgencyBillCycle.PRODUCER_PROP.get());
    TableObject statementInvoice = agencyBillCycle.join(
        (ILinkPropertyInfo) AgencyBillCycle.STATEMENTINVOICE_PROP.get());
    // Same criteria the worker applies per producer, so queued producers have invoices to make
    // billed when the query runs.
    Invoices.addCriteriaForStatementInvoicesToMakeBilled(statementInvoice);

    IQueryBeanResult<Producer> processor = query.getProcessor();
    Iterator<Key> keys = processor.keyIterator();
    // Candidate producer keys pass through filterProducerKeys before any work items are made.
    keys = filterKeys(keys, _filter);

    // Each producer key becomes its own target, and so its own work item.
    return SingleKeyToProcess.targetFinder(keys);
  }

  @Override
  protected TargetProcessor<KeysToProcess> targetProcessor() {
    // A new worker each call. The worker holds no instance state of its own.
    return new StatementBilledDistributedWorker();
  }

  /**
   * Hook for a subclass to update or replace the set of Producer keys to process.
   * The default returns the keys unchanged.
   *
   * @param unfilteredProducerKeys Keys for all candidate Producers
   * @return keys for Producers eligible to have their {@link StatementInvoice statement invoices} made billed.
   */
  @Deprecated
  protected Set<Key> filterProducerKeys(ImmutableSet<Key> unfilteredProducerKeys) {
    // The default keeps every candidate producer.
    return unfilteredProducerKeys;
  }
}
