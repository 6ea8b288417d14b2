/*
 * A T-account container that reports its policy commission as its owner, returning
 * getPolicyCommission's value unchanged, including null.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.PolicyCmsnTAcctContainerStub;

import gw.bc.accounting.entity.TAccountOwner;

public class PolicyCmsnTAcctContainerImpl extends PolicyCmsnTAcctContainerStub implements PolicyCmsnTAcctContainerInternal {

  /**
   * Gets the TAccountOwner for this container
   */
  public TAccountOwner getOwner() {
    return getPolicyCommission();
  }

}
