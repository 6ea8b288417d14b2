/*
 * Finds account invoices for a batch work queue and turns them into one work item per account.
 * findTargets asks the database for the account key and invoice key of every invoice matching the
 * subclass's where clause. Results are ordered by account and then by a column the subclass picks,
 * and are wrapped as DatabaseRow objects. BCWorkQueue.filterKeys then passes them through _filter,
 * which keeps only the invoices the subclass's filterAccountInvoiceKeys returns. groupByAccount
 * cuts the rows into runs by account, so the account ordering from the query is what keeps each
 * account in one work item. column and dateToString build SQL text for subclasses.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.PeekingIterator;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.IQueryResult;
import gw.api.database.Query;
import gw.api.database.QueryRow;
import gw.bc.account.entity.Account;
import gw.bc.invoice.entity.AccountInvoice;
import gw.datatype.IDataType;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Selects account invoices for a work queue, lets subclasses filter them and groups the remaining
 * invoice keys by account into work items.
 */
abstract class AccountInvoiceWorkQueueTargetFinder implements WorkQueueTargetFinder<AccountInvoiceWorkQueueTargetFinder.WorkItemData> {

  @VisibleForTesting
  static final int NULL_PRODUCER_ID_REPLACEMENT = -1;

  /**
   * Reduces a set of rows to those whose invoice key the subclass keeps: for rows of invoices A, B
   * and C, a filter returning {A, C} yields the rows for A and C.
   */
  private final Function<ImmutableSet<DatabaseRow>, Set<DatabaseRow>> _filter =
      new Function<ImmutableSet<DatabaseRow>, Set<DatabaseRow>>() {
        @Override
        public Set<DatabaseRow> apply(ImmutableSet<DatabaseRow> unfilteredDatabaseRows) {
          ImmutableSet<Key> unfilteredAccountInvoiceKeys = accountInvoiceKeysInDatabaseRows(unfilteredDatabaseRows);
          Set<Key> filteredAccountInvoiceKeys = filterAccountInvoiceKeys(unfilteredAccountInvoiceKeys);

          // If the filtered keys are not a subset of the unfiltered keys, then the subclass got its
          // implementation of filterAccountInvoiceKeys() wrong.
          Preconditions.checkState(unfilteredAccountInvoiceKeys.containsAll(filteredAccountInvoiceKeys), BCDisplayKeys.Java_Error_Batch_FilteredKeysSubset.localize());

          // The ImmutableSet builder keeps insertion order, so the kept rows leave in the same
          // order they came in.
          return databaseRowsForAccountInvoiceKeys(unfilteredDatabaseRows, filteredAccountInvoiceKeys);
        }

        // DatabaseRow does not override equals, so the row set holds rows by identity and no two
        // rows are merged.
        private Set<DatabaseRow> databaseRowsForAccountInvoiceKeys(Iterable<DatabaseRow> unfilteredDatabaseRows, Set<Key> filteredAccountInvoiceKeys) {
          ImmutableSet.Builder<DatabaseRow> builder = ImmutableSet.builder();
          for (DatabaseRow row : unfilteredDatabaseRows) {
            if (filteredAccountInvoiceKeys.contains(row.accountInvoiceKey)) {
              builder.add(row);
            }
          }
          return builder.build();
        }

        // Invoice keys go into a set, so repeated keys count once when passed to the subclass.
        private ImmutableSet<Key> accountInvoiceKeysInDatabaseRows(Iterable<DatabaseRow> unfilteredDatabaseRows) {
          ImmutableSet.Builder<Key> builder = ImmutableSet.builder();
          for (DatabaseRow row : unfilteredDatabaseRows) {
            builder.add(row.accountInvoiceKey);
          }
          return builder.build();
        }
      };

  @Override
  public final boolean shouldProcessItem(WorkItemData target) {
    return true;
  }

  @Override
  public final Iterator<WorkItemData> findTargets() {
    Class[] fields = {Long.class, Long.class, Long.class};
    // The query selects the account and invoice id columns in that order, which the QueryRow
    // constructor of DatabaseRow relies on.
    IQueryResult<AccountInvoice, QueryRow> queryRows = selectAccountInvoicesSql();

    Iterable<DatabaseRow> databaseRows = queryRowsToDatabaseRows(queryRows);

    // Filter to remove any AccountInvoices that should not be included in this batch.
    Iterator<DatabaseRow> filteredDatabaseRows = BCWorkQueue.filterKeys(databaseRows.iterator(), _filter);

    // Grouping only merges adjacent rows, so it depends on the account-first ordering of the
    // query.
    return groupByAccount(filteredDatabaseRows);
  }

  /**
   * Builds a qualified "table.column" string from the property owner's database table and the
   * property's column name.
   */
  final protected String column(EntityPropertyInfoReference<?> linkCache) {
    return table(linkCache.get().getOwnersType()) + '.' + InternalMethods.asIEntityPropInfoInternal(linkCache.get()).getColumnName();
  }

  /**
   * Renders a date as an inline SQL literal typed by the given column, for subclasses that write
   * SQL text.
   */
  final protected String dateToString(EntityPropertyInfoReference<?> field, Date date) {
    IDataType dateType = DBColumnMetadata.getColumn(field.get()).getDataType();
    return DatabaseDependencies.getDatabase().getDBSupport().getQuerySupport().getSQLInlineString(date, dateType);
  }

  private String table(EntityTypeReference<?> entityTypeReference) {
    return table(entityTypeReference.get());
  }

  /**
   * Looks up the table name from the database data model for the entity type.
   */
  private String table(IEntityType entityType) {
    return DatabaseDependencies.getDatabase().getDataModel().getDBTable(entityType).getName();
  }

  private String notRetired(EntityTypeReference<?> entityTypeReference) {
    return table(entityTypeReference) + '.' + "Retired" + '=' + RetireableInternal.NON_RETIRED;
  }

  /**
   * Adds the subclass's restrictions to the account invoice query.
   */
  abstract protected void whereClauseForAccountInvoiceTable(Query<AccountInvoice> query);

  /**
   * @return the column by which account invoices are ordered within an account.
   */
  abstract protected OrderByColumn orderByAccountInvoiceColumn();

  /**
   * Must return a subset of the keys it receives; any extra key fails the state check in _filter.
   */
  abstract protected Set<Key> filterAccountInvoiceKeys(ImmutableSet<Key> unfilteredAccountInvoiceKeys);

  private String accountInvoiceSubtypeIds() {
    List<Integer> typeKeyIds = Lists.newArrayList();
    typeKeyIds.add(DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(AccountInvoice.TYPE.get().getSubtypeTypeKey()));
    for (IEntityType entityType : AccountInvoice.TYPE.get().getAllSubtypes()) {
      typeKeyIds.add(DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(entityType.getSubtypeTypeKey()));
    }
    return Joiner.on(',').join(typeKeyIds);
  }

  /**
   * Applies the subclass restrictions, then orders first by account and second by the subclass
   * column, so each account's invoices are adjacent and ordered within the account.
   */
  protected IQueryResult<AccountInvoice, QueryRow> selectAccountInvoicesSql() {
    Query<AccountInvoice> accountInvoiceQuery = new Query<AccountInvoice>(AccountInvoice.TYPE.get());
    whereClauseForAccountInvoiceTable(accountInvoiceQuery);

    List<OrderByColumn> orderByColumns = Lists.newArrayList(new OrderByColumn(new QueryColumnBeanPath(AccountInvoice.ACCOUNT_PROP.get()), 0));
    orderByColumns.add(orderByAccountInvoiceColumn());

    QueryColumnBeanPath accountColumn = new QueryColumnBeanPath(AccountInvoice.ACCOUNT_PROP.get());
    QueryColumnBeanPath invoiceIdColumn = new QueryColumnBeanPath(AccountInvoice.ID_PROP.get());
    return InternalMethods.asIQueryResultInternal(((DBQueryProcessor) accountInvoiceQuery.select()).select(new QueryColumnBeanPath[]{accountColumn, invoiceIdColumn}))
        .orderBy(orderByColumns);
  }

  /**
   * Lazy view: each Object[] must hold the account id at index 0 and the invoice id at index 1,
   * both as Long.
   */
  @VisibleForTesting
  static Iterable<DatabaseRow> rawRowsToDatabaseRows(List<Object[]> rawRows) {
    return Iterables.transform(rawRows, new Function<Object[], DatabaseRow>() {
      @Override
      public DatabaseRow apply(Object[] rawRow) {
        return new DatabaseRow(rawRow);
      }
    });
  }

  /**
   * Lazy view over the query result; rows are converted only as the iterator advances.
   */
  static Iterable<DatabaseRow> queryRowsToDatabaseRows(IQueryResult<AccountInvoice, QueryRow> rawRows) {
    return Iterables.transform(rawRows, new Function<QueryRow, DatabaseRow>() {
      @Override
      public DatabaseRow apply(QueryRow rawRow) {
        return new DatabaseRow(rawRow);
      }
    });
  }

  /**
   * Takes a sorted Iterator of DatabaseRow objects and groups the AccountInvoices into
   * new WorkItemData objects where each accountInvoiceKey in WorkItemData.accountInvoiceKeys
   * has the same value of accountID.
   *
   * <p>Each run of consecutive rows with the same account becomes one WorkItemData object.</p>
   *
   * @param databaseRowsSortedByAccount An Iterator of DatabaseRow objects ordered by account.
   * @return An Iterator of WorkItemData Objects, where each object holds the AccountInvoices of one account
   */
  @VisibleForTesting
  static Iterator<WorkItemData> groupByAccount(Iterator<DatabaseRow> databaseRowsSortedByAccount) {

    // Lazy: each call to computeNext consumes exactly one run of rows sharing an account.
    return new AbstractIterator<WorkItemData>() {
      private final PeekingIterator<DatabaseRow> databaseRowIterator = Iterators.peekingIterator(databaseRowsSortedByAccount);

      @Override
      protected WorkItemData computeNext() {
        if (!databaseRowIterator.hasNext()) {
          return endOfData();
        }

        //Get accountID of next object.
        Key currentAccountId = databaseRowIterator.peek().accountID;

        ImmutableList.Builder<Key> accountInvoiceKeys = ImmutableList.builder();
        // Stops at the first row with a different account: rows for accounts A, A, B, A give items
        // [A, A], [B] and [A], so unsorted input splits an account.
        while (databaseRowIterator.hasNext() && currentAccountId.equals(databaseRowIterator.peek().accountID)) {
          DatabaseRow row = databaseRowIterator.next();
          accountInvoiceKeys.add(row.accountInvoiceKey);
        }

        // The list is never empty, since the peeked row always matches its own account.
        return new WorkItemData(accountInvoiceKeys.build());
      }
    };
  }

  /**
   * The account key and account invoice key of one selected row.
   */
  private final static class DatabaseRow {
    private final Key accountID;
    private final Key accountInvoiceKey;

    private DatabaseRow(Object[] rawRow) {
      // The casts throw ClassCastException if either raw value is not a Long.
      accountID = new Key(Account.TYPE.get(), (Long) rawRow[0]);
      accountInvoiceKey = new Key(AccountInvoice.TYPE.get(), (Long) rawRow[1]);
    }

    private DatabaseRow(QueryRow rawRow) {
      // Query rows already hold Key values, in the select order of account then invoice id.
      accountID = (Key) rawRow.getColumn(0);
      accountInvoiceKey = (Key) rawRow.getColumn(1);
    }
  }

  /**
   * One work item: the invoice keys of a single account, in query order.
   */
  final static class WorkItemData {
    final ImmutableList<Key> accountInvoiceKeys;

    private WorkItemData(ImmutableList<Key> accountInvoiceKeys) {
      this.accountInvoiceKeys = accountInvoiceKeys;
    }
  }
}
