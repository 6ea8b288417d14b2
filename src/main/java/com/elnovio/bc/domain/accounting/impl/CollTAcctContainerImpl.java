/*
 * Container whose T-account owner is the collateral returned by getCollateral.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.CollTAcctContainerStub;

import gw.bc.accounting.entity.TAccountOwner;

public class CollTAcctContainerImpl extends CollTAcctContainerStub implements CollTAcctContainerInternal {
  @Override
  public TAccountOwner getOwner() {
    return getCollateral();
  }
}
