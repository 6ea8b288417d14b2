/* Stand-in for the host platform: a lazily resolved reference to an entity property (the *_PROP constants). */
package gw.pl.persistence.type;

import gw.entity.IEntityPropertyInfo;

public interface EntityPropertyInfoReference<T extends IEntityPropertyInfo> {
  T get();

  String getName();
}
