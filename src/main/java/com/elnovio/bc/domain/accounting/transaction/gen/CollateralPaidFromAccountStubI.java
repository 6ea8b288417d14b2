/*
 * Declares the CollateralPaidFromAccount entity contract as a BaseNonReceivableTxn with no further
 * members. It exposes only TYPE, the reference naming the entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.BaseNonReceivableTxn;
import gw.bc.accounting.transaction.entity.CollateralPaidFromAccount;
import gw.pl.persistence.type.EntityTypeReference;

public interface CollateralPaidFromAccountStubI
      extends BaseNonReceivableTxn {
  EntityTypeReference<CollateralPaidFromAccount> TYPE = new EntityIntrinsicTypeReference<CollateralPaidFromAccount>("entity.CollateralPaidFromAccount");
  
}
