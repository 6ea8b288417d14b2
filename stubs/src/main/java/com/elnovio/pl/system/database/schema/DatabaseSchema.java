package com.elnovio.pl.system.database.schema;

/* Stand-in for the host platform: the database catalog (tables and their columns). It starts as the schema the entity
 * metadata gives: per persistent root entity type its main and staging table, per typelist a typekey column uses its
 * typelist table; DDL the upgrade runs (create, drop, rename) changes it. Names are compared without case. */

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.metadata.typelist.TypeListTableMetadata;

import gw.entity.IEntityType;
import gw.entity.ITypeList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class DatabaseSchema {
  private final Map<String, TableSchema> _tables = new TreeMap<String, TableSchema>();
  private final Map<String, TableMetadata> _entityTables = new HashMap<String, TableMetadata>();
  private final Map<String, ITypeList> _typeLists = new HashMap<String, ITypeList>();

  public static DatabaseSchema fromMetadata() {
    DatabaseSchema schema = new DatabaseSchema();
    for (IEntityType type : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes()) {
      if (!((IEntityTypeInternal) type).isPersistent() || type.getRootType() != type) {
        continue;
      }
      TableMetadata metadata = TableMetadata.getTableMetadata(type);
      schema._entityTables.put(metadata.getTableName().toLowerCase(), metadata);
      schema._entityTables.put(metadata.getStagingTableName().toLowerCase(), metadata);
      if (type.getSubtypeTypeKey() != null) {
        schema.addTypeList(type.getSubtypeTypeKey().getIntrinsicType());
      }
      TableSchema main = schema.addTable(metadata.getTableName());
      TableSchema staging = schema.addTable(metadata.getStagingTableName());
      main.addColumn("ID");
      staging.addColumn("ID");
      for (IEntityPropInfoInternal property : metadata.getColumnProperties().values()) {
        main.addColumn(property.getColumnName());
        staging.addColumn(property.getColumnName());
        if (property.isTypekey()) {
          schema.addTypeList((ITypeList) property.getFeatureType());
        }
      }
    }
    return schema;
  }

  private void addTypeList(ITypeList typeList) {
    String name = SchemaConstants.getConstants().getTypeListTableName(typeList);
    if (!_typeLists.containsKey(name)) {
      _typeLists.put(name, typeList);
      TableSchema table = addTable(name);
      for (String column : TypeListTableMetadata.getInstance().getColumnNames()) {
        table.addColumn(column);
      }
    }
  }

  /** The typelist of a typelist table ("bctl_" + name), or null. */
  public ITypeList getTypeList(String tableName) {
    return _typeLists.get(tableName.toLowerCase());
  }

  /** The entity table (main or staging) of that name in the data model, or null. */
  public TableMetadata getEntityTable(String tableName) {
    return _entityTables.get(tableName.toLowerCase());
  }

  public synchronized List<TableSchema> getTableSchemasOrderedByName() {
    return new ArrayList<TableSchema>(_tables.values());
  }

  /** Null when there is no such table. */
  public synchronized TableSchema getTableSchema(String name) {
    return _tables.get(name.toLowerCase());
  }

  public synchronized TableSchema addTable(String name) {
    TableSchema table = getTableSchema(name);
    if (table == null) {
      table = new TableSchema(name);
      _tables.put(name.toLowerCase(), table);
    }
    return table;
  }

  public synchronized void dropTable(String name) {
    _tables.remove(name.toLowerCase());
  }

  public synchronized void renameTable(String oldName, String newName) {
    TableSchema table = _tables.remove(oldName.toLowerCase());
    if (table != null) {
      TableSchema renamed = new TableSchema(newName);
      for (ColumnSchema column : table.getColumns()) {
        renamed.addColumn(column.getName());
      }
      _tables.put(newName.toLowerCase(), renamed);
    }
  }
}
