package com.elnovio.pl.system.database.datamodel;

/* Stand-in for the host platform: the staging twin of a main table ("bcst_"), where the loader's input rows wait; typekeys
 * are held there as codes and links as public ids. */

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.entity.ITypeList;

public class DBStagingTable extends AbstractTable {
  private final DBTable _table;

  DBStagingTable(DBTable table) {
    _table = table;
  }

  @Override
  public String getName() {
    return _table.getTableMetadata().getStagingTableName();
  }

  public DBTable getTable() {
    return _table;
  }

  public TypeKeyStagingColumn getTypeKeyColumn(String columnName) {
    IEntityPropInfoInternal property = _table.getTableMetadata().getColumnProperties().get(columnName.toLowerCase());
    if (property == null || !property.isTypekey()) {
      throw new IllegalArgumentException(getName() + " has no typekey column " + columnName);
    }
    return new TypeKeyStagingColumn(this, property.getColumnName(), (ITypeList) property.getFeatureType());
  }

  public LoaderSupport getLoaderSupport() {
    return new LoaderSupport();
  }

  /** The loader's work on this staging table. */
  public final class LoaderSupport {
    /** Numbers the staged rows 1..n in public-id order, into their ID column. */
    public void generateRowNumbers(LoaderIntegrityCheckContainerContext liccc) {
      String name = getName();
      DatabaseDependencies.getDatabase().update("UPDATE " + name + " SET " + DBTable.ID_COLUMN
          + " = (SELECT COUNT(*) FROM " + name + " s WHERE s." + DBTable.PUBLIC_ID_COLUMN + " <= " + name + "." + DBTable.PUBLIC_ID_COLUMN + ")");
    }
  }
}
