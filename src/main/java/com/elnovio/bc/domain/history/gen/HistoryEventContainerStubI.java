/*
 * Public contract of the HistoryEventContainer entity as a Bean, exposing only TYPE, a reference
 * naming the entity type by the string entity.HistoryEventContainer.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.history.entity.HistoryEventContainer;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityTypeReference;

public interface HistoryEventContainerStubI extends Bean {

  public static final EntityTypeReference<HistoryEventContainer> TYPE = new EntityIntrinsicTypeReference("entity.HistoryEventContainer");

}
