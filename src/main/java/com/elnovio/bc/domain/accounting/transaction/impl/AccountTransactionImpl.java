/*
 * Base for account-level transactions, keeping the account and unapplied fund in a separate
 * AccountContext instead of on the transaction. initNew creates that context, and each accessor
 * here reads or writes through it, so they need initNew to have run. A reversal gets its own copy
 * of the reversed transaction's context, placed in its bundle.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountTransactionStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.AccountContext;
import gw.bc.accounting.transaction.entity.TransactionContext;

/**
 * Base implementation of transaction for account-level transactions.
 */
public abstract class AccountTransactionImpl
  extends AccountTransactionStub
  implements AccountTransactionInternal {

  @Override
  public void initNew() {
    super.initNew();
    // super.initNew runs first; createAccountContext can be overridden, as the negative write-off
    // does to supply its own context type.
    setAccountContext( createAccountContext() );
  }

  @Override
  public TransactionContext getContext() {
    // The account context serves as this transaction's general context.
    return getAccountContext();
  }

  protected AccountContext createAccountContext() {
    return BCEntities.createWithSameCurrencyAs( AccountContext.TYPE, this );
  }


  @Override
  public Account getAccount() {
    return InternalMethods.asAccountContextInternal( getAccountContext() ).getAccount();
  }

  public void setAccount( Account value ) {
    InternalMethods.asAccountContextInternal( getAccountContext() ).setAccount( value );
  }


  @Override
  public void afterReversalCreated() {
    // The reversal gets its own AccountContext, copied from the one of the reversed transaction.

    AccountTransactionImpl reversedTxn = (AccountTransactionImpl)getReversedTransaction();
    // Copying instead of sharing gives the reversal a context bean of its own in its own bundle.
    setAccountContext( (AccountContext)InternalMethods.asAccountContextInternal( reversedTxn.getAccountContext() )
      .createNewBeanFromData( this.getBundle(), true ) );
  }

  @Override
  public UnappliedFund getUnappliedFund() {
    return InternalMethods.asAccountContextInternal( getAccountContext() ).getUnappliedFund();
  }

  public void setUnappliedFund( UnappliedFund value ) {
    InternalMethods.asAccountContextInternal( getAccountContext() ).setUnappliedFund( value );
  }
}
