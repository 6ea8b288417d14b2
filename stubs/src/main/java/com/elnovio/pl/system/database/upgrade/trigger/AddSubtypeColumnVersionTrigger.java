package com.elnovio.pl.system.database.upgrade.trigger;

/* Stand-in for the host platform: the change that makes an entity type's table hold subtypes: it adds the Subtype column,
 * every existing row taking the type's own subtype key. */

import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.datamodel.upgrade.IDatamodelChange;
import gw.entity.IEntityType;

public class AddSubtypeColumnVersionTrigger implements IDatamodelChange<BeforeUpgradeVersionTrigger> {
  private static final String SUBTYPE_COLUMN = "Subtype";

  private final BeforeUpgradeVersionTrigger _trigger;

  public AddSubtypeColumnVersionTrigger(int minorVersionWhenTriggerIsApplicable, final IEntityType type) {
    _trigger = new BeforeUpgradeVersionTrigger(minorVersionWhenTriggerIsApplicable) {
      public void execute() {
        IBeforeUpgradeColumn subtype = getTable(TableMetadata.getTableName(type)).getColumn(SUBTYPE_COLUMN);
        if (subtype.getTable().exists() && !subtype.exists()) {
          subtype.createNonNullableWithInitialValue(getTypeKeyID(type));
        }
      }

      public String getDescription() {
        return "Add the " + SUBTYPE_COLUMN + " column to " + TableMetadata.getTableName(type);
      }
    };
  }

  public BeforeUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger() {
    return _trigger;
  }
}
