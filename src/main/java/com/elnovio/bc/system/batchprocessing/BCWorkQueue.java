package com.elnovio.bc.system.batchprocessing;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;
import com.elnovio.pl.system.workqueue.WorkQueueWriterBatchProcess;

import gw.api.database.Query;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;
import gw.pl.workqueue.entity.WorkItem;
import gw.processes.BatchProcess;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Provides a base class to be used by BillingCenter when defining work queues. In constrast to the default platform work
 * queue implementations, this implementation is <i>not</i> designed to process one work item per entity, but can process
 * multiple entities in a single work item.
 *
 * Subclasses need to provide
 * <li> the queue type and work item type (provided in the constructor)
 * <li> the type of the work item (extend this class using [TYPE extends WorkItem & BCWorkItem]
 * <li> a method to find all targets to process (i.e. keys for the customers, accounts, ...)
 * <li> a method to process the targets in batches
 */
public abstract class BCWorkQueue<W extends WorkItem & BCWorkItem> extends WorkQueue<Iterable<Key>, W> {

  // Limit set to -1 if there is no limit.
  private static final int NO_BIND_VARIABLE_LIMIT = -1;

  // Default partition if not limit on bind variable
  private static final int DEFAULT_PARTITION_SIZE = 1000;

    /**
     * Passed to the writer batch process in createBatchProcess; it is false unless the
     * three-argument constructor is used.
     */
    private final boolean _notifyWhileInProgress;

    /**
     * This method validates the declared type of the WorkQueue
     * With the BatchProcessType which is supposed to be used with this Queue.
     * @param queueTypeOfCustomizedWorkQueue The declared type of the WorkQueue
     * @param queueTypeOfSuperClass         The BatchProcessType which is supposed to be used with this Queue.
     */
    public static void validateCustomizedWorkQueueType( BatchProcessType queueTypeOfCustomizedWorkQueue, BatchProcessType queueTypeOfSuperClass )
    {
        // Make sure the queue type of the subclass is a different one than the one used by the super class
        Preconditions.checkArgument( !queueTypeOfCustomizedWorkQueue.equals( queueTypeOfSuperClass ),
                BCDisplayKeys.Java_Error_Batch_QueueTypeMustNotBeSameAsSuperClass.localize( queueTypeOfSuperClass.getDisplayName() ) );
    }

    /**
     * This method validates the declared type of the WorkItem
     * With the IEntityType which is supposed to be used with this WorkItem.
     *
     * @param customizedWorkItemType        The declared type of the WorkItem
     * @param requiredWorkItemSuperType     The IEntityType which is supposed to be used with this WorkItem.
     */
    public static void validateCustomizedWorkItemSubtype( IEntityType customizedWorkItemType, EntityTypeReference<? extends WorkItem> requiredWorkItemSuperType )
    {
        // Make sure the customized work item type is a proper subtype of the required type
        Preconditions.checkArgument( !customizedWorkItemType.equals( requiredWorkItemSuperType.get() ),
                BCDisplayKeys.Java_Error_Batch_WorkItemTypeSubType.localize( requiredWorkItemSuperType.get(), customizedWorkItemType ) );
        // With the check above this demands a proper subtype: an equal type fails the first check,
        // an unrelated type this one, and either throws IllegalArgumentException.
        Preconditions.checkArgument( requiredWorkItemSuperType.get().isAssignableFrom( customizedWorkItemType ),
                BCDisplayKeys.Java_Error_Batch_WorkItemTypeSubType.localize( requiredWorkItemSuperType.get(), customizedWorkItemType ) );
    }

    /**
     * <p>Returns an iterator that contains all non-filtered keys from the <code>keys</code> arguments. This function only
     * applies the filter to the retrieved keys, and <i>it does not have knowledge regarding the structure of the keys</i>.
     * By this we mean that finding and filtering of target keys happen <i>independently</i>. Therefore, it is the caller's
     * responsibility to make sure the filter does not have to query the database for additional information.</p>
     *
     * <p><b>Note:</b> This function partitions the database calls by the maximum number of bind variables allowed by the
     * underlying database. Thus, depending on the return value of this function, should not evaluate the iterator in
     * an <i>eager</i> manner, since the database will fail in checking too many bind variables.</p>
     *
     * @param keys the keys for which a filter must be applied
     * @param filter the filter to apply to the keys
     * @param <T> the primitive type of the keys for which filtering to be applied (commonly <code>long</code>)
     * @return and iterator that contains all non-filtered keys from the passed-in <code>keys</code> argument.
     */
    public static <T> Iterator<T> filterKeys(Iterator<T> keys, Function<ImmutableSet<T>, Set<T>> filter) {
        // Each step is lazy, so a partition is read and filtered only when the returned iterator
        // reaches it, and the filter sees at most one partition at a time. Empty input gives an
        // empty iterator.
        final Iterator<List<T>> partition = Iterators.partition(keys, partitionSize());
        final Iterator<Iterator<T>> filteredPartition = Iterators.transform(partition, filterPartition((filter)));

        return Iterators.concat(filteredPartition);
    }

    /**
     * Returns the partition size of this work queue. For platforms that provide a maximum number of
     * bind variables limit does half that limit as the partition size. Otherwise returns the default
     * number 1000.
     */
    private static int partitionSize(){
        // Half the database's bind variable limit, or 1000 when it reports -1 for no limit; a
        // limit of 2100, for example, gives partitions of 1050 keys.
        final int maxNumberOfBindVariables = DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport().getMaxNumberOfBindVariables();
        return maxNumberOfBindVariables != NO_BIND_VARIABLE_LIMIT ? maxNumberOfBindVariables / 2 : DEFAULT_PARTITION_SIZE;
    }

    private static <T> Function<List<T>, Iterator<T>> filterPartition(final Function<ImmutableSet<T>, Set<T>> filter){
        return new Function<List<T>, Iterator<T>>() {
            public Iterator<T> apply(List<T> unfilteredKeys) {
                // Copying into an ImmutableSet drops duplicates within one partition and stops the
                // filter from changing its input; duplicates in different partitions are not
                // merged.
                return filterSet(ImmutableSet.copyOf(unfilteredKeys), filter);
            }
        };
    }

    private static <T> Iterator<T> filterSet(ImmutableSet<T> keys, Function<ImmutableSet<T>, Set<T>> filter) {
        final Set<T> filteredKeys = filter.apply(keys);
        // The filter may only remove keys; returning any key not in its input throws
        // IllegalStateException. An empty result is allowed.
        Preconditions.checkState(keys.containsAll(filteredKeys), BCDisplayKeys.Java_Error_Batch_FilteredKeysSubset.localize());
        return filteredKeys.iterator();
    }

    /**
     * Creates the platform WorkItem with this queue's subtype key, which is what lets callers cast
     * the result to W.
     */
    private WorkItem createWorkItem( Bundle bundle )
    {
        //noinspection RedundantCast
        return (WorkItem) BCEntities.createPlatformEntity( WorkItem.TYPE, bundle, getWorkItemType().getSubtypeTypeKey() );
    }

    // Constructor
    public BCWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
        // Defaults to no notification while in progress.
        this(queueType, workItemType, false);
    }

    // Constructor
    public BCWorkQueue(BatchProcessType queueType, IEntityType workItemType, boolean notifyWhileInProgress) {
        super(queueType, workItemType);
        _notifyWhileInProgress = notifyWhileInProgress;
    }


  /**
   * Finds the targets that the queue should operate against.
   */
  protected abstract Iterator<? extends Iterable<Key>> findTargets();

  /**
   * Return a fixed-argument bean/result-set processor which processes targets
   */
  protected abstract TargetProcessor<KeysToProcess> targetProcessor();


  /**
   * Checks a given number to see whether it is less than or equal to the maximum the wrapping work item
   * can accommodate. It might be a good practice to query this method before trying to add keys to a work item.
   *
   * @param keyCount a positive integer that represents the number of keys is checked to be
   *                 accommodated by the wrapping work item.
   *
   * @return <code>true</code> if and only if the passed in <code>keyCount</code> is less than or equal to the
   * maximum number of keys the wrapping work item can accommodate.
   *
   * @see KeysToProcess
   */
  protected final boolean workItemCanAccommodateKeyCount(int keyCount){
      // Builds a throwaway work item in a fresh bundle only to ask its KeysToProcess for the
      // limit; that bundle is not committed here.
      return ((W) createWorkItem( new EntityBundleImpl())).keysToProcess().canAccommodateKeyCount(keyCount);
  }

  /*
   * Implementation of methods
   */
  public final WorkItemCreator<Iterable<Key>, W> getWorkItemCreator() {
    return new WorkItemCreator<Iterable<Key>, W>() {
      public W createWorkItem(Iterable<Key> targets, BatchProcessType queueType, Bundle bundle) {
        //noinspection RedundantCast
        final W workItem = (W) BCWorkQueue.this.createWorkItem( bundle );
        // One work item carries the whole key group of one target rather than one entity, so the
        // group size should fit workItemCanAccommodateKeyCount.
        workItem.keysToProcess().setKeys( targets );
        return workItem;
      }
    };
  }

  public final WorkQueueTargetFinder<Iterable<Key>> getFinder(Object... finderArgs) {

    return new WorkQueueTargetFinder<Iterable<Key>>() {
      /**
       * Gets a callback iterator to obtain the queue's targets of type TArgument.
       *
       * @return a callback iterator to obtain the queue's targets of type
       *         TArgument.
       */
      public Iterator<Iterable<Key>> findTargets() {
          //noinspection unchecked
          return (Iterator<Iterable<Key>>) (Iterator) BCWorkQueue.this.findTargets();
      }

      /**
       * Checks the arguments of the target to see if they should be processed.
       *
       * @param target The target whose arguments are to be validated.
       * @return {@code true} if the target should be processed; {@code false} otherwise
       */
      public boolean shouldProcessItem(Iterable<Key> target) {
        // Every target found is accepted; any selection has to happen in findTargets, for example
        // through filterKeys.
        return true;
      }
    };
  }

  public final DistributedWorker<W> createWorker() {
    return new DistributedWorker<W>() {
      public void processWorkItem( W workItem ) throws Exception {
        // All keys of the item go to a single targetProcessor call; this worker opens no bundle,
        // so bundling is left to the processor, such as one from BundleTargetProcessors.
        targetProcessor().process( workItem.keysToProcess() );
      }

      // The failure hooks do nothing.
      public void logStackTraceForWorkItem( W workItem, Throwable throwable ) {
      }

      public void workItemFailed( W workItem ) {
      }
    };
  }

  // Base class methods overridden as final

  public final BatchProcessType getQueueType() {
    // These overrides only delegate; being final, they keep subclasses from changing queue
    // identity, equality, exception handling or work item lookup.
    return super.getQueueType();
  }

  public final IEntityType getWorkItemType() {
    return super.getWorkItemType();
  }

  public final String getQueueName() {
    return super.getQueueName();
  }

  public final boolean doesWriterNeedsArgument() {
    return super.doesWriterNeedsArgument();
  }

  public final boolean equals(Object o) {
    return super.equals(o);
  }

  public final int hashCode() {
    return super.hashCode();
  }

  public final BatchProcess createBatchProcess(Object... argument) {
      // Built from this queue's finder and creator, so every run writes work items of
      // getWorkItemType.
      return new WorkQueueWriterBatchProcess(getQueueType(), getFinder(argument), getWorkItemCreator(), _notifyWhileInProgress, null);
  }

    protected final void modifyFindWorkItemQuery(Query<W> query, Date dbNow) {
	    super.modifyFindWorkItemQuery(query, dbNow);
	}

    /**
     * Unlike its neighbours this one is not final, so subclasses may change the affinity
     * restriction.
     */
    protected void modifyFindWorkItemQueryAffinityOnColumn(Query<W> workItemQuery, Date now, ILinkPropertyInfo affinityColumn) {
        super.modifyFindWorkItemQueryAffinityOnColumn(workItemQuery, now, affinityColumn);
    }

    public final boolean handleException(W workItem, Throwable exception, int retryCount) {
     return super.handleException(workItem,exception,retryCount);
  }

  protected final InstrumentedWorkerTask[] findRunningWorkerTasks() {
    return super.findRunningWorkerTasks();
  }

}
