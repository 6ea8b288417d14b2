/* Stand-in for the host platform: the bean a bulk update changes and the values of its clauses' parameters. */
package com.elnovio.pl.system.bundle;

import gw.pl.persistence.core.Key;

import java.util.List;

public class BatchUpdateRow {
  private final Key _id;
  private final List<Object> _values;

  public BatchUpdateRow(Key id, List<Object> values) {
    _id = id;
    _values = values;
  }

  public Key getId() {
    return _id;
  }

  public List<Object> getValues() {
    return _values;
  }
}
