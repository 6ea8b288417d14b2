/*
 * Finds letters of credit in Current status whose expiration date is set and earlier than today.
 * Their keys pass through an overridable filter, and one work item is created per remaining key
 * for the worker that marks the letter expired. The finder, item creator and worker are supplied
 * through the WorkQueue hooks. Most inherited methods are overridden only to be made final, so
 * subclasses can change the key filter but not the queue's identity or flow.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.LetterOfCredit;
import gw.bc.account.entity.LetterOfCreditWorkItem;
import gw.bc.account.typekey.LetterOfCreditStatus;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.processes.BatchProcess;

import java.util.Iterator;
import java.util.Set;

public class LetterOfCreditWorkQueue extends WorkQueue<Key, LetterOfCreditWorkItem> {

  /**
   * Adapter that lets BCWorkQueue.filterKeys call filterLetterOfCreditKeys, so a subclass override
   * takes effect.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>, Set<Key>>() {
    @Override
    public Set<Key> apply(ImmutableSet<Key> keys) {
      return filterLetterOfCreditKeys(keys);
    }
  };

  public LetterOfCreditWorkQueue() {
    super((BatchProcessType) BatchProcessTypeConstants.TC_LETTEROFCREDIT.get(), LetterOfCreditWorkItem.TYPE.get());
  }
  
  /**
   * Constructor for customized queue types; the validation calls check queueType and workItemType
   * against the letter-of-credit ones.
   */
  @Deprecated
  protected LetterOfCreditWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    super(queueType, workItemType);
    BCWorkQueue.validateCustomizedWorkQueueType(queueType, (BatchProcessType) BatchProcessTypeConstants.TC_LETTEROFCREDIT.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(workItemType, LetterOfCreditWorkItem.TYPE);
  }

  public final WorkItemCreator<Key, LetterOfCreditWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, LetterOfCreditWorkItem>() {
      @Override
      public LetterOfCreditWorkItem createWorkItem(Key target, BatchProcessType queueType, Bundle bundle) {
        Key locID = target;
        // Creates the item with the queue's own work item subtype, so a subtype passed to the
        // protected constructor is used here.
        LetterOfCreditWorkItemImpl locWorkItem = (LetterOfCreditWorkItemImpl) BCEntities.create(LetterOfCreditWorkItem.TYPE, bundle, getWorkItemType().getSubtypeTypeKey());
        locWorkItem.setLetterOfCreditID(locID);
        return locWorkItem;
      }
    };
  }

  public final WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      @Override
      public Iterator<Key> findTargets() {
        Query query = new QueryImpl(LetterOfCredit.TYPE.get());
        TableObject letterOfCredit = query.getPrimaryTableObject();

        // Only Current letters of credit are candidates, so once the worker sets one to expired,
        // later runs do not find it again.
        letterOfCredit.getRestriction().compareEquals(LetterOfCredit.STATUS_PROP.get(), LetterOfCreditStatus.TC_CURRENT.get(), false);
        // NE null excludes letters of credit that have no expiration date.
        letterOfCredit.getRestriction().compare(
                LetterOfCredit.EXPIRATIONDATE_PROP.get(), Relop.NE_RELOP, null, true);
        // Strictly before today's date: a letter expiring on day D is not found by a run on day D
        // but is found by a run on day D+1.
        letterOfCredit.getRestriction().compare(
                LetterOfCredit.EXPIRATIONDATE_PROP.get(), Relop.LT_RELOP, DateTimeUtil.getTodaysDate(), true);
        IQueryBeanResult processor = query.getProcessor();
        Iterator<Key> keys = processor.keyIterator();

        // Applies the filter hook to the key stream before any work items are created.
        return BCWorkQueue.filterKeys(keys, _filter);
      }

      @Override
      public boolean shouldProcessItem(Key target) {
        // There is no further per-key check, so every key the filter returns is processed.
        return true;
      }
    };
  }

  @Override
  public final DistributedWorker<LetterOfCreditWorkItem> createWorker() {
    return new LetterOfCreditDistributedWorker();
  }

  /**
   * Note: Do not override this method unless you have an extraordinary reason.
   */
  @Deprecated
  protected Set<Key> filterLetterOfCreditKeys(final ImmutableSet<Key> unfilteredLetterOfCreditKeys) {
    // The default returns every key; an override may drop keys before work items are created.
    return unfilteredLetterOfCreditKeys;
  }

  /**
   * Delegates to WorkQueue unchanged; like the methods below it is declared final, so subclasses
   * cannot alter queue type, naming, equality or batch creation.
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
