/*
 * Shared base for collateral requirement transactions. It stores the collateral requirement on a
 * CollReqContext created in the transaction's currency, and reports that these transactions do not
 * draw down collateral.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CollReqTransactionStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.CollateralRequirement;
import gw.bc.accounting.transaction.entity.CollReqContext;
import gw.bc.accounting.transaction.entity.CollateralContext;

public abstract class CollReqTransactionImpl extends CollReqTransactionStub implements CollReqTransactionInternal
{
  //   ----------------------------------------------------------------------------------------------------------------
  //   Tx Methods
  //   ----------------------------------------------------------------------------------------------------------------
  
  @Override
  protected boolean drawsDownCollateral() {
    // These transactions move amounts within a collateral, so they never count as drawing it down.
    return false;
  }

  @Override
  public CollReqContext getCollateralContext() {
    return (CollReqContext) super.getCollateralContext();
  }

  @Override
  protected CollateralContext createCollateralContext() {
    // Make sure the tx context is same currency as tx
    return BCEntities.createWithSameCurrencyAs( CollReqContext.TYPE, this );
  }

  /**
   * The requirement lives on the collateral context rather than the transaction, so getter and
   * setter both need that context to exist.
   */
  protected CollateralRequirement getCollateralRequirement() {
    return InternalMethods.asCollReqContextInternal(getCollateralContext()).getCollateralRequirement();
  }

  protected void setCollateralRequirement( CollateralRequirement value ) {
    InternalMethods.asCollReqContextInternal(getCollateralContext()).setCollateralRequirement( value );
  }
}
