/*
 * Implementation of FundsTransferDetails built around an owning FundsTransferDetails passed to its
 * superclass; it adds nothing else.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.FundsTransferDetailsStub;

import gw.bc.accounting.transaction.entity.FundsTransferDetails;

public class FundsTransferDetailsImpl extends FundsTransferDetailsStub implements FundsTransferDetailsInternal {

  public FundsTransferDetailsImpl(FundsTransferDetails owner) {
    super(owner);
  }

}
