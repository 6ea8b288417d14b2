package com.elnovio.bc.system.database.upgrade.trigger.drake;

import com.elnovio.bc.system.database.upgrade.trigger.BCBeforeUpgradeVersionTrigger;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.schema.UpgraderInstrumentation;

import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.system.PLConfigParameters;
import gw.entity.IEntityType;

import java.util.HashSet;
import java.util.Set;

/**
 * When migrating to large IDs, drops all foreign keys pointing to each existing table,
 * skipping the upgrade instrumentation tables.
 */
public class DropAllForeignKeysVersionTrigger extends BCBeforeUpgradeVersionTrigger {

  /**
   * The applicable minor version comes from the caller, not from this class.
   */
  public DropAllForeignKeysVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    super(minorVersionWhenTriggerIsApplicable);
  }

  public void execute() {
    // When MigrateToLargeIDsAndDatetime2 is false, nothing is dropped.
    if ((Boolean) PLConfigParameters.MigrateToLargeIDsAndDatetime2.getValue()) {
      // Get the list of tables used by instrumentation and put them in a Set so we can check without a linear search.
      Set<String> instrumentationTables = new HashSet<String>();
      // Entity types are converted to table names here so they match TableSchema.getName() in the
      // loop below.
      for (IEntityType instrumentationEntityType : UpgraderInstrumentation.UPGRADEINSTRUMENTATIONTABLES) {
        instrumentationTables.add(TableMetadata.getTableName(instrumentationEntityType));
      }

      // Walks every table in the active upgrade schema. Instrumentation tables keep their foreign
      // keys.
      for (TableSchema tableSchema : UpgraderContext.getActiveContext().getDatabaseSchema().getTableSchemasOrderedByName()) {
        String tableName = tableSchema.getName();

        if (!instrumentationTables.contains(tableName)) {
          IBeforeUpgradeTable table = getTable(tableName);

          // Only drop FKs on existing tables (there aren't any for non-existent tables).
          if (table.exists()) {
            // Drops the foreign keys on other tables that reference this table, not the ones this
            // table holds.
            table.dropAllFKsToMe();
          }
        }
      }
    }

  }

  public String getDescription() {
    return "Drops all foreign keys if upgrading to large IDs.";
  }

}
