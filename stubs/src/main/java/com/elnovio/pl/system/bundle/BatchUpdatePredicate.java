/* Stand-in for the host platform: one WHERE condition of a bulk update. */
package com.elnovio.pl.system.bundle;

import gw.datatype.IDataType;

/** The condition is "column IS NULL" or "column = 0". */
public class BatchUpdatePredicate {
  private final String _condition;
  private final IDataType[] _parameterTypes;

  public BatchUpdatePredicate(String condition, IDataType[] parameterTypes) {
    _condition = condition;
    _parameterTypes = parameterTypes;
  }

  public String getCondition() {
    return _condition;
  }

  public IDataType[] getParameterTypes() {
    return _parameterTypes;
  }
}
