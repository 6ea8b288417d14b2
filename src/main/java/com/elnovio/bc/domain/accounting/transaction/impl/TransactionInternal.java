/*
 * Internal contract of the base ledger transaction. It extends the entity interface with the
 * balance check, creation-period tests, context lookup and per-T-account line-item lookup that
 * other domain code calls.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.TransactionInternalStubI;

import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.transaction.entity.TransactionContext;

public interface TransactionInternal
    extends TransactionInternalStubI, Transaction {
  void validateTransaction();

  boolean wasCreatedDuringPreviousDays(int numberOfDays, boolean inclusive);

  boolean wasCreatedDuringPreviousMonths(int numberOfMonths, boolean inclusive);

  boolean wasCreatedDuringYearToDate();

  TransactionContext getContext();

  LineItem getLineItem(TAccount tAccount);
}
