/* Stand-in for the host platform: one "SET column = expression" part of a bulk update. */
package com.elnovio.pl.system.bundle;

import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;

/** The expression is " ?" (set to the parameter) or "column + ?" (add the parameter). */
public class BatchUpdateClause {
  private final IEntityPropertyInfo _property;
  private final String _expression;
  private final IDataType[] _parameterTypes;

  public BatchUpdateClause(IEntityPropertyInfo property, String expression, IDataType[] parameterTypes) {
    _property = property;
    _expression = expression;
    _parameterTypes = parameterTypes;
  }

  public IEntityPropertyInfo getProperty() {
    return _property;
  }

  public String getExpression() {
    return _expression;
  }

  public IDataType[] getParameterTypes() {
    return _parameterTypes;
  }
}
