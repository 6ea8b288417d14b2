/* Stand-in for the host platform: a lazily resolved reference to one typekey (the TC_ constants). */
package gw.pl.persistence.typelist;

import gw.entity.TypeKey;

public interface TypeKeyReference<T extends TypeKey> {
  T get();

  TypeKey getKey();
}
