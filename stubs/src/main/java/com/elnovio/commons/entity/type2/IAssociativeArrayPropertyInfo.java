/* Stand-in for the host platform: a property named after a typekey code that picks the one array element whose key property has that code. */
package com.elnovio.commons.entity.type2;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;

/** The property's name is the code of the typekey it selects. */
public interface IAssociativeArrayPropertyInfo<T> extends IEntityPropertyInfo {
  /** The array whose elements are searched. */
  IArrayPropertyInfo getArrayProperty();

  /** The typekey property of the element that is compared with this property's name. */
  IEntityPropertyInfo getKeyProperty();
}
