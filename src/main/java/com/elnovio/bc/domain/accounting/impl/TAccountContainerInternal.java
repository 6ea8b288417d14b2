/*
 * Internal view of a T-account container: its owner, plus reading and adding to per-suffix
 * denormalized amounts that charge T-accounts update.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.TAccountContainerInternalStubI;

import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.entity.TAccountOwner;
import gw.pl.currency.MonetaryAmount;

public interface TAccountContainerInternal extends TAccountContainerInternalStubI, TAccountContainer
{
  public TAccountOwner getOwner();

  MonetaryAmount getDenormColumnAmount(TAccountPatternSuffix suffix);
  void addAmountToDenormColumn(TAccountPatternSuffix suffix, MonetaryAmount amount);
}
