package com.elnovio.bc.system.database.upgrade.trigger.utilities;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.datatype.IDataType;
import gw.util.Pair;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Utility for when you need to set a column from values found by joining to another table.
 * This code will create a temporary table of id to new value, and then
 * use this table to update the column's values.
 */
public class OracleSafeUpdateJoin {

  /**
   * The counter is static, so each doUpdate in the JVM gets its own temp table name:
   * tmpJoinTable0, then tmpJoinTable1, and so on.
   */
  private static final String TMP_TABLE_PREFIX = "tmpJoinTable";
  private static final String TEMP_TABLE_NEW_VALUE_COLUMN_NAME = "newValue";
  private static final String TEMP_TABLE_ID_COLUMN_NAME = "ID";
  private static AtomicInteger tmpTableCounter = new AtomicInteger(0);
  private IDataType _columnType;
  protected UpgradeUtilities _upgradeUtilities;
  //the table that we will update
  private IBeforeUpgradeTable _tableToUpdate;
  //the column whose values will be set in the table
  private IBeforeUpgradeColumn _columnToUpdate;
  //we will be joining to another table - this will be the column to join to
  private IBeforeUpgradeColumn _joinColumnOnJoinTable;
  //join will be from the table to update to the table to join to - this is how we get from the
  //original table to the join table
  private IBeforeUpgradeColumn _joinColumnOnTableToUpdate;
  //we will get the value for the columnToUpdate from this column in the joinTable
  protected IBeforeUpgradeColumn _newValueColumn;
  private List<Restriction> _restrictions = Lists.newArrayList();
  private boolean _shouldLogSQL = false;

  public OracleSafeUpdateJoin(IBeforeUpgradeTable tableToUpdate, UpgradeUtilities upgradeUtilities) {
    _tableToUpdate = tableToUpdate;
    _upgradeUtilities = upgradeUtilities;
  }

  /**
   * columnToUpdate, newValueColumn and join must all be called first, or the fields used here are
   * null. The new values are first staged in a temp table keyed by row ID. The update then reads
   * that table instead of joining the target table directly.
   */
  public void doUpdate() {
    Pair<String, IDataType> newValueColumn = Pair.make(TEMP_TABLE_NEW_VALUE_COLUMN_NAME, _columnType);
    Pair<String, IDataType> ID = Pair.make(TEMP_TABLE_ID_COLUMN_NAME, PLDataTypes.key());
    IBeforeUpgradeTable tmpTable = _upgradeUtilities.getTable(TMP_TABLE_PREFIX + tmpTableCounter.getAndIncrement()).createAsNewTempTable(ID, newValueColumn);
    // Index on the temp table's ID, the column the later update joins on.
    tmpTable.createIndex(true, TEMP_TABLE_ID_COLUMN_NAME);

    //execute query to put the new values from the table to join to into the tmp table,
    //keyed by the ID of the row to update
    IBeforeUpgradeSelectBuilder selectFrom = _tableToUpdate.query();
    IBeforeUpgradeInsertSelectBuilder insert = tmpTable.insertSelect(selectFrom);

    IBeforeUpgradeQueryableTable newForeignKeyIDJoin = selectFrom.join(_joinColumnOnTableToUpdate, _joinColumnOnJoinTable.getTable(), _joinColumnOnJoinTable);
    //attach extra restrictions for which rows to join to
    addRestrictionsToQuery(selectFrom, newForeignKeyIDJoin);
    insert.mapColumn(TEMP_TABLE_NEW_VALUE_COLUMN_NAME, newForeignKeyIDJoin.getColumnRef(_newValueColumn));
    insert.mapColumn(TEMP_TABLE_ID_COLUMN_NAME, selectFrom.getColumnRef("ID"));
    insert.execute();

    //set the newForeignKey column from the tmpTable based on row ID
    IBeforeUpgradeUpdateBuilder updateForeignKey = _tableToUpdate.update();
    IBeforeUpgradeQueryableTable tempTableJoin = updateForeignKey.join("ID", tmpTable, TEMP_TABLE_ID_COLUMN_NAME);
    updateForeignKey.set(_columnToUpdate, tempTableJoin.getColumnRef(TEMP_TABLE_NEW_VALUE_COLUMN_NAME));

    updateForeignKey.execute();
  }

  public OracleSafeUpdateJoin columnToUpdate(String columnToUpdate, IDataType columnType) {
    _columnToUpdate = _tableToUpdate.getColumn(columnToUpdate);
    _columnType = columnType;
    return this;
  }

  public OracleSafeUpdateJoin newValueColumn(IBeforeUpgradeColumn newValueColumn) {
    _newValueColumn = newValueColumn;
    return this;
  }

  public OracleSafeUpdateJoin join(String columnOnTableToUpdate, IBeforeUpgradeTable tableToJoinTo, String columnOnTableToJoinTo) {
    _joinColumnOnTableToUpdate = _tableToUpdate.getColumn(columnOnTableToUpdate);
    _joinColumnOnJoinTable = tableToJoinTo.getColumn(columnOnTableToJoinTo);
    return this;
  }

  public OracleSafeUpdateJoin withRestriction(Restriction restriction) {
    _restrictions.add(restriction);
    return this;
  }

  private void addRestrictionsToQuery(IBeforeUpgradeSelectBuilder selectFrom, IBeforeUpgradeQueryableTable join) {
    for (Restriction restriction : _restrictions) {
      restriction.addRestrictionToQuery(selectFrom, join);
    }
  }

  /**
   * Compares an LHS column on either table with either a constant or a column on either table.
   * Value and column exclude each other, and checkState enforces this in either call order.
   */
  public static class Restriction {
    private String _lhsColumnName;
    private OnTable _lhsTable;
    private String _rhsColumnName;
    private OnTable _rhsTable;
    private Object _rhsValue;
    private Relop _compareOperation;
    private IBeforeUpgradeSelectBuilder originalTable;
    private IBeforeUpgradeQueryableTable joinToTable;

    public Restriction withLHSColumn(String columnName, OnTable table) {
      _lhsColumnName = columnName;
      _lhsTable = table;
      return this;
    }

    public Restriction withRHSColumn(String columnName, OnTable table) {
      Preconditions.checkState(_rhsValue == null, "Must either be comparing to a value or a column, not both");
      _rhsColumnName = columnName;
      _rhsTable = table;
      return this;
    }

    public Restriction withRHSValue(Object value) {
      Preconditions.checkState(_rhsColumnName == null, "Must either be comparing to a value or a column, not both");
      _rhsValue = value;
      return this;
    }

    public Restriction withCompareOperation(Relop compareOperation) {
      _compareOperation = compareOperation;
      return this;
    }

    private Object rhs() {
      // A null value counts as no value, so the column branch runs and needs _rhsTable set.
      if (_rhsValue != null) return _rhsValue;
      if (_rhsTable.equals(OnTable.OriginalTable)) {
        return originalTable.getColumnRef(_rhsColumnName);
      }
      return joinToTable.getColumnRef(_rhsColumnName);
    }

    private IBeforeUpgradeQueryableTable tableToPutRestrictionOn() {
      if (_lhsTable.equals(OnTable.OriginalTable)) {
        return originalTable;
      }
      return joinToTable;
    }

    /**
     * The tables are stored on the restriction when it is applied, so reusing one Restriction in
     * another update rebinds them.
     */
    private void addRestrictionToQuery(IBeforeUpgradeSelectBuilder selectFrom, IBeforeUpgradeQueryableTable join) {
      originalTable = selectFrom;
      joinToTable = join;

      // _lhsTable and _compareOperation must be set before this runs.
      tableToPutRestrictionOn().compare(_lhsColumnName, _compareOperation, rhs());
    }
  }

  public enum OnTable {
    JoinToTable,
    OriginalTable
  }
}
