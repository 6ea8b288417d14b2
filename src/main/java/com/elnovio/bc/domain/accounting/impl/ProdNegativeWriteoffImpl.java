/*
 * Implements a negative write-off against a producer's unapplied amount. Executing it asks the
 * transaction factory to build a producer negative write-off transaction. Reversing it builds a
 * new write-off with the amount negated and reverses each linked transaction onto that new
 * write-off. The linked transactions come from a database query through the NegWriteoffProdContext
 * rows that point at this write-off, and both createReversal and afterReversalCreated add each
 * result to this bundle before working on it. Approval is checked against the negative write-off
 * authority limit for the stored amount.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.annotations.VisibleForTesting;
import com.elnovio.bc.domain.accounting.gen.ProdNegativeWriteoffStub;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionImpl;
import com.elnovio.bc.domain.approval.impl.Approvables;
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
import gw.bc.accounting.transaction.entity.NegWriteoffProdContext;
import gw.bc.accounting.transaction.entity.ProducerNegWriteoffTxn;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.approval.ApprovalResult;

public class ProdNegativeWriteoffImpl extends ProdNegativeWriteoffStub implements ProdNegativeWriteoffInternal {
  @Override
  protected void execute() {
    super.execute();
    BCDependencies.accounting().getTransactionFactory().producerNegWriteoffTxn(getBundle(), this);
  }

  @Override
  public TAccountOwner getTAccountOwner() {
    return getProducer();
  }

  @Override
  public MonetaryAmount getMaxPotentialWriteOffAmount() {
    // The ceiling is whatever the producer reports as unapplied; nothing here caps it further.
    return getTAccountOwner().getUnappliedAmount();
  }

  @Override
  public MonetaryAmount getDisplayAmount() {
    // The stored amount is shown with its sign flipped, so a stored 50 displays as -50.
    return getAmount().negate();
  }

  @Override
  public KeyableBean getWriteOffTarget() {
    return getProducer();
  }

  @Override
  public String getWriteOffType() {
    return BCDisplayKeys.Java_WriteOff_ProducerNegativeWriteOff_WriteOffType.localize();
  }

  @Override
  public ReversibleImplCallback<NegativeWriteoff> createReversal() {
    // The reversal is built from this write-off's data in the same bundle, then given the current
    // time and the negated amount, so a write-off of 100 gets a reversal of -100.
    ProdNegativeWriteoffImpl reversal = (ProdNegativeWriteoffImpl) createNewBeanFromData(getBundle(), false);
    reversal.setCreateTime(DateTimeUtil.getNow());
    reversal.setAmount(getAmount().negate());

    //Link reversal txns to reversal write off
    for (ProducerNegWriteoffTxn txn : getNegativeWriteoffTxns()) {
      // Each query result is added to this bundle before it is reversed, so the reversal
      // transaction and the link set below are saved together with the reversal write-off.
      txn = getBundle().add(txn);
      ProducerNegWriteoffTxn reversalTxn = (ProducerNegWriteoffTxn) txn.reverse();
      // Each reversal transaction is tied to the new reversal write-off rather than to this one.
      InternalMethods.asProducerNegWriteoffTxnInternal(reversalTxn).setProdNegativeWriteoff(reversal);
    }
    return reversal;
  }

  @Override
  public void afterReversalCreated() {
    for (ProducerNegWriteoffTxn txn : getNegativeWriteoffTxns()) {
      // ReversibleImpl calls this on the reversal after its reversed instance is set, so the query
      // here runs for the reversal write-off, and each transaction it finds is added to the bundle
      // before its own follow-up step.
      txn = getBundle().add(txn);
      ((TransactionImpl) txn).afterReversalCreated();
    }
  }

   /**
   * Returns all of this prod negative writeoff's negative writeoff txns.
   *
   * @return an IQueryBeanResult<ProducerNegWriteoffTxn> that lists all negative writeoff transactions associated with this prod negative writeoff
  */
  @VisibleForTesting
  public IQueryBeanResult<ProducerNegWriteoffTxn> getNegativeWriteoffTxns() {
    Query<ProducerNegWriteoffTxn> query = new QueryImpl<ProducerNegWriteoffTxn>(ProducerNegWriteoffTxn.TYPE.get());
    TableObject transactionTable = query.getPrimaryTableObject();
    // Keeps only transactions referenced by a context row, using a subquery over the context's
    // transaction link; the cast narrows those rows to NegWriteoffProdContext before the
    // comparison below.
    TableObject contextTable = transactionTable.getRestriction().reverseJoinThroughSubquery(NegWriteoffProdContext.TRANSACTION_PROP.get());
    contextTable.cast(NegWriteoffProdContext.TYPE.get());
    // Only contexts whose write-off is this one qualify. The query is built afresh and run on each
    // call, so two calls can return different results.
    contextTable.getRestriction().compareEquals(NegWriteoffProdContext.PRODNEGATIVEWRITEOFF_PROP.get(), this, true);
    return query.getProcessor();
  }

  @Override
  public ApprovalResult requiresApproval(Key userId) {
    // Approval uses the stored amount, not the negated display amount.
    return Approvables.requiresApproval(userId,
            this,
            AuthorityLimitType.TC_NEGWTOFFAGBILLPRODUNAP.get(),
            this.getAmount());
  }
}
