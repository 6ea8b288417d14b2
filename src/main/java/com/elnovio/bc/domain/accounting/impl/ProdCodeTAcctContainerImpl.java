/*
 * A T-account container that reports its producer code as its owner, returning getProducerCode's
 * value unchanged, including null.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ProdCodeTAcctContainerStub;

import gw.bc.accounting.entity.TAccountOwner;

public class ProdCodeTAcctContainerImpl extends ProdCodeTAcctContainerStub implements ProdCodeTAcctContainerInternal {

  /**
   * Gets the TAccountOwner for this container
   */
  public TAccountOwner getOwner() {
    return getProducerCode();
  }

}
