package com.elnovio.bc.domain.accounting;

import gw.api.database.IQueryBeanResult;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.Transaction;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * A service that finds financial transactions. This is not meant to, and cannot currently, compete with
 * the regular PL query API as a way of creating nicer, simpler, and more complex queries based on
 * financial transaction data. Rather, this has what seem to be the one-off queries that we may
 * need. It covers the demand for a few queries that would not be easy to come up with on
 * the Entity query API such as "get the most recent transaction that covers exactly the given
 * set of accounts between the two given dates".
 */
public interface TransactionFinder {

  /**
   * Either date may be null, which leaves that end of the range open. The result is untyped.
   */
  public IQueryBeanResult getAllTransactions(@Nullable Date fromDate, @Nullable Date toDate, TAccount[] T_accounts);

  /**
   * Unlike getAllTransactions, neither date is marked nullable here.
   */
  public Transaction getMostRecentTransactionExact(Date fromDate, Date toDate, TAccount[] TAccounts);
}
