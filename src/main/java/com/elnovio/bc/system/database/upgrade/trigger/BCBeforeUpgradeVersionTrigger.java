/*
 * Provides a base for before-upgrade triggers, with shared helpers that subclasses call from their
 * own execute logic. The constructor looks up the database and its DB support and creates one
 * UpgradeUtilities instance. Most ID, max-value and update-join helpers delegate to that instance.
 * The table helpers create tables and then drop extension columns that have default values. They
 * also resolve the table that owns an entity property, adding a prefix for customer extensions.
 */
package com.elnovio.bc.system.database.upgrade.trigger;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.system.database.upgrade.trigger.utilities.ExtensionFinder;
import com.elnovio.bc.system.database.upgrade.trigger.utilities.OracleSafeUpdateJoin;
import com.elnovio.bc.system.database.upgrade.trigger.utilities.UpgradeUtilities;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.type.EntityPropertyInfoReference;

import java.util.List;

public abstract class BCBeforeUpgradeVersionTrigger extends BeforeUpgradeVersionTrigger {
  protected DBSupport dbSupport;
  protected Database database;
  protected UpgradeUtilities _upgradeUtilities;

  /**
   * These are the bit type's SQL literals for false and true, for use in generated SQL.
   */
  protected final String FALSE = PLDataTypes.bit().asPersistentDataType().toSqlLiteral(false);
  protected final String TRUE = PLDataTypes.bit().asPersistentDataType().toSqlLiteral(true);

  public BCBeforeUpgradeVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);

    database = DatabaseDependencies.getDatabase();
    dbSupport = database.getDBSupport();
    _upgradeUtilities = new UpgradeUtilities();
  }

  /**
   * This defaults to no version check; subclasses that supply one override it, as
   * MigrateTableFromRetireableToEditable does.
   */
  public boolean hasVersionCheck() {
    return false;
  }

  protected Long getMaxID(String table) {
    return _upgradeUtilities.getMaxColumnValue(table, "ID");
  }

  /**
   * The parameters take column first and table second, the reverse of the utilities call, so
   * callers must keep that order.
   */
  protected Long getMaxColumnValue(String column, String table) {
    return _upgradeUtilities.getMaxColumnValue(table, column);
  }


  /**
   * Each pair runs as its own UPDATE, in argument order, setting rows equal to the first value to
   * the second value. Chained pairs such as (A,B) and (B,C) therefore turn an original A into C.
   * If the table does not exist, nothing happens.
   */
  protected void replaceColumnValues(String tableName, String columnName, Pair... oldToNewValues) {
    IBeforeUpgradeTable table = getTable(tableName);
    if(table.exists()) {
      for (Pair oldToNewValue : oldToNewValues) {
        IBeforeUpgradeUpdateBuilder updateBuilder = table.update();
        updateBuilder.set(table.getColumn(columnName), oldToNewValue.getSecond());
        updateBuilder.compare(table.getColumn(columnName), Relop.Equals, oldToNewValue.getFirst());
        updateBuilder.execute();
      }
    }
  }

  /**
   * The actions are joined with " ; ": ("a","b","c") gives "a ; b ; c", a single action is
   * returned alone, and no actions give "".
   */
  protected String formatMultipleTriggerDescriptions(String... triggerActions) {
    StringBuilder strB = new StringBuilder("");
    if(triggerActions.length == 0) {
      return strB.toString();
    } else if(triggerActions.length == 1) {
      return strB.append(triggerActions[0]).toString();
    }

    String delimiter = " ; ";
    strB.append(triggerActions[0]).append(delimiter);
    for(int i = 1; i < triggerActions.length; i++) {
      strB.append(triggerActions[i]);
      if(i != triggerActions.length-1) {
        strB.append(delimiter);
      }
    }

    return strB.toString();
  }

  protected IBeforeUpgradeDBFunction generateNewIDsFor(String targetTable, IBeforeUpgradeColumnRef sourceColumnForIDIteration) {
    return _upgradeUtilities.generateNewIDsFor(targetTable, sourceColumnForIDIteration);
  }


  protected void mapIDColumnsOn(IBeforeUpgradeInsertSelectBuilder insertBuilder, String startingIDTable, IBeforeUpgradeColumnRef sourceColumnForIDIteration) {
    _upgradeUtilities.mapIDColumnsOn(startingIDTable, sourceColumnForIDIteration, insertBuilder);
  }

  protected void mapIDColumnsOn(IBeforeUpgradeInsertSelectBuilder insertBuilder, IBeforeUpgradeTable startingIDTable, IBeforeUpgradeColumnRef sourceColumnForIDIteration) {
    _upgradeUtilities.mapIDColumnsOn(startingIDTable, sourceColumnForIDIteration, insertBuilder);
  }

  protected IBeforeUpgradeDBFunction convertToPublicID(IBeforeUpgradeColumnRef basisID) {
    return _upgradeUtilities.convertToPublicID(basisID);
  }

  /**
   * Here create is called without checking whether the table exists. Columns that ExtensionFinder
   * reports as new, relative to the source table, are dropped only when they have a default value.
   */
  protected IBeforeUpgradeTable createTableWithoutNewExtensionColumns(IEntityType newTableType, String sourceTableName) {
    IBeforeUpgradeTable table = getTable(newTableType.getRelativeName());
    table.create();
    dropNewExtensionColumnsWithDefaultValues(newTableType, sourceTableName, table);
    return table;
  }

  /**
   * Only a missing table is created, indexed and stripped of defaulted extension columns. An
   * existing table is returned as it is, so repeat calls are harmless.
   */
  protected IBeforeUpgradeTable createTableWithoutExtensionColumnsWithDefaults(IEntityType newTableType) {
    IBeforeUpgradeTable table = getTable(newTableType.getRelativeName());

    if (!table.exists()) {
      table.create();
      // All indexes are created before the defaulted extension columns are dropped.
      table.createAllIndexes();
      dropAllExtensionColumnsWithDefaultValues(newTableType, table);
    }

    return table;
  }

  private void dropAllExtensionColumnsWithDefaultValues(IEntityType newTableType, IBeforeUpgradeTable table) {
    ExtensionFinder extensionFinder = new ExtensionFinder(newTableType);
    List<IEntityPropInfoInternal> iEntityPropInfoInternals = extensionFinder.extensionColumns();
    for (IEntityPropInfoInternal iEntityPropInfoInternal : iEntityPropInfoInternals) {
      if(iEntityPropInfoInternal.getDefaultValue() != null) {
        table.getColumn(iEntityPropInfoInternal.getColumnName()).drop();
      }
    }
  }

  private void dropNewExtensionColumnsWithDefaultValues(IEntityType newTableType, String sourceTableName, IBeforeUpgradeTable table) {
    ExtensionFinder extensionFinder = new ExtensionFinder(sourceTableName);
    List<DBColumnMetadata> newExtensionColumns = extensionFinder.findNewExtensionColumns(newTableType);
    for (DBColumnMetadata newExtensionColumn : newExtensionColumns) {
      if(newExtensionColumn.getDefaultValue() != null) {
        table.getColumn(newExtensionColumn.getColumnName()).drop();
      }
    }
  }

  protected OracleSafeUpdateJoin updateColumnOn(IBeforeUpgradeTable table) {
    return _upgradeUtilities.updateColumnOn(table);
  }

  /**
   * The table is named after the owner's root type. A customer extension type gets a "bcx_"
   * prefix, so a root named "Foo" resolves to "bcx_Foo".
   */
  protected IBeforeUpgradeTable getTable(IEntityPropertyInfo column) {
    IEntityTypeInternal ownersType = (IEntityTypeInternal) column.getOwnersType();
    String tableName = ownersType.getRootType().getRelativeName();
    if(ownersType.isCustomerExtension()) {
      tableName = "bcx_" + tableName;
    }
    return getTable(tableName);
  }

  protected String getColumnName(EntityPropertyInfoReference<?> propertyRef) {
    return TableMetadata.getColumnName(propertyRef.get());
  }
}
