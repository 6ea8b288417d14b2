package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.troubleticket.entity.HoldRelatedEntity;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * An entity that trouble tickets link to and holds can target. Only its type reference is declared
 * here.
 */
public interface HoldRelatedEntityStubI extends Bean {
  /**
   * Resolved by the entity name string, so renaming the entity means changing this literal too.
   */
  static final EntityTypeReference<HoldRelatedEntity> TYPE = new EntityIntrinsicTypeReference("entity.HoldRelatedEntity");
}
