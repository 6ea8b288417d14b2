package com.elnovio.pl.system.database;

/* Stand-in for the host platform: the server's SQL database. The program keeps its data as beans in the in-memory store;
 * the SQL that the project builds here (staging loads, checks, data distribution) runs on an embedded database whose
 * tables hold the store's rows when a statement runs, and whose writes to them go back into the store (see SqlTables).
 * The database's catalog is the schema the entity metadata gives (see DatabaseSchema). */

import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DataModel;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.schema.DatabaseSchema;
import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;
import com.elnovio.pl.system.entity.InMemoryDatabase;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;

import java.sql.SQLException;
import java.util.List;

public class Database {
  private final DataModel _dataModel = new DataModel();
  private final DBSupport _dbSupport = new DBSupport();
  private final TypeKeyIDResolver _typeKeyIDResolver = new TypeKeyIDResolver();
  private final KeyGenerator _keyGenerator = new KeyGenerator();
  private DatabaseSchema _schema;
  private SqlTables _tables;

  public DataModel getDataModel() {
    return _dataModel;
  }

  public DBSupport getDBSupport() {
    return _dbSupport;
  }

  public TypeKeyIDResolver getTypeKeyIDResolver() {
    return _typeKeyIDResolver;
  }

  public KeyGenerator getKeyGenerator() {
    return _keyGenerator;
  }

  public String getSchemaName() {
    return "bc";
  }

  /** The catalog: the tables and columns of the schema, from the entity metadata, changed by the DDL run since. */
  public synchronized DatabaseSchema getDatabaseSchema() {
    if (_schema == null) {
      _schema = DatabaseSchema.fromMetadata();
    }
    return _schema;
  }

  public DBCatalogSupport getDBCatalogSupport() {
    return new DBCatalogSupport();
  }

  public DBStatisticsSupport getDBStatisticsSupport() {
    return new DBStatisticsSupport();
  }

  /** Runs a DML or DDL statement; returns the rows it changed. */
  public int update(String sql, Object... params) {
    try {
      return tables().update(sql, params);
    } catch (SQLException e) {
      throw new IllegalStateException(e.getMessage() + " in: " + sql, e);
    }
  }

  /** Runs a query; the handler is given the rows it reads. */
  public void read(ResultSetHandler<?> handler, String sql, Object... params) {
    final List<Object[]> rows = readRows(sql, params);
    read(handler, new PreparedSelectStatementHandler() {
      public List<Object[]> rows() {
        return rows;
      }
    });
  }

  /** Reads the rows of a statement: one built with the query API is run over the in-memory store. */
  public void read(ResultSetHandler<?> handler, PreparedSelectStatementHandler statement) {
    try {
      handler.read(statement);
    } catch (SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Runs a query and returns the rows it reads. */
  public List<Object[]> readRows(String sql, Object... params) {
    try {
      return tables().query(sql, params);
    } catch (SQLException e) {
      throw new IllegalStateException(e.getMessage() + " in: " + sql, e);
    }
  }

  private synchronized SqlTables tables() {
    if (_tables == null) {
      _tables = new SqlTables(getDatabaseSchema());
    }
    return _tables;
  }

  /** Reserves row ids for SQL that makes rows, from the in-memory store's ids, so they never meet a bean's. */
  public static final class KeyGenerator {
    /** Reserves count ids (at least one) and returns the first as a key. */
    public Key getNextIDRange(IEntityType type, int count) {
      synchronized (InMemoryDatabase.get()) {
        long first = InMemoryDatabase.get().nextId();
        for (int i = 1; i < count; i++) {
          InMemoryDatabase.get().nextId();
        }
        return new Key(type, first);
      }
    }
  }

  /** Reads the catalog. */
  public final class DBCatalogSupport {
    /** The columns of a table; none when the table does not exist. */
    public ColumnSchema[] getColumnSchemas(String tableName) {
      TableSchema table = getDatabaseSchema().getTableSchema(tableName);
      return table == null ? new ColumnSchema[0] : table.getColumns().toArray(new ColumnSchema[0]);
    }
  }

  /** Keeps the optimizer's statistics. */
  public final class DBStatisticsSupport {
    public void updateDatabaseStatistics(String schemaName, DBStagingTable table) {
      update("ANALYZE TABLE " + schemaName + "." + table.getName());
    }
  }
}
