/*
 * Finds policy commissions that can be made payable and hands them to the batch framework grouped
 * by producer, one list of commission keys per producer. findTargets builds the commission query
 * and selects producer and commission IDs ordered by producer. It passes those rows through the
 * _filter function via BCWorkQueue.filterKeys, then folds consecutive rows with the same producer
 * into one key list. The grouping depends on that producer ordering, so the query and
 * groupByProducer must stay in step. The overridable filterPolicyCommissionKeys hook may narrow
 * the commission keys but must return a subset of them, which _filter checks.
 */
package com.elnovio.bc.domain.commission.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.PeekingIterator;
import com.elnovio.bc.domain.account.impl.PolicyCommissionImpl;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.TargetProcessor;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.QueryRow;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyClosureStatus;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.commission.entity.CmsnPayableWorkItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 *
 * Creates a work item for each producer which has a policy commission that can be made payable.
 * It can be subclassed to provide additional filtering if needed.
 * 
 */
public class CommissionPayableWorkQueue extends BCWorkQueue<CmsnPayableWorkItem> {

  public CommissionPayableWorkQueue() {
    // Uses the commission payable batch process type with CmsnPayableWorkItem as the work item
    // type.
    super(BatchProcessTypeConstants.TC_CMSNPAYABLE.get(), CmsnPayableWorkItem.TYPE.get());
  }

  @Deprecated
  protected CommissionPayableWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    super(queueType, workItemType);
    // After the superclass takes the given types, they are checked against the commission payable
    // type and CmsnPayableWorkItem through BCWorkQueue's validators.
    BCWorkQueue.validateCustomizedWorkQueueType(queueType, BatchProcessTypeConstants.TC_CMSNPAYABLE.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(workItemType, CmsnPayableWorkItem.TYPE);
  }

  @Override
  final protected Iterator<? extends Iterable<Key>> findTargets() {

    Query<PolicyCommission> policyCommissions = policyCommissionsToBeMadePayable();
    // The producer, reached through ProducerCode.Producer, is both the first selected column and
    // the sort key.
    QueryColumnBeanPath group = new QueryColumnBeanPath(PolicyCommission.TYPE.get(), "ProducerCode.Producer");
    Iterable<DatabaseRow> objectsSortedByKey = policyCommissionsOrderedByProducer(policyCommissions, group);
    Iterator<DatabaseRow> filteredDatabaseRows
        = BCWorkQueue.filterKeys(objectsSortedByKey.iterator(), _filter);

    // Each element the returned iterator yields is the list of commission keys for one producer.
    return groupByProducer(filteredDatabaseRows).iterator();
  }

  @Override
  final protected TargetProcessor<KeysToProcess> targetProcessor() {
    // A new worker is returned on each call.
    return new CommissionPayableDistributedWorker();
  }

  private Query<PolicyCommission> policyCommissionsToBeMadePayable() {
    Query<PolicyCommission> policyCommissions = new QueryImpl<>(PolicyCommission.TYPE.get());
    // Joins each policy commission to its policy period so the restrictions below can test the
    // period's closure status.
    TableObject policyPeriod = policyCommissions.getPrimaryTableObject()
        .join((ILinkPropertyInfo) PolicyCommission.POLICYPERIOD_PROP.get());
    // These two OR restrictions compare the period's closure status with Open and with OpenLocked,
    // so periods in either status qualify.
    policyPeriod.getRestriction().createOrRestriction()
        .compareEquals(PolicyPeriod.CLOSURESTATUS_PROP.get(),
            PolicyClosureStatus.TC_OPEN.get(), false);
    policyPeriod.getRestriction().createOrRestriction()
        .compareEquals(PolicyPeriod.CLOSURESTATUS_PROP.get(),
            PolicyClosureStatus.TC_OPENLOCKED.get(), false);
    // Restricts through a subquery on the item commissions that point at the policy commission,
    // counting only those whose payable criteria is in
    // PolicyCommissionImpl.nonInstaPayableCriteria().
    TableObject itemCommission = policyCommissions.getPrimaryTableObject()
        .getRestriction().reverseJoinThroughSubquery(ItemCommission.POLICYCOMMISSION_PROP.get());
    itemCommission.getRestriction().compareValueListWithInClause(
        ItemCommission.PAYABLECRITERIA_PROP.get(),
        PolicyCommissionImpl.nonInstaPayableCriteria().toArray());
    return policyCommissions;
  }

  /** returns a View of policyCommissions ordered by Producer */
  public static Iterable<DatabaseRow> policyCommissionsOrderedByProducer(Query<? extends KeyableBean> query, QueryColumnBeanPath group) {
    IEntityType queriedType = query.getPrimaryTableObject().getPrimaryObjectType();
    // The ID property is resolved for the query's own primary type, so this works for any
    // KeyableBean query.
    QueryColumnBeanPath id = new QueryColumnBeanPath(KeyableBean.ID_DYNPROP.getProperty(queriedType));
    // Column order matters: DatabaseRow reads column 0 as the producer and column 1 as the
    // commission ID, so group must be selected before id.
    Iterable<QueryRow> rawRows = InternalMethods.asIQueryResultInternal(query.select(group, id)).orderBy(group);
    // Iterables.transform gives a lazy view, so each raw row is wrapped only as it is iterated.
    return Iterables.transform(rawRows, new Function<QueryRow, DatabaseRow>() {
      public DatabaseRow apply(QueryRow rawRow) { return new DatabaseRow(rawRow); }
    });
  }

  /**
   * builds a groupBy view of policyCommissionsSortedByProducer
   * @param policyCommissionsSortedByProducer must be sorted by producer otherwise results are undefined
   * @return a Iterable of Iterables where the inner Iterable is all the keys for a particular producer
   */
  public static Iterable<Iterable<Key>> groupByProducer(final Iterator<DatabaseRow> policyCommissionsSortedByProducer) {
    return new Iterable<Iterable<Key>>() {
      public Iterator<Iterable<Key>> iterator() {
        return new AbstractIterator<Iterable<Key>>() {
          // The peeking iterator wraps the single iterator passed in, so rows are consumed once
          // and every group reads from the same stream.
          private final PeekingIterator<DatabaseRow> databaseRowIterator = Iterators.peekingIterator(policyCommissionsSortedByProducer);
          @Override
          protected Iterable<Key> computeNext() {
            if (!databaseRowIterator.hasNext()) return endOfData();

            // For example, rows (P1,C1), (P1,C2), (P2,C3) yield [C1, C2] and then [C3]; if P1
            // reappeared after P2 it would start a new group.
            List<Key> policyCommissionID = Lists.newArrayList();
            // The first row's producer is peeked without consuming the row, and the loop below
            // takes rows while the peeked producer equals it, so each group holds at least one
            // key. Objects.equal treats two null producers as equal.
            Key partitionProducer = nextProducer();
            while(databaseRowIterator.hasNext() && Objects.equal(partitionProducer, nextProducer())) {
              policyCommissionID.add(databaseRowIterator.next().policyCommissionID);
            }
            return policyCommissionID;
          }
          private Key nextProducer() { return databaseRowIterator.peek().producerID; }
        };
      }
    };
  }

  /**
   * Returns a {@code Set} of {@link #policyCommissionKeysInDatabaseRows(Iterable)}
   * feed through {@link #filterPolicyCommissionKeys(ImmutableSet)}.
   * The filtering stage is a no-op but may be extended.
   */
  private final Function<ImmutableSet<DatabaseRow>,Set<DatabaseRow>> _filter = new Function<ImmutableSet<DatabaseRow>,Set<DatabaseRow>>() {
    public Set<DatabaseRow> apply(ImmutableSet<DatabaseRow> unfilteredDatabaseRows) {
      // Duplicate commission keys collapse here, keeping first-seen order.
      ImmutableSet<Key> unfilteredPolicyCommissionKeys = policyCommissionKeysInDatabaseRows(unfilteredDatabaseRows);
      Set<Key> filteredPolicyCommissionKeys = filterPolicyCommissionKeys(unfilteredPolicyCommissionKeys);
      // Throws IllegalStateException with a localized message if the hook returned any key that
      // was not in its input.
      Preconditions.checkState(unfilteredPolicyCommissionKeys.containsAll(filteredPolicyCommissionKeys),
          BCDisplayKeys.Java_Error_Batch_FilteredKeysSubset.localize());
      // Rows are kept when their commission key survived filtering; with the default hook every
      // row is kept.
      return databaseRowsForPolicyCommissionKeys(unfilteredDatabaseRows, filteredPolicyCommissionKeys);
    }
  };

  private ImmutableSet<Key> policyCommissionKeysInDatabaseRows(Iterable<DatabaseRow> databaseRows) {
    ImmutableSet.Builder<Key> builder = ImmutableSet.builder();
    for (DatabaseRow databaseRow: databaseRows) {
      builder.add(databaseRow.policyCommissionID);
    }
    return builder.build();
  }

  private Set<DatabaseRow> databaseRowsForPolicyCommissionKeys(Iterable<DatabaseRow> rows, Set<Key> policyCommissionKeys) {
    // DatabaseRow does not override equals, so this set keeps rows by identity.
    ImmutableSet.Builder<DatabaseRow> builder = ImmutableSet.builder();
    for (DatabaseRow row : rows) {
      if (policyCommissionKeys.contains(row.policyCommissionID)) {
        builder.add(row);
      }
    }
    return builder.build();
  }

  /**
   * No-Op. Filter a subset of {@code unfilteredPolicyCommissionKeys}. The {@code unfilteredPolicyCommissionKeys} is
   * the full set of possible {@link PolicyCommission#getID} that might become payable.
   * The set returned here is the {@link PolicyCommission#getID} that will become payable.
   * @param unfilteredPolicyCommissionKeys possible {@link PolicyCommission#getID} that might become payable
   * @return A subset of {@code unfilteredPolicyCommissionKeys} for payment consideration
   */
  @Deprecated
  protected Set<Key> filterPolicyCommissionKeys(ImmutableSet<Key> unfilteredPolicyCommissionKeys) {
    // Returns the input unchanged; an override must return a subset of it or _filter fails.
    return unfilteredPolicyCommissionKeys;
  }

  /**
   * Holds just the producer ID and the {@link PolicyCommission#getID}
   * from the {@link PolicyCommission} query
   */
  @VisibleForTesting
  static final class DatabaseRow {
    @VisibleForTesting final Key producerID;
    @VisibleForTesting final Key policyCommissionID;
    @VisibleForTesting
    DatabaseRow(QueryRow rawRow) {
      // These positions match the select order in policyCommissionsOrderedByProducer.
      producerID = (Key) rawRow.getColumn(0);
      policyCommissionID = (Key) rawRow.getColumn(1);
    }
  }
}
