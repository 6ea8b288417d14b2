/*
 * Internal contract for CollateralTransaction that adds read and write access to its
 * CollateralContext link, both as the entity and as its Key.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionInternal;

import gw.bc.accounting.transaction.entity.CollateralContext;
import gw.pl.persistence.core.Key;

public interface CollateralTransactionInternalStubI
      extends CollateralTransactionStubI, TransactionInternal {
  CollateralContext getCollateralContext();

  void setCollateralContext(CollateralContext value);
  
  Key getCollateralContextID();

  void setCollateralContextID(Key value);

}
