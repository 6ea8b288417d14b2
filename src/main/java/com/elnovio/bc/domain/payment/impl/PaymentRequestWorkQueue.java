/*
 * Batch work queue that finds payment requests whose status date has arrived and that are neither
 * closed nor canceled. findTargets streams their keys, passes each batch through
 * filterPaymentRequestKeys, and partitions the survivors into work items sized by the
 * PaymentRequestsPerWorkItem parameter. Each work item is handled by a
 * PaymentRequestDistributedWorker. Subclasses may drop keys by overriding the filter; the base
 * version keeps all of them.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.system.batchprocessing.BCQueries;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.system.batchprocessing.ConfigurableKeysPerWorkItem;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.TargetProcessor;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.system.BCConfigParameters;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.payment.entity.PaymentRequest;
import gw.bc.payment.entity.PaymentRequestWorkItem;
import gw.bc.payment.typekey.PaymentRequestStatus;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Key;

import java.util.Iterator;
import java.util.Set;

public class PaymentRequestWorkQueue extends BCWorkQueue<PaymentRequestWorkItem> {

  /**
   * Adapter that lets the key partitioner call the overridable filter method on this queue
   * instance.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>, Set<Key>>() {
    public Set<Key> apply(ImmutableSet<Key> keys) {
      return PaymentRequestWorkQueue.this.filterPaymentRequestKeys(keys);
    }
  };


  private final ConfigurableKeysPerWorkItem _keysPerWorkItem;

  public PaymentRequestWorkQueue() {
    // Registers the queue under the payment request batch process type with PaymentRequestWorkItem
    // as its work item type.
    super((BatchProcessType) BatchProcessTypeConstants.TC_PAYMENTREQUEST.get(), PaymentRequestWorkItem.TYPE.get(), true);
    _keysPerWorkItem = new ConfigurableKeysPerWorkItem(this, BCConfigParameters.PaymentRequestsPerWorkItem);
  }

  @Deprecated
  protected PaymentRequestWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    super(queueType, workItemType, true);
    // Checks that the supplied queue type and work item type fit the payment request ones before
    // the key grouping is set up.
    validateCustomizedWorkQueueType(queueType, (BatchProcessType) BatchProcessTypeConstants.TC_PAYMENTREQUEST.get());
    validateCustomizedWorkItemSubtype(workItemType, PaymentRequestWorkItem.TYPE);
    _keysPerWorkItem = new ConfigurableKeysPerWorkItem(this, BCConfigParameters.PaymentRequestsPerWorkItem);
  }


  protected Iterator<? extends Iterable<Key>> findTargets() {

    Query<PaymentRequest> query = findPaymentRequestsDueForStatusChange();

    // Query rows arrive as keys, each batch is filtered through _filter, and the remaining keys
    // are grouped into work items.
    return _keysPerWorkItem.filterAndPartitionKeys(BCQueries.asynchronousKeyIterator(query), _filter);
  }

  protected TargetProcessor<KeysToProcess> targetProcessor() {
    return new PaymentRequestDistributedWorker();
  }


  @Deprecated
  protected Set<Key> filterPaymentRequestKeys(ImmutableSet<Key> unfilteredPaymentRequestKeys) {
    // By default every key is passed through unchanged.
    return unfilteredPaymentRequestKeys;
  }


  @SuppressWarnings("unchecked")
  private Query<PaymentRequest> findPaymentRequestsDueForStatusChange() {

    Query<PaymentRequest> query = new Query<PaymentRequest>(PaymentRequest.TYPE.get());

    // Selects a request whose status date is today or earlier, matching the precondition in
    // advanceStatusAndSetDate. CLOSED and CANCELED are excluded because the lifecycle ends at
    // those statuses.
    query.compare(PaymentRequest.STATUSDATE_PROP.get(), Relop.LessThanOrEquals, DateTimeUtil.getTodaysDate());
    query.compare(PaymentRequest.STATUS_PROP.get(), Relop.NotEquals, PaymentRequestStatus.TC_CLOSED.get());
    query.compare(PaymentRequest.STATUS_PROP.get(), Relop.NotEquals, PaymentRequestStatus.TC_CANCELED.get());

    return query;
  }
}
