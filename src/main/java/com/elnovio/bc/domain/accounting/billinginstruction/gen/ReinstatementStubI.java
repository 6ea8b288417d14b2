/*
 * Extends ExistingPlcyPeriodBI with a single TYPE constant, built from the name
 * "entity.Reinstatement". It declares no properties or accessors.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

@SuppressWarnings("rawtypes")
public interface ReinstatementStubI extends gw.bc.accounting.billinginstruction.entity.ExistingPlcyPeriodBI {
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.accounting.billinginstruction.entity.Reinstatement> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.accounting.billinginstruction.entity.Reinstatement>("entity.Reinstatement");
}
