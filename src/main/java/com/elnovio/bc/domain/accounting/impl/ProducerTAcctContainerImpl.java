package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ProducerTAcctContainerStub;

import gw.bc.accounting.entity.TAccountOwner;

public class ProducerTAcctContainerImpl extends ProducerTAcctContainerStub implements ProducerTAcctContainerInternal {
  /**
   * Returns the actual {@link Producer} as the owner of the T-Account associated with this TAcctContainer
   * @return the {@link Producer} associated with this TAcctContainer
   */
  @Override
  public TAccountOwner getOwner() {
    // The container's T-account owner is its producer, not the container itself.
    return getProducer();
  }
}
