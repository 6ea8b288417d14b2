/* Stand-in for the host platform: the key class of a subtype typelist that no typekey class declares
   (the data model makes one for every entity that has subtypes). */
package com.elnovio.commons.metadata.runtime;

import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.ITypeList;

public final class GenericSubtypeKey extends SubtypeKey {
  public GenericSubtypeKey(ITypeList type, String code) {
    super(type, code);
  }
}
