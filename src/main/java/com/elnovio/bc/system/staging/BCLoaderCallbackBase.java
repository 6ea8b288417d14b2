package com.elnovio.bc.system.staging;

import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.entity.Sourceable;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainer;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.staging.LoaderCallbackBase;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.Subtype;
import com.elnovio.pl.system.util.SystemClock;

import gw.api.system.PLConfigParameters;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.producer.entity.Producer;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Provides a base class for all Billing Center loader callbacks.  It contains various methods that make it easier
 * to write complex SQL queries against the staging tables.
 *
 */
public abstract class BCLoaderCallbackBase extends LoaderCallbackBase {

  /** Root entity types whose staging tables received rows and need row numbers generated */
  protected static Set<IEntityType> TABLES_NEEDING_ROW_NUMBERING = new HashSet<>();

  /** The SQL values for FALSE and TRUE that is platform-dependent */
  protected final String FALSE = PLDataTypes.bit().asPersistentDataType().toSqlLiteral(false);
  /**
   * These come from the bit type, so comparisons in generated SQL match how the database stores
   * booleans.
   */
  protected final String TRUE = PLDataTypes.bit().asPersistentDataType().toSqlLiteral(true);

  /**
   * Executes SQL and reserves IDs for all rows that were affected.
   *
   * @param sql SQL statement to execute
   * @param intrinsicType Entity type to execute the SQL statement against
   * @param liccc Loader context container object
   * @param statementType Type of SQL statement being executed
   * @param numAlreadyReserved Number of IDs that have already been reserved.
   * @return The results of the SQL statements that were executed
   */
  protected List<DBOperationResult> executeSQLAndReserveIDs(String sql, IEntityType intrinsicType,
      LoaderIntegrityCheckContainerContext liccc, SQLStatementType statementType, int numAlreadyReserved) {

    // executeSQL runs exactly one statement, so index 0 is that statement's result. This holds
    // even when a statistics entry is appended after it.
    List<DBOperationResult> insertResult = executeSQL(sql, intrinsicType, liccc, statementType);

    // Only rows beyond numAlreadyReserved get IDs. For example, 50 rows with 1 already reserved
    // reserves 49. Zero rows, or no more rows than already reserved, reserves nothing.
    if (insertResult.get(0).getRowCount() > numAlreadyReserved) {
      getDatabase().getKeyGenerator().getNextIDRange(intrinsicType, insertResult.get(0).getRowCount() - numAlreadyReserved);
    }

    return insertResult;
  }

  /**
   * Executes the specified SQL against the specified table type.
   *
   * @param sql the SQL string to execute
   * @param intrinsicType the entity type to execute the SQL statement against
   * @param liccc the loader context container object
   * @param statementType the type of statement being executed
   * @return the results of the SQL statements that were executed
   */
  protected List<DBOperationResult> executeSQL(String sql, IEntityType intrinsicType, LoaderIntegrityCheckContainerContext liccc, SQLStatementType statementType) {
    return executeSQLs(new String[]{sql}, intrinsicType, liccc, statementType);
  }

  /**
   * Executes the specified SQL statements against the specified table type.
   *
   * @param sqls the SQL statements to be executed
   * @param intrinsicType the entity type to execute the SQL statement against
   * @param liccc the loader context container object
   * @param statementType the type of statement being executed
   * @return the results of the SQL statements that were executed
   */
  protected List<DBOperationResult> executeSQLs(String[] sqls, IEntityType intrinsicType, LoaderIntegrityCheckContainerContext liccc, SQLStatementType statementType) {

    Database db = DatabaseDependencies.getDatabase();
    DBTable dbTable = getDatabase().getDataModel().getDBTable(intrinsicType);
    String stName = getStagingTableName(intrinsicType);

    SystemClock systemClock = PLDependencies.getSystemClock();

    // This sums the rows affected by every statement type, including updates, not just inserts.
    int rowsInserted = 0;
    List<DBOperationResult> operationResults = new ArrayList<DBOperationResult>();

    // Execute all SQL statements
    for (String sql : sqls) {
      // Each statement is timed on its own, and its result is added in the same order as sqls.
      Date startTime = systemClock.getDateTime();
      int rows = db.update(sql);
      rowsInserted += rows;
      Date finishTime = systemClock.getDateTime();
      operationResults.add(new DBOperationResult(startTime, finishTime, rows, statementType, stName, sql));
    }

    // Execute special insert behavior
    if (rowsInserted > 0) {
      if (SQLStatementType.TC_INSERT.get().equals(statementType)) {

        LoaderIntegrityCheckContainer licc = liccc.getLoaderIntegrityCheckContainer(dbTable);
        // This is read before the increase, so the ratio below compares the earlier count with
        // this batch.
        long existingRows = licc.getNumRowsInStagingTable();

        licc.increaseNumRowsInStagingTable(rowsInserted);

        // Check for a dramatic increase in the number of rows
        if (existingRows / rowsInserted < 5 || stName.equals("bcst_transaction")) {
          Date startTime = systemClock.getDateTime();
          BCLoggerCategory.STAGING.debug("Starting update DB Statistics on " + intrinsicType.getRelativeName() + "...");
          getDatabase().getDBStatisticsSupport().updateDatabaseStatistics(db.getSchemaName(), dbTable.getStagingTable());
          operationResults.add(new DBOperationResult(startTime, systemClock.getDateTime(), 0, SQLStatementType.TC_UPDATEDBSTATS.get(), stName, "UPDATE DATABASE STATISTICS FOR " + stName));
          BCLoggerCategory.STAGING.debug("Finished.");
        }

      }

      // The root type is used, so subtypes sharing one table are recorded once. Any statement type
      // that affects rows is recorded here, updates included.
      TABLES_NEEDING_ROW_NUMBERING.add(intrinsicType.getRootType());
    }

    return operationResults;
  }

  /**
   * Generates row numbers in the specified table.
   *
   * @param liccc the loader context container object
   * @param intrinsicType the entity type to execute the SQL statement against
   * @return the results of the SQL statements that were executed
   */
  protected List<DBOperationResult> generateRowNumbers(LoaderIntegrityCheckContainerContext liccc, IEntityType intrinsicType) {
    List<DBOperationResult> operationResults = new ArrayList<DBOperationResult>();
    Date startTime = PLDependencies.getSystemClock().getDateTime();
    BCLoggerCategory.STAGING.debug("Generating Row Numbers...");
    // The numbering call returns no row count, so the result below records 0 rows.
    getDatabase().getDataModel().getDBTable(intrinsicType).getStagingTable().getLoaderSupport().generateRowNumbers(liccc);
    String stName = getStagingTableName(intrinsicType);
    operationResults.add(new DBOperationResult(startTime, PLDependencies.getSystemClock().getDateTime(), 0, SQLStatementType.TC_OTHER.get(), stName, "GENERATE ROW NUMBERS FOR " + stName));
    BCLoggerCategory.STAGING.debug("Finished generating row numbers.");
    return operationResults;
  }

  /**
   * Produces the DBSupport implementation for the database being used
   *
   * @return the <code>DBSupport</code> implementation for the underlying database
   */
  protected DBSupport getDBSupport() {
    return DatabaseDependencies.getDatabase().getDBSupport();
  }

  /**
   * Produces the name of the staging table for the specified entity.
   *
   * @param entity the entity that the staging table name is being retrieved for
   * @return the name of the staging table for the specified entity
   */
  protected String getStagingTableName(IEntityType entity) {
    return getDatabase().getDataModel().getDBTable(entity).getStagingTable().getName();
  }

  /**
   * Produces the name of the database table for the specified entity.
   *
   * @param entityType the entity that the database table name is being retrieved for
   * @return the name of the database table for the specified entity
   */
  protected String getDBTableName(IEntityType entityType) {
    return getDatabase().getDataModel().getDBTable(entityType).getName();
  }

  /**
   * Produces SQL that generates a Public ID column based on the ID from keytable, cast to a string and
   * prefixed with the configured Public ID prefix.
   *
   * @param tableType the table that the Public ID is being retrieved for
   * @param orderColumn the column used to order the generated row numbers
   * @return the Public ID SQL that is specific to the underlying database
   */
  protected String getPublicIDSQL(IEntityType tableType, String orderColumn) {
    String prefix = (String) PLConfigParameters.PublicIDPrefix.getValue();
    // Exactly one ID is reserved here, and it is added as an offset to each row's number. IDs for
    // the other numbered rows are not reserved by this method.
    long nextID = getDatabase().getKeyGenerator().getNextIDRange(tableType, 1).getValue();
    String rowNumSQL = getDBSupport().getRowNumFunction(orderColumn) + " + " + nextID;
    String rowNumStringified = getDBSupport().getCastIntExpressionToStringSQL(rowNumSQL);
    // The generated value is the prefix, a colon, then the row number plus the reserved ID.
    return getDBSupport().getConcatenationSQL("'" + prefix + ":'", rowNumStringified);
  }

  /**
   * Determines whether we're loading onto existing producers with the -allreferencesallowed option.
   * <p/>
   * Loading new producers on top of existing producers with that option is not supported and fails. Loading onto
   * existing producers without that option logs a warning.
   *
   * @param liccc the container/context that has access to the loader-related objects
   * @return true if all references are allowed, no producers are staged and producers already exist
   */
  protected boolean loadingOnExistingProducers(LoaderIntegrityCheckContainerContext liccc) {

    boolean allReferencesAllowed = liccc.isOkayToReferenceExistingNonAdminRows();

    DBTable dbTable = getDatabase().getDataModel().getDBTable(Producer.TYPE.get());
    LoaderIntegrityCheckContainer integrityCheckContainer = liccc.getLoaderIntegrityCheckContainer(dbTable);

    long stagingRows = integrityCheckContainer.getNumRowsInStagingTable();
    long mainRows = integrityCheckContainer.getNumRowsInSourceTable();

    // Staged producers plus existing producers with the flag set is rejected outright.
    if (allReferencesAllowed && stagingRows > 0 && mainRows > 0) {
      throw new RuntimeException("BC Staging tables doesn't support loading new Producers on top of existing producers using the -allreferencesallowed option");
    }

    // Without the flag, existing producers only cause a warning, and loading continues.
    if (!allReferencesAllowed && mainRows > 0) {
      BCLoggerCategory.STAGING.warn("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
      BCLoggerCategory.STAGING.warn("  Loading onto existing producers without using the -allreferencesallowed flag. Any producer transactions may not be loaded correctly.");
      BCLoggerCategory.STAGING.warn("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
    }

    // True only if all references are allowed, no producers are staged and producers already exist in the main table
    return allReferencesAllowed && stagingRows == 0 && mainRows > 0;
  }

  /**
   * Retrieves the name of the link on the EntityOwnerLink side of the relationship.
   *
   * @param edgeLink the link on the EntityOwnerLink side of the relationship
   * @return the name of the link on the EntityOwnerLink side of the relationship
   */
  protected String getOwnerLink(IEdgeLinkPropertyInfo edgeLink) {
    return BCDBCheckBuilderBase.getOwnerLink(edgeLink);
  }

  /**
   * Retrieves the name of the link on the ForeignEntity side of the relationship.
   *
   * @param edgeLink the link on the ForeignEntity side of the relationship
   * @return the name of the link on the ForeignEntity side of the relationship
   */
  protected String getForeignEntityLink(IEdgeLinkPropertyInfo edgeLink) {
    return BCDBCheckBuilderBase.getForeignEntityLink(edgeLink);
  }

  /**
   * Retrieves the database column that the specified EntityPropertyInfo (retrieved from IEntityType) is mapped to.
   *
   * @param column the EntityPropertyInfoReference object that is being used to retrieve the database column
   * @return the column name that the EntityPropertyInfoReference is being mapped to
   */
  protected static String getColumnName(EntityPropertyInfoReference<?> column) {
    return getColumnName(column.get());
  }

  /**
   * Retrieves the database column that the specified DynamicEntityPropertyInfoReference is mapped to.
   *
   * @param dynprop the DynamicEntityPropertyInfoReference to retrieve the column name for
   * @return the column name that the DynamicEntityPropertyInfoReference is being mapped to
   */
  protected static String getColumnName(DynamicEntityPropertyInfoReference<?> dynprop) {
    return dynprop.getColumnName();
  }

  /**
   * Retrieves the ID column name from the database
   *
   * @return the ID column name
   */
  protected static String getIDCol() {
    return getColumnName(Keyable.ID_DYNPROP);
  }

  /**
   * Retrieves the Public ID column name from the database
   *
   * @return the Public ID column name
   */
  protected static String getPublicIDCol() {
    return getColumnName(Sourceable.PUBLICID_DYNPROP);
  }

  /**
   * Retrieves the subtype column name from the database
   *
   * @return the subtype column name
   */
  protected static String getSubtypeCol() {
    return getColumnName(Subtype.SUBTYPE_DYNPROP);
  }

  /**
   * Retrieves the currency silo column name from the database
   *
   * @return the currency silo column name
   */
  protected static String getCurrencySiloCol() {
    return getColumnName(InCurrencySilo.CURRENCY_DYNPROP);
  }

  /**
   * Produces a SQL condition that matches rows of the specified subtype.
   *
   * @param type The EntityType we're checking
   * @return The SQL condition comparing the subtype column with the subtype code of the specified type
   */
  protected String isSubtype(EntityTypeReference<? extends Bean> type) {
    // The column is unqualified, so use this only where the subtype column is unambiguous in the
    // query.
    return getSubtypeCol() + " = '" + type.get().getSubtypeTypeKey().getCode() + "'";
  }
}
