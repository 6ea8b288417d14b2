package com.elnovio.pl.system.database.upgrade;

/* Stand-in for the host platform: a table of the database before the upgrade. Existence and columns come from the catalog
 * (DatabaseSchema); DDL changes the catalog and, like all SQL here, goes to the database (see Database). Column types of
 * created tables and columns come from the entity metadata. */

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.schema.DatabaseSchema;

import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.entity.IEntityPropertyInfo;
import gw.util.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BeforeUpgradeTableInternalImplDoNotUse implements IBeforeUpgradeTable {
  /** Indexes made through this API, per lower-case table name. */
  private static final Map<String, List<String>> INDEXES = new LinkedHashMap<String, List<String>>();

  private final String _name;

  private BeforeUpgradeTableInternalImplDoNotUse(String name) {
    _name = name;
  }

  public static IBeforeUpgradeTable get(String tableName) {
    return new BeforeUpgradeTableInternalImplDoNotUse(tableName);
  }

  public String getName() {
    return _name;
  }

  public boolean exists() {
    return schema().getTableSchema(_name) != null;
  }

  public IBeforeUpgradeColumn getColumn(String name) {
    return new Column(name);
  }

  public IBeforeUpgradeSelectBuilder query() {
    return new BeforeUpgradeQuery(_name);
  }

  public IBeforeUpgradeUpdateBuilder update() {
    return new BeforeUpgradeQuery(_name);
  }

  public IBeforeUpgradeDeleteBuilder delete() {
    return new BeforeUpgradeQuery(_name);
  }

  public IBeforeUpgradeInsertBuilder insert() {
    return new Insert();
  }

  public IBeforeUpgradeInsertSelectBuilder insertSelect(IBeforeUpgradeQueryableTable source) {
    return new InsertSelect((BeforeUpgradeQuery) source);
  }

  public IBeforeUpgradeInsertSelectBuilder insertSelect(IBeforeUpgradeReadOnlyTable source) {
    return insertSelect(source.query());
  }

  public IBeforeUpgradeTable create() {
    List<String> columns = new ArrayList<String>();
    columns.add("ID BIGINT NOT NULL PRIMARY KEY");
    TableMetadata metadata = schema().getEntityTable(_name);
    if (metadata != null) {
      for (IEntityPropInfoInternal property : metadata.getColumnProperties().values()) {
        if (!property.getColumnName().equalsIgnoreCase("ID")) {
          columns.add(property.getColumnName() + " " + sqlType(property));
        }
      }
    }
    return createTable(_name, columns);
  }

  @SafeVarargs
  public final IBeforeUpgradeTable createAsNewTempTable(Pair<String, IDataType>... columns) {
    List<String> definitions = new ArrayList<String>();
    for (Pair<String, IDataType> column : columns) {
      definitions.add(column.getFirst() + " " + sqlType(column.getSecond()));
    }
    return createTable(_name, definitions);
  }

  public IBeforeUpgradeTable createNewTempTableBasedOnCurrentSchema() {
    BeforeUpgradeTableInternalImplDoNotUse temp = new BeforeUpgradeTableInternalImplDoNotUse(tempName());
    List<String> columns = new ArrayList<String>();
    TableMetadata metadata = schema().getEntityTable(_name);
    columns.add("ID BIGINT");
    if (metadata != null) {
      for (IEntityPropInfoInternal property : metadata.getColumnProperties().values()) {
        if (!property.getColumnName().equalsIgnoreCase("ID")) {
          columns.add(property.getColumnName() + " " + sqlType(property));
        }
      }
    }
    return temp.createTable(temp._name, columns);
  }

  public IBeforeUpgradeTable createNewTempTableBasedOnThis() {
    String temp = tempName();
    db().update("CREATE TABLE " + temp + " AS SELECT * FROM " + _name + " WHERE 1 = 0");
    TableSchema copy = schema().addTable(temp);
    for (ColumnSchema column : tableSchema().getColumns()) {
      copy.addColumn(column.getName());
    }
    return new BeforeUpgradeTableInternalImplDoNotUse(temp);
  }

  private String tempName() {
    return "bctt_" + UpgradeTableNameUtil.getTableNameWithoutPrefix(_name);
  }

  private IBeforeUpgradeTable createTable(String name, List<String> columns) {
    db().update("CREATE TABLE " + name + " (" + String.join(", ", columns) + ")");
    TableSchema table = schema().addTable(name);
    for (String column : columns) {
      table.addColumn(column.substring(0, column.indexOf(' ')));
    }
    return this;
  }

  /** The data model's indexes the stand-in knows: the unique index on PublicID. */
  public IBeforeUpgradeTable createAllIndexes() {
    if (tableSchema().getColumn("PublicID") != null) {
      createIndex(true, "PublicID");
    }
    return this;
  }

  public void createIndex(boolean unique, String... columns) {
    String index = _name + "_" + String.join("_", columns);
    db().update("CREATE " + (unique ? "UNIQUE " : "") + "INDEX " + index + " ON " + _name + " (" + String.join(", ", columns) + ")");
    synchronized (INDEXES) {
      List<String> indexes = INDEXES.get(_name.toLowerCase());
      if (indexes == null) {
        indexes = new ArrayList<String>();
        INDEXES.put(_name.toLowerCase(), indexes);
      }
      indexes.add(index);
    }
  }

  public void dropAllIndexes() {
    synchronized (INDEXES) {
      List<String> indexes = INDEXES.remove(_name.toLowerCase());
      if (indexes != null) {
        for (String index : indexes) {
          db().update("DROP INDEX " + index);
        }
      }
    }
  }

  /** Drops the foreign keys of the links (from the entity metadata) that point to this table. */
  public void dropAllFKsToMe() {
    TableMetadata metadata = schema().getEntityTable(_name);
    if (metadata != null) {
      for (IEntityPropertyInfo link : metadata.getDirectLinkReferencesTo()) {
        String owner = TableMetadata.getTableName(link.getOwnersType());
        String column = TableMetadata.getColumnName(link);
        db().update("ALTER TABLE " + owner + " DROP CONSTRAINT IF EXISTS " + owner + "_" + column + "_FK");
      }
    }
  }

  public void drop() {
    db().update("DROP TABLE " + _name);
    schema().dropTable(_name);
  }

  public void dropColumns(IBeforeUpgradeColumn... columns) {
    for (IBeforeUpgradeColumn column : columns) {
      column.drop();
    }
  }

  public void rename(String newName) {
    db().update("ALTER TABLE " + _name + " RENAME TO " + newName);
    schema().renameTable(_name, newName);
  }

  public void updateStatistics() {
    db().update("ANALYZE TABLE " + _name);
  }

  private TableSchema tableSchema() {
    TableSchema table = schema().getTableSchema(_name);
    if (table == null) {
      throw new IllegalStateException("No table " + _name);
    }
    return table;
  }

  private static Database db() {
    return DatabaseDependencies.getDatabase();
  }

  private static DatabaseSchema schema() {
    return db().getDatabaseSchema();
  }

  /** The SQL type of a property's column. */
  static String sqlType(IEntityPropInfoInternal property) {
    return sqlType(DataTypes.get(property));
  }

  static String sqlType(IDataType type) {
    JdbcType jdbcType = type.asPersistentDataType().getJdbcType();
    return jdbcType == JdbcType.VARCHAR ? "VARCHAR(255)" : jdbcType == JdbcType.DECIMAL ? "DECIMAL(18, 2)" : jdbcType.name();
  }

  /** A column of this table. */
  private final class Column implements IBeforeUpgradeColumn {
    private final String _columnName;

    Column(String name) {
      _columnName = name;
    }

    public String getName() {
      return _columnName;
    }

    public IBeforeUpgradeTable getTable() {
      return BeforeUpgradeTableInternalImplDoNotUse.this;
    }

    public boolean exists() {
      TableSchema table = schema().getTableSchema(_name);
      return table != null && table.getColumn(_columnName) != null;
    }

    private IEntityPropInfoInternal property() {
      TableMetadata metadata = schema().getEntityTable(_name);
      return metadata == null ? null : metadata.getColumnProperties().get(_columnName.toLowerCase());
    }

    private String type() {
      return property() == null ? "VARCHAR(255)" : sqlType(property());
    }

    public IBeforeUpgradeColumn create() {
      db().update("ALTER TABLE " + _name + " ADD COLUMN " + _columnName + " " + type());
      tableSchema().addColumn(_columnName);
      return this;
    }

    public void createNonNullableWithInitialValue(Object value) {
      create();
      db().update("UPDATE " + _name + " SET " + _columnName + " = ?", value);
      db().update("ALTER TABLE " + _name + " ALTER COLUMN " + _columnName + " SET NOT NULL");
    }

    /** Link columns are indexed. */
    public void createAllIndexes() {
      if (property() != null && property().isLink()) {
        createIndex(false, _columnName);
      }
    }

    public void alterColumnToNullable() {
      db().update("ALTER TABLE " + _name + " ALTER COLUMN " + _columnName + " SET NULL");
    }

    public void alterColumnTypeToMatchDatamodel() {
      db().update("ALTER TABLE " + _name + " ALTER COLUMN " + _columnName + " " + type());
    }

    public IBeforeUpgradeColumn rename(String newName) {
      db().update("ALTER TABLE " + _name + " ALTER COLUMN " + _columnName + " RENAME TO " + newName);
      tableSchema().renameColumn(_columnName, newName);
      return new Column(newName);
    }

    public void drop() {
      db().update("ALTER TABLE " + _name + " DROP COLUMN " + _columnName);
      tableSchema().dropColumn(_columnName);
    }
  }

  /** INSERT of one row. */
  private final class Insert implements IBeforeUpgradeInsertBuilder {
    private final Map<String, Object[]> _values = new LinkedHashMap<String, Object[]>();

    public IBeforeUpgradeInsertBuilder mapColumn(Object column, Object value) {
      _values.put(BeforeUpgradeQuery.columnName(column), new Object[]{value});
      return this;
    }

    public IBeforeUpgradeInsertBuilder mapColumn(Object column, IBeforeUpgradeQueryableTable subselect, Object subColumn) {
      _values.put(BeforeUpgradeQuery.columnName(column), new Object[]{subColumn, subselect});
      return this;
    }

    public int execute() {
      BeforeUpgradeSql sql = new BeforeUpgradeSql().raw("INSERT INTO " + _name + " (" + String.join(", ", _values.keySet()) + ") VALUES (");
      appendValues(sql, _values, null);
      return db().update(sql.raw(")").getText(), sql.getParams());
    }
  }

  /** Each value: {value} or {subColumn, subselect}. */
  private static void appendValues(BeforeUpgradeSql sql, Map<String, Object[]> values, BeforeUpgradeQuery scope) {
    int i = 0;
    for (Object[] value : values.values()) {
      sql.raw(i++ == 0 ? "" : ", ");
      if (value.length == 2) {
        ((BeforeUpgradeQuery) value[1]).appendScalarSubselect(sql, value[0]);
      } else {
        sql.value(value[0], scope);
      }
    }
  }

  /** INSERT ... SELECT. */
  private final class InsertSelect implements IBeforeUpgradeInsertSelectBuilder {
    private final BeforeUpgradeQuery _source;
    private final Map<String, Object[]> _values = new LinkedHashMap<String, Object[]>();
    private boolean _logSQL;

    InsertSelect(BeforeUpgradeQuery source) {
      _source = source;
    }

    public IBeforeUpgradeInsertSelectBuilder mapColumn(Object column, Object value) {
      _values.put(BeforeUpgradeQuery.columnName(column), new Object[]{value});
      return this;
    }

    public IBeforeUpgradeInsertSelectBuilder mapColumn(Object column, IBeforeUpgradeQueryableTable subselect, Object subColumn) {
      _values.put(BeforeUpgradeQuery.columnName(column), new Object[]{subColumn, subselect});
      return this;
    }

    public IBeforeUpgradeInsertSelectBuilder mapAllUnmappedColumns(String... excludedColumns) {
      TableSchema source = schema().getTableSchema(_source.getTableName() == null ? "" : _source.getTableName());
      for (ColumnSchema column : tableSchema().getColumns()) {
        if (!isMapped(column.getName()) && !isExcluded(column.getName(), excludedColumns)
            && source != null && source.getColumn(column.getName()) != null) {
          mapColumn(column.getName(), _source.getColumnRef(column.getName()));
        }
      }
      return this;
    }

    private boolean isMapped(String column) {
      for (String mapped : _values.keySet()) {
        if (mapped.equalsIgnoreCase(column)) {
          return true;
        }
      }
      return false;
    }

    private boolean isExcluded(String column, String[] excluded) {
      for (String name : excluded) {
        if (name.equalsIgnoreCase(column)) {
          return true;
        }
      }
      return false;
    }

    public IBeforeUpgradeQueryableTable getSourceQueryableTable() {
      return _source;
    }

    public IBeforeUpgradeInsertSelectBuilder withLogSQL(boolean logSQL) {
      _logSQL = logSQL;
      return this;
    }

    public int execute() {
      BeforeUpgradeSql sql = new BeforeUpgradeSql().raw("INSERT INTO " + _name + " (" + String.join(", ", _values.keySet()) + ") SELECT ");
      appendValues(sql, _values, _source);
      _source.appendFromWhereGroup(sql.raw(" FROM "));
      if (_logSQL) {
        System.out.println(sql.getText());
      }
      return db().update(sql.getText(), sql.getParams());
    }
  }
}
