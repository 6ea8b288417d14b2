/*
 * Builds, once at class load, two immutable lookups from each persistent entity type stored in
 * currency silos to its siloed currency properties and to its links toward other persistent siloed
 * entities. The static initializer walks the siloed persistent types, filters each type's entity
 * properties with predicates from BCEntityPropertyInfos, and then freezes both builders. The
 * public lookups only read these maps, either by entity type or by a bean's intrinsic type. When
 * debug logging is on, the computed maps are logged right after they are built.
 */
package com.elnovio.bc.system.entity;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.bc.util.BCEntityPropertyInfos;
import com.elnovio.bc.util.BCEntityTypes;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.pl.logging.LoggerFactory;
import gw.pl.persistence.core.Bean;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;

/**
 * Utility class to compile and provide information about siloed properties,
 * i.e. the currency and link properties for each persistent entity type that is stored in currency silos.
 *
 */
public class SiloedProperties {

  private static Logger _logger = LoggerFactory.getLogger(BCLoggerCategory.MULTICURRENCY, SiloedProperties.class.getSimpleName());

  /**
   * Filled only by the static initializer below and never reassigned afterward. A type with no
   * entries, including any type outside the persistent siloed set, maps to an empty collection
   * rather than null.
   */
  private static Multimap<IEntityType, IEntityPropertyInfo> SILOED_CURRENCY_PROPERTIES;
  private static Multimap<IEntityType, IEntityPropertyInfo> SILOED_LINK_PROPERTIES;

  static {
    ImmutableMultimap.Builder<IEntityType, IEntityPropertyInfo> currencyBuilder = ImmutableListMultimap.builder();
    ImmutableMultimap.Builder<IEntityType, IEntityPropertyInfo> linkBuilder = ImmutableListMultimap.builder();
    for (IEntityType siloedEntityType : siloedPersistentTypes()) {
      // Copied into a list because the currency filter and the link filter each iterate the same
      // properties.
      List<IEntityPropInfoInternal> allEntityProperties = entityPropertiesOf(siloedEntityType);
      // A property counts as a siloed currency property when it is a currency property and is not
      // flagged as excluded from the silo.
      currencyBuilder
          .putAll(siloedEntityType, Iterables.filter(allEntityProperties, Predicates.and(BCEntityPropertyInfos.IS_CURRENCY, Predicates.not(BCEntityPropertyInfos.IS_EXCLUDED_FROM_SILO))));
      // A link counts only when it points to a persistent siloed entity and is not allowed to link
      // to another silo, so cross-silo links are left out.
      linkBuilder
          .putAll(siloedEntityType, Iterables.filter(allEntityProperties, Predicates.and(isLinkToPersistentSiloedEntity(), Predicates.not(BCEntityPropertyInfos.CAN_LINK_TO_ANOTHER_SILO))));
    }
    SILOED_CURRENCY_PROPERTIES = currencyBuilder.build();
    SILOED_LINK_PROPERTIES = linkBuilder.build();
    // Guarded so that the walk over every entity type in printOutPropertyMaps runs only when debug
    // output would be kept.
    if (_logger.isDebugEnabled()) {
      printOutPropertyMaps();
    }
  }

  private SiloedProperties() {
    // only static utility methods
  }

  /**
   * Keyed by the exact entity type, so a type outside the siloed persistent set yields an empty
   * Iterable.
   */
  public static Iterable<IEntityPropertyInfo> siloedCurrencyPropertiesOf(IEntityType entityType) {
    return SILOED_CURRENCY_PROPERTIES.get(entityType);
  }

  public static Iterable<IEntityPropertyInfo> siloedCurrencyPropertiesOf(Bean bean) {
    return siloedCurrencyPropertiesOf(bean.getIntrinsicType());
  }

  public static Iterable<IEntityPropertyInfo> siloedLinkPropertiesOf(IEntityType entityType) {
    return SILOED_LINK_PROPERTIES.get(entityType);
  }

  public static Iterable<IEntityPropertyInfo> siloedLinkPropertiesOf(Bean bean) {
    return siloedLinkPropertiesOf(bean.getIntrinsicType());
  }

  /**
   * Returns an Iterable of all persistent entity types stored in currency silos
   */
  private static Iterable<IEntityType> siloedPersistentTypes() {
    return Iterables.filter(allEntityTypes(), Predicates.and(BCEntityTypes.IS_IN_CURRENCY_SILO, BCEntityTypes.IS_PERSISTENT));
  }

  private static Set<IEntityType> allEntityTypes() {
    return MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes();
  }

  private static List<IEntityPropInfoInternal> entityPropertiesOf(IEntityType entityType) {
    return Lists.newArrayList(entityType.getEntityProperties());
  }

  /**
   * Returns a predicate that tests property information objects for their bean type
   * being siloed and persistent. Assumes that the property type is single-valued (not array or Set).
   */
  private static Predicate<IEntityPropertyInfo> isLinkToPersistentSiloedEntity() {
    // The && short-circuits, so the referenced type is cast to IEntityType only after
    // isLinkToSiloedEntity accepts the property. The cast relies on the single-valued assumption
    // stated above.
    return new Predicate<IEntityPropertyInfo>() {
      public boolean apply(IEntityPropertyInfo propertyInfo) {
        IType referencedType = propertyInfo.getFeatureType();
        return BCEntityPropertyInfos.isLinkToSiloedEntity(propertyInfo) &&
               InternalMethods.asIEntityTypeInternal((IEntityType) referencedType).isPersistent();
      }
    };
  }

  private static void printOutPropertyMaps() {
    _logger.debug("Calculated siloed properties:");
    // Walks every entity type, not just siloed ones, so each type without entries logs a separate
    // no-properties line.
    for (IEntityType entityType : allEntityTypes()) {
      Collection<IEntityPropertyInfo> currencyProperties = SILOED_CURRENCY_PROPERTIES.get(entityType);
      Collection<IEntityPropertyInfo> siloLinks = SILOED_LINK_PROPERTIES.get(entityType);
      if (currencyProperties.isEmpty() && siloLinks.isEmpty()) {
        _logger.debug("No siloed properties of entity {}", entityType.getRelativeName());
      } else {
        _logger.debug("For entity {}, siloed currency properties are {} and siloed link properties are {}",
            entityType.getRelativeName(), currencyProperties, siloLinks);
      }
    }
    // The entity count is the size of the union of both maps' key sets. A type with 2 currency
    // properties and 1 link adds 3 properties and 1 entity.
    _logger.debug("Total: {} siloed properties for {} entities",
        SILOED_CURRENCY_PROPERTIES.size() + SILOED_LINK_PROPERTIES.size(),
        Sets.union(SILOED_CURRENCY_PROPERTIES.keySet(), SILOED_LINK_PROPERTIES.keySet()).size());
  }
}
