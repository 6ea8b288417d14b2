/* Stand-in for the host platform: an entity whose rows carry their subtype. */
package com.elnovio.pl.system.entity;

import com.elnovio.commons.metadata.types.TypekeyDynPropertyInfo;

import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

public interface Subtype {
  DynamicEntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_DYNPROP = (DynamicEntityPropertyInfoReference) new TypekeyDynPropertyInfo("Subtype", "Subtype");
}
