package com.elnovio.pl.system.database.upgrade;

/* Stand-in for the host platform: the SQL text and parameters of one before-upgrade statement while it is written. A String
 * in a column place names a column of the table in scope; other values become parameters (?). */

import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;

import java.util.ArrayList;
import java.util.List;

final class BeforeUpgradeSql {
  private final StringBuilder _text = new StringBuilder();
  private final List<Object> _params = new ArrayList<Object>();

  BeforeUpgradeSql raw(String text) {
    _text.append(text);
    return this;
  }

  /** A column, column reference, function or (for anything else) a parameter. */
  BeforeUpgradeSql expr(Object o, BeforeUpgradeQuery scope) {
    if (o instanceof String) {
      String name = (String) o;
      return raw("*".equals(name) || scope == null ? name : scope.getAlias() + "." + name);
    }
    if (o instanceof IBeforeUpgradeReadOnlyColumn) {
      IBeforeUpgradeReadOnlyColumn column = (IBeforeUpgradeReadOnlyColumn) o;
      String alias = scope == null ? null : scope.findAlias(column.getTable().getName());
      return raw((alias == null ? column.getTable().getName() : alias) + "." + column.getName());
    }
    return value(o, scope);
  }

  /** A column reference or function; anything else, Strings included, is a parameter. */
  BeforeUpgradeSql value(Object o, BeforeUpgradeQuery scope) {
    if (o instanceof IBeforeUpgradeColumnRef) {
      ((IBeforeUpgradeColumnRef) o).appendSQLString(_text);
    } else if (o instanceof BeforeUpgradeDBFunctionMaker.Function) {
      ((BeforeUpgradeDBFunctionMaker.Function) o).render(this, scope);
    } else if (o instanceof IBeforeUpgradeReadOnlyColumn) {
      expr(o, scope);
    } else if (o == null) {
      raw("NULL");
    } else {
      _text.append('?');
      _params.add(o);
    }
    return this;
  }

  String getText() {
    return _text.toString();
  }

  Object[] getParams() {
    return _params.toArray();
  }
}
