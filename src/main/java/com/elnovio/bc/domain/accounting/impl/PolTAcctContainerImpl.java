/*
 * A T-account container that reports its policy period as its owner, returning that getter's value
 * unchanged, including null.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.PolTAcctContainerStub;

import gw.bc.accounting.entity.TAccountOwner;

public class PolTAcctContainerImpl extends PolTAcctContainerStub implements PolTAcctContainerInternal {

  /**
   * Gets the TAccountOwner for this container
   */
  public TAccountOwner getOwner() {
    return getPolicyPeriod();
  }

}
