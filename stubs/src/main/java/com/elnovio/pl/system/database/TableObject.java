/* Stand-in for the host platform: one table of an old-API query (the primary table, a join or a subquery). */
package com.elnovio.pl.system.database;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

public interface TableObject {
  Restriction getRestriction();

  IEntityType getPrimaryObjectType();

  /** Narrows the rows of this table to the given subtype. */
  TableObject cast(IEntityType subtype);

  /** Inner join: through a link of this table, or to the rows whose link (of another entity) points here. */
  TableObject join(IEntityPropertyInfo link);

  /** Left outer join through a link of this table. */
  TableObject outerJoin(IEntityPropertyInfo link);

  /** Inner join to the rows of the link's entity that point at this table. */
  TableObject reverseJoin(IEntityPropertyInfo link);
}
