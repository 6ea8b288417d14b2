/*
 * Stand-in for the host platform: an old-API query (or a union of queries) evaluated over the
 * in-memory database. Bean results hold each matching primary bean once; row results hold one row
 * per combination of the tables their columns read, or one row per group when a column aggregates.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;

import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.entity.IEntityType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.entity.KeyableBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QueryImpl<T> implements Query<T> {
  private final IEntityType _type;
  private final TableObjectImpl _primary;
  /** The members of a union, else null. */
  private final List<QueryImpl<T>> _parts;
  private boolean _distinct;

  public QueryImpl(IEntityType type) {
    this(type, true);
  }

  /** Without subtypes the query finds only beans of exactly the given type. */
  public QueryImpl(IEntityType type, boolean includeSubtypes) {
    _type = type;
    _primary = new TableObjectImpl(type);
    _primary.exactType = !includeSubtypes;
    _parts = null;
  }

  private QueryImpl(IEntityType type, TableObjectImpl primary, List<QueryImpl<T>> parts) {
    _type = type;
    _primary = primary;
    _parts = parts;
  }

  public TableObjectImpl getPrimaryTableObject() {
    return _primary != null ? _primary : _parts.get(0).getPrimaryTableObject();
  }

  public IEntityType getQueryType() {
    return _type;
  }

  public DBQueryProcessor<T> getProcessor() {
    return new DBQueryProcessor<T>(this);
  }

  public IQueryResult<T, QueryRow> select(QueryColumnBeanPath... columns) {
    return getProcessor().select(columns);
  }

  /** A query for the rows of either query, each bean once. */
  public QueryImpl<T> union(Query<T> other) {
    List<QueryImpl<T>> parts = new ArrayList<QueryImpl<T>>();
    for (QueryImpl<T> q : Arrays.asList(this, (QueryImpl<T>) other)) {
      parts.addAll(q._parts != null ? q._parts : Arrays.asList(q));
    }
    return new QueryImpl<T>(_type, null, parts);
  }

  /** Optimizer hints change nothing in memory. */
  public void addOptimizer(Object optimizer) {
  }

  public void setDistinct(boolean distinct) {
    _distinct = distinct;
  }

  public QueryImpl<T> deepClone() {
    if (_parts != null) {
      List<QueryImpl<T>> parts = new ArrayList<QueryImpl<T>>();
      for (QueryImpl<T> part : _parts) {
        parts.add(part.deepClone());
      }
      return new QueryImpl<T>(_type, null, parts);
    }
    Map<TableObjectImpl, TableObjectImpl> map = new HashMap<TableObjectImpl, TableObjectImpl>();
    TableObjectImpl primary = _primary.copyStructure(null, map);
    _primary.copyRestrictions(map);
    QueryImpl<T> copy = new QueryImpl<T>(_type, primary, null);
    copy._distinct = _distinct;
    return copy;
  }

  /** The statement for selected columns; the in-memory database runs it through this query. */
  public SQLDataHolder generateSQL(List<QueryColumnBeanPath> columns, List<?> orderBy, boolean forUpdate, boolean countOnly) {
    List<Column> cols = new ArrayList<Column>();
    for (QueryColumnBeanPath c : columns) {
      cols.add(Columns.of(c));
    }
    return new SQLDataHolder(this, cols);
  }

  private List<QueryImpl<T>> parts() {
    return _parts != null ? _parts : Arrays.asList(this);
  }

  /** A result row with the query row it came from, for ordering. */
  public static final class Found {
    public final Object[] values;
    final Map<TableObjectImpl, KeyableBean> row;
    final TableObjectImpl context;

    Found(Object[] values, Map<TableObjectImpl, KeyableBean> row, TableObjectImpl context) {
      this.values = values;
      this.row = row;
      this.context = context;
    }

    public KeyableBean bean() {
      return row.get(context);
    }

    public Object valueOf(Run run, Column column) {
      return column.value(run, row, context);
    }
  }

  /** The matching primary beans, each once. */
  public List<Found> beans(Run run) {
    List<Found> result = new ArrayList<Found>();
    Set<Object> seen = new HashSet<Object>();
    for (QueryImpl<T> part : parts()) {
      for (Binding b : part._primary.rows(run, new Binding(new HashMap<TableObjectImpl, KeyableBean>(), new ArrayList<RestrictionImpl>()))) {
        KeyableBean bean = b.beans.get(part._primary);
        if (seen.add(bean.getID())) {
          result.add(new Found(null, b.beans, part._primary));
        }
      }
    }
    return result;
  }

  /** The rows of the columns, grouped when a column aggregates. */
  public List<Found> rows(Run run, List<Column> columns) {
    List<Found> raw = new ArrayList<Found>();
    if (_parts != null) {
      for (Found f : beans(run)) {
        raw.add(new Found(values(run, columns, f.row, f.context), f.row, f.context));
      }
    } else {
      Set<List<Object>> seen = new HashSet<List<Object>>();
      for (Binding b : _primary.rows(run, new Binding(new HashMap<TableObjectImpl, KeyableBean>(), new ArrayList<RestrictionImpl>()))) {
        Set<TableObjectImpl> read = new LinkedHashSet<TableObjectImpl>();
        read.add(_primary);
        for (Column c : columns) {
          c.tables(b.beans, _primary, read);
        }
        List<Object> identity = new ArrayList<Object>();
        for (TableObjectImpl t : read) {
          KeyableBean bean = b.beans.get(t);
          identity.add(bean == null ? null : bean.getID());
        }
        if (seen.add(identity)) {
          raw.add(new Found(values(run, columns, b.beans, _primary), b.beans, _primary));
        }
      }
    }
    boolean aggregates = false;
    for (Column c : columns) {
      aggregates |= c.getAggregate() != null;
    }
    if (aggregates) {
      return group(columns, raw);
    }
    if (_distinct || _parts != null) {
      Map<List<Object>, Found> distinct = new LinkedHashMap<List<Object>, Found>();
      for (Found f : raw) {
        List<Object> k = new ArrayList<Object>();
        for (Object v : f.values) {
          k.add(Values.key(v));
        }
        if (!distinct.containsKey(k)) {
          distinct.put(k, f);
        }
      }
      return new ArrayList<Found>(distinct.values());
    }
    return raw;
  }

  /** The column values of the rows (for subselects). */
  List<Object[]> values(Run run, List<Column> columns) {
    List<Object[]> result = new ArrayList<Object[]>();
    for (Found f : rows(run, columns)) {
      result.add(f.values);
    }
    return result;
  }

  private static Object[] values(Run run, List<Column> columns, Map<TableObjectImpl, KeyableBean> row, TableObjectImpl context) {
    Object[] values = new Object[columns.size()];
    for (int i = 0; i < values.length; i++) {
      try {
        values[i] = columns.get(i).value(run, row, context);
      } catch (Column.Unbound e) {
        values[i] = null;
      }
    }
    return values;
  }

  private static List<Found> group(List<Column> columns, List<Found> raw) {
    Map<List<Object>, List<Found>> groups = new LinkedHashMap<List<Object>, List<Found>>();
    for (Found f : raw) {
      List<Object> k = new ArrayList<Object>();
      for (int i = 0; i < columns.size(); i++) {
        if (columns.get(i).getAggregate() == null) {
          k.add(Values.key(f.values[i]));
        }
      }
      List<Found> g = groups.get(k);
      if (g == null) {
        g = new ArrayList<Found>();
        groups.put(k, g);
      }
      g.add(f);
    }
    if (groups.isEmpty()) {
      boolean allAggregates = true;
      for (Column c : columns) {
        allAggregates &= c.getAggregate() != null;
      }
      if (allAggregates) {
        groups.put(new ArrayList<Object>(), new ArrayList<Found>());
      }
    }
    List<Found> result = new ArrayList<Found>();
    for (List<Found> g : groups.values()) {
      Object[] values = new Object[columns.size()];
      for (int i = 0; i < values.length; i++) {
        Column.Aggregate aggregate = columns.get(i).getAggregate();
        values[i] = aggregate == null ? g.get(0).values[i] : fold(aggregate, g, i);
      }
      result.add(new Found(values, g.isEmpty() ? new HashMap<TableObjectImpl, KeyableBean>() : g.get(0).row, g.isEmpty() ? null : g.get(0).context));
    }
    return result;
  }

  private static Object fold(Column.Aggregate aggregate, List<Found> group, int i) {
    Object result = null;
    int count = 0;
    for (Found f : group) {
      Object v = f.values[i];
      if (v == null) {
        continue;
      }
      count++;
      if (aggregate == Column.Aggregate.SUM) {
        // Money sums to money (in the first row's currency), numbers to BigDecimal.
        BigDecimal n = (BigDecimal) Values.normalize(v);
        BigDecimal sum = result == null ? n : ((BigDecimal) Values.normalize(result)).add(n);
        result = v instanceof MonetaryAmount ? new MonetaryAmount(sum, (result == null ? (MonetaryAmount) v : (MonetaryAmount) result).getCurrency()) : sum;
      } else if (aggregate == Column.Aggregate.MIN && (result == null || Values.compare(v, result) < 0)
          || aggregate == Column.Aggregate.MAX && (result == null || Values.compare(v, result) > 0)) {
        result = v;
      }
    }
    return aggregate == Column.Aggregate.COUNT ? (Object) count : result;
  }
}
