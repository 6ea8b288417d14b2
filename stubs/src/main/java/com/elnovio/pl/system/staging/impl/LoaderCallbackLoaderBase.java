package com.elnovio.pl.system.staging.impl;

/* Stand-in for the host platform: the staging-table loader, which moves rows staged in the "bcst_" tables into the main tables.
 * Entry point: load(allReferencesAllowed, out) runs, in order: the integrity checks of every project *DBCheckBuilder
 * (buildLoaderIntegrityChecks), each printed with its count of offending rows; the callbacks the application gives
 * (getSpecificCallbacks) in their order; then per loadable table with staged rows: ids for its rows, reserved from the key
 * generator, and the copy into its main table (typecodes turned into typekey ids, public-id links into ids; callbacks may
 * add column pairs and joins), after which the staged rows are cleared. Every statement runs on the database (see
 * Database), which writes the copied rows into the store; a builder, check, callback or table copy that fails is reported
 * and the load goes on. */

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.DBCheckBuilderBase;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.LoaderCallback;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.datamodel.SourceTargetPair;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.IEntityType;
import gw.pl.database.typekey.SQLStatementType;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class LoaderCallbackLoaderBase {
  /** The application's callbacks, in the order they run. */
  protected abstract LoaderCallback[] getSpecificCallbacks();

  public List<DBOperationResult> load(boolean allReferencesAllowed, PrintStream out) {
    LoaderIntegrityCheckContainerContext liccc = new LoaderIntegrityCheckContainerContext(allReferencesAllowed);
    List<LoaderSQLIntegrityCheck> checks = new ArrayList<LoaderSQLIntegrityCheck>();
    // The builders are not tied to one staging table here, so each is asked once, for the whole load.
    for (DBCheckBuilderBase builder : DBCheckBuilderBase.getAllBuilders()) {
      try {
        builder.buildLoaderIntegrityChecks(null, checks, liccc);
      } catch (RuntimeException e) {
        out.println("FAILED " + builder.getClass().getName() + ": " + e);
      }
    }
    out.println(checks.size() + " integrity checks");
    for (LoaderSQLIntegrityCheck check : checks) {
      try {
        out.println(ConsistencyCheckList.count(DatabaseDependencies.getDatabase().readRows(check.getSQL())) + " " + check);
      } catch (RuntimeException e) {
        out.println("FAILED " + check + ": " + e.getMessage());
      }
    }

    List<DBOperationResult> results = new ArrayList<DBOperationResult>();
    LoaderCallback[] callbacks = getSpecificCallbacks();
    for (LoaderCallback callback : callbacks) {
      LoaderCallbackResults callbackResults = new LoaderCallbackResults();
      out.println(callback.getName() + ": " + callback.getDescription());
      try {
        callback.executeBeforeIDGeneration(liccc, callbackResults);
      } catch (RuntimeException e) {
        out.println("  FAILED " + e);
      }
      for (DBOperationResult result : callbackResults.getDBOperationResults()) {
        out.println("  " + result);
      }
      results.addAll(callbackResults.getDBOperationResults());
    }

    for (TableMetadata table : loadableTables()) {
      try {
        if (!generateIds(table)) {
          continue;
        }
        DBOperationResult result = copyToMainTable(table, callbacks, liccc);
        out.println(result);
        results.add(result);
        DatabaseDependencies.getDatabase().update("DELETE FROM " + table.getStagingTableName());
      } catch (RuntimeException e) {
        out.println("FAILED copy into " + table + ": " + e);
      }
    }
    return results;
  }

  /** Gives the staged rows of the table their ids, in public-id order, from a range the key generator reserves; false when none is staged. */
  private static boolean generateIds(TableMetadata table) {
    String staging = table.getStagingTableName();
    int rows = (int) ConsistencyCheckList.count(DatabaseDependencies.getDatabase().readRows("SELECT COUNT(*) FROM " + staging));
    if (rows == 0) {
      return false;
    }
    long first = DatabaseDependencies.getDatabase().getKeyGenerator().getNextIDRange(table.getType(), rows).getValue();
    DatabaseDependencies.getDatabase().update("UPDATE " + staging + " SET " + DBTable.ID_COLUMN + " = ? + (SELECT COUNT(*) FROM " + staging
        + " s WHERE s." + DBTable.PUBLIC_ID_COLUMN + " < " + staging + "." + DBTable.PUBLIC_ID_COLUMN + ")", first);
    return true;
  }

  private DBOperationResult copyToMainTable(TableMetadata table, LoaderCallback[] callbacks, LoaderIntegrityCheckContainerContext liccc) {
    DBTable dbTable = DatabaseDependencies.getDatabase().getDataModel().getDBTable(table.getType());
    String staging = table.getStagingTableName();
    Map<String, String> sourceByTarget = new LinkedHashMap<String, String>();
    sourceByTarget.put(DBTable.ID_COLUMN, staging + "." + DBTable.ID_COLUMN);
    for (IEntityPropInfoInternal property : table.getColumnProperties().values()) {
      String column = property.getColumnName();
      String source = staging + "." + column;
      if (property.isTypekey()) {
        source = dbTable.getStagingTable().getTypeKeyColumn(column).getInsertSelectString(liccc, null);
      } else if (property.isLink()) {
        TableMetadata target = TableMetadata.getTableMetadata((IEntityType) property.getFeatureType());
        source = "COALESCE((SELECT t.ID FROM " + target.getStagingTableName() + " t WHERE t.PublicID = " + source + "), "
            + "(SELECT t.ID FROM " + target.getTableName() + " t WHERE t.PublicID = " + source + "))";
      }
      sourceByTarget.put(column, source);
    }
    StringBuilder joins = new StringBuilder();
    for (LoaderCallback callback : callbacks) {
      for (SourceTargetPair pair : callback.getSourceTargetPairs(liccc, table)) {
        sourceByTarget.put(pair.getTarget(), pair.getSource());
      }
      String join = callback.getJoinClause(liccc, table);
      if (join != null && !join.isEmpty()) {
        joins.append(" ").append(join);
      }
    }
    String sql = "INSERT INTO " + table.getTableName() + " (" + String.join(", ", sourceByTarget.keySet()) + ") SELECT "
        + String.join(", ", sourceByTarget.values()) + " FROM " + staging + joins;
    Date start = PLDependencies.getSystemClock().getDateTime();
    int rows = DatabaseDependencies.getDatabase().update(sql);
    return new DBOperationResult(start, PLDependencies.getSystemClock().getDateTime(), rows, SQLStatementType.TC_INSERT.get(),
        table.getTableName(), sql);
  }

  private static List<TableMetadata> loadableTables() {
    Map<String, TableMetadata> tables = new TreeMap<String, TableMetadata>();
    for (IEntityType type : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes()) {
      if (((IEntityTypeInternal) type).isPersistent() && type.getRootType() == type && TableMetadata.getTableMetadata(type).isLoadable()) {
        tables.put(TableMetadata.getTableName(type), TableMetadata.getTableMetadata(type));
      }
    }
    return new ArrayList<TableMetadata>(tables.values());
  }
}
