/* Stand-in for the host platform: a TC_ constant; names a code of a typelist (which declares the code
   to the typelist) and resolves the key on first use. */
package com.elnovio.commons.metadata.types;

import com.elnovio.commons.metadata.runtime.TypeListImpl;

import gw.entity.TypeKey;
import gw.pl.persistence.type.TypeListTypeReference;
import gw.pl.persistence.typelist.TypeKeyReference;

public class TypeKeyCache<T extends TypeKey> implements TypeKeyReference<T> {
  private final TypeListTypeReference<T> _typeList;
  private final String _code;
  private volatile T _key;

  public TypeKeyCache(TypeListTypeReference<T> typeList, String code) {
    _typeList = typeList;
    _code = code;
    TypeListImpl.declareCode(typeList.getName(), code);
  }

  public T get() {
    T key = _key;
    if (key == null) {
      key = _typeList.get().getTypeKey(_code);
      if (key == null) {
        throw new IllegalStateException("No typekey " + _code + " in " + _typeList.getName());
      }
      _key = key;
    }
    return key;
  }

  public TypeKey getKey() {
    return get();
  }

  @Override
  public String toString() {
    return _typeList.getName() + "." + _code;
  }
}
