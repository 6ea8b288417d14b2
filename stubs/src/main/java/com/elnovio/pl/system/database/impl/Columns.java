/* Stand-in for the host platform: turns the column descriptions callers give (property, bean path, SQL function) into engine columns. */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.system.database.AggregateFunction;
import com.elnovio.commons.system.database.CountSQLFunction;
import com.elnovio.commons.system.database.MaxSQLFunction;
import com.elnovio.commons.system.database.MinSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;

import gw.entity.IEntityPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public final class Columns {
  private Columns() {
  }

  /** A property of the context table, or else of the query's table of the property's entity. */
  public static Column of(IEntityPropertyInfo property) {
    return Column.path(property.getName(), null, property.getOwnersType().getRelativeName() + "." + property.getName());
  }

  public static Column of(QueryColumnBeanPath path) {
    TableObjectImpl table = (TableObjectImpl) path.getTableObject();
    AggregateFunction function = path.getFunction();
    if (function == null) {
      return Column.path(path.getFullPath(), table, path.getFullPath()).alsoNamed(path.getName());
    }
    List<Column> arguments = new ArrayList<Column>();
    for (String argument : function.getArgumentPaths()) {
      arguments.add(Column.path(argument, table, argument));
    }
    Column value = function.getExpression() == null ? arguments.get(0)
        : Column.expression(path.getName(), function.getExpression(), arguments);
    Column.Aggregate aggregate = function instanceof MinSQLFunction ? Column.Aggregate.MIN
        : function instanceof MaxSQLFunction ? Column.Aggregate.MAX
        : function instanceof CountSQLFunction ? Column.Aggregate.COUNT : Column.Aggregate.SUM;
    return Column.aggregate(path.getName(), aggregate, value).alsoNamed(function.getSqlName() + "(" + path.getName() + ")");
  }
}
