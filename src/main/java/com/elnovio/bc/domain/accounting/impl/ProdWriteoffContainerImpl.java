/*
 * Implements a producer write-off container. Executing it creates one ProducerWriteoff transaction
 * for the producer and the amount, and links that transaction back to this container. Linked
 * transactions are found in two ways. getWriteoffTxns queries the database through the
 * ProdWriteoffContext join. getWriteoffTransactionsBundleSensitive also merges ProducerWriteoff
 * beans in the bundle and keeps those whose container is this one. Reversal loads the queried
 * transactions into the bundle and reverses each reversible one onto the reversal container.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.bc.domain.accounting.gen.ProdWriteoffContainerStub;
import com.elnovio.bc.domain.approval.impl.Approvables;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.Bundles;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.bc.accounting.entity.ProdWriteoffContainer;
import gw.bc.accounting.transaction.entity.ProdWriteoffContext;
import gw.bc.accounting.transaction.entity.ProducerWriteoff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.approval.ApprovalResult;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

public class ProdWriteoffContainerImpl extends ProdWriteoffContainerStub implements ProdWriteoffContainerInternal {
  @Override
  public MonetaryAmount getMaxPotentialWriteOffAmount() {
    // The ceiling is the producer's unapplied amount negated, so an unapplied amount of 200 gives
    // a maximum of -200.
    return getProducer().getUnappliedAmount().negate();
  }

  @Override
  public KeyableBean getWriteOffTarget() {
    return getProducer();
  }

  @Override
  public String getWriteOffType() {
    return BCDisplayKeys.Java_WriteOff_ProducerWriteOffContainer_WriteOffType.localize();
  }

  @Override
  protected void execute() {
    super.execute();
    // The factory gets null as its second argument, plus this container's producer and amount.
    ProducerWriteoff producerWriteoff = BCDependencies.accounting().getTransactionFactory().producerWriteoff(getBundle(), null, getProducer(), getAmount());
    // Linking back to this container is what the bundle-sensitive predicate below matches on.
    InternalMethods.asProducerWriteoffInternal(producerWriteoff).setProdWriteoffContainer(this);
  }

  /**
   * Overriding with an empty body means the inherited invoice-item exception update never runs for
   * this write-off type.
   */
  @Override
  protected void updateInvoiceItemExceptionState(Transaction txn) {
    //do nothing
  }

  @Override
  public void createReversalTransactions(WriteoffImpl reversal) {
    // All queried keys are gathered into a set and loaded into the bundle in one call, so a
    // repeated key is loaded only once.
    List<ProducerWriteoff> producerWriteoffTxns = com.elnovio.pl.system.internal.InternalMethods.asBundleInternal(getBundle())
            .loadBeans(Sets.newHashSet(getWriteoffTxns().keyIterator()));

    //Reverse each reversible writeoff txn and link the reversal txn to the reversal container
    for (ProducerWriteoff producerWriteoffTxn : producerWriteoffTxns) {
      // Transactions whose canReverse is false are skipped, so one non-reversible transaction does
      // not stop the rest from being reversed.
      if (producerWriteoffTxn.canReverse()) {
        // Added to this bundle before reversing, so the reversal is saved with the rest of the
        // bundle.
        producerWriteoffTxn = getBundle().add(producerWriteoffTxn);
        // The cast requires the passed reversal to be a ProdWriteoffContainer; any other
        // WriteoffImpl causes a ClassCastException here.
        InternalMethods.asProducerWriteoffInternal((ProducerWriteoff) producerWriteoffTxn.reverse())
                .setProdWriteoffContainer((ProdWriteoffContainer) reversal);
      }
    }
  }

  /**
   * Returns all of this prod write off's write off txns. Note that this returns a new query for each call, which may result
   * in differing result sets depending on the current application state, so cast to a collection if that is undesired.
   *
   * @return an IQueryBeanResult<ProducerWriteoff> that lists all write off transactions associated with this prod write off
   */
  @Override
  public IQueryBeanResult<ProducerWriteoff> getWriteoffTxns() {
    // Joins each transaction to its producer context, narrows that context to ProdWriteoffContext,
    // and keeps rows whose container is this one.
    return new Query<ProducerWriteoff>(ProducerWriteoff.TYPE.get())
            .join((ILinkPropertyInfo) ProducerWriteoff.PRODUCERCONTEXT_PROP.get())
            .cast(ProdWriteoffContext.TYPE.get())
            .compare(ProdWriteoffContext.WRITEOFFCONTAINER_PROP.get(), Relop.Equals, this)
            .select();
  }
  @Override
  public ApprovalResult requiresApproval(Key userId) {
    // Approval uses the write-off authority limit type and this container's amount.
    return Approvables.requiresApproval(userId, this, AuthorityLimitType.TC_WRITEOFFAGBILLPRODUNAP.get(), this.getAmount());
  }

  @Override
  public List<ProducerWriteoff> getWriteoffTransactionsBundleSensitive() {
    // This database query sees only saved rows; transactions still pending in the bundle are added
    // in the next step.
    IQueryBeanResult<ProducerWriteoff> transactionsFromDatabase = getWriteoffTxns();
    // ProducerWriteoff beans in this container's bundle are combined with the query results, and
    // the predicate below then keeps only those linked to this container.
    Set<ProducerWriteoff> allBundleSensitiveTransactions = Bundles.withBundleOf(this)
            .beansOfType(ProducerWriteoff.TYPE)
            .combinedWith(transactionsFromDatabase)
            .matching(_transactionBelongsToThisWriteoff);

    // Copied into a new list, so callers hold a snapshot that later bundle changes do not alter.
    return Lists.newArrayList(allBundleSensitiveTransactions);
  }

  private final Predicate<ProducerWriteoff> _transactionBelongsToThisWriteoff = new Predicate<ProducerWriteoff>() {
    @Override
    public boolean apply(@Nullable ProducerWriteoff producerWriteoff) {
      // A null entry returns false; otherwise the transaction's container must equal this exact
      // instance.
      return producerWriteoff != null && InternalMethods.asProducerWriteoffInternal(producerWriteoff).getProdWriteoffContainer().equals(ProdWriteoffContainerImpl.this);
    }
  };
}
