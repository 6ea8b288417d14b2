/*
 * Generates SQL checks for currency mismatches inside a currency silo, for each persistent silo
 * entity type whose supertype is not itself a persistent silo. For each such root type,
 * buildLinkChecksForSupertype walks the root and its subtypes and emits one check per siloed link
 * declared on that type, comparing the currency columns at both ends. Edge links are checked
 * through their edge table, and one-to-one links are skipped. buildCurrencyCheckForSupertype adds
 * at most one check per root type, ORing every siloed currency field that differs from the silo
 * currency. The consistency and loader entry points share this pipeline, and the loader path also
 * drops non-loadable tables, links and properties.
 */
package com.elnovio.bc.system.database.dbchecks.multicurrency;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.bc.system.database.dbchecks.BCDBCheckBuilderBase;
import com.elnovio.bc.system.entity.SiloedProperties;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntityTypes;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.typekey.Currency;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Builds database checks for {@link InCurrencySilo} entities.
 */
public class InCurrencySiloDBCheckBuilder extends BCDBCheckBuilderBase
{

  /**
   * Localized with three arguments: the source type name, the target type name and the link's
   * display name.
   */
  protected static DisplayKey CurrenciesDoNotMatch = BCDisplayKeys.Java_DBCheckBuilders_Multicurrency_CurrencyMismatch;
  /**
   * Localized with two arguments: the source type name and the silo currency column name.
   */
  protected static final DisplayKey FieldCurrenciesDoNotMatch = BCDisplayKeys.Java_DBCheckBuilders_Multicurrency_FieldCurrencyMismatch;

  /**
   * Builds the consistency checks for currency silos:
   *
   * * For links between entities in the same silo, there should not be a currency mismatch in the database.
   *
   * * For entities in a silo, the siloed currency fields on the entity, when set, should match the currency
   *   stored with the entity.
   */
  public void buildConsistencyChecks(ConsistencyCheckList ccList)
  {
    // With zero or one currency typekey no mismatch is possible, so the method returns before
    // anything is handed to the base class.
    if (Currency.TYPE.get().getTypeKeys(true).size() <= 1)
    {
      // only one currency available, no need to check
      return;
    }

    List<SQLCheck> sqcChecks = new ArrayList<SQLCheck>();

    for (IEntityType type : allPersistentCurrencySiloTypes())
    {
      // Subtypes are skipped here because allTypeAndSubtypes already covers them from their root,
      // so each hierarchy is visited once.
      if (isCurrencySiloSupertype(type))
      {
        sqcChecks.addAll(buildLinkChecksForSupertype(CheckType.CONSISTENCY_CHECK, type));

        SQLCheck sqlCheck = buildCurrencyCheckForSupertype(CheckType.CONSISTENCY_CHECK, type);
        // A null result means the hierarchy has no siloed currency field other than the silo
        // currency itself.
        if (sqlCheck != null)
        {
          sqcChecks.add(sqlCheck);
        }
      }
    }

    buildConsistencyChecks(ccList, sqcChecks);
  }

  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext liccc)
  {
    if (Currency.TYPE.get().getTypeKeys(true).size() <= 1)
    {
      // only one currency available, no need to check
      return;
    }

    List<SQLCheck> sqcChecks = new ArrayList<SQLCheck>();

    for (IEntityType type : allPersistentCurrencySiloTypes())
    {
      // Only loadable tables can hold staged rows, so the table's loadability decides whether the
      // type is checked at all.
      TableMetadata metadata = TableMetadata.getTableMetadata(type);

      // For integrity checks, only loadable currency silo supertypes are checked.
      if (isCurrencySiloSupertype(type) && metadata.isLoadable())
      {
        sqcChecks.addAll(buildLinkChecksForSupertype(CheckType.INTEGRITY_CHECK, type));

        SQLCheck sqlCheck = buildCurrencyCheckForSupertype(CheckType.INTEGRITY_CHECK, type);
        if (sqlCheck != null)
        {
          sqcChecks.add(sqlCheck);
        }
      }

    }

    buildIntegrityChecks(list, sqcChecks);
  }

  /**
   * Collects one check per qualifying link across the type hierarchy, choosing the edge or regular
   * query form for each link.
   */
  private List<SQLCheck> buildLinkChecksForSupertype(CheckType checkType, IEntityType sourceType)
  {
    List<SQLCheck> sqcChecks = Lists.newArrayList();

    for (IEntityType type : allTypeAndSubtypes(sourceType))
    {
      // The owner test below keeps only links declared on the type being visited, so each link is
      // checked once, on its declaring type, even though every subtype is visited.
      for (IEntityPropertyInfo linkProperty : allSiloedLinkProperties(checkType, type))
      {
        // Only check links declared on this type.
        if (linkProperty.getOwnersType() != type)
        {
          continue;
        }

        // For integrity checks, only loadable links to loadable tables are checked.
        if (checkType.equals(CheckType.INTEGRITY_CHECK))
        {
          // Both the link property and the table it points to must be loadable. The target type is
          // obtained by casting the property's feature type to an entity type.
          boolean propertyIsLoadable = ((IEntityPropInfoInternal) linkProperty).isLoadable() && TableMetadata.getTableMetadata((IEntityType) linkProperty.getFeatureType()).isLoadable();
          if (!propertyIsLoadable)
          {
            continue;
          }
        }

        // Edge links need a join from the edge table to both the owner table and the foreign table, instead of a simple
        // join on two tables.

        ILinkPropertyInfo link = InternalMethods.asIEntityPropInfoInternal(linkProperty).asLink();

        // An edge link routes through a separate edge table, so it needs the three-table query and
        // skips the regular form below.
        if (InternalMethods.asILinkPropInfoInternal(link).isEdgeLink())
        {
          sqcChecks.add(buildCurrenciesMatchSqlForEdgeForeignKey(checkType, type, InternalMethods.asILinkPropInfoInternal(link).asEdgeLink()));
          continue;
        }

        if (InternalMethods.asILinkPropInfoInternal(link).isOneToOneLink())
        {
          // one-to-one links are not checked
          continue;
        }

        // Any remaining link is a plain foreign-key column on the source table.
        sqcChecks.add(buildCurrenciesMatchSqlForRegularForeignKey(checkType, type, link));
      }
    }

    return sqcChecks;
  }


  /**
   * Joins the source table to the target table on the source's foreign-key column equal to the
   * target's ID. It keeps rows whose two currency columns differ and excludes retired rows on each
   * side whose type is retireable. For example, a row in one currency that points at a target in
   * another currency is reported.
   */
  private SQLCheck buildCurrenciesMatchSqlForRegularForeignKey(CheckType checkType, IEntityType sourceType, ILinkPropertyInfo foreignKey)
  {
    final String sourceTable = getAdaptiveTableName(sourceType, checkType);
    final IEntityType targetType = (IEntityType) foreignKey.getFeatureType();
    final String targetTable = getAdaptiveTableName(targetType, checkType);

    StringBuilder sql = new StringBuilder();

    sql.append(getSelectClause(checkType));
    sql.append(" FROM ").append(sourceTable).append(" INNER JOIN ").append(targetTable).append(" ON ")
      .append(targetTable).append('.').append(getAdaptiveIDColumn(sourceType, checkType)).append(" = ")
      .append(sourceTable).append('.').append(getColumnName(foreignKey));
    sql.append(" WHERE ")
      .append(targetTable).append('.').append(getColumnName(InCurrencySilo.CURRENCY_DYNPROP))
      .append(" <> ")
      .append(sourceTable).append('.').append(getColumnName(InCurrencySilo.CURRENCY_DYNPROP))
      .append(getRetiredEqualsZeroIfApplicable(targetType, targetTable))
      .append(getRetiredEqualsZeroIfApplicable(sourceType, sourceTable));

    // The message names the source type, the target type and the link, so an operator can tell
    // which relationship failed.
    return createSQLCheckWithoutSelect(sql.toString(),
      CurrenciesDoNotMatch
        .localize(sourceType.getRelativeName(), targetType.getRelativeName(), foreignKey.getDisplayName()),
      sourceType);
  }

  /**
   * Starts from the edge table, joins the owner row through the owner link column and the foreign
   * row through the foreign entity link column, then reports pairs whose currencies differ.
   */
  private SQLCheck buildCurrenciesMatchSqlForEdgeForeignKey(CheckType checkType, IEntityType sourceType, IEdgeLinkPropertyInfo edgeForeignKey)
  {
    // sourceTable join edgeTable join targetTable
    //
    // where
    //
    // sourceCurrency <> targetCurrency

    final String sourceTable = getAdaptiveTableName(sourceType, checkType);
    final IEntityType targetType = (IEntityType) edgeForeignKey.getFeatureType();
    final String targetTable = getAdaptiveTableName(targetType, checkType);
    final String edgeTable = getAdaptiveEdgeTableName(edgeForeignKey, checkType);
    // Aliases are needed because the retired filters and the currency comparison must name each
    // joined table unambiguously.
    final String sourceAlias = "s";
    final String targetAlias = "t";

    StringBuilder sql = new StringBuilder();

    sql.append(getSelectClause(checkType));
    sql.append(" FROM ").append(edgeTable)
      .append(" INNER JOIN ").append(sourceTable).append(' ').append(sourceAlias)
      .append(" ON ").append(sourceAlias).append('.').append(getAdaptiveIDColumn(targetType, checkType)).append(" = ").append(edgeTable).append('.').append(getOwnerLink(edgeForeignKey))
      .append(" INNER JOIN ").append(targetTable).append(' ').append(targetAlias)
      .append(" ON ").append(targetAlias).append('.').append(getAdaptiveIDColumn(sourceType, checkType)).append(" = ").append(edgeTable).append('.').append(getForeignEntityLink(edgeForeignKey));
    sql.append(" WHERE ")
      .append(targetAlias).append('.').append(getColumnName(InCurrencySilo.CURRENCY_DYNPROP))
      .append(" <> ")
      .append(sourceAlias).append('.').append(getColumnName(InCurrencySilo.CURRENCY_DYNPROP))
      .append(getRetiredEqualsZeroIfApplicable(targetType, targetAlias))
      .append(getRetiredEqualsZeroIfApplicable(sourceType, sourceAlias));

    return createSQLCheckWithoutSelect(sql.toString(),
      CurrenciesDoNotMatch.localize(sourceType.getRelativeName(), targetType.getRelativeName(), edgeForeignKey.getDisplayName()),
      sourceType
    );
  }

  /**
   * Returns a clause with a leading " AND " so it can follow the WHERE comparison directly. It
   * returns an empty string for non-retireable types, which leaves no dangling connective.
   */
  private static String getRetiredEqualsZeroIfApplicable(IEntityType type, String table)
  {
    if (type.isRetireable())
    {
      return " AND " + table + "." + getRetiredEqualsZero();
    }
    else
    {
      return "";
    }
  }


  /**
   * Builds one check per root type. Each siloed currency property declared in the hierarchy adds a
   * term of the form (col IS NOT NULL AND col <> silo currency), and the terms are joined with OR.
   * For example, properties A and B give "(A IS NOT NULL AND A <> C) OR (B IS NOT NULL AND B <>
   * C)". Null fields are unset, so they are never treated as mismatches.
   */
  private SQLCheck buildCurrencyCheckForSupertype(CheckType checkType, IEntityType sourceType)
  {
    final IEntityPropertyInfo siloCurrencyProperty = InCurrencySilo.CURRENCY_DYNPROP.get(sourceType);

    StringBuilder whereClause = new StringBuilder(64);

    for (IEntityType type : allTypeAndSubtypes(sourceType))
    {
      for (IEntityPropertyInfo property : allSiloedCurrencyProperties(checkType, type))
      {
        if (property.getOwnersType() != type)
        {
          continue;
        }

        // Comparing the silo currency column with itself would never find a mismatch.
        if (property.equals(siloCurrencyProperty))
        {
          continue; // don't need to check Currency = Currency
        }

        // " OR " is inserted only between terms, so the clause never starts with a connective.
        if (whereClause.length() > 0)
        {
          whereClause.append(" OR ");
        }

        final String currencyPropertyName = TableMetadata.getColumnName(property);

        whereClause.append('(').append(currencyPropertyName).append(" IS NOT NULL AND ").append(currencyPropertyName).append(" <> ").append(getColumnName(siloCurrencyProperty)).append(')');
      }
    }

    // An empty clause would produce invalid SQL, so null is returned and the caller adds no check.
    if (whereClause.length() == 0)
    {
      // no currencies to check
      return null;
    }

    StringBuilder checkSql = new StringBuilder(whereClause.length());
    // Columns are left unqualified because the query reads a single table.
    checkSql.append(getSelectClause(checkType)).append(" FROM ").append(getAdaptiveTableName(sourceType, checkType)).append(" WHERE ").append(whereClause);

    return createSQLCheckWithSelect(checkSql.toString(), FieldCurrenciesDoNotMatch.localize(sourceType.getRelativeName(), getColumnName(siloCurrencyProperty)), sourceType);
  }


  @VisibleForTesting
  protected static boolean isCurrencySiloSupertype(IEntityType currencySiloType)
  {
    // A type counts as a root when it has no supertype or when its supertype is not a persistent
    // currency silo. For example, a persistent silo type directly below a non-silo base type is a
    // root.
    return currencySiloType.getSupertype() == null || !isPersistentCurrencySilo((IEntityType) currencySiloType.getSupertype());
  }

  @VisibleForTesting
  protected static boolean isPersistentCurrencySilo(IEntityType type)
  {
    return InternalMethods.asIEntityTypeInternal(type).isPersistent() && BCEntityTypes.isInCurrencySilo(type);
  }

  /**
   * Used by allPersistentCurrencySiloTypes and applies the same two conditions as
   * isPersistentCurrencySilo.
   */
  static private Predicate<IEntityType> IS_PERSISTENT_CURRENCY_SILO = Predicates.and(BCEntityTypes.IS_PERSISTENT, BCEntityTypes.IS_IN_CURRENCY_SILO);

  @VisibleForTesting
  protected static Iterable<IEntityType> allPersistentCurrencySiloTypes()
  {
    // The filter is applied lazily to every entity type known to the type factory.
    return Iterables.filter(MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes(), IS_PERSISTENT_CURRENCY_SILO);
  }

  @VisibleForTesting
  protected static Iterable<IEntityPropertyInfo> allSiloedLinkProperties(CheckType checkType, IEntityType currencySiloType)
  {
    return filterNonLoadableProperties(checkType, SiloedProperties.siloedLinkPropertiesOf(currencySiloType));
  }

  @VisibleForTesting
  protected static Iterable<IEntityPropertyInfo> allSiloedCurrencyProperties(CheckType checkType, IEntityType currencySiloType)
  {
    return filterNonLoadableProperties(checkType, SiloedProperties.siloedCurrencyPropertiesOf(currencySiloType));
  }

  private static Iterable<IEntityPropertyInfo> filterNonLoadableProperties(CheckType checkType, Iterable<IEntityPropertyInfo> input)
  {
    // Consistency checks examine every siloed property. Only loader checks drop properties that
    // cannot be loaded.
    if (checkType == CheckType.CONSISTENCY_CHECK)
    {
      // no filtering needed
      return input;
    }

    return Iterables.filter(input, new Predicate<IEntityPropertyInfo>()
    {
      @Override
      public boolean apply(@Nullable IEntityPropertyInfo iEntityPropertyInfo)
      {
        return ((IEntityPropInfoInternal) iEntityPropertyInfo).isLoadable();
      }
    });
  }

  private static Iterable<IEntityType> allTypeAndSubtypes(IEntityType rootEntityType)
  {
    // Copies the subtypes into a fresh list and inserts the root type at index 0, so the root is
    // processed first.
    List<IEntityType> types = new ArrayList<IEntityType>(rootEntityType.getAllSubtypes());
    // root type first, followed by all of its subtypes
    types.add(0, rootEntityType);
    return types;
  }
}
