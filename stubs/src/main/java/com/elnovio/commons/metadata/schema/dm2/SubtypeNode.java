/* Stand-in for the host platform: the data-model node of an entity that is a subtype of another. */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.runtime.EntityTypeImpl;

public class SubtypeNode extends EntityNodeBase {
  public SubtypeNode(EntityTypeImpl type) {
    super(type);
  }
}
