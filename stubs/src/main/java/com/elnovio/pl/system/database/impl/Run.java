/*
 * Stand-in for the host platform: one evaluation of a query over the in-memory database. It reads
 * the committed beans of each entity type once and keeps column indexes for the joins.
 */
package com.elnovio.pl.system.database.impl;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class Run {
  private final Map<String, List<KeyableBean>> _beans = new HashMap<String, List<KeyableBean>>();
  private final Map<String, Map<Object, List<KeyableBean>>> _indexes = new HashMap<String, Map<Object, List<KeyableBean>>>();
  /** Results of uncorrelated subqueries, computed once per run. */
  final Map<Object, Object> subqueries = new IdentityHashMap<Object, Object>();

  /** The committed beans of the type and its subtypes. */
  List<KeyableBean> all(IEntityType type) {
    List<KeyableBean> beans = _beans.get(type.getName());
    if (beans == null) {
      beans = Rows.all(type);
      _beans.put(type.getName(), beans);
    }
    return beans;
  }

  /** The beans of the type whose column holds the value. */
  List<KeyableBean> lookup(IEntityType type, String column, Object value) {
    if (value == null) {
      return Collections.emptyList();
    }
    String name = type.getName() + "#" + column;
    Map<Object, List<KeyableBean>> index = _indexes.get(name);
    if (index == null) {
      index = new HashMap<Object, List<KeyableBean>>();
      for (KeyableBean bean : all(type)) {
        Object v = Rows.field(bean, column);
        if (v != null) {
          Object k = Values.key(v);
          List<KeyableBean> list = index.get(k);
          if (list == null) {
            list = new ArrayList<KeyableBean>(1);
            index.put(k, list);
          }
          list.add(bean);
        }
      }
      _indexes.put(name, index);
    }
    List<KeyableBean> found = index.get(Values.key(value));
    return found != null ? found : Collections.<KeyableBean>emptyList();
  }

  /** The bean a link value (bean or key) points to, or null. */
  KeyableBean follow(Object link) {
    if (link == null || link instanceof KeyableBean) {
      return (KeyableBean) link;
    }
    Key key = (Key) link;
    List<KeyableBean> found = lookup(key.getType(), "ID", key);
    return found.isEmpty() ? null : found.get(0);
  }
}
