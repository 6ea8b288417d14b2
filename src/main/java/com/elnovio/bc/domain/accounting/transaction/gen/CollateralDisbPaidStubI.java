/*
 * Declares the CollateralDisbPaid entity contract as a CollateralTransaction with no further
 * members. It exposes only TYPE, the reference naming the entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CollateralDisbPaid;
import gw.bc.accounting.transaction.entity.CollateralTransaction;
import gw.pl.persistence.type.EntityTypeReference;

public interface CollateralDisbPaidStubI
      extends CollateralTransaction {
  EntityTypeReference<CollateralDisbPaid> TYPE = new EntityIntrinsicTypeReference<CollateralDisbPaid>("entity.CollateralDisbPaid");
  
}
