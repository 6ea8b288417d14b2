/*
 * Moves an amount from a collateral's held T-account to one of its collateral requirements and
 * records that requirement on the collateral context. initialize uses only the destination
 * requirement of its CollateralRequirementData, and a reversal lowers that requirement's cash
 * allocated by the amount.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.CollReqSegregateStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;

public class CollReqSegregateImpl extends CollReqSegregateStub implements CollReqSegregateInternal
{
  //   ----------------------------------------------------------------------------------------------------------------
  //   Tx Methods
  //   ----------------------------------------------------------------------------------------------------------------

  @Override
  protected void initialize( Object data )
  {
      // Any data that is not a CollateralRequirementData makes this cast throw ClassCastException.
      CollateralRequirementData txnData = (CollateralRequirementData) data;
      CollateralRequirement collateralRequirement = txnData.getDestinationCollateralRequirement();
      Collateral collateral = collateralRequirement.getCollateral();
      setCollateral( collateral );
      setCollateralRequirement( collateralRequirement );
      setAmount( txnData.getAmount() );
      creditTAccount(
          getAmount(),
          InternalMethods.asTAccountOwnerInternal(collateral ).getOrCreateTAccount(TAccountPatternKey.COLLATERALHELD.get(Collateral.TYPE.get()) )
          );
      debitTAccount(
          getAmount(),
          InternalMethods.asTAccountOwnerInternal( collateralRequirement )
              .getOrCreateTAccount(TAccountPatternKey.COLLATERALHELD.get(CollateralRequirement.TYPE.get()) )
          );
      // Flags the collateral's computed amounts for recalculation now that its held balance has
      // changed.
      collateral.touchAndMarkComputedAmountsDirty();
  }

  @Override
  protected void onIssue() {
    super.onIssue();
  }

  @Override
  protected void onReverse()  {
    super.onReverse();
    // Issue does not raise cash allocated in this class, but reversal lowers it: 500 allocated
    // with an amount of 200 leaves 300.
    getCollateralRequirement().setCashAllocated( getCollateralRequirement().getCashAllocated().subtract( getAmount() ) );
    getCollateral().touchAndMarkComputedAmountsDirty();
  }

  @Override
  public boolean canReverse()
  {
    // Reversal is allowed in every state.
    return true;
  }
}
