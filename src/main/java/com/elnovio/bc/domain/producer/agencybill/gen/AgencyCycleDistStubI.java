/*
 * Distribution interface for the AgencyCycleDist entity, adding to BaseDist only a TYPE reference
 * built from the entity name string.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import gw.bc.producer.agencybill.entity.AgencyCycleDist;
import gw.pl.persistence.type.EntityTypeReference;

public interface AgencyCycleDistStubI extends gw.bc.payment.entity.BaseDist {

  public static final EntityTypeReference<AgencyCycleDist> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<AgencyCycleDist>("entity.AgencyCycleDist");

  
}
