package com.elnovio.bc.domain.producer.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.producer.entity.ProducerPaymentRecurrable;
import gw.bc.producer.entity.ProducerPaymentWorkItem;
import gw.bc.troubleticket.typekey.HoldType;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.processes.BatchProcess;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

/**
 * Работает под батч очередью {@link BatchProcessTypeConstants#TC_PRODUCERPAYMENT}.
 * Создается worker через {@link #createWorker}.
 * Находит ProducerPaymentRecurrable, у которых наступила следующая дата выплаты.
 *
 */
public class ProducerPaymentWorkQueue extends WorkQueue<Key, ProducerPaymentWorkItem> {

  /**
   * This function is used to filter ProducerPaymentRecurrable keys after the work queue's finder finds them.
   * It can be used to identify certain ProducerPayments that you do not want created for and remove them.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>, Set<Key>>() {
    @Override
    public Set<Key> apply(ImmutableSet<Key> keys) {
      // Delegates to the overridable method so an extending queue's filter takes effect.
      return filterProducerPaymentRecurrableKeys(keys);
    }
  };

  /**
   * Constructor for a producer payment {@link WorkQueue}.
   */
  public ProducerPaymentWorkQueue() {
    super(
            BatchProcessTypeConstants.TC_PRODUCERPAYMENT.get(),
            ProducerPaymentWorkItem.TYPE.get()
    );
  }

  /**
   * This constructor is only for use when extending this work queue. The given queue type and work item type
   * are validated against the producer payment queue type and the {@link ProducerPaymentWorkItem} type.
   *
   * @param queueType The {@code BatchProcessType} type key value that this work queue will target.
   * @param workItemType The {@code IEntityType} that this work queue will be based on.
   */
  @Deprecated
  protected ProducerPaymentWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    // Checks run after the super call, so only the producer payment queue and its work item
    // subtypes are accepted.
    super(queueType, workItemType);
    BCWorkQueue.validateCustomizedWorkQueueType(queueType, BatchProcessTypeConstants.TC_PRODUCERPAYMENT.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(workItemType, ProducerPaymentWorkItem.TYPE);
  }

  /**
   * The work item creator creates entity work items that will be persisted in the database. This method lets you
   * define custom rules for setting up the entity work item. The entity should look up the information
   * it needs using the target key.
   * @return  A {@link WorkItemCreator} object.
   */
  public final WorkItemCreator<Key, ProducerPaymentWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, ProducerPaymentWorkItem>() {
      @Override
      public ProducerPaymentWorkItem createWorkItem(Key target, BatchProcessType queueType, Bundle bundle) {
        // Only the recurrable's key is stored; the worker loads the entity when it processes the
        // item.
        final Key producerPaymentRecurrableID = target;

        // Creates the work item with the subtype of this queue's work item type.
        ProducerPaymentWorkItemImpl newWorkItem = (ProducerPaymentWorkItemImpl) BCEntities.create(
                ProducerPaymentWorkItem.TYPE,
                bundle,
                getWorkItemType().getSubtypeTypeKey()
        );
        // Uses the queue's work item subtype, so an extending queue gets its own item type.
        newWorkItem.setProducerPaymentRecurrableID(producerPaymentRecurrableID);
        return newWorkItem;
      }
    };
  }

  /**
   * The finder finds the set of {@link Key} objects that get turned into work items.
   * Here, the finder looks for producer payment recurrables that are due.
   * @param args The {@code Object} values that you pass when you create a {@link gw.processes.BatchProcess} object.
   * @return  A {@link WorkQueueTargetFinder} that returns a set of {@code ProducerPaymentRecurrable} {@link Key}
   * objects based on the query.
   */
  public final WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      /**
       * Finds the target objects to process. This finder performs a query that searches the
       * {@code producerpaymentrecurrable} entity with these conditions:
       *     <ul>
       *       <li>The next date is less than or equal to the current date.</li>
       *       <li>The final date is either not defined, or greater than or equal to the next date.</li>
       *     </ul>
       *
       * @return  An {@code Iterator} of {@code ProducerPaymentRecurrable} keys.
       */
      @Override
      public Iterator<Key> findTargets() {
         /*
          * The producer payment recurrable entity holds the next and final dates on which a producer
          * payment should be made. The query returns the keys of the recurrables that are due.
          */
        Date current = PLDependencies.getSystemClock().getDateTime();
        QueryImpl query = new QueryImpl(ProducerPaymentRecurrable.TYPE.get());
        TableObject producerPaymentRecurrable = query.getPrimaryTableObject();
        // Due means the next date is on or before now; past dates are included so missed periods
        // are caught up.
        producerPaymentRecurrable.getRestriction().compare(
            ProducerPaymentRecurrable.NEXTDATE_PROP.get(),
            Relop.LE_RELOP,
            current,
            true
        );

        // final date is either not set or not before the next date
        producerPaymentRecurrable.getRestriction().createOrRestriction().compareEquals(ProducerPaymentRecurrable.FINALDATE_PROP.get(), null, false);
        // Compares two columns, so a recurrable whose final date is before its next date is never
        // picked.
        producerPaymentRecurrable.getRestriction().createOrRestriction().compare(ProducerPaymentRecurrable.FINALDATE_PROP.get(), Relop.GE_RELOP, ProducerPaymentRecurrable.NEXTDATE_PROP.get(), true);

        // Only keys are read here; beans are loaded later per item.
        Iterator<Key> keys = query.getProcessor().keyIterator();

        // our filtering function will filter keys that don't actually need a producer payment
        return BCWorkQueue.filterKeys(keys, _filter);
      }

      /**
       * Does an additional filtering of the list of targets (in this case, keys of {@link ProducerPaymentRecurrable} entities)
       * that the {@code findTargets} method returns. You should filter objects out when it is more effective
       * to do this programmatically than through the query.
       *
       * In the base implementation, the producer payment is filtered if the producer is on hold for commission payments.
       *
       * @param target The target of the work, in this case the key of the
       *               {@link gw.bc.producer.entity.ProducerPaymentRecurrable}.
       * @return  `true` if the entity should be processed.
       *          `false` otherwise.
       */
      @Override
      public boolean shouldProcessItem(Key target) {
        // A fresh bundle per target keeps this read-only check apart from any work in progress.
        Bundle bundle = new EntityBundleImpl();
        ProducerPaymentRecurrable item = (ProducerPaymentRecurrable) bundle.loadBean(target);
        // Producers held for commission payments are skipped now and checked again by the worker.
        return !item.getProducer().isTargetOfHoldType(HoldType.TC_COMMISSIONPAYMENTS.get());
      }
    };
  }

  @Override
  public final DistributedWorker<ProducerPaymentWorkItem> createWorker() {
    return new ProducerPaymentDistributedWorker();
  }

  /**
   * This function is used as part of the filtering mechanism in the work queue's finder {@link #getFinder(Object...)}.
   * You can define logic here to remove certain {@link ProducerPaymentRecurrable} from getting processed if
   * conditions that cannot be queried against the database are met after running the initial query.
   *
   * Names can be confusing, so note that this method takes in a list of producer payment recurrable entity keys
   * and returns another set of producer payment recurrable entity keys. The returned list should be a subset (or same set)
   * of the input list.
   *
   * @param unfilteredProducerPaymentRecurrableKeys  The set of all {@link ProducerPaymentRecurrable} keys to process
   *                                                 before filtering.
   * @return  The filtered subset of {@code ProducerPaymentRecurrable} keys for processing.
   */
  @Deprecated
  protected Set<Key> filterProducerPaymentRecurrableKeys(ImmutableSet<Key> unfilteredProducerPaymentRecurrableKeys) {
    // The default keeps every key, which is what getFinder returns when nothing is overridden.
    return unfilteredProducerPaymentRecurrableKeys;
  }

  /**
   * These final overrides only call super, so extending queues cannot change queue identity,
   * equality or batch process creation.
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
