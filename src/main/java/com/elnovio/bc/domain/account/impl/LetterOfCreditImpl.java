/*
 * Keeps the owning collateral in step with its letters of credit. After the superclass applies a
 * change of amount or status, or a removal, the collateral is touched and its computed amounts are
 * marked dirty.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.LetterOfCreditStub;

import gw.bc.account.typekey.LetterOfCreditStatus;
import gw.pl.currency.MonetaryAmount;

public class LetterOfCreditImpl extends LetterOfCreditStub implements LetterOfCreditInternal {
  @Override
  public void setAmount(MonetaryAmount value) {
    super.setAmount(value);
    getCollateral().touchAndMarkComputedAmountsDirty();
  }

  @Override
  public void setStatus(LetterOfCreditStatus value) {
    super.setStatus(value);
    getCollateral().touchAndMarkComputedAmountsDirty();
  }

  @Override
  public void remove() {
    super.remove();
    getCollateral().touchAndMarkComputedAmountsDirty();
  }
}
