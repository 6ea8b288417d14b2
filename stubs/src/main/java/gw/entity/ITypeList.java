/* Stand-in for the host platform: a typelist, the set of typekeys of one key class. */
package gw.entity;

import gw.lang.reflect.IType;

import java.util.List;

public interface ITypeList<T extends TypeKey> extends IType {
  T getTypeKey(String code);

  List<T> getTypeKeys(boolean includeRetired);

  List<T> getTypeKeysByFilterName(String filterName);
}
