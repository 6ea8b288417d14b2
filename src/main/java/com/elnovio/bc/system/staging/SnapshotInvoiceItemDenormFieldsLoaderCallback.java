/*
 * Supplies source/target column pairs that load fixed defaults into six denormalized money fields
 * of the SnapshotInvoiceItem staging table. Tables of other types get the base class's pairs.
 * getSourceTargetPairs picks the properties and the table's currency column, and
 * createSourceTargetPairsToZeroOutColumns turns each property into an amount pair and a currency
 * pair.
 */
package com.elnovio.bc.system.staging;

import com.google.common.collect.Lists;
import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.SourceTargetPair;
import com.elnovio.pl.system.database.datamodel.TypeKeyStagingColumn;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.invoice.entity.SnapshotInvoiceItem;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityTypeInfo;
import gw.entity.IMonetaryAmountPropertyInfo;

import java.util.List;

public class SnapshotInvoiceItemDenormFieldsLoaderCallback extends BCLoaderCallbackBase {
    @Override public String getName() {
        return "SnapshotInvoiceItemDenormFieldsLoaderCallback";
    }

    @Override public String getDescription() {
        return "Populate the denorm fields on SnapshotInvoiceItem with default values";
    }

    @Override public SourceTargetPair[] getSourceTargetPairs(LoaderIntegrityCheckContainerContext liccc, TableMetadata table) {
        // The override applies only when the table's type is SnapshotInvoiceItem or a supertype of
        // it. Every other table falls back to the inherited pairs.
        if (!table.getType().isAssignableFrom(SnapshotInvoiceItem.TYPE.get())) {
            return super.getSourceTargetPairs(liccc, table);
        }

        final IMonetaryAmountPropertyInfo[] properties = {
                (IMonetaryAmountPropertyInfo) SnapshotInvoiceItem.PRIMARYCOMMISSIONAMOUNT_PROP.get(),
                (IMonetaryAmountPropertyInfo) SnapshotInvoiceItem.PRIMARYCMSNPAYABLEAMOUNT_PROP.get(),
                (IMonetaryAmountPropertyInfo) SnapshotInvoiceItem.PRIMARYPAIDCOMMISSION_PROP.get(),
                (IMonetaryAmountPropertyInfo) SnapshotInvoiceItem.PRIMARYWRITTENOFFCOMMISSION_PROP.get(),
                (IMonetaryAmountPropertyInfo) SnapshotInvoiceItem.PROMISEDCOMMISSION_PROP.get(),
                (IMonetaryAmountPropertyInfo) SnapshotInvoiceItem.PROMISEDANDPAIDAMOUNT_PROP.get()
        };
        // Uses the staging table's currency silo typekey column as the source for every currency
        // target, so each zeroed amount takes the row's own currency.
        final TypeKeyStagingColumn currencyColumn = getDataModel().getDBStagingTable(table.getType()).getTypeKeyColumn(getCurrencySiloCol());
        return createSourceTargetPairsToZeroOutColumns(liccc, properties, currencyColumn);
    }
 
    /**
     * Emits two pairs per property, amount first and then currency, so the six properties above
     * give twelve pairs. Each monetary property is split into its amount and currency
     * sub-properties, looked up by name on the owning entity type.
     */
    private SourceTargetPair[] createSourceTargetPairsToZeroOutColumns(LoaderIntegrityCheckContainerContext liccc, IMonetaryAmountPropertyInfo[] properties, TypeKeyStagingColumn currencyColumn) {
        final List<SourceTargetPair> pairs = Lists.newArrayList();
        for (IMonetaryAmountPropertyInfo property : properties) {
            final IMonetaryAmountPropertyInfoInternal internal = InternalMethods.asIMonetaryAmountPropertyInfoInternal(property);
            final IEntityTypeInfo typeInfo = internal.getOwnersType().getTypeInfo();
            final IEntityPropertyInfo amountProperty = (IEntityPropertyInfo) typeInfo.getProperty(internal.getAmountPropertyName());
            final IEntityPropertyInfo currencyProperty = (IEntityPropertyInfo) typeInfo.getProperty(internal.getCurrencyPropertyName());
            // The literal "0" is the source expression for the amount column, so every loaded row
            // starts with a zero amount.
            pairs.add(new SourceTargetPair("0", getColumnName(amountProperty)));
            pairs.add(new SourceTargetPair(currencyColumn.getInsertSelectString(liccc, null), getColumnName(currencyProperty)));
        }
        return pairs.toArray(new SourceTargetPair[pairs.size()]);
    }
 
}
