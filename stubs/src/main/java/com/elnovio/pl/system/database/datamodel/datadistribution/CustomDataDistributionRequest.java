package com.elnovio.pl.system.database.datamodel.datadistribution;

/* Stand-in for the host platform: one data-distribution report: the SQL that computes it over a table, and the titles and
 * types of its result columns. */

import gw.entity.IEntityType;
import gw.pl.database.typekey.DataDistributionType;

import java.util.Arrays;

public final class CustomDataDistributionRequest {
  private final String _tableName;
  private final String _sql;
  private final String _description;
  private final String[] _columnNames;
  private final Class[] _returnTypes;
  private final DataDistributionType _type;
  private final int _topNRows;
  private final IEntityType _entityType;

  /** topNRows: how many result rows to report, 0 for all. */
  public CustomDataDistributionRequest(String tableName, String sql, String description, String[] columnNames, Class[] returnTypes,
                                       DataDistributionType type, int topNRows, IEntityType entityType) {
    _tableName = tableName;
    _sql = sql;
    _description = description;
    _columnNames = columnNames;
    _returnTypes = returnTypes;
    _type = type;
    _topNRows = topNRows;
    _entityType = entityType;
  }

  public String getTableName() {
    return _tableName;
  }

  public String getSQL() {
    return _sql;
  }

  public String getDescription() {
    return _description;
  }

  @Override
  public String toString() {
    return _tableName + ": " + _description + " " + Arrays.toString(_columnNames) + (_topNRows > 0 ? " top " + _topNRows : "")
        + "\n  " + _sql;
  }
}
