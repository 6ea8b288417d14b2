/* Stand-in for the host platform: the type of a query over one entity type. */
package com.elnovio.commons.entity.type2;

import gw.entity.IEntityType;
import gw.lang.reflect.IType;

public interface IQueryType extends IType {
  IEntityType getEntityType();
}
