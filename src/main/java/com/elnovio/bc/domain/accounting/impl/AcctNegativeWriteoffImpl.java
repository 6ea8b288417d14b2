/*
 * Implements an account-level negative writeoff whose source is one of the account's unapplied
 * funds. Executing it asks the transaction factory to post the writeoff inside the same bundle.
 * Reversing it takes two steps: createReversal builds the reversing writeoff and reverses each
 * linked transaction, then afterReversalCreated finishes those transactions. Both steps find the
 * transactions through getNegativeWriteoffTxns. The unapplied-fund setters check that the fund
 * belongs to the same account before storing it.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.accounting.gen.AcctNegativeWriteoffStub;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionImpl;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.IQueryBeanResult;
import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffContext;
import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffTxn;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

public class AcctNegativeWriteoffImpl extends AcctNegativeWriteoffStub implements AcctNegativeWriteoffInternal {
  
  @Override
  protected void execute() {
    // The parent's execution runs first, then the transaction is created in this writeoff's
    // bundle.
    super.execute();
    BCDependencies.accounting().getTransactionFactory().negativeWriteOffAccount(getBundle(), this);
  }

  @Override
  public TAccountOwner getTAccountOwner() {
    return getAccount();
  }

  @Override
  public MonetaryAmount getMaxPotentialWriteOffAmount() {
    // The cap is the unapplied fund's current balance, read anew on each call.
    return getUnappliedFund().getBalance();
  }

  @Override
  public MonetaryAmount getDisplayAmount() {
    // The amount is shown negated, so an amount of 100 displays as -100.
    return getAmount().negate();
  }

  @Override
  public KeyableBean getWriteOffTarget() {
    return getAccount();
  }

  @Override
  public String getWriteOffType() {
    return BCDisplayKeys.Java_WriteOff_AcctNegativeWriteOff_WriteOffType.localize();
  }

  public void setUnappliedFundID(Key unappliedFundsKey) {
    // Loads the fund through the bundle so that it can be validated before only its key is stored.
    UnappliedFund unappliedFund = (UnappliedFund) getBundle().loadBean(unappliedFundsKey);
    validateUnappliedFunds(unappliedFund);
    super.setUnappliedFundID(unappliedFundsKey);
  }

  public void setUnappliedFund(UnappliedFund unappliedFund) {
    // The fund cannot change once the writeoff is executed. A null fund fails checkNotNull, and a
    // fund from another account fails checkState with an IllegalStateException.
    if (isExecuted()) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_Account_NegativeWriteoff_CannotSetUnappliedTAccount.localize(getID()));
    }
    validateUnappliedFunds(unappliedFund);
    super.setUnappliedFund(unappliedFund);
  }

  @Override
  public ReversibleImplCallback<NegativeWriteoff> createReversal() {
    AcctNegativeWriteoffImpl reversal = (AcctNegativeWriteoffImpl) createNewBeanFromData(getBundle(), false);
    reversal.setCreateTime(DateTimeUtil.getNow());
    // The reversing writeoff carries the opposite amount; for example, 250 becomes -250.
    reversal.setAmount(getAmount().negate());
    for (Object item : getNegativeWriteoffTxns()) {
      // need to get transaction reference
      AccountNegativeWriteoffTxn txn = (AccountNegativeWriteoffTxn) getBundle().add((AccountNegativeWriteoffTxn) item);
      // create the reversal
      AccountNegativeWriteoffTxn reversalTxn = (AccountNegativeWriteoffTxn) txn.reverse();
      // set the reversal on the reversal txn
      InternalMethods.asAccountNegativeWriteoffTxnInternal(reversalTxn).setAcctNegativeWriteoff(reversal);
    }
    return reversal;
  }

  @Override
  public void afterReversalCreated() {
    // Must run after createReversal, because it finishes the reversals created there for the same
    // set of transactions.
    for (Object item : getNegativeWriteoffTxns()) {
      // need to get transaction reference
      AccountNegativeWriteoffTxn txn = (AccountNegativeWriteoffTxn) getBundle().add((AccountNegativeWriteoffTxn) item);
      // finish the reversal
      ((TransactionImpl) txn).afterReversalCreated();
    }
  }

  @VisibleForTesting
  public IQueryBeanResult<AccountNegativeWriteoffTxn> getNegativeWriteoffTxns() {
    Query<AccountNegativeWriteoffTxn> query = new QueryImpl<AccountNegativeWriteoffTxn>(AccountNegativeWriteoffTxn.TYPE.get());
    TableObject transactionTable = query.getPrimaryTableObject();
    // Joins each transaction back to the AccountNegativeWriteoffContext rows that point at it; the
    // next two lines narrow those contexts to ones tied to this writeoff.
    TableObject contextTable = transactionTable.getRestriction().reverseJoinThroughSubquery(AccountNegativeWriteoffContext.TRANSACTION_PROP.get());
    contextTable.cast(AccountNegativeWriteoffContext.TYPE.get());
    contextTable.getRestriction().compareEquals(AccountNegativeWriteoffContext.ACCTNEGATIVEWRITEOFF_PROP.get(), this, true);
    return query.getProcessor();
  }

  private void validateUnappliedFunds(UnappliedFund unappliedFund) {
    Preconditions.checkNotNull(unappliedFund);
    Preconditions.checkState(unappliedFund.getAccount().equals(getAccount()), BCDisplayKeys.Java_Error_Account_NegativeWriteoff_UnappliedTAcctOwnerMustMatchAccount.localize());
  }

}
