package com.elnovio.pl.system.database.datamodel;

/* Stand-in for the host platform: the tables of the data model, one per root entity type, from the entity metadata. */

import com.elnovio.pl.system.database.datamodel.datadistribution.DataDistributionSupport;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.entity.IEntityType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DataModel {
  private final Map<TableMetadata, DBTable> _tables = new ConcurrentHashMap<TableMetadata, DBTable>();
  private final DataDistributionSupport _dataDistributionSupport = new DataDistributionSupport();

  public DBTable getDBTable(IEntityType type) {
    TableMetadata metadata = TableMetadata.getTableMetadata(type);
    DBTable table = _tables.get(metadata);
    if (table == null) {
      table = new DBTable(metadata);
      _tables.put(metadata, table);
    }
    return table;
  }

  public DBStagingTable getDBStagingTable(IEntityType type) {
    return getDBTable(type).getStagingTable();
  }

  public DataDistributionSupport getDataDistributionSupport() {
    return _dataDistributionSupport;
  }
}
