package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

/**
 * Adds access to the three links as bare Keys, beside the entity-valued accessors of the public
 * interface. It is kept on the internal interface, which extends KeyableBeanInternal.
 */
public interface DirectBillMoneyReceivedSearchViewInternalStubI
    extends DirectBillMoneyReceivedSearchViewStubI, 
            KeyableBeanInternal
{
  /**
   * directBillMoneyRcvd ID getter
   */
  public Key getDirectBillMoneyRcvdID();

  /**
   * directBillMoneyRcvd ID setter
   */
  public void setDirectBillMoneyRcvdID(Key value);

  /**
   * account ID getter
   */
  public Key getAccountID();

  /**
   * account ID setter
   */
  public void setAccountID(Key value);

  /**
   * Unapplied Fund ID getter
   */
  public Key getUnappliedFundID();

  /**
   * Unapplied Fund ID setter
   */
  public void setUnappliedFundID(Key value);
}
