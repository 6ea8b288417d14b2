/*
 * Implements the Collateral link accessors of CollateralPaidContext on top of
 * NonReceivableItemContextImpl. All four accessors go through the single COLLATERAL_PROP
 * reference: the entity accessors use getFieldValue and setFieldValue, and the ID getter uses
 * getRawFieldValue.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.NonReceivableItemContextImpl;

import gw.bc.account.entity.Collateral;
import gw.pl.persistence.core.Key;

public abstract class CollateralPaidContextStub
      extends NonReceivableItemContextImpl
      implements CollateralPaidContextInternalStubI {
  @Override
  public Collateral getCollateral() {
      return (Collateral) this.getFieldValue(COLLATERAL_PROP.get());
  }

  @Override
  public void setCollateral(final Collateral value) {
      this.setFieldValue(COLLATERAL_PROP.get(), value);
  }
  
  @Override
  public Key getCollateralID() {
      // Reads the raw value of the same link and casts it to Key rather than to Collateral.
      return (Key) this.getRawFieldValue(COLLATERAL_PROP.get());
  }

  @Override
  public void setCollateralID(final Key value) {
      // Writes a Key to the same property the entity setter uses, so both setters change one link.
      this.setFieldValue(COLLATERAL_PROP.get(), value);
  }

}
