package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.SuspPymtTAcctContainerStub;

import gw.bc.accounting.entity.TAccountOwner;

public class SuspPymtTAcctContainerImpl extends SuspPymtTAcctContainerStub implements SuspPymtTAcctContainerInternal {
  /**
   * Returns the actual {@link SuspensePayment} as the owner of the T-Account associated with this TAcctContainer
   * @return the {@link SuspensePayment} associated with this TAcctContainer
   */
  @Override
  public TAccountOwner getOwner() {
    // The container's T-account owner is its suspense payment, not the container itself.
    return getSuspensePayment();
  }
}
