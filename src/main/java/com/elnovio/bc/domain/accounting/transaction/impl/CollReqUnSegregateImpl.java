/*
 * Posts an amount out of a collateral's held account into the held account of its destination
 * collateral requirement, using a CollateralRequirementData as input.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.CollReqUnSegregateStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;

public class CollReqUnSegregateImpl extends CollReqUnSegregateStub implements CollReqUnSegregateInternal {


  protected void initialize(Object data) {
    CollateralRequirementData txnData = (CollateralRequirementData) data;
    CollateralRequirement collateralRequirement = txnData.getDestinationCollateralRequirement();
    Collateral collateral = collateralRequirement.getCollateral();
    setCollateral(collateral);
    setCollateralRequirement(collateralRequirement);
    // The amount is set before posting because both entries read it back through getAmount(). For
    // an amount of 100, the collateral's held account is debited 100 and the requirement's held
    // account is credited 100.
    setAmount(txnData.getAmount());
    debitTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(collateral).getOrCreateTAccount(TAccountPatternKey.COLLATERALHELD.get(Collateral.TYPE.get())));
    creditTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(collateralRequirement).getOrCreateTAccount(TAccountPatternKey.COLLATERALHELD.get(CollateralRequirement.TYPE.get())));
    // Flags the collateral so its computed amounts are refreshed after these postings.
    collateral.touchAndMarkComputedAmountsDirty();
  }

  protected void onIssue() {
    super.onIssue();
  }
}
