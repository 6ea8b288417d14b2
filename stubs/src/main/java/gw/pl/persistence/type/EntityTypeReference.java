/* Stand-in for the host platform: a lazily resolved reference to an entity type (the TYPE constants). */
package gw.pl.persistence.type;

import com.elnovio.commons.typelist.SubtypeKey;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Bundle;

public interface EntityTypeReference<T> {
  IEntityType get();

  /** The entity name, e.g. "entity.Account". */
  String getName();

  /** Creates a new bean of this type in the bundle. */
  T newInstance(Bundle bundle);

  /** Creates a new bean of the given subtype of this type in the bundle. */
  T newInstance(Bundle bundle, SubtypeKey subtype);
}
