/* Stand-in for the host platform: generates extra type info for an entity. */
package com.elnovio.commons.metadata.internal.typeinfo2;

import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;

public interface CustomTypeInfoGenerator {
  TypeInfoData generate(EntityNodeBase entity);
}
