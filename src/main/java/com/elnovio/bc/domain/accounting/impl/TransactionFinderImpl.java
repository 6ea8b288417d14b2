/*
 * Finds transactions that have a line item on the given T-accounts, optionally limited to a date
 * range. One method uses the standard query API with an index hint and returns all matches in
 * ascending date order. The other builds its query through a separate query implementation and
 * returns only the latest match. Both trim the date bounds to whole days and both return early on
 * an empty account array.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.TransactionFinder;
import com.elnovio.pl.system.database.EmptyQueryProcessor;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.api.database.InOperation;
import gw.api.database.Query;
import gw.api.database.QueryHints;
import gw.api.database.Table;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.IEntityPropertyInfo;

import java.util.Arrays;
import java.util.Date;

import javax.annotation.Nullable;

public class TransactionFinderImpl implements TransactionFinder {

  /**
   * Package-private, so instances can only be created by code in this package.
   */
  TransactionFinderImpl() {
  }

  @Override
  public IQueryBeanResult getAllTransactions(@Nullable Date from, @Nullable Date to,
      TAccount[] relevantTAccounts) {
    // An empty array yields an empty result of the transaction type instead of a query with an
    // empty IN list.
    if (relevantTAccounts.length == 0) {
      return (IQueryBeanResult) new EmptyQueryProcessor(Transaction.TYPE.get());
    }
    // Both bounds are truncated to the day, and either bound may be null to leave that end of the
    // range open.
    if (from != null) {
      from = DateTimeUtil.trimToDay(from);
    }
    if (to != null) {
      to = DateTimeUtil.trimToDay(to);
    }
    Query<Transaction> query = new Query(Transaction.TYPE.get());
    // Restrict to transactions having a line item on one of the given T-accounts
    Table lineItemTable = query.subselect(Transaction.ID_PROP.get(), InOperation.CompareIn,
        LineItem.TRANSACTION_PROP.get());
    // The date restriction is added only when at least one bound is given; when both are null,
    // every transaction with a matching line item is returned.
    if (from != null || to != null) {
      query.compare(Transaction.TRANSACTIONDATE_PROP.get(), new DBDateRange(from, to, true));
    }
    // All the T-accounts go into a single IN comparison on the line-item subselect.
    lineItemTable.compareIn(LineItem.TACCOUNT_PROP.get(), Arrays.asList(relevantTAccounts));
    Table<Transaction> transactionTable = query.cast(Transaction.TYPE.get());
    // Oracle index hint covering the columns read from the transaction table
    query.addHint(QueryHints.createOracleIndexHint(
        transactionTable, new IEntityPropertyInfo[]{
            Transaction.ID_PROP.get(),
            Transaction.RETIRED_DYNPROP.get(Transaction.TYPE.get()),
            Transaction.TRANSACTIONDATE_PROP.get(),
            Transaction.SUBTYPE_DYNPROP.get(Transaction.TYPE.get()),
            Transaction.AMOUNT_AMT_PROP.get(),
            Transaction.AMOUNT_CUR_PROP.get(),
            ProducerTransaction.BASIS_AMT_PROP.get(),
            ProducerTransaction.BASIS_CUR_PROP.get(),
        }));
    // Results are ordered by transaction date, oldest first.
    return (IQueryBeanResult) query.select().orderBy(Transaction.TRANSACTIONDATE_PROP.get());
  }

  @Override
  public Transaction getMostRecentTransactionExact(Date from, Date to, TAccount[] relevantTAccounts) {
    if (relevantTAccounts.length == 0) {
      return null;
    }
    if (from != null) {
      from = DateTimeUtil.trimToDay(from);
    }
    if (to != null) {
      to = DateTimeUtil.trimToDay(to);
    }
    // Built through QueryImpl, whose primary table object holds the restrictions added in the loop
    // below.
    com.elnovio.pl.system.database.Query query = new QueryImpl(Transaction.TYPE.get());
    TableObject transactionTable = query.getPrimaryTableObject();
    // Each T-account adds its own line-item subquery instead of one IN list, and the date range is
    // added again per account; an empty array returns null before any query is built.
    for (TAccount relevantTAccount : relevantTAccounts) {
      transactionTable.getRestriction().compareRange(
          Transaction.TRANSACTIONDATE_PROP.get(),
          new DBDateRange(from, to, true),
          true);
      transactionTable.getRestriction()
          .reverseJoinThroughSubquery(LineItem.TRANSACTION_PROP.get()).getRestriction()
          .compareEquals(LineItem.TACCOUNT_PROP.get(), relevantTAccount, true);
    }
    IQueryBeanResult qp = query.getProcessor();
    // Sorting newest first makes the first result the matched transaction with the latest date.
    qp.orderByDescending(Transaction.TRANSACTIONDATE_PROP.get());
    return (Transaction) qp.getFirstResult();
  }
}
