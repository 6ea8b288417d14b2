/* Stand-in for the host platform: the SQL tables behind Database, in an embedded H2 database (in memory, one per process).
 * A table is made from the entity metadata when a statement first names it: per root entity type its main table (ID, then
 * one column per column, typekey and link property: typekeys as typekey ids, links as ids, flags as bits 0 and 1, as the
 * check SQL compares them) and its staging twin (typekeys
 * as typecodes, links as public ids); per typelist its typelist table, with a row per key. Before a statement runs, each
 * main table it names is filled with the in-memory store's rows; after a statement that writes a main table, that table's
 * rows are read back into the store (new rows stored, changed ones rewritten, missing ones deleted). Staging tables keep
 * their rows between statements. */
package com.elnovio.pl.system.database;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.runtime.JavaBacked;
import com.elnovio.pl.system.database.impl.Values;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.schema.DatabaseSchema;
import com.elnovio.pl.system.entity.InMemoryDatabase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import org.h2.util.ParserUtil;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SqlTables {
  private static final Pattern NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");
  private static final Pattern WRITE = Pattern.compile(
      "^\\s*(?:INSERT\\s+INTO|UPDATE|DELETE\\s+FROM|MERGE\\s+INTO|TRUNCATE\\s+TABLE)\\s+([A-Za-z_][A-Za-z0-9_]*)", Pattern.CASE_INSENSITIVE);

  private final DatabaseSchema _schema;
  private final Set<String> _created = new HashSet<String>();
  private Connection _connection;

  SqlTables(DatabaseSchema schema) {
    _schema = schema;
  }

  /** Runs a DML or DDL statement; returns the rows it changed. No commit comes between filling and reading back. */
  public synchronized int update(String sql, Object... params) throws SQLException {
    synchronized (InMemoryDatabase.get()) {
      Set<TableMetadata> mainTables = prepare(sql);
      int rows;
      try (PreparedStatement statement = prepareStatement(sql, params)) {
        rows = statement.executeUpdate();
      }
      Matcher written = WRITE.matcher(sql);
      if (written.find()) {
        TableMetadata table = _schema.getEntityTable(written.group(1));
        if (table != null && mainTables.contains(table)) {
          readBack(table);
        }
      }
      return rows;
    }
  }

  /** Runs a query; returns its rows. */
  public synchronized List<Object[]> query(String sql, Object... params) throws SQLException {
    prepare(sql);
    List<Object[]> rows = new ArrayList<Object[]>();
    try (PreparedStatement statement = prepareStatement(sql, params); ResultSet rs = statement.executeQuery()) {
      int columns = rs.getMetaData().getColumnCount();
      while (rs.next()) {
        Object[] row = new Object[columns];
        for (int i = 0; i < columns; i++) {
          row[i] = rs.getObject(i + 1);
        }
        rows.add(row);
      }
    }
    return rows;
  }

  private PreparedStatement prepareStatement(String sql, Object[] params) throws SQLException {
    PreparedStatement statement = connection().prepareStatement(sql);
    for (int i = 0; i < params.length; i++) {
      statement.setObject(i + 1, toSql(params[i]));
    }
    return statement;
  }

  /** Makes the tables the statement names and fills its main tables from the store; returns those main tables. */
  private Set<TableMetadata> prepare(String sql) throws SQLException {
    Set<TableMetadata> mainTables = new LinkedHashSet<TableMetadata>();
    Matcher names = NAME.matcher(sql);
    while (names.find()) {
      String name = names.group().toLowerCase();
      TableMetadata table = _schema.getEntityTable(name);
      ITypeList typeList = _schema.getTypeList(name);
      if (table == null && typeList == null) {
        continue;
      }
      boolean main = table != null && name.equals(table.getTableName().toLowerCase());
      if (_created.add(name)) {
        if (typeList != null) {
          createTypeListTable(name, typeList);
        } else {
          createEntityTable(name, table, main);
        }
      }
      if (main && mainTables.add(table)) {
        fill(table);
      }
    }
    return mainTables;
  }

  private Connection connection() throws SQLException {
    if (_connection == null) {
      _connection = DriverManager.getConnection("jdbc:h2:mem:bc" + System.identityHashCode(this) + ";DB_CLOSE_DELAY=-1");
      // Column names of the data model that are H2 keywords are read as plain names.
      Set<String> keywords = new TreeSet<String>();
      for (IEntityType type : allTables()) {
        for (IEntityPropInfoInternal property : TableMetadata.getTableMetadata(type).getColumnProperties().values()) {
          if (ParserUtil.isKeyword(property.getColumnName(), true)) {
            keywords.add(property.getColumnName().toUpperCase());
          }
        }
      }
      if (!keywords.isEmpty()) {
        try (Statement statement = _connection.createStatement()) {
          statement.execute("SET NON_KEYWORDS " + String.join(", ", keywords));
        }
      }
    }
    return _connection;
  }

  private static Collection<IEntityType> allTables() {
    Set<IEntityType> roots = new LinkedHashSet<IEntityType>();
    for (Object type : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes()) {
      if (TableMetadata.getTableName((IEntityType) type) != null) {
        roots.add(((IEntityType) type).getRootType());
      }
    }
    return roots;
  }

  private void createEntityTable(String name, TableMetadata table, boolean main) throws SQLException {
    StringBuilder ddl = new StringBuilder("CREATE TABLE ").append(name).append(" (ID BIGINT");
    for (IEntityPropInfoInternal property : columns(table)) {
      ddl.append(", ").append(property.getColumnName()).append(" ").append(sqlType(property, main));
    }
    execute(ddl.append(")").toString());
  }

  private void createTypeListTable(String name, ITypeList<?> typeList) throws SQLException {
    execute("CREATE TABLE " + name + " (ID INT, TYPECODE VARCHAR, NAME VARCHAR, DESCRIPTION VARCHAR, PRIORITY INT, RETIRED BOOLEAN)");
    List<? extends TypeKey> keys = typeList.getTypeKeys(true);
    List<? extends TypeKey> current = typeList.getTypeKeys(false);
    try (PreparedStatement insert = connection().prepareStatement("INSERT INTO " + name + " VALUES (?, ?, ?, ?, ?, ?)")) {
      for (int i = 0; i < keys.size(); i++) {
        TypeKey key = keys.get(i);
        insert.setInt(1, i + 1);
        insert.setString(2, key.getCode());
        insert.setString(3, key.getName());
        insert.setString(4, key.getDisplayName());
        insert.setInt(5, i + 1);
        insert.setBoolean(6, !current.contains(key));
        insert.addBatch();
      }
      insert.executeBatch();
    }
  }

  private void execute(String ddl) throws SQLException {
    try (Statement statement = connection().createStatement()) {
      statement.execute(ddl);
    }
  }

  /** The stored columns of the table besides ID. */
  private static List<IEntityPropInfoInternal> columns(TableMetadata table) {
    List<IEntityPropInfoInternal> columns = new ArrayList<IEntityPropInfoInternal>();
    for (Map.Entry<String, IEntityPropInfoInternal> column : table.getColumnProperties().entrySet()) {
      if (!column.getKey().equals("id")) {
        columns.add(column.getValue());
      }
    }
    return columns;
  }

  private static String sqlType(IEntityPropInfoInternal property, boolean main) {
    if (property.isTypekey() || property.isLink()) {
      return main ? (property.isLink() ? "BIGINT" : "INT") : "VARCHAR";
    }
    Class<?> type = javaType(property);
    if (type == String.class) {
      return "VARCHAR";
    }
    if (type == Boolean.class) {
      return "INT";
    }
    if (type == Integer.class || type == Long.class || type == Short.class || type == Key.class) {
      return "BIGINT";
    }
    if (Number.class.isAssignableFrom(type)) {
      return "NUMERIC(38, 10)";
    }
    return Date.class.isAssignableFrom(type) ? "TIMESTAMP" : "VARCHAR";
  }

  private static Class<?> javaType(IEntityPropInfoInternal property) {
    Object type = property.getFeatureType();
    return type instanceof JavaBacked ? ((JavaBacked) type).getBackingClass() : Object.class;
  }

  /** Replaces the rows of the main table with the store's. */
  private void fill(TableMetadata table) throws SQLException {
    execute("DELETE FROM " + table.getTableName());
    List<IEntityPropInfoInternal> columns = columns(table);
    StringBuilder sql = new StringBuilder("INSERT INTO ").append(table.getTableName()).append(" VALUES (?");
    for (int i = 0; i < columns.size(); i++) {
      sql.append(", ?");
    }
    try (PreparedStatement insert = connection().prepareStatement(sql.append(")").toString())) {
      for (KeyableBean bean : InMemoryDatabase.get().beansOf(table.getType())) {
        Map<String, Object> values = ((BeanProxy) bean).getDataObject().getValues();
        insert.setLong(1, bean.getID().getValue());
        for (int i = 0; i < columns.size(); i++) {
          insert.setObject(i + 2, toSql(values.get(columns.get(i).getName())));
        }
        insert.addBatch();
      }
      insert.executeBatch();
    }
  }

  private static Object toSql(Object value) {
    if (value instanceof KeyableBean) {
      return ((KeyableBean) value).getID().getValue();
    }
    if (value instanceof Key) {
      return ((Key) value).getValue();
    }
    if (value instanceof TypeKey) {
      return Values.sqlValue(value);
    }
    if (value instanceof Date) {
      return new Timestamp(((Date) value).getTime());
    }
    if (value instanceof Boolean) {
      return (Boolean) value ? 1 : 0;
    }
    return value == null || value instanceof Number || value instanceof String ? value : value.toString();
  }

  /** Writes the rows of the main table into the store (under the store's lock, see update). */
  private void readBack(TableMetadata table) throws SQLException {
    InMemoryDatabase store = InMemoryDatabase.get();
    List<IEntityPropInfoInternal> columns = columns(table);
    Set<Long> ids = new HashSet<Long>();
    try (Statement statement = connection().createStatement();
         ResultSet rs = statement.executeQuery("SELECT * FROM " + table.getTableName())) {
      while (rs.next()) {
        Map<String, Object> row = new HashMap<String, Object>();
        for (IEntityPropInfoInternal column : columns) {
          row.put(column.getName(), fromSql(column, rs.getObject(column.getColumnName())));
        }
        IEntityType type = table.getType();
        if (row.get("Subtype") instanceof TypeKey) {
          type = (IEntityType) TypeSystem.getByFullName("entity." + ((TypeKey) row.get("Subtype")).getCode());
        }
        Key key = new Key(type, rs.getLong("ID"));
        ids.add(key.getValue());
        KeyableBean stored = store.find(key);
        Map<String, Object> values = stored == null ? new HashMap<String, Object>()
            : new HashMap<String, Object>(((BeanProxy) stored).getDataObject().getValues());
        if (stored == null || changes(values, row)) {
          values.putAll(row);
          values.put("ID", key);
          store.store(type, key, values);
        }
      }
    }
    for (KeyableBean bean : store.beansOf(table.getType())) {
      if (!ids.contains(bean.getID().getValue())) {
        store.delete(bean.getID());
      }
    }
  }

  private static boolean changes(Map<String, Object> values, Map<String, Object> row) {
    for (Map.Entry<String, Object> column : row.entrySet()) {
      Object old = values.get(column.getKey());
      if (old == null ? column.getValue() != null : column.getValue() == null || !Values.equal(old, column.getValue())) {
        return true;
      }
    }
    return false;
  }

  private static Object fromSql(IEntityPropInfoInternal property, Object value) {
    if (value == null) {
      return null;
    }
    if (property.isLink()) {
      Key key = new Key((IEntityType) property.getFeatureType(), ((Number) value).longValue());
      KeyableBean target = InMemoryDatabase.get().find(key);
      return target == null ? key : target.getID();
    }
    if (property.isTypekey()) {
      List<?> keys = ((ITypeList<?>) property.getFeatureType()).getTypeKeys(true);
      return keys.get(((Number) value).intValue() - 1);
    }
    Class<?> type = javaType(property);
    if (value instanceof Date) {
      return new Date(((Date) value).getTime());
    }
    if (value instanceof Number) {
      Number number = (Number) value;
      return type == Boolean.class ? (Object) (number.intValue() != 0) : type == Integer.class ? (Object) number.intValue() : type == Long.class ? (Object) number.longValue()
          : type == Short.class ? (Object) number.shortValue() : number instanceof BigDecimal ? number : new BigDecimal(number.toString());
    }
    return value;
  }
}
