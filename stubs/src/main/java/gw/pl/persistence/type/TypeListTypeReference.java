/* Stand-in for the host platform: a lazily resolved reference to a typelist (the TYPE constants of typekey classes). */
package gw.pl.persistence.type;

import gw.entity.ITypeList;
import gw.entity.TypeKey;

public interface TypeListTypeReference<T extends TypeKey> {
  ITypeList<T> get();

  String getName();
}
