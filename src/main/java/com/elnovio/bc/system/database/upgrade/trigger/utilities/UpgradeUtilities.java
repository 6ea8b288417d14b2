/*
 * Builds pieces of SQL for before-upgrade data migrations: table handles looked up by prefixed
 * name, column references rendered as SQL text, and expressions that compute new IDs and matching
 * public IDs. New IDs come from NewIDsGenerator, which adds the database's row-number expression
 * over a source column to the current maximum id of a target table, so inserted rows get numbers
 * above the existing ids. convertToPublicID puts the configured public ID prefix and a colon in
 * front of that same ID expression. The maximum is queried each time an ID expression is built and
 * is written into the SQL as a fixed number.
 */
package com.elnovio.bc.system.database.upgrade.trigger.utilities;

import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.upgrade.BeforeUpgradeDBFunctionMaker;
import com.elnovio.pl.system.database.upgrade.BeforeUpgradeTableInternalImplDoNotUse;
import com.elnovio.pl.system.database.upgrade.UpgradeTableNameUtil;
import com.elnovio.pl.system.dependency.ServerDependencies;

import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.system.PLConfigParameters;

import java.util.List;

/**
 * The functionality around updates, unions and things can be tricky, and occasionally what looks
 * easy in SQL turns out to be both non-portable and not work well in Oracle.  Utility functions to work around these
 * issues are here.
 */
public class UpgradeUtilities {
  /**
   * Both are looked up once, when this utility is constructed, and are then shared by every method
   * and every NewIDsGenerator it creates.
   */
  private Database _database = DatabaseDependencies.getDatabase();
  private DBSupport _dbSupport = _database.getDBSupport();

  public IBeforeUpgradeTable getTable(String tableName) {
    // Callers pass the unprefixed table name; the upgrade prefix is added here before the table is
    // resolved.
    tableName = UpgradeTableNameUtil.getTableNameWithPrefix(tableName);
    return BeforeUpgradeTableInternalImplDoNotUse.get(tableName);
  }

  /**
   * The column is first rendered to its SQL text, so the public ID is computed by the database
   * from that column for each row.
   */
  public IBeforeUpgradeDBFunction convertToPublicID(IBeforeUpgradeColumnRef basisID) {
    String idSQL = convertToString(basisID);
    return convertToPublicID(idSQL);
  }

  private IBeforeUpgradeDBFunction convertToPublicID(String idSQL) {
    String bcPrefix = (String) ServerDependencies.getSystemConfiguration().getParameterValue(PLConfigParameters.PublicIDPrefix);
    // With prefix "bc" and id SQL "t.ID", this yields the concatenation of the literal 'bc:' with
    // t.ID cast to a string, so a row with ID 42 gets bc:42.
    String publicIDSQL = _database.getDBSupport().getConcatenationSQL("'" + bcPrefix + ":'", _database.getDBSupport().getCastIntExpressionToStringSQL(idSQL));
    // Wrapped as a Literal so the assembled SQL text is placed into the statement as an
    // expression.
    return BeforeUpgradeDBFunction.Literal(new Object[]{publicIDSQL});
  }

  public String convertToString(IBeforeUpgradeColumnRef column) {
    StringBuilder stringBuilder = new StringBuilder();
    // The column writes its own SQL form into the builder.
    column.appendSQLString(stringBuilder);
    return stringBuilder.toString();
  }

  public OracleSafeUpdateJoin updateColumnOn(IBeforeUpgradeTable table) {
    // The join helper is given this utility so it can use the same table and SQL helpers.
    return new OracleSafeUpdateJoin(table, this);
  }

  /**
   * Determines the maximum column value in a table.  Useful for determining numeric ID's for specific tables.  This
   * will avoid collisions when doubling up on existing tables.
   */
  public Long getMaxColumnValue(String table, String column) {
    return getMaxColumnValue(getTable(table), column);
  }

  public Long getMaxColumnValue(IBeforeUpgradeTable table, String column) {
    IBeforeUpgradeSelectBuilder select = table.query();
    // Reads MAX(column) over the whole table, which yields a single row.
    List<Object[]> id = select.read(new Object[]{BeforeUpgradeDBFunction.Max(table.getColumn(column))});
    Long result;
    // An empty result or a NULL maximum, as on an empty table, both give 0, so new IDs then start
    // from the row numbers alone.
    if (id.isEmpty()) {
      result = 0l;
    } else {
      // The cast expects the driver to return the maximum as a Long.
      Long idValue = (Long) id.get(0)[0];
      result = idValue == null ? 0l : idValue;
    }
    return result;
  }

  public IBeforeUpgradeDBFunction generateNewIDsFor(String targetTable, IBeforeUpgradeColumnRef sourceColumnForIDIteration) {
    // Example: if the target table's max id is 120 and row numbers start at 1, the source rows get
    // IDs 121, 122, 123 and so on.
    return BeforeUpgradeDBFunction.Literal(new Object[]{new NewIDsGenerator(targetTable, sourceColumnForIDIteration).generateRowNumFunction()});
  }

  public void mapIDColumnsOn(String startingIDTable, IBeforeUpgradeColumnRef sourceColumnForIDIteration, IBeforeUpgradeInsertSelectBuilder insertBuilder) {
    new NewIDsGenerator(startingIDTable, sourceColumnForIDIteration).mapColumnsOnInsert(insertBuilder);
  }

  public void mapIDColumnsOn(IBeforeUpgradeTable startingIDTable, IBeforeUpgradeColumnRef sourceColumnForIDIteration, IBeforeUpgradeInsertSelectBuilder insertBuilder) {
    new NewIDsGenerator(startingIDTable, sourceColumnForIDIteration).mapColumnsOnInsert(insertBuilder);
  }

  /**
   * An inner, non-static class, so it reaches the outer instance's database support and helpers.
   */
  public class NewIDsGenerator {
    private String _sourceID;
    private IBeforeUpgradeTable _maxValueTable;

    public void mapColumnsOnInsert(IBeforeUpgradeInsertSelectBuilder insert) {
      // Built once and reused for both columns, so each row's PublicID is derived from the same
      // value as its ID.
      String idFunction = generateRowNumFunction();
      insert.mapColumn("ID", BeforeUpgradeDBFunctionMaker.Literal(new Object[]{idFunction}));
      insert.mapColumn("PublicID", UpgradeUtilities.this.convertToPublicID(idFunction));
    }

    private NewIDsGenerator(String targetTable, IBeforeUpgradeColumnRef sourceColumnForIDIteration) {
      this._maxValueTable = UpgradeUtilities.this.getTable(targetTable);
      this._sourceID = UpgradeUtilities.this.convertToString(sourceColumnForIDIteration);
    }

    private NewIDsGenerator(IBeforeUpgradeTable targetTable, IBeforeUpgradeColumnRef sourceColumnForIDIteration) {
      this._maxValueTable = targetTable;
      this._sourceID = UpgradeUtilities.this.convertToString(sourceColumnForIDIteration);
    }

    private String generateRowNumFunction() {
      // The maximum is queried now and concatenated as a number, e.g. rownum-expression + "+120";
      // rows added to the table afterwards are not reflected in this string.
      return UpgradeUtilities.this._dbSupport.getRowNumFunction(_sourceID) + "+" + UpgradeUtilities.this.getMaxColumnValue(_maxValueTable, "id");
    }
  }
}
