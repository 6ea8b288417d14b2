/*
 * Classifies entity types for filtering and sorting, with predicate constants for currency-silo
 * membership, persistence, abstractness, subtype status, package name and hidden setter
 * scriptability, plus a comparator by relative name that ignores case. In-silo and not-in-silo
 * membership are tested separately against their own marker types; neither result is derived from
 * the other. allPropertiesOf flattens the properties of several types into one sequence through
 * TO_ENTITY_PROPERTIES.
 */
package com.elnovio.bc.util;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.SubtypeNode;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.Comparator;

public class BCEntityTypes {

  public static Predicate<IEntityType> IS_NOT_IN_CURRENCY_SILO = new Predicate<IEntityType>() {
    @Override
    public boolean apply(IEntityType entityType) {
      return isNotInCurrencySilo(entityType);
    }
  };

  public static Predicate<IEntityType> IS_IN_CURRENCY_SILO = new Predicate<IEntityType>() {
    @Override
    public boolean apply(IEntityType entityType) {
      return isInCurrencySilo(entityType);
    }
  };

  public static Predicate<IEntityType> IS_PERSISTENT = new Predicate<IEntityType>() {
    @Override
    public boolean apply(IEntityType entityType) {
      return InternalMethods.asIEntityTypeInternal(entityType).isPersistent();
    }
  };

  public static Predicate<IEntityType> IS_ABSTRACT = new Predicate<IEntityType>() {
    @Override
    public boolean apply(IEntityType entityType) {
      return entityType.isAbstract();
    }
  };

  /**
   * Matches on the substring ".bc." in the fully qualified runtime interface name, so "a.bc.Foo"
   * matches while a name that starts with "bc." and has no dot before it does not.
   */
  public static Predicate<IEntityType> IS_BC_ENTITY = new Predicate<IEntityType>() {
    @Override
    public boolean apply(IEntityType entityType) {
      return ((IEntityTypeInternal) entityType).getRuntimeInterface().getName().contains(".bc.");
    }
  };

  /**
   * Subtype status comes from the class of the metadata node, not from the type hierarchy API.
   */
  public static Predicate<IEntityType> IS_SUBTYPE = new Predicate<IEntityType>() {
    @Override
    public boolean apply(IEntityType entityType) {
      EntityNodeBase metadataNode = ((IEntityTypeInternal) entityType).getMetadataNode();
      return metadataNode instanceof SubtypeNode;
    }
  };

  public static Predicate<IEntityType> IS_SETTER_SCRIPTABILITY_HIDDEN = new Predicate<IEntityType>() {
    @Override
    public boolean apply(IEntityType entityType) {
      return ((IEntityTypeInternal) entityType).getMetadataNode().getSetterScriptability().isHidden();
    }
  };

  public static Comparator<IEntityType> NAME_COMPARATOR = new Comparator<IEntityType>() {
    @Override
    public int compare(IEntityType o1, IEntityType o2) {
      return String.CASE_INSENSITIVE_ORDER.compare(o1.getRelativeName(), o2.getRelativeName());
    }
  };

  /**
   * True when the entity type is InCurrencySilo or assignable to it, for example a subtype or
   * implementer.
   */
  public static boolean isInCurrencySilo(IEntityType entityType) {
    return InCurrencySilo.TYPE.get().isAssignableFrom(entityType);
  }

  public static boolean isNotInCurrencySilo(IEntityType entityType) {
    return NotInCurrencySilo.TYPE.get().isAssignableFrom(entityType);
  }

  /**
   * Guava's concat and transform return lazy views, so each type's properties are fetched again
   * every time the result is iterated.
   */
  public static Iterable<IEntityPropertyInfo> allPropertiesOf(Iterable<IEntityType> entityTypes) {
    return Iterables.concat(Iterables.transform(entityTypes, TO_ENTITY_PROPERTIES));
  }

  /**
   * Copies each type's properties into a new list so concat receives an Iterable it can iterate
   * more than once.
   */
  private static Function<IEntityType, Iterable<? extends IEntityPropertyInfo>> TO_ENTITY_PROPERTIES = new Function<IEntityType, Iterable<? extends IEntityPropertyInfo>>() {
    @Override
    public Iterable<? extends IEntityPropertyInfo> apply(IEntityType entityType) {
      return Lists.newArrayList(entityType.getEntityProperties());
    }
  };

}
