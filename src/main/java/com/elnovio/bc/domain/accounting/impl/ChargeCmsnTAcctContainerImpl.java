/*
 * Container implementation whose getOwner returns its charge commission as the T-account owner,
 * adding no other behaviour.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ChargeCmsnTAcctContainerStub;

import gw.bc.accounting.entity.TAccountOwner;

public class ChargeCmsnTAcctContainerImpl extends ChargeCmsnTAcctContainerStub implements ChargeCmsnTAcctContainerInternal {
  @Override
  public TAccountOwner getOwner() {
    return getChargeCommission();
  }
}
