/*
 * Executes and reverses a collateral payment item of a direct bill payment. Execution creates a
 * collateral-paid-from-account transaction and records the item as executed in the bundle's
 * payment-items narrative. Reversal and removal both reverse that transaction and record the
 * reversal. The transaction is found by a query that goes from the transaction through its context
 * to this item.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.domain.payment.gen.CollateralPaymentItemStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Account;
import gw.bc.accounting.transaction.entity.CollateralPaidContext;
import gw.bc.accounting.transaction.entity.CollateralPaidFromAccount;
import gw.bc.accounting.transaction.entity.NonReceivableItemContext;
import gw.bc.payment.entity.DirectBillPayment;
import gw.pl.currency.MonetaryAmount;

public class CollateralPaymentItemImpl extends CollateralPaymentItemStub implements CollateralPaymentItemInternal {
  /**
   * Set only by `removeFromPayment()`; nothing shown resets it.
   */
  private boolean _isDirty = false;

  @Override
  public void execute() {
    // Payer accounts that are list bill are refused before any base execution runs. The
    // transaction is created only after the base execution succeeds.
    Preconditions.checkState(!getPayerAccount().isListBill(), BCDisplayKeys.Java_Error_CollateralPaymentItem_ListBill.localize());
    super.execute();
    createCollateralTxn();
    PaymentItemsNarrativeInternal.executed(PaymentItemsNarrativeInternal.narrativeFor(getBundle()), this);

  }

  private void createCollateralTxn() {
    BCDependencies.accounting().getTransactionFactory().collateralPaidFromAccount(getBundle(), this);
  }

  @Override
  public void reverse() {
    // The collateral transaction is reversed and tracked before the base reversal runs.
    reverseTransactionAndTrack();
    super.reverse();
  }

  private void reverseTransactionAndTrack(){
    reverseCollateralPaidFromAccountTransaction();
    PaymentItemsNarrativeInternal.reversed(PaymentItemsNarrativeInternal.narrativeFor(getBundle()), this);
  }

  private void reverseCollateralPaidFromAccountTransaction(){
    CollateralPaidFromAccount collateralPaidFromAccountTransaction = getCollateralPaidFromAccountTransaction();
    // When there is no matching transaction, nothing is reversed, but the caller still records the
    // reversal in the narrative.
    if (collateralPaidFromAccountTransaction != null) {
      // Adding the transaction to the current bundle makes its reversal part of this bundle's
      // changes.
      collateralPaidFromAccountTransaction = getBundle().add(collateralPaidFromAccountTransaction);
      collateralPaidFromAccountTransaction.reverse();
    }
  }

  /**
   * Left empty; the transaction reversal is done in `reverse()` and `removeFromPayment()` instead.
   */
  @Override
  protected void internalReverse() {
    // NO-OP
  }

  @Override
  public void removeFromPayment() {
    // Unlike `reverse()`, this skips `super.reverse()`: it moves the item to the reversed array,
    // stamps today's date and flags the item dirty.
    reverseTransactionAndTrack();
    moveItemToReversedArray();
    setReversedDate(DateTimeUtil.getTodaysDate());
    _isDirty = true;
  }

  @Override
  public CollateralPaidFromAccount getCollateralPaidFromAccountTransaction(){
    IQueryBeanResult<CollateralPaidFromAccount> unReversedTxns = getCollateralPaidFromAccountTxns();
    // Zero matches returns null, one match is added to the bundle, and two or more fail.
    if (unReversedTxns.getCount() > 1) {
      throw new IllegalStateException("Found multiple CollateralPaidFromAccounts that are not reversals.");
    }
    if (unReversedTxns.isEmpty()) {
      return null;
    }
    return getBundle().add(unReversedTxns.getOnlyResult());
  }

  private IQueryBeanResult<CollateralPaidFromAccount> getCollateralPaidFromAccountTxns() {
    QueryImpl<CollateralPaidFromAccount> q = new QueryImpl<CollateralPaidFromAccount>(CollateralPaidFromAccount.TYPE.get());

    TableObject txns = q.getPrimaryTableObject();
    // Keeps only rows with a null reversed transaction, which excludes reversals but not originals
    // that have been reversed.
    txns.getRestriction().compareEquals(CollateralPaidFromAccount.REVERSEDTRANSACTION_PROP.get(), null, false);

    // Reaches the context rows that point at each transaction, narrows them to collateral-paid
    // contexts, and keeps those whose item is this one.
    TableObject contextTable = txns.getRestriction().reverseJoinThroughSubquery(NonReceivableItemContext.TRANSACTION_PROP.get());
    TableObject collateralPaidContext = contextTable.cast(CollateralPaidContext.TYPE.get());
    collateralPaidContext.getRestriction().compareEquals(CollateralPaidContext.BASENONRECEIVABLEDISTITEM_PROP.get(), this, true);
    return q.getProcessor();
  }

  public boolean isDirty() {
    return _isDirty;
  }

  @Override
  public void setGrossAmountToApply(MonetaryAmount value) {
    // The amount is frozen once the item is executed.
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_CollateralPaymentItem_CannotChangeAmount.localize());
    super.setGrossAmountToApply(value);
  }

  @Override
  public Account getPayerAccount() {
    // Assumes the base distribution is a `DirectBillPayment`; any other type fails the cast.
    return ((DirectBillPayment) getBaseDist()).getAccount();
  }

  @Override
  public MonetaryAmount getTrackableAmount() {
    // The trackable amount is the gross amount to apply, unchanged.
    return getGrossAmountToApply();
  }


  @Override
  public DirectBillPayment getDirectBillPayment() {
    return (DirectBillPayment) getBaseDist();
  }
}
