/*
 * Builds each statement from BeforeUpgradeQuery objects that share one root: a join creates a new
 * object for the joined table and registers it, with a callback that writes its ON clause, on the
 * root, so findAlias and appendFromWhereGroup always work from the root's table, joins and
 * conditions. Conditions, SET items and joins are stored as callbacks that become text only when
 * read, rowFound or execute fills a fresh BeforeUpgradeSql, so one builder can also be written
 * into another statement as a subselect. A derived table wraps another statement as a
 * parenthesized SELECT with named columns under a new alias. execute writes an UPDATE when set was
 * called and a DELETE otherwise, and adds a FROM clause only when there are joins.
 */
package com.elnovio.pl.system.database.upgrade;

/* Stand-in for the host platform: a table under its alias in a before-upgrade statement, and, for the statement's first
 * table, the statement itself: a SELECT, UPDATE or DELETE with its joins, conditions, grouping and SET list. It writes the
 * SQL (values as parameters) and runs it on the database (see Database). Joined tables' conditions go to their ON clause. */

import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDerivedTableColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeBooleanExpression;
import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeRestriction;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

final class BeforeUpgradeQuery implements IBeforeUpgradeSelectBuilder, IBeforeUpgradeUpdateBuilder, IBeforeUpgradeDeleteBuilder {
  /** Aliases are unique across statements, so a subselect can refer to the tables of the statement around it. */
  private static final AtomicInteger ALIASES = new AtomicInteger();

  private final BeforeUpgradeQuery _root;
  private final String _alias = "t" + ALIASES.getAndIncrement();
  private final String _tableName;
  private final BeforeUpgradeQuery _derivedFrom;
  private final BeforeUpgradeDerivedTableColumn[] _derivedColumns;
  private final Group _where = new Group(this, " AND ");
  private final List<Consumer<BeforeUpgradeSql>> _joins = new ArrayList<Consumer<BeforeUpgradeSql>>();
  private final List<BeforeUpgradeQuery> _joinedTables = new ArrayList<BeforeUpgradeQuery>();
  private final List<Object> _groupBy = new ArrayList<Object>();
  private final Group _having = new Group(this, " AND ");
  private final List<Consumer<BeforeUpgradeSql>> _sets = new ArrayList<Consumer<BeforeUpgradeSql>>();
  private boolean _logSQL;

  BeforeUpgradeQuery(String tableName) {
    this(null, tableName, null, null);
  }

  private BeforeUpgradeQuery(BeforeUpgradeQuery root, String tableName, BeforeUpgradeQuery derivedFrom, BeforeUpgradeDerivedTableColumn[] derivedColumns) {
    _root = root == null ? this : root;
    _tableName = tableName;
    _derivedFrom = derivedFrom;
    _derivedColumns = derivedColumns;
  }

  String getAlias() {
    return _alias;
  }

  String getTableName() {
    return _tableName;
  }

  /** The alias of the table of that name in this statement, or null. */
  String findAlias(String tableName) {
    if (tableName.equalsIgnoreCase(String.valueOf(_root._tableName))) {
      return _root._alias;
    }
    for (BeforeUpgradeQuery joined : _root._joinedTables) {
      if (tableName.equalsIgnoreCase(String.valueOf(joined._tableName))) {
        return joined._alias;
      }
    }
    return null;
  }

  // ---- the table in the statement

  public IBeforeUpgradeColumnRef getColumnRef(Object column) {
    final String name = column instanceof IBeforeUpgradeReadOnlyColumn ? ((IBeforeUpgradeReadOnlyColumn) column).getName() : (String) column;
    return new IBeforeUpgradeColumnRef() {
      public void appendSQLString(StringBuilder sql) {
        sql.append(_alias).append('.').append(name);
      }

      @Override
      public String toString() {
        return _alias + "." + name;
      }
    };
  }

  public BeforeUpgradeQuery join(Object column, IBeforeUpgradeReadOnlyTable table) {
    return join(column, table, "ID");
  }

  public BeforeUpgradeQuery join(Object column, IBeforeUpgradeReadOnlyTable table, Object tableColumn) {
    return addJoin(" INNER JOIN ", column, table, tableColumn);
  }

  public BeforeUpgradeQuery leftOuterJoin(Object column, IBeforeUpgradeReadOnlyTable table, Object tableColumn) {
    return addJoin(" LEFT OUTER JOIN ", column, table, tableColumn);
  }

  private BeforeUpgradeQuery addJoin(final String kind, final Object column, IBeforeUpgradeReadOnlyTable table, final Object tableColumn) {
    final BeforeUpgradeQuery joined = new BeforeUpgradeQuery(_root, table.getName(), null, null);
    _root._joinedTables.add(joined);
    _root._joins.add(new Consumer<BeforeUpgradeSql>() {
      public void accept(BeforeUpgradeSql sql) {
        sql.raw(kind + joined._tableName + " " + joined._alias + " ON ").expr(column, BeforeUpgradeQuery.this)
            .raw(" = ").expr(tableColumn, joined);
        if (!joined._where.isEmpty()) {
          sql.raw(" AND ");
          joined._where.render(sql, true);
        }
      }
    });
    return joined;
  }

  public BeforeUpgradeQuery compare(Object column, Relop op, Object value) {
    _where.compare(column, op, value);
    return this;
  }

  public BeforeUpgradeQuery compareIn(Object column, Object... values) {
    _where.compareIn(column, values);
    return this;
  }

  public BeforeUpgradeQuery compareNotIn(Object column, Object... values) {
    _where.compareNotIn(column, values);
    return this;
  }

  public BeforeUpgradeQuery subselect(Object column, InOperation op, IBeforeUpgradeQueryableTable subselect, Object subColumn) {
    _where.subselect(column, op, subselect, subColumn);
    return this;
  }

  public BeforeUpgradeQuery and(IBeforeUpgradeBooleanExpression expression) {
    _where.and(expression);
    return this;
  }

  public BeforeUpgradeQuery or(IBeforeUpgradeBooleanExpression expression) {
    _where.or(expression);
    return this;
  }

  // ---- SELECT

  public List<Object[]> read(Object... columns) {
    BeforeUpgradeSql sql = new BeforeUpgradeSql().raw("SELECT ");
    for (int i = 0; i < columns.length; i++) {
      sql.raw(i == 0 ? "" : ", ").expr(columns[i], this);
    }
    appendFromWhereGroup(sql.raw(" FROM "));
    log(sql);
    return DatabaseDependencies.getDatabase().readRows(sql.getText(), sql.getParams());
  }

  public boolean rowFound() {
    return !read(BeforeUpgradeDBFunctionMaker.Literal("1")).isEmpty();
  }

  public BeforeUpgradeQuery groupBy(Object... columns) {
    for (Object column : columns) {
      _groupBy.add(column);
    }
    return this;
  }

  public IBeforeUpgradeRestriction having() {
    return _having;
  }

  public BeforeUpgradeQuery createQueryOnDerivedTable(BeforeUpgradeDerivedTableColumn... columns) {
    return new BeforeUpgradeQuery(null, null, this, columns);
  }

  /** The table part of FROM, its joins, WHERE, GROUP BY and HAVING (of the whole statement for a joined table). */
  void appendFromWhereGroup(BeforeUpgradeSql sql) {
    if (_root != this) {
      _root.appendFromWhereGroup(sql);
      return;
    }
    if (_derivedFrom == null) {
      sql.raw(_tableName + " " + _alias);
    } else {
      sql.raw("(SELECT ");
      for (int i = 0; i < _derivedColumns.length; i++) {
        sql.raw(i == 0 ? "" : ", ").expr(_derivedColumns[i].getExpression(), _derivedFrom).raw(" " + _derivedColumns[i].getName());
      }
      _derivedFrom.appendFromWhereGroup(sql.raw(" FROM "));
      sql.raw(") " + _alias);
    }
    for (Consumer<BeforeUpgradeSql> join : _joins) {
      join.accept(sql);
    }
    if (!_where.isEmpty()) {
      _where.render(sql.raw(" WHERE "), false);
    }
    if (!_groupBy.isEmpty()) {
      sql.raw(" GROUP BY ");
      for (int i = 0; i < _groupBy.size(); i++) {
        sql.raw(i == 0 ? "" : ", ").expr(_groupBy.get(i), this);
      }
    }
    if (!_having.isEmpty()) {
      _having.render(sql.raw(" HAVING "), false);
    }
  }

  // ---- UPDATE and DELETE

  public BeforeUpgradeQuery set(final Object column, final Object value) {
    _sets.add(new Consumer<BeforeUpgradeSql>() {
      public void accept(BeforeUpgradeSql sql) {
        sql.raw(columnName(column) + " = ").value(value, BeforeUpgradeQuery.this);
      }
    });
    return this;
  }

  public BeforeUpgradeQuery set(final Object column, final IBeforeUpgradeQueryableTable subselect, final Object value) {
    _sets.add(new Consumer<BeforeUpgradeSql>() {
      public void accept(BeforeUpgradeSql sql) {
        sql.raw(columnName(column) + " = ");
        ((BeforeUpgradeQuery) subselect).appendScalarSubselect(sql, value);
      }
    });
    return this;
  }

  /** (SELECT value FROM the statement of this table), value in the scope of this table. */
  void appendScalarSubselect(BeforeUpgradeSql sql, Object value) {
    sql.raw("(SELECT ").expr(value, this).raw(" FROM ");
    appendFromWhereGroup(sql);
    sql.raw(")");
  }

  public IBeforeUpgradeRestriction getRestriction() {
    return _where;
  }

  public BeforeUpgradeQuery withLogSQL(boolean logSQL) {
    _logSQL = logSQL;
    return this;
  }

  /** Runs the UPDATE when columns were set, else the DELETE. */
  public int execute() {
    BeforeUpgradeSql sql = new BeforeUpgradeSql();
    if (_sets.isEmpty()) {
      sql.raw(_joins.isEmpty() ? "DELETE FROM " + _tableName + " " + _alias : "DELETE " + _alias + " FROM " + _tableName + " " + _alias);
    } else {
      sql.raw(_joins.isEmpty() ? "UPDATE " + _tableName + " " + _alias + " SET " : "UPDATE " + _alias + " SET ");
      for (int i = 0; i < _sets.size(); i++) {
        sql.raw(i == 0 ? "" : ", ");
        _sets.get(i).accept(sql);
      }
      if (!_joins.isEmpty()) {
        sql.raw(" FROM " + _tableName + " " + _alias);
      }
    }
    for (Consumer<BeforeUpgradeSql> join : _joins) {
      join.accept(sql);
    }
    if (!_where.isEmpty()) {
      _where.render(sql.raw(" WHERE "), false);
    }
    log(sql);
    return DatabaseDependencies.getDatabase().update(sql.getText(), sql.getParams());
  }

  private void log(BeforeUpgradeSql sql) {
    if (_logSQL) {
      System.out.println(sql.getText());
    }
  }

  static String columnName(Object column) {
    return column instanceof IBeforeUpgradeReadOnlyColumn ? ((IBeforeUpgradeReadOnlyColumn) column).getName() : (String) column;
  }

  /** Conditions joined with AND or OR; Strings on the left name columns of the table the group belongs to. */
  static final class Group implements IBeforeUpgradeRestriction {
    private final BeforeUpgradeQuery _scope;
    private final String _op;
    private final List<Consumer<BeforeUpgradeSql>> _terms = new ArrayList<Consumer<BeforeUpgradeSql>>();

    Group(BeforeUpgradeQuery scope, String op) {
      _scope = scope;
      _op = op;
    }

    boolean isEmpty() {
      return _terms.isEmpty();
    }

    /** The conditions of a nested group go in parentheses. */
    void render(BeforeUpgradeSql sql, boolean nested) {
      boolean parens = nested && _terms.size() > 1;
      sql.raw(parens ? "(" : "");
      for (int i = 0; i < _terms.size(); i++) {
        sql.raw(i == 0 ? "" : _op);
        _terms.get(i).accept(sql);
      }
      sql.raw(parens ? ")" : "");
    }

    public Group compare(final Object column, final Relop op, final Object value) {
      _terms.add(new Consumer<BeforeUpgradeSql>() {
        public void accept(BeforeUpgradeSql sql) {
          sql.expr(column, _scope);
          if (value == null && (op == Relop.Equals || op == Relop.NotEquals)) {
            sql.raw(op == Relop.Equals ? " IS NULL" : " IS NOT NULL");
          } else {
            sql.raw(" " + symbol(op) + " ").value(value, _scope);
          }
        }
      });
      return this;
    }

    public Group compareIn(Object column, Object... values) {
      return in(column, " IN (", values);
    }

    public Group compareNotIn(Object column, Object... values) {
      return in(column, " NOT IN (", values);
    }

    private Group in(final Object column, final String op, final Object[] values) {
      _terms.add(new Consumer<BeforeUpgradeSql>() {
        public void accept(BeforeUpgradeSql sql) {
          if (values.length == 0) {
            sql.raw(op.startsWith(" NOT") ? "1 = 1" : "1 = 0");
            return;
          }
          sql.expr(column, _scope).raw(op);
          for (int i = 0; i < values.length; i++) {
            sql.raw(i == 0 ? "" : ", ").value(values[i], _scope);
          }
          sql.raw(")");
        }
      });
      return this;
    }

    public Group subselect(final Object column, final InOperation op, final IBeforeUpgradeQueryableTable subselect, final Object subColumn) {
      _terms.add(new Consumer<BeforeUpgradeSql>() {
        public void accept(BeforeUpgradeSql sql) {
          sql.expr(column, _scope).raw(op == InOperation.CompareIn ? " IN " : " NOT IN ");
          ((BeforeUpgradeQuery) subselect).appendScalarSubselect(sql, subColumn);
        }
      });
      return this;
    }

    public Group and(IBeforeUpgradeBooleanExpression expression) {
      return group(" AND ", expression);
    }

    public Group or(IBeforeUpgradeBooleanExpression expression) {
      return group(" OR ", expression);
    }

    private Group group(String op, IBeforeUpgradeBooleanExpression expression) {
      final Group group = new Group(_scope, op);
      expression.execute(group);
      if (!group.isEmpty()) {
        _terms.add(new Consumer<BeforeUpgradeSql>() {
          public void accept(BeforeUpgradeSql sql) {
            group.render(sql, true);
          }
        });
      }
      return this;
    }

    private static String symbol(Relop op) {
      switch (op) {
        case Equals: return "=";
        case NotEquals: return "<>";
        case LessThan: return "<";
        case GreaterThan: return ">";
        case LessThanOrEquals: return "<=";
        default: return ">=";
      }
    }
  }
}
