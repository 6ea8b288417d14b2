package com.elnovio.pl.system.database.upgrade.trigger;

/* Stand-in for the host platform: the change that gives every money column its currency column (X_amt gets X_cur): each
 * missing currency column of an existing table is added and filled with the row's silo currency where the table has one, else
 * with the default currency. */

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.api.datamodel.upgrade.IDatamodelChange;
import gw.api.util.CurrencyUtil;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.Iterator;

public class CreateMonetaryAmountCurrencyColumnsVersionTrigger implements IDatamodelChange<BeforeUpgradeVersionTrigger> {
  private static final String SILO_CURRENCY_COLUMN = "Currency";

  private final BeforeUpgradeVersionTrigger _trigger;

  public CreateMonetaryAmountCurrencyColumnsVersionTrigger(int minorVersionWhenTriggerIsApplicable) {
    _trigger = new BeforeUpgradeVersionTrigger(minorVersionWhenTriggerIsApplicable) {
      public void execute() {
        for (IEntityType type : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes()) {
          IBeforeUpgradeTable table = ((IEntityTypeInternal) type).isPersistent() ? getTable(TableMetadata.getTableName(type)) : null;
          if (table == null || !table.exists()) {
            continue;
          }
          for (Iterator<IEntityPropInfoInternal> it = type.getEntityProperties(); it.hasNext(); ) {
            IEntityPropInfoInternal property = it.next();
            if (property instanceof IMonetaryAmountPropertyInfoInternal && property.getOwnersType().equals(type)) {
              addCurrencyColumn(table, (IMonetaryAmountPropertyInfoInternal) property);
            }
          }
        }
      }

      private void addCurrencyColumn(IBeforeUpgradeTable table, IMonetaryAmountPropertyInfoInternal money) {
        IEntityPropertyInfo currency = (IEntityPropertyInfo) money.getOwnersType().getTypeInfo().getProperty(money.getCurrencyPropertyName());
        IBeforeUpgradeColumn column = table.getColumn(TableMetadata.getColumnName(currency));
        if (column.exists()) {
          return;
        }
        IBeforeUpgradeColumn silo = table.getColumn(SILO_CURRENCY_COLUMN);
        if (silo.exists()) {
          column.create();
          IBeforeUpgradeUpdateBuilder update = table.update();
          update.set(column, update.getColumnRef(SILO_CURRENCY_COLUMN)).execute();
        } else {
          column.createNonNullableWithInitialValue(getTypeKeyID("bctl_currency", CurrencyUtil.getDefaultCurrency().getCode()));
        }
      }

      public String getDescription() {
        return "Add the currency column of every money column";
      }
    };
  }

  public BeforeUpgradeVersionTrigger getDatabaseUpgradeVersionTrigger() {
    return _trigger;
  }
}
