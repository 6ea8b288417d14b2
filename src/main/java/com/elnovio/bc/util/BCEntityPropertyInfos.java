/*
 * Classifies entity property metadata so callers can filter or sort property lists. Each public
 * predicate constant either wraps one of the static tests below or queries the internal property
 * or entity-metadata interfaces directly, so a rule can be called directly or passed to Guava
 * filtering. Several tests read datamodel tag names through getTagNames and check only whether a
 * tag is present. The monetary-amount tests build on isMonetaryAmount. Many members cast their
 * argument to internal interfaces, so a property object that does not implement them fails with
 * ClassCastException.
 */
package com.elnovio.bc.util;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.typekey.Currency;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;

public class BCEntityPropertyInfos {

  public static Predicate<IEntityPropertyInfo> IS_CURRENCY = new Predicate<IEntityPropertyInfo>() {
    @Override
    public boolean apply(IEntityPropertyInfo propertyInfo) {
      return isCurrencyProperty(propertyInfo);
    }
  };

  public static Predicate<IEntityPropertyInfo> CAN_LINK_TO_ANOTHER_SILO = new Predicate<IEntityPropertyInfo>() {
    @Override
    public boolean apply(IEntityPropertyInfo propertyInfo) {
      return canLinkToAnotherSilo(propertyInfo);
    }
  };

  public static Predicate<IEntityPropertyInfo> IS_EXCLUDED_FROM_SILO = new Predicate<IEntityPropertyInfo>() {
    @Override
    public boolean apply(IEntityPropertyInfo propertyInfo) {
      return isExcludedFromSilo(propertyInfo);
    }
  };

  public static Predicate<IEntityPropertyInfo> IS_DEFAULT_VALUE_ZERO_MONETARY_AMOUNT = new Predicate<IEntityPropertyInfo>() {
    @Override
    public boolean apply(IEntityPropertyInfo propertyInfo) {
      return isDefaultValueZeroMonetaryAmount(propertyInfo);
    }
  };

  /**
   * Reads the flag from the field node of the owning entity's metadata, looked up by the
   * property's name, rather than from the property info itself.
   */
  public static Predicate<IEntityPropertyInfo> IS_OVERWRITTEN_IN_STAGING_TABLE = new Predicate<IEntityPropertyInfo>() {
    @Override
    public boolean apply(IEntityPropertyInfo propertyInfo) {
      IEntityTypeInternal parentEntity = (IEntityTypeInternal) propertyInfo.getOwnersType();
      EntityNodeBase entityNode = parentEntity.getMetadataNode();
      FieldNodeBase monetaryAmountField = entityNode.getField(propertyInfo.getName());
      return monetaryAmountField.isOverwrittenInStagingTable();
    }
  };

  public static Predicate<IEntityPropertyInfo> IS_SOAP_NULL_OK = new Predicate<IEntityPropertyInfo>() {
    @Override
    public boolean apply(IEntityPropertyInfo propertyInfo) {
      return ((IEntityPropInfoInternal) propertyInfo).allowNullSOAPValue();
    }
  };

  public static Predicate<IEntityPropertyInfo> IS_EXPORTABLE = new Predicate<IEntityPropertyInfo>() {
    @Override
    public boolean apply(IEntityPropertyInfo propertyInfo) {
      return ((IEntityPropInfoInternal) propertyInfo).isExportable();
    }
  };

  public static Predicate<IEntityPropertyInfo> IS_MONETARY_AMOUNT = new Predicate<IEntityPropertyInfo>() {
    @Override
    public boolean apply(IEntityPropertyInfo propertyInfo) {
      return isMonetaryAmount(propertyInfo);
    }
  };

  public static Predicate<IEntityPropertyInfo> IS_MONETARY_AMOUNT_SUBNODE = new Predicate<IEntityPropertyInfo>() {
    @Override
    public boolean apply(IEntityPropertyInfo propertyInfo) {
      return isMonetaryAmountSubnode(propertyInfo);
    }
  };

  /**
   * Scale-to-currency is checked only after isMonetaryAmount passes, because the cast to the
   * internal monetary-amount interface would fail for any other property; non-monetary properties
   * yield false.
   */
  public static Predicate<IEntityPropertyInfo> IS_SCALE_TO_CURRENCY = new Predicate<IEntityPropertyInfo>() {
    @Override
    public boolean apply(IEntityPropertyInfo propertyInfo) {
      return isMonetaryAmount(propertyInfo) && ((IMonetaryAmountPropertyInfoInternal) propertyInfo).isScaleToCurrency();
    }
  };

  public static Predicate<IEntityPropertyInfo> IS_CUSTOMER_EXTENSION = new Predicate<IEntityPropertyInfo>() {
    @Override
    public boolean apply(IEntityPropertyInfo propertyInfo) {
      return ((IEntityPropInfoInternal) propertyInfo).isCustomerExtension();
    }
  };

  /**
   * Orders by name ignoring case, so "amount" sorts before "Balance". Names that differ only in
   * case compare as 0, and a sorted set using this comparator would keep just one of them.
   */
  public static Comparator<IEntityPropertyInfo> NAME_COMPARATOR = new Comparator<IEntityPropertyInfo>() {
    @Override
    public int compare(IEntityPropertyInfo p1, IEntityPropertyInfo p2) {
      return String.CASE_INSENSITIVE_ORDER.compare(p1.getName(), p2.getName());
    }
  };

  /**
   * Needs both a typekey property and a feature type that is Currency or assignable to it; the
   * instanceof check comes first, so non-typekey properties never reach the type test.
   */
  public static boolean isCurrencyProperty(IEntityPropertyInfo property) {
    return property instanceof ITypekeyPropertyInfo && Currency.TYPE.get().isAssignableFrom(property.getFeatureType());
  }

  /**
   * True only for a link that is not one-to-one and whose target entity type is in the currency
   * silo. The && order matters: the casts to ILinkPropertyInfo and IEntityType run only after
   * isLink has succeeded.
   */
  public static boolean isLinkToSiloedEntity(IEntityPropertyInfo propertyInfo) {
    return InternalMethods.asIQueryablePropertyInfoInternal(propertyInfo).isLink() &&
        !InternalMethods.asILinkPropInfoInternal((ILinkPropertyInfo) propertyInfo).isOneToOneLink() &&
        BCEntityTypes.isInCurrencySilo((IEntityType) propertyInfo.getFeatureType());
  }

  /**
   * A non-link property gives false even if it carries the CanLinkToAnotherSilo tag.
   */
  public static boolean canLinkToAnotherSilo(IEntityPropertyInfo propertyInfo) {
    return InternalMethods.asIQueryablePropertyInfoInternal(propertyInfo).isLink() &&
        getTagNames(propertyInfo).contains("CanLinkToAnotherSilo");
  }

  /**
   * Only the tag's presence counts; its value is ignored because getTagNames returns the key set.
   */
  public static boolean isExcludedFromSilo(IEntityPropertyInfo propertyInfo) {
    return getTagNames(propertyInfo).contains("ExcludeFromSilo");
  }

  /**
   * Requires both a monetary-amount property and the DefaultValueZero tag.
   */
  public static boolean isDefaultValueZeroMonetaryAmount(IEntityPropertyInfo propertyInfo) {
    return isMonetaryAmount(propertyInfo) && getTagNames(propertyInfo).contains("DefaultValueZero");
  }

  /**
   * Tests the runtime class of the object rather than its declared feature type, which for a
   * non-null argument gives the same result as instanceof.
   */
  public static boolean isMonetaryAmount(IEntityPropertyInfo propertyInfo) {
    return IMonetaryAmountPropertyInfo.class.isAssignableFrom(propertyInfo.getClass());
  }

  /**
   * A property is a subnode when some monetary-amount property of the same owning type names it as
   * its amount or currency property. For example, a monetary property "Total" with amount name
   * "Total_amt" and currency name "Total_cur" makes both of those subnodes; "Total" itself is one
   * only if another monetary property names it. Names are matched case-sensitively with equals.
   */
  public static boolean isMonetaryAmountSubnode(final IEntityPropertyInfo propertyInfo) {
    Predicate<IEntityPropInfoInternal> isMonetaryAmountSupernodeOfGivenNode = new Predicate<IEntityPropInfoInternal>() {
      @Override
      public boolean apply(IEntityPropInfoInternal potentialSupernode) {

        return isMonetaryAmount(potentialSupernode) && (
            InternalMethods.asIMonetaryAmountPropertyInfoInternal((IMonetaryAmountPropertyInfo) potentialSupernode).getAmountPropertyName().equals(propertyInfo.getName()) || InternalMethods.asIMonetaryAmountPropertyInfoInternal((IMonetaryAmountPropertyInfo) potentialSupernode).getCurrencyPropertyName().equals(propertyInfo.getName()));
      }
    };

    // Iterators.any consumes this iterator only until the first supernode is found.
    Iterator<IEntityPropInfoInternal> propertiesOfTheEntity = propertyInfo.getOwnersType().getEntityProperties();

    return Iterators.any(propertiesOfTheEntity, isMonetaryAmountSupernodeOfGivenNode);
  }

  /**
   * Returns the key set of the datamodel tag map, so every caller sees tag names only.
   */
  public static Set<String> getTagNames(IEntityPropertyInfo property) {
    return InternalMethods.asIEntityPropInfoInternal(property).getDatamodelTags().keySet();
  }

}
