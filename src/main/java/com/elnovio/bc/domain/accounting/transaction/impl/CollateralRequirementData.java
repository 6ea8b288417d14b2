/*
 * Carries a destination and a source collateral requirement plus an amount as transaction
 * initialization data; CollReqUnSegregateImpl reads only the destination and the amount.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.account.entity.CollateralRequirement;
import gw.pl.currency.MonetaryAmount;

class CollateralRequirementData {
  
  private final CollateralRequirement _destinationCollateralRequirement;
  private final MonetaryAmount _amount;
  private CollateralRequirement _sourceCollateralRequirement;
  
  /**
   * The destination comes first and the source second. Swapping them would post to the wrong
   * requirement in CollReqUnSegregateImpl, which uses only the destination.
   */
  public CollateralRequirementData(CollateralRequirement destinationCollateralRequirement,
      CollateralRequirement sourceCollateralRequirement, MonetaryAmount amount) {
    _destinationCollateralRequirement = destinationCollateralRequirement;
    _sourceCollateralRequirement = sourceCollateralRequirement;
    _amount = amount;
  }

  public MonetaryAmount getAmount() {
    return _amount;
  }

  public CollateralRequirement getDestinationCollateralRequirement() {
    return _destinationCollateralRequirement;
  }

  public CollateralRequirement getSourceCollateralRequirement() {
    return _sourceCollateralRequirement;
  }

}
