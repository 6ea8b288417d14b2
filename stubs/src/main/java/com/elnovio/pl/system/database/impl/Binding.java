/* Stand-in for the host platform: one candidate result row of a query, a bean for each bound table. */
package com.elnovio.pl.system.database.impl;

import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Binding {
  final Map<TableObjectImpl, KeyableBean> beans;
  /** Restrictions that read tables bound later; they are checked once the row is complete. */
  private final List<RestrictionImpl> _deferred;

  Binding(Map<TableObjectImpl, KeyableBean> beans, List<RestrictionImpl> deferred) {
    this.beans = beans;
    _deferred = deferred;
  }

  Binding with(TableObjectImpl table, KeyableBean bean) {
    Map<TableObjectImpl, KeyableBean> map = new HashMap<TableObjectImpl, KeyableBean>(beans);
    map.put(table, bean);
    return new Binding(map, new ArrayList<RestrictionImpl>(_deferred));
  }

  /** False when the restriction fails; a restriction that reads an unbound table is kept for later. */
  boolean check(Run run, RestrictionImpl restriction) {
    try {
      return restriction.test(run, beans);
    } catch (Column.Unbound e) {
      _deferred.add(restriction);
      return true;
    }
  }

  boolean complete(Run run) {
    for (RestrictionImpl restriction : _deferred) {
      try {
        if (!restriction.test(run, beans)) {
          return false;
        }
      } catch (Column.Unbound e) {
        return false;
      }
    }
    return true;
  }
}
