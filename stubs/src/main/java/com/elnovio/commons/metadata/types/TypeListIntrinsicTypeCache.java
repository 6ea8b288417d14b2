/* Stand-in for the host platform: the TYPE constant of a typekey class; names the typelist and
   resolves it on first use. The class that creates it is recorded as the typelist's key class. */
package com.elnovio.commons.metadata.types;

import com.elnovio.commons.metadata.runtime.TypeListImpl;

import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.pl.persistence.type.TypeListTypeReference;

public class TypeListIntrinsicTypeCache<T extends TypeKey> implements TypeListTypeReference<T> {
  private final String _name;

  public TypeListIntrinsicTypeCache(String name) {
    _name = name;
    TypeListImpl.declare(name, StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass());
  }

  @SuppressWarnings("unchecked")
  public ITypeList<T> get() {
    return (ITypeList<T>) TypeListImpl.forName(_name);
  }

  public String getName() {
    return _name;
  }

  @Override
  public String toString() {
    return "typekey." + _name;
  }
}
