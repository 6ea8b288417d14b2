/*
 * Implements the suspense item created when part of an agency cycle payment is held in suspense,
 * and ties its lifecycle to producer suspense transactions. Executing the item books an
 * unapplied-suspense transaction unless the zero-dollar check removes it, and releasing it books a
 * suspense-release transaction. Each transaction lookup merges beans already in this item's bundle
 * with those queried from the database, filters them, expects at most one match, and returns the
 * match added to this item's bundle. A modification produces a new item of the same type linked
 * back to this one.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.google.common.collect.Lists;
import com.elnovio.bc.domain.producer.agencybill.gen.AgencySuspPmntItemStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.Bundles;

import gw.api.database.IQueryBeanResult;
import gw.bc.accounting.transaction.entity.ProdSuspenseReleaseTxn;
import gw.bc.accounting.transaction.entity.ProdUnappliedSuspTxn;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.agencybill.entity.AgencySuspPmntItem;
import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;

/**
 * An Agency Suspense Payment Distribution Item represents all the amounts suspended because of
 * a single agency cycle payment.
 */
public class AgencySuspPmntItemImpl extends AgencySuspPmntItemStub implements AgencySuspPmntItemInternal {

  @Override
  protected void internalExecute() {
    super.internalExecute();
    // The base execution runs first. The unapplied-suspense transaction is created only when
    // removeIfZeroDollarItem returns false.
    if(!removeIfZeroDollarItem()) {
      BCDependencies.accounting().getTransactionFactory().prodUnappliedSuspTxn(getBundle(), this);
    }
  }

  @Override
  protected void internalRelease() {
    super.internalRelease();
    BCDependencies.accounting().getTransactionFactory().prodSuspenseReleaseTxn(getBundle(), this);
  }

  @Override
  public boolean isPromiseApplied() {
    // A payment item always reports false here; the promise counterpart instead asks its promise.
    return false;
  }

  public Producer getProducer() {
    return getAgencyCyclePayment().getProducer();
  }

  @Override
  protected BaseNonReceivableDistItem createModifyingSuspDistItem(Bundle bundle) {
    final AgencySuspPmntItem suspPmntItem = BCEntities.create(AgencySuspPmntItem.TYPE, getCurrency(), bundle);
    // Records this item as the source of the new item, so the new item knows which item it
    // modifies.
    suspPmntItem.setModifiedFrom(this);
    return suspPmntItem;
  }

  @Override
  public AgencyCyclePayment getAgencyCyclePayment() {
    // Casts the base distribution, so this item must belong to an AgencyCyclePayment or a
    // ClassCastException is thrown.
    return (AgencyCyclePayment) super.getBaseDist();
  }

  @Override
  public ProdUnappliedSuspTxn getUnappliedSuspPmntTxn() {
    // Combines unsaved ProdUnappliedSuspTxn beans in this item's bundle with the queried rows,
    // then filters with suspTxnPredicate(true). That flag matches the one passed to
    // getNonReversedNonReversalTxns below.
    Iterable<ProdUnappliedSuspTxn> prodUnappliedSuspTxns = Bundles.withBundleOf(this).
        beansOfType(ProdUnappliedSuspTxn.TYPE).
        combinedWith(getProdUnappliedSuspTxns()).matching(suspTxnPredicate(true));
    ArrayList<ProdUnappliedSuspTxn> results = Lists.newArrayList(prodUnappliedSuspTxns);
    // More than one surviving match aborts with IllegalStateException, while no match returns
    // null.
    if (results.size() > 1) {
      throw new IllegalStateException("Found multiple ProdUnappliedSuspTxns that are not reversals.");
    }
    if (results.isEmpty()) {
      return null;
    } else {
      // Returns the transaction as added to this item's bundle, so a result loaded from the
      // database can be used alongside the bundle's pending changes.
      return getBundle().add(results.get(0));
    }
  }

  private IQueryBeanResult getProdUnappliedSuspTxns() {
    return getNonReversedNonReversalTxns(ProdUnappliedSuspTxn.TYPE.get(), true);
  }

  public ProdSuspenseReleaseTxn getSuspenseReleaseTxn() {
    // Uses the same merge, filter and single-result pattern as the unapplied lookup, but passes
    // false for the release transaction type.
    Iterable<ProdSuspenseReleaseTxn> prodSuspenseReleaseTxns = Bundles.withBundleOf(this).
        beansOfType(ProdSuspenseReleaseTxn.TYPE).
        combinedWith(getProdSuspenseReleaseTxns()).matching(suspTxnPredicate(false));
    ArrayList<ProdSuspenseReleaseTxn> results = Lists.newArrayList(prodSuspenseReleaseTxns);
    if (results.size() > 1) {
      throw new IllegalStateException("Should only have one non reversed transaction");
    }
    if (results.size() == 0) {
      return null;
    } else {
      return getBundle().add(results.get(0));
    }
  }

  private IQueryBeanResult getProdSuspenseReleaseTxns() {
    return getNonReversedNonReversalTxns(ProdSuspenseReleaseTxn.TYPE.get(), false);
  }


}
