/* Stand-in for the host platform: the conditions and joins every query builder offers. */
package gw.api.database;

import com.elnovio.pl.system.database.TableObject;

import gw.entity.IEntityPropertyInfo;

public interface IQueryBuilder<T> {
  /** The value may be a plain value, a bean, a key, a ColumnRef or a DBFunction; null tests for null. */
  Restriction<T> compare(IEntityPropertyInfo property, Relop relop, Object value);

  Restriction<T> compare(DBFunction function, Relop relop, Object value);

  ColumnRef getColumnRef(IEntityPropertyInfo property);

  /** The old-API table behind this builder. */
  TableObject getOldTableObjectObject();

  /** Joins the rows of the other property's entity whose column equals the given column of this table. */
  Table join(IEntityPropertyInfo column, IEntityPropertyInfo otherColumn);
}
