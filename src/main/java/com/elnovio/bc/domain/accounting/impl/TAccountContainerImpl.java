package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.gen.TAccountContainerStub;

import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.entity.TAccountOwner;
import gw.pl.currency.MonetaryAmount;

public class TAccountContainerImpl extends TAccountContainerStub implements TAccountContainerInternal
{
  /**
   * Always throws, so every concrete container must override this. TAccountImpl.getOwner goes
   * through it.
   */
  @Override
  public TAccountOwner getOwner()
  {
    // Subclasses must provide the owner
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

  // Base version has no denorm columns, so the amount is always zero
  @Override
  public MonetaryAmount getDenormColumnAmount(TAccountPatternSuffix suffix)
  {
    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }

  // Base version has no denorm columns to update
  @Override
  public void addAmountToDenormColumn(TAccountPatternSuffix suffix, MonetaryAmount amount)
  {
    // Amounts passed here are dropped. Only an overriding container stores them.
    return;
  }
}
