/*
 * Runs the trouble ticket escalation batch process. The finder queries keys of tickets that are
 * open, not yet escalated, and due for escalation by the system clock's current time. Those keys
 * pass through the overridable filter, and each becomes a TroubleTicketEscalationWorkItem that
 * holds the ticket ID. TroubleTicketEscalationDistributedWorker then sets the ticket's escalated
 * flag, which removes the ticket from later queries.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.IQueryBeanResult;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.entity.TroubleTicketEscalationWorkItem;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.processes.BatchProcess;

import java.util.Iterator;
import java.util.Set;

public class TroubleTicketEscalationWorkQueue extends WorkQueue<Key, TroubleTicketEscalationWorkItem> {

  /**
   * Wraps filterTroubleTicketKeys in the Function form that BCWorkQueue.filterKeys expects, so a
   * subclass override decides which found tickets get work items.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>, Set<Key>>() {
    @Override
    public Set<Key> apply(ImmutableSet<Key> keys) {
      return filterTroubleTicketKeys(keys);
    }
  };

  public TroubleTicketEscalationWorkQueue() {
    // Binds the queue to the trouble-ticket-escalation batch process type and to the
    // TroubleTicketEscalationWorkItem entity type.
    super((BatchProcessType) BatchProcessTypeConstants.TC_TROUBLETICKETESC.get(), TroubleTicketEscalationWorkItem.TYPE.get());
  }

  @Deprecated
  protected TroubleTicketEscalationWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    super(queueType, workItemType);
    // Customized queue and work item types are checked against the expected batch process type and
    // escalation work item subtype.
    BCWorkQueue.validateCustomizedWorkQueueType(queueType, (BatchProcessType) BatchProcessTypeConstants.TC_TROUBLETICKETESC.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(workItemType, TroubleTicketEscalationWorkItem.TYPE);
  }

  public final WorkItemCreator<Key, TroubleTicketEscalationWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, TroubleTicketEscalationWorkItem>() {
      @Override
      public TroubleTicketEscalationWorkItem createWorkItem(Key target, BatchProcessType queueType, Bundle bundle) {
        // The item is built in the given bundle with this queue's work item subtype key, and cast
        // to the Impl class to set the ticket ID. The worker's cast in extractBeanFromWorkItem
        // relies on this class.
        TroubleTicketEscalationWorkItemImpl troubleTicketEscalationWorkItem = (TroubleTicketEscalationWorkItemImpl) BCEntities.create(TroubleTicketEscalationWorkItem.TYPE, bundle, getWorkItemType().getSubtypeTypeKey());
        troubleTicketEscalationWorkItem.setTroubleTicketID(target);
        return troubleTicketEscalationWorkItem;
      }
    };
  }

  public final WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      @Override
      public Iterator<Key> findTargets() {
        Query<TroubleTicket> query = new QueryImpl( TroubleTicket.TYPE.get() );

        // A null close date restricts the query to tickets that are still open.
        query.getPrimaryTableObject().getRestriction().compareEquals(TroubleTicket.CLOSEDATE_PROP.get(), null, false);
        // Tickets already escalated are skipped, which keeps a ticket from being escalated on
        // every run.
        query.getPrimaryTableObject().getRestriction().compareEquals(TroubleTicket.ESCALATED_PROP.get(), Boolean.FALSE, false);
        // The escalation date must be at or before now. For example, an open, unescalated ticket
        // due yesterday is found, while one due tomorrow waits for a later run.
        query.getPrimaryTableObject().getRestriction().compare(TroubleTicket.ESCALATIONDATE_PROP.get(), Relop.LE_RELOP, PLDependencies.getSystemClock().getDateTime(), true);

        IQueryBeanResult processor = query.getProcessor();
        Iterator<Key> keys = processor.keyIterator();

        // The raw key iterator goes through BCWorkQueue.filterKeys with _filter, so only keys kept
        // by filterTroubleTicketKeys reach the work item creator.
        return BCWorkQueue.filterKeys(keys, _filter);
      }

      @Override
      public boolean shouldProcessItem(Key target) {
        // Every target is accepted here, and the query and filter alone decide what is processed.
        return true;
      }
    };
  }

  /**
   * Implementers can override this method to filter the query result of the WorkQueueTargetFinder
   * before the targets are passed on to the DistributedWorker for processing.
   * <p/>
   * The _filter instance used in getFinder() above delegates to this method.
   *
   * @param unfilteredTroubleTicketKeys unfiltered list of TroubleTicket targets for TroubleTicketEscalationWorkItem
   * @return filtered list of TroubleTicket targets for TroubleTicketEscalationWorkItem
   */
  @Deprecated
  protected Set<Key> filterTroubleTicketKeys(ImmutableSet<Key> unfilteredTroubleTicketKeys) {
    // Default implementation - process all targets.
    return unfilteredTroubleTicketKeys;
  }

  /**
   * Supplies the worker whose cast to TroubleTicketEscalationWorkItemImpl matches what
   * getWorkItemCreator builds.
   */
  @Override
  public final DistributedWorker<TroubleTicketEscalationWorkItem> createWorker() {
    return new TroubleTicketEscalationDistributedWorker();
  }

  /**
   * This and the following final overrides only delegate to WorkQueue, and marking them final
   * keeps subclasses from changing them.
   */
  @Override
  public final BatchProcessType getQueueType() {
    return super.getQueueType();
  }

  @Override
  public final IEntityType getWorkItemType() {
    return super.getWorkItemType();
  }

  @Override
  public final String getQueueName() {
    return super.getQueueName();
  }

  @Override
  public final boolean doesWriterNeedsArgument() {
    return super.doesWriterNeedsArgument();
  }

  /**
   * Equality and hashing are exactly WorkQueue's, and subclasses cannot redefine them.
   */
  @Override
  public final boolean equals(Object o) {
    return super.equals(o);
  }

  @Override
  public final int hashCode() {
    return super.hashCode();
  }

  @Override
  public final BatchProcess createBatchProcess(Object... args) {
    return super.createBatchProcess(args);
  }
}
