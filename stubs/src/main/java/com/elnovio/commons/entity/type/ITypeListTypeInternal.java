/* Stand-in for the host platform: the host-internal view of a typelist type (the typelists implement it). */
package com.elnovio.commons.entity.type;

import gw.entity.ITypeList;
import gw.entity.TypeKey;

public interface ITypeListTypeInternal<T extends TypeKey> extends ITypeList<T> {
}
