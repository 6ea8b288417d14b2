/*
 * Implements the CollateralContext link accessors for collateral transactions on top of
 * TransactionImpl. All four accessors go through COLLATERALCONTEXT_PROP, which
 * CollateralTransactionStubI declares and this class inherits through
 * CollateralTransactionInternalStubI.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionImpl;

import gw.bc.accounting.transaction.entity.CollateralContext;
import gw.pl.persistence.core.Key;

public abstract class CollateralTransactionStub
      extends TransactionImpl
      implements CollateralTransactionInternalStubI {
  @Override
  public CollateralContext getCollateralContext() {
      return (CollateralContext) this.getFieldValue(COLLATERALCONTEXT_PROP.get());
  }

  @Override
  public void setCollateralContext(final CollateralContext value) {
      this.setFieldValue(COLLATERALCONTEXT_PROP.get(), value);
  }
  
  @Override
  public Key getCollateralContextID() {
      // Reads the raw link value and casts it to Key instead of CollateralContext.
      return (Key) this.getRawFieldValue(COLLATERALCONTEXT_PROP.get());
  }

  @Override
  public void setCollateralContextID(final Key value) {
      // Passes a Key to the same property the entity setter writes, so either setter replaces the
      // one link.
      this.setFieldValue(COLLATERALCONTEXT_PROP.get(), value);
  }

}
