package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.CollateralTransactionStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.Collateral;
import gw.bc.accounting.transaction.entity.CollateralContext;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.pl.currency.MonetaryAmount;

public class CollateralTransactionImpl extends CollateralTransactionStub implements CollateralTransactionInternal {

  /**
   * Creates the collateral context for use by any of the base implementations of this class
   */

  public void initNew() {
    super.initNew();
    // Subclasses change the context type by overriding createCollateralContext. getCollateral and
    // setCollateral need this context to exist.
    setCollateralContext(createCollateralContext());
  }

  public TransactionContext getContext() {
    return getCollateralContext();
  }
  
  protected CollateralContext createCollateralContext() {
    return BCEntities.createWithSameCurrencyAs(CollateralContext.TYPE, this);
  }

  /**
   * Called when the transaction is being posted.
   *
   * For collateral factored transactions where the collateral is drawn down check
   * the balances.  Specifically check the collateral reserve and log a warning if it is overdrawn.
   */
  @Override
  protected void onIssue() {
    super.onIssue();

    // Only transactions that draw down collateral are checked, and reversals never are.
    if (drawsDownCollateral() && !isReversal()) {
      checkReserveBalance(getAmount());
    }
  }

  /**
   * Only logs a warning, so the transaction still posts. A reserve of 50 against an amount of 80
   * warns, while a reserve of 80 against 80 does not.
   */
  private void checkReserveBalance(MonetaryAmount value) {
    final MonetaryAmount reserveBalance = InternalMethods.asTAccountOwnerInternal(getCollateral())
        .getTAccountBalance(TAccountPatternKey.COLLATERALRESERVE.get());

    if (reserveBalance.compareTo(value) < 0) {
      BCLoggerCategory.COLLATERAL.warn("Attempting to perform a collateral transaction with an amount ($"
          + value + ") greater than the collateral reserve balance of $" + reserveBalance);
    }
  }

  /**
   * Creates a clone of the collateral context after the reversal transaction is created.
   */
  public void afterReversalCreated() {
    // The reversed transaction must be a CollateralTransactionImpl. The copied context is created
    // in this transaction's bundle.
    setCollateralContext((CollateralContext) InternalMethods.asCollateralContextInternal(
        ((CollateralTransactionImpl) getReversedTransaction()).getCollateralContext()).
        createNewBeanFromData(getBundle(), true));
  }

  public Collateral getCollateral() {
    return InternalMethods.asCollateralContextInternal(getCollateralContext()).getCollateral();
  }

  protected void setCollateral(Collateral value) {
    InternalMethods.asCollateralContextInternal(getCollateralContext()).setCollateral(value);
  }

  /**
    * Indicates whether subclasses will draw down collateral.  This
    * is used when performing balance checks to determine whether to log a warning.
    */  
    protected boolean drawsDownCollateral() {
      // Every subclass must override this, because onIssue always calls it and the base version
      // throws.
      throw new RuntimeException("This method needs to be implemented by the subclasses");
    }

}
