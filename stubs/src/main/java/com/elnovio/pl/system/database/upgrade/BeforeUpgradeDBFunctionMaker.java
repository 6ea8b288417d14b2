package com.elnovio.pl.system.database.upgrade;

/* Stand-in for the host platform: makes the SQL functions of before-upgrade statements. A function's String argument names a
 * column; in a Literal, Strings are SQL text and the other parts are columns, column references or functions. */

import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;

public final class BeforeUpgradeDBFunctionMaker {
  private BeforeUpgradeDBFunctionMaker() {
  }

  public static IBeforeUpgradeDBFunction Literal(Object... parts) {
    return new Function(null, parts);
  }

  public static IBeforeUpgradeDBFunction make(String name, Object... args) {
    return new Function(name, args);
  }

  static final class Function implements IBeforeUpgradeDBFunction {
    private final String _name;
    private final Object[] _parts;

    Function(String name, Object[] parts) {
      _name = name;
      _parts = parts;
    }

    void render(BeforeUpgradeSql sql, BeforeUpgradeQuery scope) {
      if (_name == null) {
        for (Object part : _parts) {
          if (part instanceof String) {
            sql.raw((String) part);
          } else if (part instanceof IBeforeUpgradeColumnRef || part instanceof Function || part instanceof IBeforeUpgradeReadOnlyColumn) {
            sql.expr(part, scope);
          } else {
            sql.raw(String.valueOf(part));
          }
        }
        return;
      }
      sql.raw(_name).raw("(");
      for (int i = 0; i < _parts.length; i++) {
        sql.raw(i == 0 ? "" : ", ").expr(_parts[i], scope);
      }
      sql.raw(")");
    }
  }
}
