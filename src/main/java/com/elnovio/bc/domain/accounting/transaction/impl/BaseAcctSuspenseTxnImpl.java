package com.elnovio.bc.domain.accounting.transaction.impl;

import static com.elnovio.bc.system.internal.InternalMethods.asAcctSuspenseContextInternal;

import com.elnovio.bc.domain.accounting.transaction.gen.BaseAcctSuspenseTxnStub;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.Account;
import gw.bc.accounting.transaction.entity.AcctSuspenseContext;
import gw.bc.payment.entity.DirectSuspPmntItem;

/**
 * Abstract base for account-suspense transactions that keeps an AcctSuspenseContext in the
 * inherited non-receivable item context slot. initNew installs that context. During the base
 * initialize, initializeTAccountOwner records the account taken from the DirectSuspPmntItem.
 * Subclasses then read that account back through getAccountWithSuspense when posting to suspense,
 * so they must call super.initialize before their postings.
 */
public abstract class BaseAcctSuspenseTxnImpl extends BaseAcctSuspenseTxnStub implements BaseAcctSuspenseTxnInternal {

  @Override
  public void initNew() {
    super.initNew();
    setNonReceivableItemContext( createAcctSuspenseContext() );
  }

  // populate the context when this transaction is reversed
  @Override
  public void afterReversalCreated() {
    setNonReceivableItemContext(
        (AcctSuspenseContext) asAcctSuspenseContextInternal(((BaseAcctSuspenseTxnImpl) getReversedTransaction()).getAcctSuspenseContext())
            .createNewBeanFromData(getBundle(), true)
    );
  }

  @Override
  protected void initializeTAccountOwner() {
    // Requires the stored non-receivable item to be a DirectSuspPmntItem; any other item type
    // throws ClassCastException.
    Account account = ((DirectSuspPmntItem) getNonReceivablePmntItem()).getAccount();
    setAccountWithSuspense( account );
  }

  protected void setAccountWithSuspense( Account account ) {
    asAcctSuspenseContextInternal( getAcctSuspenseContext() ).setAccountWithSuspense(account);
  }

  protected Account getAccountWithSuspense() {
    return asAcctSuspenseContextInternal( getAcctSuspenseContext() ).getAccountWithSuspense();
  }

  protected AcctSuspenseContext createAcctSuspenseContext() {
    return BCEntities.createWithSameCurrencyAs( AcctSuspenseContext.TYPE, this );
  }

  /**
   * The cast holds because initNew and afterReversalCreated both store an AcctSuspenseContext in
   * this slot.
   */
  public AcctSuspenseContext getAcctSuspenseContext() {
    return (AcctSuspenseContext) getNonReceivableItemContext();
  }
}
