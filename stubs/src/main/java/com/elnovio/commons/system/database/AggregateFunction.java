/* Stand-in for the host platform: an SQL aggregate over one bean path, or over an SQL expression
   whose ${1}, ${2} ... stand for the values of the given columns. */
package com.elnovio.commons.system.database;

import gw.entity.IEntityPropertyInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AggregateFunction {
  private final String _expression;
  private final List<String> _argumentPaths;

  protected AggregateFunction(String path) {
    _expression = null;
    _argumentPaths = Collections.singletonList(path);
  }

  protected AggregateFunction(IEntityPropertyInfo property) {
    this(property.getOwnersType().getRelativeName() + "." + property.getName());
  }

  protected AggregateFunction(String expression, QueryColumnBeanPath... arguments) {
    _expression = expression;
    List<String> paths = new ArrayList<String>();
    for (QueryColumnBeanPath argument : arguments) {
      paths.add(argument.getFullPath());
    }
    _argumentPaths = Collections.unmodifiableList(paths);
  }

  protected AggregateFunction(String expression, IEntityPropertyInfo... arguments) {
    _expression = expression;
    List<String> paths = new ArrayList<String>();
    for (IEntityPropertyInfo argument : arguments) {
      paths.add(argument.getOwnersType().getRelativeName() + "." + argument.getName());
    }
    _argumentPaths = Collections.unmodifiableList(paths);
  }

  /** The root-qualified bean paths of the arguments. */
  public List<String> getArgumentPaths() {
    return _argumentPaths;
  }

  /** The SQL expression over the arguments, or null when the function takes its one argument as is. */
  public String getExpression() {
    return _expression;
  }

  /** The SQL name of the function, e.g. "SUM". */
  public abstract String getSqlName();

  @Override
  public String toString() {
    return getSqlName() + "(" + (_expression != null ? _expression + " " + _argumentPaths : _argumentPaths.get(0)) + ")";
  }
}
