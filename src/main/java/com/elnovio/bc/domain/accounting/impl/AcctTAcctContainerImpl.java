/*
 * Container implementation whose getOwner returns its account as the T-account owner, with no
 * other behaviour of its own.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.AcctTAcctContainerStub;

import gw.bc.accounting.entity.TAccountOwner;

public class AcctTAcctContainerImpl extends AcctTAcctContainerStub implements AcctTAcctContainerInternal {

  public TAccountOwner getOwner() {
    return getAccount();
  }

}
