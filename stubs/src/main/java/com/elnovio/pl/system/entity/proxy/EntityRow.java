/* Stand-in for the host platform: the stored field values of one bean (a database row held in memory). */
package com.elnovio.pl.system.entity.proxy;

import gw.entity.IEntityType;

import java.util.HashMap;
import java.util.Map;

/**
 * Values are keyed by property name. A link holds the target's Key (or, before a commit, the new
 * target bean itself); a money property is held as its amount and currency columns.
 */
public class EntityRow {
  private final IEntityType _type;
  private volatile Map<String, Object> _values;

  public EntityRow(IEntityType type, Map<String, Object> values) {
    _type = type;
    _values = new HashMap<String, Object>(values);
  }

  public IEntityType getType() {
    return _type;
  }

  /** The live values (writes go straight into the row). */
  public Map<String, Object> getValues() {
    return _values;
  }

  /** Replaces every value at once, so readers on other threads see the old or the new row, never a mix. */
  public void replaceValues(Map<String, Object> values) {
    _values = new HashMap<String, Object>(values);
  }
}
