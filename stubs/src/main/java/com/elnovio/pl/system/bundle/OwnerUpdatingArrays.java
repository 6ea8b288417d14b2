/* Stand-in for the host platform: the arrays whose changed elements make their owner changed, so the
   owner's beforeUpdate runs in the same commit. The data model marks them; they ship with the program
   as a plain data file (config/datamodel/owner-updating-arrays.txt, one "Entity.Array" a line). */
package com.elnovio.pl.system.bundle;

import com.elnovio.pl.system.util.DataFiles;
import com.elnovio.commons.metadata.runtime.ArrayPropertyInfoImpl;
import com.elnovio.commons.metadata.runtime.EntityTypeImpl;
import com.elnovio.commons.metadata.runtime.EntityTypeRegistry;

import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.List;

final class OwnerUpdatingArrays {
  private static final String FILE = "config/datamodel/owner-updating-arrays.txt";

  private static volatile List<ArrayPropertyInfoImpl> _arrays;

  private OwnerUpdatingArrays() {
  }

  /** The listed arrays that can hold a bean of the given type. */
  static List<ArrayPropertyInfoImpl> holding(IEntityType elementType) {
    List<ArrayPropertyInfoImpl> found = new ArrayList<ArrayPropertyInfoImpl>();
    for (ArrayPropertyInfoImpl array : arrays()) {
      if (((EntityTypeImpl) array.getComponentEntityType()).getBackingClass().isAssignableFrom(((EntityTypeImpl) elementType).getBackingClass())) {
        found.add(array);
      }
    }
    return found;
  }

  private static List<ArrayPropertyInfoImpl> arrays() {
    if (_arrays == null) {
      List<ArrayPropertyInfoImpl> arrays = new ArrayList<ArrayPropertyInfoImpl>();
      for (String line : DataFiles.lines(FILE)) {
        int dot = line.indexOf('.');
        EntityTypeImpl owner = (EntityTypeImpl) EntityTypeRegistry.getEntityType(line.substring(0, dot));
        arrays.add((ArrayPropertyInfoImpl) owner.getEntityProperty(line.substring(dot + 1)));
      }
      _arrays = arrays;
    }
    return _arrays;
  }
}
