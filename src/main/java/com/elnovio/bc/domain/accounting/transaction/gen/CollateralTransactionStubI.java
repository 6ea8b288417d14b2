/*
 * Declares the CollateralTransaction entity contract as a Transaction plus a reference to its
 * CollateralContext link property.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.CollateralTransaction;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CollateralTransactionStubI
      extends Transaction {
  EntityTypeReference<CollateralTransaction> TYPE = new EntityIntrinsicTypeReference<CollateralTransaction>("entity.CollateralTransaction");
  /**
   * Takes TYPE as its entity type, so this line must stay below TYPE. CollateralTransactionStub
   * reads and writes the link through this reference.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> COLLATERALCONTEXT_PROP = new LinkPropertyInfoCache(TYPE, "CollateralContext");
  
}
