/*
 * Moves an amount between two collateral requirements of the same collateral: the source
 * requirement's collateral-held T-account is credited and the destination's is debited. Both
 * requirements are stored on a CollReqTransferContext created in the transaction's currency, the
 * destination through the inherited requirement setter and the source through its own setter.
 * initialize first checks that both requirements belong to one collateral, then posts the entries
 * and marks that collateral's computed amounts dirty.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.CollReqTransferStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.accounting.transaction.entity.CollReqTransferContext;
import gw.bc.accounting.transaction.entity.CollateralContext;

public class CollReqTransferImpl extends CollReqTransferStub implements CollReqTransferInternal
{
  @Override
  protected CollateralContext createCollateralContext()
  {
    // Make sure the tx context is same currency as tx
    return BCEntities.createWithSameCurrencyAs( CollReqTransferContext.TYPE, this );
  }

  @Override
  public CollReqTransferContext getCollateralContext() {
    // The cast matches the context type created by createCollateralContext in this class.
    return (CollReqTransferContext) super.getCollateralContext();
  }

  protected void setSourceCollReq( CollateralRequirement value ) {
    InternalMethods.asCollReqTransferContextInternal(getCollateralContext()).setSourceCollReq( value );
  }

  //   ----------------------------------------------------------------------------------------------------------------
  //   Tx Methods
  //   ----------------------------------------------------------------------------------------------------------------

  @Override
  protected void initialize( Object data )
  {
      CollateralRequirementData txnData = (CollateralRequirementData) data;
      CollateralRequirement sourceCollateralRequirement = txnData.getSourceCollateralRequirement();
      CollateralRequirement destinationCollateralRequirement = txnData.getDestinationCollateralRequirement();
      // A mismatch throws IllegalStateException naming both requirements and their collaterals,
      // before anything is set or posted.
      Preconditions.checkState(sourceCollateralRequirement.getCollateral().equals(destinationCollateralRequirement.getCollateral()),
                          "Expected the collateral requirements to be associated with the same collateral but source %s was on %s and destination %s was on %s",
                          sourceCollateralRequirement, sourceCollateralRequirement.getCollateral(),
                          destinationCollateralRequirement, destinationCollateralRequirement.getCollateral());
      // The destination's collateral is used; the check above makes it equal to the source's.
      Collateral collateral = destinationCollateralRequirement.getCollateral();
      setCollateral( collateral );
      setCollateralRequirement( destinationCollateralRequirement );
      setSourceCollReq( sourceCollateralRequirement );
      // With an amount of 200 the source requirement is credited 200 and the destination debited
      // 200, on the same T-account pattern, so the collateral's total held is unchanged.
      setAmount( txnData.getAmount() );

      // Credit the source collateral requirement
      creditTAccount(
          getAmount(),
          InternalMethods.asTAccountOwnerInternal(sourceCollateralRequirement )
              .getOrCreateTAccount(TAccountPatternKey.COLLATERALHELD.get(CollateralRequirement.TYPE.get()))
          );
      // Debit the destination collateral requirement
      debitTAccount(
          getAmount(),
          InternalMethods.asTAccountOwnerInternal( destinationCollateralRequirement )
              .getOrCreateTAccount(TAccountPatternKey.COLLATERALHELD.get(CollateralRequirement.TYPE.get()) )
          );
      collateral.touchAndMarkComputedAmountsDirty();
  }
}
