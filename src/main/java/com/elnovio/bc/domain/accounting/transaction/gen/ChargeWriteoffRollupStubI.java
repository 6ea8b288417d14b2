/*
 * Declares the public ChargeWriteoffRollup contract as a ChargePatternTxn that adds no accessors.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.ChargePatternTxn;
import gw.bc.accounting.transaction.entity.ChargeWriteoffRollup;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"UnusedDeclaration"})
public interface ChargeWriteoffRollupStubI
    extends ChargePatternTxn {

  // Identifies the ChargeWriteoffRollup entity type by its type name, and is shared by every
  // implementer as a static interface field.
  public EntityTypeReference<ChargeWriteoffRollup> TYPE = new EntityIntrinsicTypeReference<ChargeWriteoffRollup>( "entity.ChargeWriteoffRollup" );

}
