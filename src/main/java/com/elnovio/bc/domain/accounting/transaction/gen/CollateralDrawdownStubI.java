/*
 * Declares the CollateralDrawdown entity contract as a CollateralTransaction with no further
 * members. It exposes only TYPE, the reference naming the entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CollateralDrawdown;
import gw.bc.accounting.transaction.entity.CollateralTransaction;
import gw.pl.persistence.type.EntityTypeReference;

public interface CollateralDrawdownStubI
      extends CollateralTransaction {
  EntityTypeReference<CollateralDrawdown> TYPE = new EntityIntrinsicTypeReference<CollateralDrawdown>("entity.CollateralDrawdown");
  
}
