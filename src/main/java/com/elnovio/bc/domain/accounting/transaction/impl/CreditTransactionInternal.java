/*
 * Widens the public CreditTransaction type with the context factory and the account and credit
 * setters that CreditTransactionImpl routes through its CreditContext.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CreditTransactionInternalStubI;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.Credit;
import gw.bc.accounting.transaction.entity.CreditContext;
import gw.bc.accounting.transaction.entity.CreditTransaction;
import gw.bc.accounting.transaction.entity.TransactionContext;

public interface CreditTransactionInternal extends CreditTransactionInternalStubI, CreditTransaction {
  CreditContext createCreditContext();

  @Override
  TransactionContext getContext();

  Account getAccount();

  void setAccount(Account account);

  void setCredit(Credit credit);
}
