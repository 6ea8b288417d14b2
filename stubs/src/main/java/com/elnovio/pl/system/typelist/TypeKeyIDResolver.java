package com.elnovio.pl.system.typelist;

/* Stand-in for the host platform: the row id of a typekey in its typelist table, which is the key's position (from 1) in its
 * typelist, retired keys included. */

import gw.entity.ITypeList;
import gw.entity.TypeKey;

import java.util.List;

public class TypeKeyIDResolver {
  public Integer getTypeKeyID(TypeKey typeKey) {
    List<? extends TypeKey> keys = typeKey.getIntrinsicType().getTypeKeys(true);
    for (int i = 0; i < keys.size(); i++) {
      if (keys.get(i).getCode().equals(typeKey.getCode())) {
        return i + 1;
      }
    }
    throw new IllegalArgumentException("No typekey " + typeKey.getCode() + " in " + typeKey.getIntrinsicType().getName());
  }

  /** The id of the key with this code (ignoring case), or null when the typelist has none. */
  public Integer getTypeKeyID(ITypeList<?> typeList, String code) {
    List<? extends TypeKey> keys = typeList.getTypeKeys(true);
    for (int i = 0; i < keys.size(); i++) {
      if (keys.get(i).getCode().equalsIgnoreCase(code)) {
        return i + 1;
      }
    }
    return null;
  }
}
