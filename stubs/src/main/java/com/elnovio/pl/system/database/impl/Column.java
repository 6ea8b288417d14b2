/*
 * Stand-in for the host platform: a value the query engine reads from a row of a query (a column
 * path, a constant, an SQL expression or an aggregate of one of these). A row maps each bound
 * table of the query to its bean.
 */
package com.elnovio.pl.system.database.impl;

import gw.entity.IEntityType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.entity.KeyableBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class Column {
  public enum Aggregate { SUM, MIN, MAX, COUNT }

  /** Thrown while a row does not yet bind a table a condition reads; the condition is tried again later. */
  static final class Unbound extends RuntimeException {
    Unbound() {
      super(null, null, false, false);
    }
  }

  private final List<String> _names = new ArrayList<String>();

  protected Column(String name) {
    _names.add(name);
  }

  /** The name a query row knows this column by. */
  public String getName() {
    return _names.get(0);
  }

  /** Every name a query row knows this column by. */
  public List<String> getNames() {
    return _names;
  }

  /** Adds another name for this column. */
  public Column alsoNamed(String name) {
    _names.add(name);
    return this;
  }

  public Aggregate getAggregate() {
    return null;
  }

  /** The value in one row; context is the table a bare property belongs to. */
  public abstract Object value(Run run, Map<TableObjectImpl, KeyableBean> row, TableObjectImpl context);

  /** Adds the tables this column reads. */
  void tables(Map<TableObjectImpl, KeyableBean> row, TableObjectImpl context, Set<TableObjectImpl> out) {
  }

  /** The same column in a copied query. */
  Column copy(Map<TableObjectImpl, TableObjectImpl> tables) {
    return this;
  }

  public static Column constant(final Object value) {
    return new Column(String.valueOf(value)) {
      @Override
      public Object value(Run run, Map<TableObjectImpl, KeyableBean> row, TableObjectImpl context) {
        return value;
      }
    };
  }

  /**
   * A bean path such as "Charge.Amount_amt" or "AgencyBillCycle.StatementInvoice.EventDate": the
   * first name may name the entity of a table of the query (else the path starts at the context
   * table, or at the given table); the other names follow links to the last column.
   */
  public static Column path(String name, TableObjectImpl table, String path) {
    return new PathColumn(name, table, Arrays.asList(path.split("\\.")));
  }

  /** SQL text whose ${n} stand for the n-th argument's value. */
  public static Column expression(String name, final String sql, final List<Column> arguments) {
    return new Column(name) {
      @Override
      public Object value(Run run, Map<TableObjectImpl, KeyableBean> row, TableObjectImpl context) {
        Object[] values = new Object[arguments.size()];
        Object money = null;
        for (int i = 0; i < values.length; i++) {
          Object v = arguments.get(i).value(run, row, context);
          money = v instanceof MonetaryAmount ? v : money;
          values[i] = Values.sqlValue(v);
        }
        Object result = SqlExpression.eval(sql, values);
        // A number computed from money stays money in that currency.
        return money != null && result instanceof BigDecimal
            ? new MonetaryAmount((BigDecimal) result, ((MonetaryAmount) money).getCurrency()) : result;
      }

      @Override
      void tables(Map<TableObjectImpl, KeyableBean> row, TableObjectImpl context, Set<TableObjectImpl> out) {
        for (Column argument : arguments) {
          argument.tables(row, context, out);
        }
      }

      @Override
      Column copy(Map<TableObjectImpl, TableObjectImpl> tables) {
        List<Column> copies = new ArrayList<Column>();
        for (Column argument : arguments) {
          copies.add(argument.copy(tables));
        }
        return expression(getName(), sql, copies);
      }
    };
  }

  /** The date part of a timestamp. */
  public static Column dateOf(final Column timestamp) {
    return new Column(timestamp.getName()) {
      @Override
      public Object value(Run run, Map<TableObjectImpl, KeyableBean> row, TableObjectImpl context) {
        Object v = timestamp.value(run, row, context);
        if (v == null) {
          return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime((Date) v);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
      }

      @Override
      void tables(Map<TableObjectImpl, KeyableBean> row, TableObjectImpl context, Set<TableObjectImpl> out) {
        timestamp.tables(row, context, out);
      }

      @Override
      Column copy(Map<TableObjectImpl, TableObjectImpl> tables) {
        return dateOf(timestamp.copy(tables));
      }
    };
  }

  /** SUM, MIN, MAX or COUNT of the argument over the rows of a group. */
  public static Column aggregate(String name, final Aggregate aggregate, final Column argument) {
    return new Column(name) {
      @Override
      public Aggregate getAggregate() {
        return aggregate;
      }

      /** The argument's value in one row; QueryImpl folds these. */
      @Override
      public Object value(Run run, Map<TableObjectImpl, KeyableBean> row, TableObjectImpl context) {
        return argument.value(run, row, context);
      }

      @Override
      void tables(Map<TableObjectImpl, KeyableBean> row, TableObjectImpl context, Set<TableObjectImpl> out) {
        argument.tables(row, context, out);
      }

      @Override
      Column copy(Map<TableObjectImpl, TableObjectImpl> tables) {
        return aggregate(getName(), aggregate, argument.copy(tables));
      }
    };
  }

  private static final class PathColumn extends Column {
    private final TableObjectImpl _table;
    private final List<String> _path;

    PathColumn(String name, TableObjectImpl table, List<String> path) {
      super(name);
      _table = table;
      _path = path;
    }

    /** The table the path starts at, and whether its first name is that table's entity. */
    private TableObjectImpl start(Map<TableObjectImpl, KeyableBean> row, TableObjectImpl context, boolean[] named) {
      if (_table != null) {
        named[0] = _path.size() > 1 && !hasProperty(_table, _path.get(0));
        return _table;
      }
      named[0] = true;
      if (_path.size() > 1) {
        if (context != null && names(context.getPrimaryObjectType(), _path.get(0))) {
          return context;
        }
        for (TableObjectImpl t : row.keySet()) {
          if (names(t.getPrimaryObjectType(), _path.get(0))) {
            return t;
          }
        }
      }
      // Not a table of the query: the first name is the context's property, else an entity it delegates to.
      named[0] = _path.size() > 1 && context != null && !hasProperty(context, _path.get(0));
      return context;
    }

    private static boolean hasProperty(TableObjectImpl table, String name) {
      return table.getPrimaryObjectType().getTypeInfo().getProperty(name) != null;
    }

    private static boolean names(IEntityType type, String name) {
      for (IEntityType t = type; t != null; t = t.getSupertype()) {
        if (t.getRelativeName().equals(name)) {
          return true;
        }
      }
      for (IEntityType t : type.getAllSubtypes()) {
        if (t.getRelativeName().equals(name)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public Object value(Run run, Map<TableObjectImpl, KeyableBean> row, TableObjectImpl context) {
      boolean[] named = new boolean[1];
      TableObjectImpl table = start(row, context, named);
      if (!row.containsKey(table)) {
        throw new Unbound();
      }
      KeyableBean bean = row.get(table);
      for (int i = named[0] ? 1 : 0; bean != null; i++) {
        Object v = Rows.field(bean, _path.get(i));
        if (i == _path.size() - 1) {
          return v;
        }
        bean = run.follow(v);
      }
      return null;
    }

    @Override
    void tables(Map<TableObjectImpl, KeyableBean> row, TableObjectImpl context, Set<TableObjectImpl> out) {
      out.add(start(row, context, new boolean[1]));
    }

    @Override
    Column copy(Map<TableObjectImpl, TableObjectImpl> tables) {
      return _table == null ? this : new PathColumn(getName(), tables.get(_table), _path);
    }
  }
}
