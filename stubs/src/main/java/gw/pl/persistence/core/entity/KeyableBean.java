/* Stand-in for the host platform: a bean with a key that is stored in the database. */
package gw.pl.persistence.core.entity;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;

import java.util.Collection;
import java.util.List;

/** Beans order by their keys, so that sorted collections and path restrictions can hold them. */
public interface KeyableBean extends Bean, Comparable<Bean> {
  Key getID();

  String getPublicID();

  void setPublicID(String publicID);

  /** True until the bean's bundle has committed it. */
  boolean isNew();

  /** The value the field had when the bean was read from the database (null for a new bean). */
  Object getOriginalValue(IEntityPropertyInfo property);

  List<IEntityPropertyInfo> getChangedFields();

  /** Marks the bean as updated even when no field changed. */
  void touch();

  /** The array's elements that joined it in this bean's bundle (new, or moved in). */
  Collection<Bean> getAddedArrayElements(IArrayPropertyInfo array);

  /** The array's elements that left it in this bean's bundle (removed, or moved out). */
  Collection<Bean> getRemovedArrayElements(IArrayPropertyInfo array);
}
