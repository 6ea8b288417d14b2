package com.elnovio.bc.domain.payment.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.PeekingIterator;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.IQueryResult;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.QueryRow;
import gw.api.database.Relop;
import gw.bc.account.entity.Account;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Target Finder for the "New Payment" batch process.
 * <p/>
 * This class performs several tasks:
 * <p/>
 * 1. Selects Direct Bill money received that has an applied date, no distribution and no reversal date, and whose
 * unapplied fund TAccount has a positive balance and an unapplied or designated unapplied pattern
 * 2. Filters the selected money received keys
 * 3. Groups the remaining money received keys by account, one target per account
 */
abstract class NewPaymentWorkItemTargetFinder
    implements WorkQueueTargetFinder<NewPaymentMoniesForAccount> {

  /**
   * Order matters: groupByAccount only merges adjacent rows, so rows must still be in account
   * order after the filter step or one account can yield several targets.
   */
  @Override
  public final Iterator<NewPaymentMoniesForAccount> findTargets() {
    IQueryResult<DirectBillMoneyRcvd, QueryRow> queryRows = selectMoneyRcvdsSql();
    // Iterables.transform is a lazy view, so each QueryRow is converted only as the filter
    // iterates it.
    Iterable<DatabaseRow> databaseRows = queryRowsToDatabaseRows(queryRows);
    Iterator<DatabaseRow> filteredDatabaseRows = BCWorkQueue.filterKeys(databaseRows.iterator(), _filter);
    return groupByAccount(filteredDatabaseRows);
  }

  /**
   * <p/>
   * Passes the money received keys of a set of rows to filterDirectBillMoneyRcvdKeys and keeps only the rows
   * whose keys are returned.
   */
  private final Function<ImmutableSet<NewPaymentWorkItemTargetFinder.DatabaseRow>, Set<NewPaymentWorkItemTargetFinder.DatabaseRow>> _filter =
      new Function<ImmutableSet<DatabaseRow>, Set<DatabaseRow>>() {

        @Override
        public Set<DatabaseRow> apply(ImmutableSet<DatabaseRow> unfilteredDatabaseRows) {
          ImmutableSet<Key> unfilteredDBMRKeys = directBillMoneyRcvdKeysInDatabaseRows(unfilteredDatabaseRows);
          Set<Key> filteredDBMRKeys = filterDirectBillMoneyRcvdKeys(unfilteredDBMRKeys);
          // A subclass filter that returns keys it was not given fails here with
          // IllegalStateException, instead of those keys being dropped without notice.
          Preconditions.checkState(unfilteredDBMRKeys.containsAll(filteredDBMRKeys), BCDisplayKeys.Java_Error_Batch_FilteredKeysSubset.localize());
          return databaseRowsForDirectBillMoneyRcvdKeys(unfilteredDatabaseRows, filteredDBMRKeys);
        }

        // Duplicate keys in the rows collapse into one entry in the set.
        private ImmutableSet<Key> directBillMoneyRcvdKeysInDatabaseRows(Iterable<DatabaseRow> databaseRows) {
          ImmutableSet.Builder<Key> builder = ImmutableSet.builder();
          for (DatabaseRow row : databaseRows) {
            builder.add(row.moneyRcvdKey);
          }
          return builder.build();
        }

        private Set<DatabaseRow> databaseRowsForDirectBillMoneyRcvdKeys(Iterable<DatabaseRow> rows, Set<Key> directBillMoneyRcvdKeys) {
          // ImmutableSet.Builder keeps insertion order, so surviving rows stay in the account
          // order of the input batch.
          ImmutableSet.Builder<DatabaseRow> builder = ImmutableSet.builder();
          for (DatabaseRow row : rows) {
            if (directBillMoneyRcvdKeys.contains(row.moneyRcvdKey)) {
              builder.add(row);
            }
          }
          return builder.build();
        }
      };

  /**
   * This method builds and executes a query which selects each eligible DirectBillMoneyRcvd entity.
   * <p/>
   * An eligible Direct Bill Money entity has an applied date, is not distributed and is not reversed, and its
   * unapplied fund TAccount has a positive balance and an unapplied or designated unapplied pattern.
   */
  protected IQueryResult<DirectBillMoneyRcvd, QueryRow> selectMoneyRcvdsSql() {
    Query<DirectBillMoneyRcvd> directBillMoneyRcvdQuery = Queries.createQuery(DirectBillMoneyRcvd.TYPE.get());
    // Selects money that has been applied but is neither distributed nor reversed.
    directBillMoneyRcvdQuery.compare(DirectBillMoneyRcvd.APPLIEDDATE_PROP.get(), Relop.NotEquals, null)
        .compare(DirectBillMoneyRcvd.BASEDIST_PROP.get(), Relop.Equals, null)
        .compare(DirectBillMoneyRcvd.REVERSALDATE_PROP.get(),Relop.Equals, null);
    // this is dealing with associating from the money to the unapplied fund and onto the unapplied fund taccount.
    directBillMoneyRcvdQuery.join((ILinkPropertyInfo) DirectBillMoneyRcvd.UNAPPLIEDFUND_PROP.get())
        .join((ILinkPropertyInfo) UnappliedFund.TACCOUNT_PROP.get())
        .compare(TAccount.BALANCEDENORM_AMT_PROP.get(), Relop.GreaterThan, BigDecimal.ZERO)
        .compareIn(TAccount.TACCOUNTPATTERN_PROP.get(), accountUnappliedPatterns());
    // Sort rows by account so when we iterate on them we can simply group them by account.
    List<OrderByColumn> orderByColumns = Lists.newArrayList(new OrderByColumn(new QueryColumnBeanPath(DirectBillMoneyRcvd.ACCOUNT_PROP.get()), 0));
    // Select order must match DatabaseRow: account at column 0, money received ID at column 1.
    QueryColumnBeanPath accountColumn = new QueryColumnBeanPath(DirectBillMoneyRcvd.ACCOUNT_PROP.get());
    QueryColumnBeanPath moneyRcvdIdColumn = new QueryColumnBeanPath(DirectBillMoneyRcvd.ID_PROP.get());
    return InternalMethods.asIQueryResultInternal(((DBQueryProcessor) directBillMoneyRcvdQuery.select()).select(accountColumn, moneyRcvdIdColumn))
        .orderBy(orderByColumns);
  }

  // The unapplied and designated unapplied TAccount patterns.
  private Set<TAccountPattern> accountUnappliedPatterns() {
    // The unapplied pattern is looked up for the Account type; the designated unapplied pattern
    // needs no owner type.
    return ImmutableSet.of(TAccountPatternKey.UNAPPLIED.get(Account.TYPE.get()), TAccountPatternKey.DESIGNATEDUNAPPLIED.get());
  }

  /**
   * Filters the money received keys; the result must be a subset of the given keys.
   */
  protected abstract Set<Key> filterDirectBillMoneyRcvdKeys(ImmutableSet<Key> unfilteredDirectBillMoneyRcvdKeys);

  /**
   * Returns a view, so iterating it twice reads the query result twice; findTargets iterates it
   * once.
   */
  static Iterable<DatabaseRow> queryRowsToDatabaseRows(IQueryResult<DirectBillMoneyRcvd, QueryRow> rawRows) {
    return Iterables.transform(rawRows, new Function<QueryRow, DatabaseRow>() {
      @Override
      public DatabaseRow apply(QueryRow rawRow) {
        return new DatabaseRow(rawRow);
      }
    });
  }

  /**
   * <p/>
   * Method that iterates over DatabaseRow records sorted by account and groups them by account.
   * <br/>
   * Returns NewPaymentMoniesForAccount objects, one per account.   Each one contains all the money received keys for that account
   */
  @VisibleForTesting
  static Iterator<NewPaymentMoniesForAccount> groupByAccount(final Iterator<DatabaseRow>
                                                                 databaseRowsSortedByAccount) {
    // Input must be sorted by account. For example, rows for accounts A, A, B give two targets,
    // [a1, a2] and [b1]. Unsorted rows A, B, A would give three, with A split. Empty input gives
    // no targets, and a target is never empty because the peeked row is always consumed.
    return new AbstractIterator<NewPaymentMoniesForAccount>() {
      private final PeekingIterator<DatabaseRow> databaseRowIterator = Iterators.peekingIterator(databaseRowsSortedByAccount);

      @Override
      protected NewPaymentMoniesForAccount computeNext() {
        if (!databaseRowIterator.hasNext()) {
          return endOfData();
        }

        Key currentAccountId = databaseRowIterator.peek().accountID;
        ImmutableList.Builder<Key> moneyRcvdKeys = ImmutableList.builder();

        // Stops at the first row of another account and leaves it in the iterator for the next
        // call, which picks it up through peek.
        while (databaseRowIterator.hasNext() && currentAccountId.equals(databaseRowIterator.peek().accountID)) {
          DatabaseRow row = databaseRowIterator.next();
          moneyRcvdKeys.add(row.moneyRcvdKey);
        }

        return new NewPaymentMoniesForAccount(moneyRcvdKeys.build());
      }
    };
  }

  /**
   * Always processible
   */
  @Override
  public final boolean shouldProcessItem(NewPaymentMoniesForAccount target) {
    // No per-target check is made; every grouped account becomes a work item.
    return true;
  }

  private static final class DatabaseRow {
    /**
     * Key uniquely identifying an account
     * This value is used for grouping the rows into work items
     */
    private final Key accountID;
    /**
     * DirectBillMoneyRcvd ID , unique identifier of the money received
     */
    private final Key moneyRcvdKey;

    /**
     * Column indexes follow the select order in selectMoneyRcvdsSql.
     */
    private DatabaseRow(QueryRow rawRow) {
      accountID = (Key) rawRow.getColumn(0);
      moneyRcvdKey = (Key) rawRow.getColumn(1);
    }
  }
}
