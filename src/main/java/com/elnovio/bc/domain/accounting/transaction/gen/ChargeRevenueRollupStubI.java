/*
 * Declares the public ChargeRevenueRollup contract as a ChargePatternTxn that adds no accessors.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.ChargePatternTxn;
import gw.bc.accounting.transaction.entity.ChargeRevenueRollup;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"UnusedDeclaration"})
public interface ChargeRevenueRollupStubI
    extends ChargePatternTxn {

  // Identifies the ChargeRevenueRollup entity type by its type name, and is shared by every
  // implementer as a static interface field.
  public EntityTypeReference<ChargeRevenueRollup> TYPE = new EntityIntrinsicTypeReference<ChargeRevenueRollup>( "entity.ChargeRevenueRollup" );

}
