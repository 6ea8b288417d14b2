/*
 * Moves money from a direct bill payment's unapplied fund into an account's collateral when a
 * collateral payment item is applied. The collateral lives in a CollateralPaidContext that is
 * attached at initNew and filled by initializeTAccountOwner from the payment's account. initialize
 * and reverse change the payment's net distributed total by getNetAmountToAdjust in opposite
 * directions, so a reversal cancels the addition.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.CollateralPaidFromAccountStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Collateral;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.CollateralPaidContext;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.payment.entity.CollateralPaymentItem;
import gw.bc.payment.entity.DirectBillPayment;
import gw.pl.currency.MonetaryAmount;

public class CollateralPaidFromAccountImpl extends CollateralPaidFromAccountStub implements CollateralPaidFromAccountInternal {

  /**
   * Creates the collateral context for use by any of the base implementations of this class
   */

  public void initNew() {
    super.initNew();
    setNonReceivableItemContext(createNonReceivableItemContext());
  }

  /**
   * Creates a clone of the collateral context after the reversal transaction is created.
   */
  public void afterReversalCreated() {
    // The reversed transaction must be a CollateralPaidFromAccountImpl. Its context is copied as a
    // new bean in this transaction's bundle, so the reversal keeps the same collateral.
    setNonReceivableItemContext((CollateralPaidContext) InternalMethods.asCollateralPaidContextInternal(
        ((CollateralPaidFromAccountImpl) getReversedTransaction()).getNonReceivableItemContext()).
        createNewBeanFromData(getBundle(), true));

    // mark dirty after
    getCollateral().touchAndMarkComputedAmountsDirty();
  }


  /**
   * @param data the collateral payment item
   */
  protected void initialize(Object data) {
    super.initialize(data);
      // The data must be a CollateralPaymentItem, or this cast throws.
      CollateralPaymentItem item = (CollateralPaymentItem) data;
      InternalMethods.asBaseDistInternal(item.getBaseDist()).addToNetDistributedToInvoiceItems(getNetAmountToAdjust());
      Account sourceAccount = getCollateral().getAccount();
      // The source is the unapplied fund on the payment's money received. For an amount of 30, the
      // postings below debit that fund and collateral held 30 each and credit reserve and cash 30
      // each, giving 60 on each side.
      TAccount sourceTAccount = InternalMethods.asUnappliedFundInternal(item.getDirectBillPayment().getDirectBillMoneyRcvd().getUnappliedFund()).getTAccount();
      // Debit Unapplied fund
      debitTAccount(getAmount(), sourceTAccount);

      // Credit collateral reserve
      creditTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(getCollateral()).getOrCreateTAccount(TAccountPatternKey.COLLATERALRESERVE.get()));

      // credit cash
      creditTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(sourceAccount).getOrCreateTAccount(TAccountPatternKey.CASH.get(Account.TYPE.get())));

      // Debit Collateral Held
      debitTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(getCollateral()).getOrCreateTAccount(TAccountPatternKey.COLLATERALHELD.get(Collateral.TYPE.get())));

      // mark dirty after
      getCollateral().touchAndMarkComputedAmountsDirty();
  }
  
  /**
   * This one value is used both for the addition in initialize and for the subtraction in reverse,
   * so an override changes both sides.
   */
  protected MonetaryAmount getNetAmountToAdjust() {
    return getAmount();
  }

  /**
   * The base distribution must be a DirectBillPayment, or this cast throws. The collateral stored
   * is the collateral of that payment's account.
   */
  protected void initializeTAccountOwner() {
    DirectBillPayment payment = (DirectBillPayment)getNonReceivablePmntItem().getBaseDist();
      Collateral collateral = payment.getAccount().getCollateral();
      InternalMethods.asCollateralPaidContextInternal(getNonReceivableItemContext()).setCollateral(collateral);
  }

  @Override
  public CollateralPaidContext getNonReceivableItemContext() {
    return (CollateralPaidContext) super.getNonReceivableItemContext();
  }

  public Collateral getCollateral() {
    return InternalMethods.asCollateralPaidContextInternal(getNonReceivableItemContext()).getCollateral();
  }

  protected CollateralPaidContext createNonReceivableItemContext() {
    return BCEntities.createWithSameCurrencyAs(CollateralPaidContext.TYPE , this);
  }

  public Transaction reverse() {
    // Subtracts the amount before delegating to super.reverse, undoing what initialize added.
    InternalMethods.asBaseDistInternal(getNonReceivablePmntItem().getBaseDist()).subtractFromNetDistributedToInvoiceItems(getNetAmountToAdjust());
    return super.reverse();
  }

}
