/*
 * Declares the CollateralPaidContext entity contract as a NonReceivableItemContext plus a
 * reference to its Collateral link property.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.CollateralPaidContext;
import gw.bc.accounting.transaction.entity.NonReceivableItemContext;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CollateralPaidContextStubI
      extends NonReceivableItemContext {
  EntityTypeReference<CollateralPaidContext> TYPE = new EntityIntrinsicTypeReference<CollateralPaidContext>("entity.CollateralPaidContext");
  /**
   * Takes TYPE as its entity type, so this line must stay below TYPE. CollateralPaidContextStub
   * reads and writes the link through this reference.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> COLLATERAL_PROP = new LinkPropertyInfoCache(TYPE, "Collateral");
  
}
