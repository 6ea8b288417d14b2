package com.elnovio.bc.domain.history.impl;

import com.elnovio.bc.domain.history.gen.HistoryCoreExtMethodsStubI;

import gw.pl.currency.MonetaryAmount;

/**
 * This interface is used to contain the public methods which may be called
 * directly from Gosu for {@link gw.bc.history.entity.HistoryCoreExt}.
 *
 * <p>These methods should all be documented with complete Javadoc in order to
 * be visible to Elnovio customers.  This is the public-api layer of methods.
 */
public interface HistoryCoreExtMethods extends HistoryCoreExtMethodsStubI
{
  
  /**
   * Return the amount of this <class>History</class> object. This may be the
   * amount on the associated transaction or writeoff.
   * 
   * @return Amount of this History object.
   */
  public MonetaryAmount getAmount() ;
}
