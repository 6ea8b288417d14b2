/*
 * Internal contract for CollateralPaidContext that adds read and write access to its Collateral
 * link, both as the entity and as its Key.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.NonReceivableItemContextInternal;

import gw.bc.account.entity.Collateral;
import gw.pl.persistence.core.Key;

public interface CollateralPaidContextInternalStubI
      extends CollateralPaidContextStubI, NonReceivableItemContextInternal {
  Collateral getCollateral();

  void setCollateral(Collateral value);
  
  Key getCollateralID();

  void setCollateralID(Key value);

}
