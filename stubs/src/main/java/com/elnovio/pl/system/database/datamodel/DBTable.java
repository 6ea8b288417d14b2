package com.elnovio.pl.system.database.datamodel;

/* Stand-in for the host platform: the main table of a root entity type in the data model, with its staging twin. */

import com.elnovio.pl.system.database.metadata.TableMetadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DBTable extends AbstractTable {
  public static final String ID_COLUMN = "ID";
  public static final String PUBLIC_ID_COLUMN = "PublicID";

  private final TableMetadata _metadata;
  private final DBStagingTable _stagingTable;

  DBTable(TableMetadata metadata) {
    _metadata = metadata;
    _stagingTable = new DBStagingTable(this);
  }

  @Override
  public String getName() {
    return _metadata.getTableName();
  }

  public TableMetadata getTableMetadata() {
    return _metadata;
  }

  public boolean isLoadable() {
    return _metadata.isLoadable();
  }

  public DBStagingTable getStagingTable() {
    return _stagingTable;
  }

  public SourceColumn getIdColumn() {
    return new DBColumn(getName(), ID_COLUMN);
  }

  /** Null when the table has no such column. */
  public DBColumn getDBColumn(String name) {
    String key = name.toLowerCase();
    if (key.equals(ID_COLUMN.toLowerCase()) || _metadata.getColumnProperties().containsKey(key)) {
      return new DBColumn(getName(), name);
    }
    return null;
  }

  /** Column names of the table, from its entity metadata. */
  public List<String> getColumnNames() {
    List<String> names = new ArrayList<String>();
    names.add(ID_COLUMN);
    for (String key : _metadata.getColumnProperties().keySet()) {
      if (!key.equals(ID_COLUMN.toLowerCase())) {
        names.add(_metadata.getColumnProperties().get(key).getColumnName());
      }
    }
    return names;
  }

  /** The only index known without a physical schema: the primary key on ID. */
  public List<DBColumnBasedIndex> getColumnBasedIndexes() {
    return Collections.singletonList(new DBColumnBasedIndex(new DBColumn(getName(), ID_COLUMN)));
  }

  public ConsistencyCheckerSupport getConsistencyCheckerSupport() {
    return new ConsistencyCheckerSupport();
  }

  /** Builds the select lists that name the rows a consistency check flags. */
  public final class ConsistencyCheckerSupport {
    public String getSelectListForQueryToIdentifyRows(String tableAlias, String[] extraColumns) {
      StringBuilder list = new StringBuilder(tableAlias).append(".").append(ID_COLUMN)
          .append(", ").append(tableAlias).append(".").append(PUBLIC_ID_COLUMN);
      for (String column : extraColumns) {
        list.append(", ").append(tableAlias).append(".").append(column);
      }
      return list.toString();
    }
  }
}
