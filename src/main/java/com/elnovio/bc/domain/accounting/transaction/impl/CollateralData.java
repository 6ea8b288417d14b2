/*
 * Holds a collateral and an amount in final fields, as the initialization data that
 * CollateralDrawdownImpl.initialize casts and reads.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.account.entity.Collateral;
import gw.pl.currency.MonetaryAmount;

class CollateralData {
  
  private final Collateral _collateral;
  private final MonetaryAmount _amount;
  
  public CollateralData(Collateral collateral, MonetaryAmount amount) {
    _collateral = collateral;
    _amount = amount;
  }
  
  public Collateral getCollateral() {
    return _collateral;
  }

  public MonetaryAmount getAmount() {
    return _amount;
  }


}
