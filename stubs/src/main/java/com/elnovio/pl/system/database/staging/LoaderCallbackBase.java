package com.elnovio.pl.system.database.staging;

/* Stand-in for the host platform: base of the loader callbacks. By default a callback runs nothing before ids are given and
 * adds no column pairs and no join when the loader copies a staging table into its main table. */

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DataModel;
import com.elnovio.pl.system.database.datamodel.LoaderCallback;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.SourceTargetPair;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.lang.reflect.IPropertyInfo;
import gw.pl.database.typekey.SQLStatementType;

import java.util.Date;

public abstract class LoaderCallbackBase implements LoaderCallback {
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results) {
  }

  public SourceTargetPair[] getSourceTargetPairs(LoaderIntegrityCheckContainerContext liccc, TableMetadata table) {
    return new SourceTargetPair[0];
  }

  public String getJoinClause(LoaderIntegrityCheckContainerContext liccc, TableMetadata table) {
    return "";
  }

  protected Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  protected DatabaseDependencies.DatabaseConfiguration getDatabaseConfiguration() {
    return DatabaseDependencies.getDatabaseConfiguration();
  }

  protected DataModel getDataModel() {
    return getDatabase().getDataModel();
  }

  protected static String getColumnName(IPropertyInfo property) {
    return TableMetadata.getColumnName(property);
  }

  protected void truncateTempTable(DBTable table) {
    getDatabase().update("TRUNCATE TABLE " + table.getName());
  }

  protected DBOperationResult executeInsert(String sql, String tableName) {
    Date start = PLDependencies.getSystemClock().getDateTime();
    int rows = getDatabase().update(sql);
    return new DBOperationResult(start, PLDependencies.getSystemClock().getDateTime(), rows, SQLStatementType.TC_INSERT.get(), tableName, sql);
  }

  protected LoaderParallelUpdate getLoaderParallelUpdate() {
    return new LoaderParallelUpdate();
  }

  /** Runs a large update; the in-memory database runs it as one statement. */
  protected final class LoaderParallelUpdate {
    public int update(String sql) {
      return getDatabase().update(sql);
    }
  }
}
