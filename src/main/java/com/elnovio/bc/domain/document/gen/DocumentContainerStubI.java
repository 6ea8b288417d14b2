/*
 * Gives the DocumentContainer entity a shared TYPE constant, an entity type reference built from
 * the entity name string, which callers can use instead of naming the class.
 */
package com.elnovio.bc.domain.document.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.document.entity.DocumentContainer;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Modifies the following interface(s): {@link gw.bc.document.entity.DocumentContainer}
 */
public interface DocumentContainerStubI extends Bean {
  
  static final EntityTypeReference<DocumentContainer> TYPE = new EntityIntrinsicTypeReference ("entity.DocumentContainer");
}
