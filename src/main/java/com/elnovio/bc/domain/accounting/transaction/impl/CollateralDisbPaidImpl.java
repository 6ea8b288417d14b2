/*
 * Records payment of a collateral disbursement. initialize takes the CollateralDisbursement and
 * stores it together with its collateral and amount. It then credits the collateral's held account
 * and debits its collateral reserve by that amount. The disbursement is kept on a
 * CollDisbPaidContext, which createCollateralContext supplies so that the casts in the context
 * accessors hold.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.CollateralDisbPaidStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.Collateral;
import gw.bc.accounting.transaction.entity.CollDisbPaidContext;
import gw.bc.accounting.transaction.entity.CollateralContext;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.disbursement.entity.CollateralDisbursement;
import gw.bc.disbursement.entity.Disbursement;
import gw.pl.currency.MonetaryAmount;

public class CollateralDisbPaidImpl extends CollateralDisbPaidStub implements CollateralDisbPaidInternal {

  protected void initialize(Object data) {
    CollateralDisbursement disbursement = (CollateralDisbursement) data;
    Collateral collateral = disbursement.getCollateral();
    MonetaryAmount amount = disbursement.getAmount();

    setCollateral(collateral);
    setDisbursement(disbursement);
    setAmount(amount);

    // Credit Collateral Held
    creditTAccount(amount, InternalMethods.asTAccountOwnerInternal(collateral).getOrCreateTAccount(TAccountPatternKey.COLLATERALHELD.get(Collateral.TYPE.get())));

    // debit collateral reserve
    debitTAccount(amount, InternalMethods.asTAccountOwnerInternal(collateral).getOrCreateTAccount(TAccountPatternKey.COLLATERALRESERVE.get()));

    collateral.touchAndMarkComputedAmountsDirty();
  }

  /**
   * Returning true makes CollateralTransactionImpl.onIssue compare the reserve balance with the
   * amount when a non-reversal is issued, and log a warning if the reserve is smaller.
   */
  protected boolean drawsDownCollateral() {
    return true;
  }

  /**
   * Computed amounts are marked dirty after super.reverse, so the refresh sees the reversing
   * entries.
   */
  public Transaction reverse() {
    Transaction transaction = super.reverse();
    // mark dirty after
    getCollateral().touchAndMarkComputedAmountsDirty();
    return transaction;
  }

  @Override
  public CollDisbPaidContext getCollateralContext() {
    return (CollDisbPaidContext) super.getCollateralContext();
  }


  @Override
  protected CollateralContext createCollateralContext() {
    return BCEntities.createWithSameCurrencyAs(CollDisbPaidContext.TYPE, this);
  }

  /**
   * This writes to the collateral context, so the context must already exist before initialize
   * calls it.
   */
  protected void setDisbursement(Disbursement value) {
    InternalMethods.asCollDisbPaidContextInternal(getCollateralContext()).setDisbursement(value);
  }

  @Override
  public Disbursement getDisbursement() {
    return InternalMethods.asCollDisbPaidContextInternal(getCollateralContext()).getDisbursement();
  }
}
