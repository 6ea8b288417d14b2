/* Stand-in for the host platform: a column a query selects or sorts by: a bean path from the query's
   entity ("Root.Link.Property"), optionally on a joined table, or an aggregate function over paths.
   R and V (the root and value types) are for callers only. */
package com.elnovio.commons.system.database;

import com.elnovio.pl.system.database.TableObject;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

public class QueryColumnBeanPath<R, V> {
  private final String _fullPath;
  private final String _name;
  private final AggregateFunction _function;
  private final TableObject _tableObject;

  /** A root-qualified bean path, e.g. "AgencyBillCycle.StatementInvoice.EventDate". */
  public QueryColumnBeanPath(String fullPath) {
    this(fullPath, lastSegment(fullPath), null, null);
  }

  /** A path relative to the root type, e.g. (PolicyCommission, "ProducerCode.Producer"). */
  public QueryColumnBeanPath(IEntityType root, String path) {
    this(root.getRelativeName() + "." + path);
  }

  public QueryColumnBeanPath(IEntityPropertyInfo property) {
    this(property, null);
  }

  /** A property of the given (joined) table. */
  public QueryColumnBeanPath(IEntityPropertyInfo property, TableObject tableObject) {
    this(property.getOwnersType().getRelativeName() + "." + property.getName(), property.getName(), null, tableObject);
  }

  /** An aggregate, named so in the result row. */
  public QueryColumnBeanPath(AggregateFunction function, String name) {
    this(name, name, function, null);
  }

  public QueryColumnBeanPath(AggregateFunction function, IEntityPropertyInfo property) {
    this(function, property.getName());
  }

  private QueryColumnBeanPath(String fullPath, String name, AggregateFunction function, TableObject tableObject) {
    _fullPath = fullPath;
    _name = name;
    _function = function;
    _tableObject = tableObject;
  }

  private static String lastSegment(String path) {
    return path.substring(path.lastIndexOf('.') + 1);
  }

  /** The root-qualified path (for an aggregate, its name). */
  public String getFullPath() {
    return _fullPath;
  }

  public String getName() {
    return _name;
  }

  /** The aggregate, or null for a plain column. */
  public AggregateFunction getFunction() {
    return _function;
  }

  /** The joined table the path starts from, or null for the query's own table. */
  public TableObject getTableObject() {
    return _tableObject;
  }

  @Override
  public String toString() {
    return _function == null ? _fullPath : _function + " AS " + _name;
  }
}
