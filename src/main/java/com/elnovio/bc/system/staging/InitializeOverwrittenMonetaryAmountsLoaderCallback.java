/*
 * Builds, for every persistent concrete entity type, one SQL UPDATE on its staging table that sets
 * selected monetary amounts to 0 and copies the row's silo currency into their currency columns.
 * Properties are first filtered down to those with a zero default that are overwritten in the
 * staging table, then grouped by owner type in a name-sorted multimap. Each group resolves its
 * owner's silo currency column and subtype filter, and the statement is handed to
 * executeSQLAndReserveIDs. All resulting DBOperationResults are gathered into one list and stored
 * on the callback results before ID generation.
 */
package com.elnovio.bc.system.staging;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.TreeMultimap;
import com.elnovio.bc.util.BCEntityNodeBases;
import com.elnovio.bc.util.BCEntityPropertyInfos;
import com.elnovio.bc.util.BCEntityTypes;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.EntityPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.LoaderCallbackResults;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.lang.reflect.ITypeInfo;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.persistence.type.EntityPropertyInfoReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Loader callback that initializes the staging table columns of monetary amount
 * properties that are overwritten in the staging table: the amount is set to 0
 * and the currency to the silo currency.
 */
public class InitializeOverwrittenMonetaryAmountsLoaderCallback extends BCLoaderCallbackBase {

  public String getName() {
    return "InitializeOverwrittenMonetaryAmountsLoaderCallback";
  }

  public String getDescription() {
    return "Initialize monetaryamount columns that are overwrittenInStagingTable to 0.";
  }

  /**
   * Replaces the callback's operation results with the full list, one entry set per owner type
   * that has matching properties.
   */
  public void executeBeforeIDGeneration(LoaderIntegrityCheckContainerContext liccc, LoaderCallbackResults results) {
    results.setDBOperationResults(initializeMonetaryAmounts(liccc));
  }

  /**
   * Groups the monetary amount properties by their owner type and builds one
   * SQL update per owner type. For each monetary amount in the group the amount
   * column is set to 0 and the currency column to the silo currency.
   */
  private List<DBOperationResult> initializeMonetaryAmounts(final LoaderIntegrityCheckContainerContext liccc) {
    final ArrayList<DBOperationResult> results = Lists.newArrayList();

    // Guava's asMap view never holds a key with an empty collection, so each group passed on has
    // at least one property and the SET clause is never empty.
    final Multimap<IEntityType, IMonetaryAmountPropertyInfo> monetaryAmounts = getMonetaryAmountProperties();

    for (final Map.Entry<IEntityType, Collection<IMonetaryAmountPropertyInfo>> entry : monetaryAmounts.asMap().entrySet()) {
      addToIntegrityCheckContainer(entry.getKey(), entry.getValue(), liccc, results);
    }
    return results;
  }

  private void addToIntegrityCheckContainer(final IEntityType ownerType, final Collection<IMonetaryAmountPropertyInfo> monetaryProperties, final LoaderIntegrityCheckContainerContext liccc, final ArrayList<DBOperationResult> resultsList) {
    // the silo currency column of the owner type is the source of the currency
    final EntityNodeBase entityNode = getMetadataNodeFromEntityType(ownerType);
    final EntityIntrinsicTypeReference<InCurrencySilo> siloedType = BCEntityNodeBases.toTypeReference(entityNode);
    resultsList.addAll(initializeMonetaryAmount(entityNode, getCurrencyTypeColumnName(siloedType), monetaryProperties, liccc));
  }

  private EntityNodeBase getMetadataNodeFromEntityType(final IEntityType entityType) {
    // Throws ClassCastException if the type is not an IEntityTypeInternal.
    return ((IEntityTypeInternal) entityType).getMetadataNode();
  }

  private TypekeyPropertyInfoCache getCurrencyTypeColumnName(final EntityIntrinsicTypeReference<InCurrencySilo> siloedType) {
    // References the owner's silo currency column, whose name becomes the right-hand side of every
    // currency assignment, so each row copies its own silo currency.
    return new TypekeyPropertyInfoCache(siloedType, InCurrencySilo.CURRENCY_DYNPROP.getColumnName());
  }

  private IEntityPropertyInfo getAmountPropertyFromMonetaryAmount(final IMonetaryAmountPropertyInfo monetaryAmountProperty) {
    final ITypeInfo rootEntityTypeInfo = monetaryAmountProperty.getOwnersType().getTypeInfo();
    // Looks up the amount half of the monetary amount by name on the owner's type info; the
    // currency lookup below works the same way.
    return (IEntityPropertyInfo) rootEntityTypeInfo.getProperty(InternalMethods.asIMonetaryAmountPropertyInfoInternal(monetaryAmountProperty).getAmountPropertyName());
  }

  private IEntityPropertyInfo getCurrencyPropertyFromMonetaryAmount(final IMonetaryAmountPropertyInfo monetaryAmountProperty) {
    final ITypeInfo rootEntityTypeInfo = monetaryAmountProperty.getOwnersType().getTypeInfo();
    return (IEntityPropertyInfo) rootEntityTypeInfo.getProperty(InternalMethods.asIMonetaryAmountPropertyInfoInternal(monetaryAmountProperty).getCurrencyPropertyName());
  }

  private Multimap<IEntityType, IMonetaryAmountPropertyInfo> getMonetaryAmountProperties() {
    // Predicates.and tests the zero-default check first, so the cast to
    // IMonetaryAmountPropertyInfo below depends on that check only admitting monetary amount
    // properties; any other property would throw ClassCastException.
    final Iterable<IEntityPropertyInfo> monetaryAmountProperties = Iterables.filter(BCEntityTypes.allPropertiesOf(getConcreteTypesInDatabase()), Predicates.and(BCEntityPropertyInfos.IS_DEFAULT_VALUE_ZERO_MONETARY_AMOUNT, BCEntityPropertyInfos.IS_OVERWRITTEN_IN_STAGING_TABLE));

    // Both keys and values are ordered by name, so updates run in a fixed order and columns appear
    // in a fixed order in each SET clause; two properties of one owner with equal names would
    // count as one entry.
    final TreeMultimap<IEntityType, IMonetaryAmountPropertyInfo> multimap = TreeMultimap.create(BCEntityTypes.NAME_COMPARATOR, BCEntityPropertyInfos.NAME_COMPARATOR);
    for (final IEntityPropertyInfo property : monetaryAmountProperties) {
      multimap.put(property.getOwnersType(), (IMonetaryAmountPropertyInfo) property);
    }
    return multimap;
  }

  private Iterable<IEntityType> getConcreteTypesInDatabase() {
    // Only non-abstract persistent types are scanned, so each owner type has a staging table to
    // update.
    return Iterables.filter(MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes(), Predicates.<IEntityType>and(BCEntityTypes.IS_PERSISTENT, Predicates.<IEntityType>not(BCEntityTypes.IS_ABSTRACT)));
  }

  /**
   * @return a list of dbOperationResult that can be applied to a container
   */
  private List<DBOperationResult> initializeMonetaryAmount(final EntityNodeBase entityNode, final EntityPropertyInfoCache sourceCurrency, final Collection<IMonetaryAmountPropertyInfo> monetaryProperties, final LoaderIntegrityCheckContainerContext liccc) {
    final String sourceCurrencyColumn = getColumnName(sourceCurrency);

    final IEntityType entityType = BCEntityNodeBases.toType(entityNode);
    final List<IEntityType> typesContainingThisProperty = Lists.newArrayList();
    // For a subtype the filter lists the type and what getAllSubtypes returns; for any other type
    // the list stays empty and the UPDATE has no WHERE clause, touching every row of the staging
    // table.
    if (BCEntityTypes.IS_SUBTYPE.apply(entityType)) {
      typesContainingThisProperty.add(entityType);
      typesContainingThisProperty.addAll(entityType.getAllSubtypes());
    }
    final String subtypeWhereClause = generateWhereClauseForTypes(typesContainingThisProperty);

    final StringBuilder sqlBuilder = new StringBuilder();
    sqlBuilder.append("UPDATE ").append(getStagingTableName(entityType)).append(" ").append("SET");

    // The first assignment gets a space after SET and later ones a comma, e.g. "SET a1 = 0, c1 =
    // cur, a2 = 0, c2 = cur".
    String prefix = " ";
    for (final IMonetaryAmountPropertyInfo monetaryPropertyInfo : monetaryProperties) {
      final IEntityPropertyInfo amountColumn = this.getAmountPropertyFromMonetaryAmount(monetaryPropertyInfo);

      final IEntityPropertyInfo currencyColumn = getCurrencyPropertyFromMonetaryAmount(monetaryPropertyInfo);

      sqlBuilder.append(prefix).append(getColumnName(amountColumn)).append(" = 0").append(", ");
      sqlBuilder.append(getColumnName(currencyColumn)).append(" = ").append(sourceCurrencyColumn);
      prefix = ", ";
    }

    sqlBuilder.append(subtypeWhereClause).toString();
    return executeSQLAndReserveIDs(sqlBuilder.toString(), entityType, liccc, SQLStatementType.TC_UPDATE.get(), 1);
  }

  private String generateWhereClauseForTypes(final List<IEntityType> typeList) {
    // Example: type A with subtypes B and C gives " WHERE <subtype column> IN ('A', 'B', 'C')"; A
    // alone gives " WHERE <subtype column> = 'A'"; an empty list gives "".
    if (typeList.size() > 1) {
      return " WHERE " + getSubtypeCol() + " IN (" + getSubTypesForSQL(typeList) + ")";
    } else if (typeList.size() == 1) {
      return " WHERE " + getSubtypeCol() + " = '" + typeList.get(0).getRelativeName() + "'";
    }
    return "";
  }

  private String getSubTypesForSQL(final List<IEntityType> typeList) {
    // Quotes each relative type name and joins them with ", ", e.g. 'A', 'B'.
    return Joiner.on(", ").join(Collections2.transform(typeList, new Function<IEntityType, Object>() {

      @Override
      public Object apply(final IEntityType entityType) {
        return "'" + entityType.getRelativeName() + "'";
      }
    }));
  }
}
