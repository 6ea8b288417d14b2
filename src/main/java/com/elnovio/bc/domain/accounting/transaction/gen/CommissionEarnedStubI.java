/*
 * Declares the CommissionEarned entity contract as a ProducerTransaction with no further members.
 * It exposes only TYPE, the reference naming the entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CommissionEarned;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.pl.persistence.type.EntityTypeReference;

public interface CommissionEarnedStubI
      extends ProducerTransaction {
  EntityTypeReference<CommissionEarned> TYPE = new EntityIntrinsicTypeReference<CommissionEarned>("entity.CommissionEarned");
  
}
