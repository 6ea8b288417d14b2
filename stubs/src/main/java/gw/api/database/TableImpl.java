/* Stand-in for the host platform: a table (or a group of conditions on it) of a query builder query, over the old-API engine. */
package gw.api.database;

import com.elnovio.pl.system.database.impl.Column;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.RestrictionImpl;
import com.elnovio.pl.system.database.impl.RestrictionImpl.Match;
import com.elnovio.pl.system.database.impl.RestrictionImpl.Op;
import com.elnovio.pl.system.database.impl.TableObjectImpl;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.Arrays;
import java.util.Collection;

class TableImpl<T> implements Table<T> {
  final QueryImpl<T> _raw;
  final TableObjectImpl _table;
  final RestrictionImpl _restriction;

  TableImpl(QueryImpl<T> raw, TableObjectImpl table, RestrictionImpl restriction) {
    _raw = raw;
    _table = table;
    _restriction = restriction;
  }

  private Column column(IEntityPropertyInfo property) {
    return _restriction.column(property);
  }

  /** A compared value: a column of this table when it names one of its properties. */
  private Object operand(Object value) {
    if (value instanceof IEntityPropertyInfo) {
      return column((IEntityPropertyInfo) value);
    }
    if (value instanceof ColumnRef) {
      return ((ColumnRef) value).toColumn();
    }
    return value instanceof DBFunction ? ((DBFunction) value).toColumn() : value;
  }

  public IQueryBeanResult<T> select() {
    return _raw.getProcessor();
  }

  public IEntityType getEntityType() {
    return _table.getPrimaryObjectType();
  }

  public TableObjectImpl getOldTableObjectObject() {
    return _table;
  }

  public Table<T> cast(IEntityType subtype) {
    _table.cast(subtype);
    return this;
  }

  public Table join(IEntityPropertyInfo link) {
    TableObjectImpl join = _table.join(link);
    return new TableImpl<T>(_raw, join, join.getRestriction());
  }

  public Table join(IEntityPropertyInfo column, IEntityPropertyInfo otherColumn) {
    TableObjectImpl join = _table.joinOn(column, otherColumn);
    return new TableImpl<T>(_raw, join, join.getRestriction());
  }

  public ColumnRef getColumnRef(IEntityPropertyInfo property) {
    return new ColumnRef(column(property));
  }

  public Restriction<T> compare(IEntityPropertyInfo property, Relop relop, Object value) {
    _restriction.compare(column(property), Op.of(relop), operand(value), false);
    return this;
  }

  public Restriction<T> compare(DBFunction function, Relop relop, Object value) {
    _restriction.compare(function.toColumn(), Op.of(relop), operand(value), false);
    return this;
  }

  public Restriction<T> compareIn(IEntityPropertyInfo property, Collection<?> values) {
    _restriction.in(column(property), values, false);
    return this;
  }

  public Restriction<T> compareIn(IEntityPropertyInfo property, Object[] values) {
    return compareIn(property, Arrays.asList(values));
  }

  public Restriction<T> compareNotIn(IEntityPropertyInfo property, Collection<?> values) {
    _restriction.in(column(property), values, true);
    return this;
  }

  public Restriction<T> compareNotIn(IEntityPropertyInfo property, Object[] values) {
    return compareNotIn(property, Arrays.asList(values));
  }

  public Restriction<T> startsWith(IEntityPropertyInfo property, String value, boolean ignoreCase) {
    _restriction.like(column(property), value, Match.STARTS_WITH, ignoreCase);
    return this;
  }

  public Restriction<T> compare(IEntityPropertyInfo property, DBDateRange range) {
    _restriction.compareRange(property, range, false);
    return this;
  }

  public Restriction<T> between(IEntityPropertyInfo property, Object low, Object high) {
    _restriction.between(column(property), low, high);
    return this;
  }

  public Restriction<T> or(BooleanExpression<T> block) {
    block.execute(new TableImpl<T>(_raw, _table, _restriction.group(true)));
    return this;
  }

  public Restriction<T> and(BooleanExpression<T> block) {
    block.execute(new TableImpl<T>(_raw, _table, _restriction.group(false)));
    return this;
  }

  public Table subselect(IEntityPropertyInfo column, InOperation op, IEntityPropertyInfo otherColumn) {
    TableObjectImpl sub = _restriction.subquery(column.getName(), otherColumn, op == InOperation.CompareNotIn);
    return new TableImpl<T>(_raw, sub, sub.getRestriction());
  }

  public Restriction<T> subselect(IEntityPropertyInfo column, InOperation op, IQueryBuilder<?> subquery, IEntityPropertyInfo subqueryColumn) {
    TableImpl<?> sub = (TableImpl<?>) subquery;
    _restriction.inQuery(column(column), sub._raw, sub.column(subqueryColumn), op == InOperation.CompareNotIn, false);
    return this;
  }

  public Restriction<T> subselect(IEntityPropertyInfo column, InOperation op, IQueryBuilder<?> subquery, DBFunction function) {
    _restriction.inQuery(column(column), ((TableImpl<?>) subquery)._raw, function.toColumn(), op == InOperation.CompareNotIn, false);
    return this;
  }
}
