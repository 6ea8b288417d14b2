/*
 * Container whose T-account owner is its collateral requirement, as returned by
 * getCollateralRequirement.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.CollReqTAcctContainerStub;

import gw.bc.accounting.entity.TAccountOwner;

public class CollReqTAcctContainerImpl extends CollReqTAcctContainerStub implements CollReqTAcctContainerInternal {
  @Override
  public TAccountOwner getOwner() {
    return getCollateralRequirement();
  }
}
