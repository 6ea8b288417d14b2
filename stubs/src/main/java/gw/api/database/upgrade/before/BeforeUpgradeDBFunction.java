package gw.api.database.upgrade.before;

/* Stand-in for the host platform: the SQL functions of before-upgrade statements. A String argument names a column; in a
 * Literal, Strings are SQL text and the other parts columns, column references or functions. */

import com.elnovio.pl.system.database.upgrade.BeforeUpgradeDBFunctionMaker;

public final class BeforeUpgradeDBFunction {
  private BeforeUpgradeDBFunction() {
  }

  public static IBeforeUpgradeDBFunction Literal(Object... parts) {
    return BeforeUpgradeDBFunctionMaker.Literal(parts);
  }

  public static IBeforeUpgradeDBFunction Abs(Object value) {
    return BeforeUpgradeDBFunctionMaker.make("ABS", value);
  }

  /** The first argument that is not null (the last one may be a value). */
  public static IBeforeUpgradeDBFunction Coalesce(Object... values) {
    return BeforeUpgradeDBFunctionMaker.make("COALESCE", values);
  }

  public static IBeforeUpgradeDBFunction Count(Object column) {
    return BeforeUpgradeDBFunctionMaker.make("COUNT", column);
  }

  public static IBeforeUpgradeDBFunction Max(Object column) {
    return BeforeUpgradeDBFunctionMaker.make("MAX", column);
  }

  public static IBeforeUpgradeDBFunction Min(Object column) {
    return BeforeUpgradeDBFunctionMaker.make("MIN", column);
  }

  public static IBeforeUpgradeDBFunction Sum(Object column) {
    return BeforeUpgradeDBFunctionMaker.make("SUM", column);
  }

  /** The date part of a datetime. */
  public static IBeforeUpgradeDBFunction DateFromDatetime(Object column) {
    return BeforeUpgradeDBFunctionMaker.Literal("CAST(", column, " AS DATE)");
  }
}
