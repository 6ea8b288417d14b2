/*
 * Stand-in for the host platform: the conditions on one table of a query. An and-group needs all
 * its conditions (an or-group one of them); the alternatives added by createOrRestriction() must
 * have at least one that holds.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;

import gw.api.database.DBDateRange;
import gw.entity.IEntityPropertyInfo;
import gw.pl.database.typekey.StringCriterionMode;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RestrictionImpl implements Restriction, Condition {
  public enum Op {
    EQ, NE, LT, GT, LE, GE;

    public static Op of(Relop relop) {
      return values()[relop.ordinal()];
    }

    public static Op of(gw.api.database.Relop relop) {
      return values()[relop.ordinal()];
    }

    boolean holds(int c) {
      switch (this) {
        case EQ: return c == 0;
        case NE: return c != 0;
        case LT: return c < 0;
        case GT: return c > 0;
        case LE: return c <= 0;
        default: return c >= 0;
      }
    }
  }

  public enum Match { EQUALS, STARTS_WITH, CONTAINS }

  private final TableObjectImpl _table;
  private final boolean _or;
  private final List<Condition> _conditions = new ArrayList<Condition>();
  private final List<RestrictionImpl> _alternatives = new ArrayList<RestrictionImpl>();

  RestrictionImpl(TableObjectImpl table, boolean or) {
    _table = table;
    _or = or;
  }

  public TableObjectImpl getTable() {
    return _table;
  }

  public boolean test(Run run, Map<TableObjectImpl, KeyableBean> row) {
    boolean result = !_or || _conditions.isEmpty();
    for (Condition c : _conditions) {
      if (c.test(run, row) == _or) {
        result = _or;
        break;
      }
    }
    if (!result || _alternatives.isEmpty()) {
      return result;
    }
    for (RestrictionImpl alternative : _alternatives) {
      if (alternative.test(run, row)) {
        return true;
      }
    }
    return false;
  }

  public Condition copy(Map<TableObjectImpl, TableObjectImpl> tables) {
    RestrictionImpl copy = new RestrictionImpl(tables.get(_table), _or);
    copy.copyFrom(this, tables);
    return copy;
  }

  void copyFrom(RestrictionImpl source, Map<TableObjectImpl, TableObjectImpl> tables) {
    for (Condition c : source._conditions) {
      _conditions.add(c.copy(tables));
    }
    for (RestrictionImpl alternative : source._alternatives) {
      _alternatives.add((RestrictionImpl) alternative.copy(tables));
    }
  }

  public void add(Condition condition) {
    _conditions.add(condition);
  }

  /** A nested group of this table's conditions, and-ed or or-ed. */
  public RestrictionImpl group(boolean or) {
    RestrictionImpl group = new RestrictionImpl(_table, or);
    _conditions.add(group);
    return group;
  }

  public Column column(IEntityPropertyInfo property) {
    return Column.path(property.getName(), _table, property.getName());
  }

  // ---- conditions

  /** left op right; a null right value means IS NULL (EQ) or IS NOT NULL (NE). */
  public void compare(final Column left, final Op op, final Object right, final boolean ignoreCase) {
    final Column r = right instanceof Column ? (Column) right : Column.constant(right);
    final boolean isNullTest = right == null;
    add(new Condition() {
      public boolean test(Run run, Map<TableObjectImpl, KeyableBean> row) {
        Object l = left.value(run, row, _table);
        if (isNullTest) {
          return (l == null) == (op == Op.EQ);
        }
        Object v = r.value(run, row, _table);
        if (l == null || v == null) {
          return false;
        }
        if (ignoreCase) {
          l = l.toString().toLowerCase();
          v = v.toString().toLowerCase();
        }
        return op.holds(Values.compare(l, v));
      }

      public Condition copy(Map<TableObjectImpl, TableObjectImpl> tables) {
        RestrictionImpl target = new RestrictionImpl(tables.get(_table), false);
        target.compare(left.copy(tables), op, isNullTest ? null : r.copy(tables), ignoreCase);
        return target._conditions.get(0);
      }
    });
  }

  public void in(final Column left, Collection<?> values, final boolean not) {
    final Set<Object> keys = new HashSet<Object>();
    for (Object v : values) {
      keys.add(Values.key(v));
    }
    add(new Condition() {
      public boolean test(Run run, Map<TableObjectImpl, KeyableBean> row) {
        Object l = left.value(run, row, _table);
        return l != null && keys.contains(Values.key(l)) != not;
      }

      public Condition copy(Map<TableObjectImpl, TableObjectImpl> tables) {
        RestrictionImpl target = new RestrictionImpl(tables.get(_table), false);
        target.in(left.copy(tables), values, not);
        return target._conditions.get(0);
      }
    });
  }

  public void like(final Column left, final String value, final Match match, final boolean ignoreCase) {
    add(new Condition() {
      public boolean test(Run run, Map<TableObjectImpl, KeyableBean> row) {
        Object l = left.value(run, row, _table);
        if (l == null || value == null) {
          return false;
        }
        String s = ignoreCase ? l.toString().toLowerCase() : l.toString();
        String v = ignoreCase ? value.toLowerCase() : value;
        return match == Match.EQUALS ? s.equals(v) : match == Match.STARTS_WITH ? s.startsWith(v) : s.contains(v);
      }

      public Condition copy(Map<TableObjectImpl, TableObjectImpl> tables) {
        RestrictionImpl target = new RestrictionImpl(tables.get(_table), false);
        target.like(left.copy(tables), value, match, ignoreCase);
        return target._conditions.get(0);
      }
    });
  }

  /** low <= left <= high; a null bound is open. */
  public void between(Column left, Object low, Object high) {
    if (low != null) {
      compare(left, Op.GE, low, false);
    }
    if (high != null) {
      compare(left, Op.LE, high, false);
    }
  }

  /** Exists (or not) a row of the subquery table that fits this row. */
  public void exists(final TableObjectImpl subquery, final boolean not) {
    add(new Condition() {
      public boolean test(Run run, Map<TableObjectImpl, KeyableBean> row) {
        return subquery.rows(run, new Binding(row, new ArrayList<RestrictionImpl>())).isEmpty() == not;
      }

      public Condition copy(Map<TableObjectImpl, TableObjectImpl> tables) {
        TableObjectImpl sub = subquery.copyStructure(tables.get(_table), tables);
        subquery.copyRestrictions(tables);
        RestrictionImpl target = new RestrictionImpl(tables.get(_table), false);
        target.exists(sub, not);
        return target._conditions.get(0);
      }
    });
  }

  /**
   * The left value is (not) among the values of a column over the rows of another query; with
   * notExists a null left value also passes.
   */
  public void inQuery(final Column left, final QueryImpl<?> subquery, final Column subColumn, final boolean not, final boolean notExists) {
    add(new Condition() {
      public boolean test(Run run, Map<TableObjectImpl, KeyableBean> row) {
        @SuppressWarnings("unchecked")
        Set<Object> keys = (Set<Object>) run.subqueries.get(this);
        if (keys == null) {
          keys = new HashSet<Object>();
          for (Object[] values : subquery.values(run, Arrays.asList(subColumn))) {
            if (values[0] != null) {
              keys.add(Values.key(values[0]));
            }
          }
          run.subqueries.put(this, keys);
        }
        Object l = left.value(run, row, _table);
        if (l == null) {
          return notExists;
        }
        return keys.contains(Values.key(l)) != not;
      }

      public Condition copy(Map<TableObjectImpl, TableObjectImpl> tables) {
        RestrictionImpl target = new RestrictionImpl(tables.get(_table), false);
        target.inQuery(left.copy(tables), subquery, subColumn, not, notExists);
        return target._conditions.get(0);
      }
    });
  }

  /** The subquery table of the rows of the other entity whose column equals this table's column. */
  public TableObjectImpl subquery(String column, IEntityPropertyInfo otherColumn, boolean not) {
    TableObjectImpl sub = _table.subquery(column, otherColumn);
    exists(sub, not);
    return sub;
  }

  // ---- the old API

  public void compare(IEntityPropertyInfo property, Relop relop, Object value, boolean bind) {
    compare(column(property), Op.of(relop), value, false);
  }

  public void compareEquals(IEntityPropertyInfo property, Object value, boolean bind) {
    compare(column(property), Op.EQ, value, false);
  }

  public void compareEqualsIgnoreCase(IEntityPropertyInfo property, String value, boolean bind) {
    compare(column(property), Op.EQ, value, true);
  }

  public void compareBetween(IEntityPropertyInfo property, Object low, Object high, boolean bind) {
    between(column(property), low, high);
  }

  public void compareRange(IEntityPropertyInfo property, DBDateRange range, boolean bind) {
    between(column(property), range.getLowerLimit(), range.getUpperLimit());
  }

  public void compareColumns(IEntityPropertyInfo property, Relop relop, IEntityPropertyInfo otherProperty, TableObject otherTable) {
    compare(column(property), Op.of(relop), ((TableObjectImpl) otherTable).getRestriction().column(otherProperty), false);
  }

  public void compareStartsWith(IEntityPropertyInfo property, String value, boolean ignoreCase, boolean bind) {
    like(column(property), value, Match.STARTS_WITH, ignoreCase);
  }

  public void compareContains(IEntityPropertyInfo property, String value, boolean ignoreCase, boolean bind) {
    like(column(property), value, Match.CONTAINS, ignoreCase);
  }

  public void compareStrings(IEntityPropertyInfo property, String value, StringCriterionMode mode, boolean ignoreCase, boolean bind) {
    String code = mode.getCode().toLowerCase();
    like(column(property), value, code.equals("contains") ? Match.CONTAINS : code.equals("startswith") ? Match.STARTS_WITH : Match.EQUALS, ignoreCase);
  }

  public void compareValueListWithInClause(IEntityPropertyInfo property, Object[] values) {
    in(column(property), Arrays.asList(values), false);
  }

  public void compareValueListWithInClause(IEntityPropertyInfo property, Collection<?> values) {
    in(column(property), values, false);
  }

  public void compareValueListWithNotInClause(IEntityPropertyInfo property, Object[] values) {
    in(column(property), Arrays.asList(values), true);
  }

  public void compareValueListWithNotInClause(IEntityPropertyInfo property, Collection<?> values) {
    in(column(property), values, true);
  }

  public RestrictionImpl createAndRestriction() {
    return group(false);
  }

  public RestrictionImpl createOrRestriction() {
    RestrictionImpl alternative = new RestrictionImpl(_table, false);
    _alternatives.add(alternative);
    return alternative;
  }

  public TableObjectImpl reverseJoinThroughSubquery(IEntityPropertyInfo link) {
    return subquery("ID", link, false);
  }

  public TableObjectImpl reverseJoinThroughSubquery(IEntityPropertyInfo column, IEntityPropertyInfo link) {
    return subquery(column.getName(), link, false);
  }

  public TableObjectImpl antiReverseJoinThroughSubquery(IEntityPropertyInfo link) {
    return subquery("ID", link, true);
  }

  public void joinQueryAsSubselect(IEntityPropertyInfo property, Query<?> subquery) {
    QueryImpl<?> sub = (QueryImpl<?>) subquery;
    inQuery(column(property), sub, Column.path("ID", null, "ID"), false, false);
  }

  public void joinQueryAsNotExistsSubselect(IEntityPropertyInfo property, IEntityPropertyInfo subqueryProperty, Query<?> subquery) {
    QueryImpl<?> sub = (QueryImpl<?>) subquery;
    inQuery(column(property), sub, Column.path(subqueryProperty.getName(), null, subqueryProperty.getName()), true, true);
  }

  public void setFindRetiredBeans(boolean findRetired) {
    _table.findRetired = findRetired;
  }
}
