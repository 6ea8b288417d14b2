/*
 * Books and releases the suspense part of a direct bill payment. Execution runs the superclass
 * step and then creates an account-unapplied-to-suspense transaction unless the item was removed
 * as zero-dollar; release mirrors this with a suspense-release transaction. Each transaction
 * getter merges beans already in the bundle with queried ones and allows at most one match.
 * Guarded setters refuse changes once the item is executed, and the setters flag the payment's
 * original as dirty while the payment is being modified.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.elnovio.bc.domain.payment.gen.DirectSuspPmntItemStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.Bundles;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Account;
import gw.bc.accounting.transaction.entity.AcctSuspenseReleaseTxn;
import gw.bc.accounting.transaction.entity.AcctUnappliedSuspTxn;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.entity.DirectSuspPmntItem;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;

/**
 * Base implementation of {@link gw.bc.payment.entity.DirectSuspPmntItem DirectSuspPmntItem}.
 */
public class DirectSuspPmntItemImpl extends DirectSuspPmntItemStub implements DirectSuspPmntItemInternal {

  @Override
  protected void internalExecute() {
    super.internalExecute();
    // A true result means the item was removed, so no transaction is booked for it.
    if (!removeIfZeroDollarItem()) {
      BCDependencies.accounting().getTransactionFactory().acctUnappliedSuspTxn(getBundle(), this);
    }
  }

  @Override
  protected void internalRelease() {
    super.internalRelease();
    BCDependencies.accounting().getTransactionFactory().acctSuspenseReleaseTxn(getBundle(), this);
  }

  @Override
  protected BaseNonReceivableDistItem createModifyingSuspDistItem(Bundle bundle) {
    // The new item is created in the given bundle with this item's currency and linked back to
    // this one through modifiedFrom.
    DirectSuspPmntItem suspPmntItem =  BCEntities.create(DirectSuspPmntItem.TYPE, getCurrency(), bundle);
    suspPmntItem.setModifiedFrom(this);
    return suspPmntItem;
  }

  @Override
  public AcctUnappliedSuspTxn getUnappliedSuspPmntTxn() {
    // Bundle beans are combined with query results so that transactions held only in the bundle
    // are seen along with stored ones; the predicate then filters the merged set.
    Iterable<AcctUnappliedSuspTxn> acctUnappliedSuspTxns =
      Bundles.withBundleOf(this).beansOfType(AcctUnappliedSuspTxn.TYPE).combinedWith(getAcctUnappliedSuspTxns()).matching(suspTxnPredicate(true));
    ArrayList<AcctUnappliedSuspTxn> results = Lists.newArrayList(acctUnappliedSuspTxns);
    // Two or more matches are an error; no match gives null.
    if (results.size() > 1) {
      throw new IllegalStateException("Found multiple AcctUnappliedSuspTxns that are not reversals or reversed.");
    }
    if (results.isEmpty()) {
      return null;
    }
    else {
      // The match is returned as added to this item's bundle.
      return (AcctUnappliedSuspTxn) getBundle().add(results.get(0));
    }
  }

  private IQueryBeanResult<AcctUnappliedSuspTxn> getAcctUnappliedSuspTxns() {
    return getNonReversedNonReversalTxns(AcctUnappliedSuspTxn.TYPE.get(), true);
  }

  @Override
  public AcctSuspenseReleaseTxn getSuspenseReleaseTxn() {
    Iterable<AcctSuspenseReleaseTxn> acctSuspenseReleaseTxns =
      Bundles.withBundleOf(this).beansOfType(AcctSuspenseReleaseTxn.TYPE).combinedWith(getAcctSuspenseReleaseTxns()).matching(suspTxnPredicate(false));
    ArrayList<AcctSuspenseReleaseTxn> results = Lists.newArrayList(acctSuspenseReleaseTxns);
    if (results.size() > 1) {
      throw new IllegalStateException("Should only have one non reversed transaction");
    }
    if (results.size() == 0) {
      return null;
    }
    return (AcctSuspenseReleaseTxn) getBundle().add(results.get(0));
  }

  private IQueryBeanResult getAcctSuspenseReleaseTxns() {
    return getNonReversedNonReversalTxns(AcctSuspenseReleaseTxn.TYPE.get(), false);
  }

  @Override
  public DirectBillPayment getDirectBillPayment() {
    return (DirectBillPayment) getBaseDist();
  }

  @Override
  public Account getAccount() {
    return getDirectBillPayment().getAccount();
  }

  @Override
  public void setPolicyNumber(String value) {
    // Changing the policy number, gross amount or commission amount of an executed item fails with
    // the localized message before the value is stored.
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDist_ModifyExecuted.localize());
    super.setPolicyNumber(value);
    markOriginalDirty();
  }

  @Override
  public void setGrossAmountToApply(MonetaryAmount value) {
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDist_ModifyExecuted.localize());
    super.setGrossAmountToApply(value);
    markOriginalDirty();
  }

  @Override
  public void setCommissionAmountToApply(MonetaryAmount value) {
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDist_ModifyExecuted.localize());
    // Unlike the other guarded setters, this one does not flag the original as dirty.
    super.setCommissionAmountToApply(value);
  }

  @Override
  public void setPaymentComments(String value) {
    // Comments can change even after execution; only the original-dirty flag is raised.
    super.setPaymentComments(value);
    markOriginalDirty();
  }

  public void markOriginalDirty() {
    // The payment's original is flagged only while the payment exists and is being modified.
    if (isPaymentBeingModifiedByThisChange()) {
      InternalMethods.asBaseDistInternal(getDirectBillPayment()).markOriginalDirty();
    }
  }

  private Boolean isPaymentBeingModifiedByThisChange() {
    return getDirectBillPayment() != null && getDirectBillPayment().isModifying();
  }

  @Override
  public boolean isPromiseApplied() {
    // Always false for a direct suspense item.
    return false;
  }
}
