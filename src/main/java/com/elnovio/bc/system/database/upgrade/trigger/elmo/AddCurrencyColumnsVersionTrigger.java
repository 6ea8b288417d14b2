/*
 * Finds every entity type that is both in a currency silo and persistent, and adds the silo
 * currency column to each such type's table. A column is added only when the table exists and
 * lacks it, so a rerun skips tables that were already upgraded. The new column is filled with the
 * typekey ID of the system default currency.
 */
package com.elnovio.bc.system.database.upgrade.trigger.elmo;

import com.google.common.base.Predicates;
import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.bc.util.BCEntityTypes;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.util.CurrencyUtil;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;

import java.util.Set;

/**
 * Adds silo currency columns to whichever existing tables store currency-silo objects, and initializes them to the system default currency.
 */
public class AddCurrencyColumnsVersionTrigger extends BCBeforeUpgradeVersionTrigger {
  
  public AddCurrencyColumnsVersionTrigger(int version) {
    super(version);
  }

  @Override
  public void execute() {
    final Set<IEntityType> entityTypes = MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes();
    // Predicates.and keeps only the types that match both predicates.
    final Set<IEntityType> persistentCurrenciedTypes = BCIterables.filterIntoNewSet(entityTypes, Predicates.and(BCEntityTypes.IS_IN_CURRENCY_SILO, BCEntityTypes.IS_PERSISTENT));
    
    for (final IEntityType entityType : persistentCurrenciedTypes) {
      final String tableName = TableMetadata.getTableName(entityType);
      // Types with no mapped table name are skipped before addCurrencyColumn looks the name up
      // again.
      if (tableName == null) {
        continue;
      }
      
      addCurrencyColumn(entityType);
    }
  }
  
  private void addCurrencyColumn(final IEntityType entityType) {
    final IBeforeUpgradeTable table = getTable(TableMetadata.getTableName(entityType));
    
    if (!table.exists()) { // the table doesn't exist yet, so there is nothing to add the column to
      return;
    }
    
    final IBeforeUpgradeColumn currencyColumn = table.getColumn(InCurrencySilo.CURRENCY_DYNPROP.getColumnName()); // same column name all types
    
    if (currencyColumn.exists()) { // this has already been upgraded
      return;
    }
    
    // Nullability is read from this entity type's currency property metadata. A nullable column is
    // created empty, then an update with no condition sets every existing row. A non-nullable
    // column gets its initial value when it is created.
    if (isNullableInDatabase(InCurrencySilo.CURRENCY_DYNPROP.get(entityType))) {
      currencyColumn.create();
      table.update().set(currencyColumn, defaultCurrency()).execute();
    } else {
      currencyColumn.createNonNullableWithInitialValue(defaultCurrency());
    }
  }
  
  private boolean isNullableInDatabase(final IPropertyInfo propertyInfo) {
    return TableMetadata.getColumnMetadata(propertyInfo).isNullableInDatabase();
  }
  
  /**
   * Maps the default currency's code to its row ID in the currency typekey table.
   */
  private Integer defaultCurrency() {
    return getTypeKeyID("bctl_currency", CurrencyUtil.getDefaultCurrency().getCode());
  }

  @Override
  public String getDescription() {
    return "Adds silo currency columns to each siloed table and initializes them with the system default currency.";
  }
}
