/* Stand-in for the host platform: a query builder over one table that can also run its query. */
package gw.api.database;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.Collection;

public interface ISelectQueryBuilder<T> extends IQueryBuilder<T> {
  IQueryBeanResult<T> select();

  IEntityType getEntityType();

  Table<T> cast(IEntityType subtype);

  /** Through a link of this table, or to the rows of another entity whose link points here. */
  Table join(IEntityPropertyInfo link);

  Restriction<T> compareIn(IEntityPropertyInfo property, Collection<?> values);

  Restriction<T> compareIn(IEntityPropertyInfo property, Object[] values);

  Restriction<T> compareNotIn(IEntityPropertyInfo property, Collection<?> values);

  Restriction<T> compareNotIn(IEntityPropertyInfo property, Object[] values);

  Restriction<T> startsWith(IEntityPropertyInfo property, String value, boolean ignoreCase);

  /** The property's value lies in the date range. */
  Restriction<T> compare(IEntityPropertyInfo property, DBDateRange range);

  /** Either bound may be null (open). */
  Restriction<T> between(IEntityPropertyInfo property, Object low, Object high);

  /** One of the block's conditions must hold. */
  Restriction<T> or(BooleanExpression<T> block);

  /** All of the block's conditions must hold. */
  Restriction<T> and(BooleanExpression<T> block);

  /** Correlated subselect: column (not) in the other column of rows of its entity; add their conditions to the returned table. */
  Table subselect(IEntityPropertyInfo column, InOperation op, IEntityPropertyInfo otherColumn);

  /** Column (not) in the values of a column over another query's rows. */
  Restriction<T> subselect(IEntityPropertyInfo column, InOperation op, IQueryBuilder<?> subquery, IEntityPropertyInfo subqueryColumn);

  /** Column (not) in the value of a function (such as Max) over another query's rows. */
  Restriction<T> subselect(IEntityPropertyInfo column, InOperation op, IQueryBuilder<?> subquery, DBFunction function);
}
