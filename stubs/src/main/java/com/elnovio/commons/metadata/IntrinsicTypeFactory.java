/* Stand-in for the host platform: gives the entity types known to the metadata. */
package com.elnovio.commons.metadata;

import com.elnovio.commons.metadata.runtime.EntityTypeRegistry;

import gw.entity.IEntityType;

import java.util.Set;

public class IntrinsicTypeFactory {
  public Set<IEntityType> getAllEntityTypes() {
    return EntityTypeRegistry.getAllEntityTypes();
  }
}
