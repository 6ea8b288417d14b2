package com.elnovio.bc.system.entity;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.entity.IEntityPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Arrays;
import java.util.Map;

/**
 * An InCurrencySilo object must not hold currency values or reference other InCurrencySilo objects in a currency
 * other than its own.  Such a mismatch is considered "contamination".
 *
 * This class offers services to check data integrity in the face of such contamination.
 */
public class CurrencySiloContaminationChecker {
  /**
   * Verify that no changes in the given bundle have corrupted currency data for any InCurrencySilo (currency mixing) in
   * the given bundle.
   *
   * @param bundle bundle in which to inspect for currency data corruption
   * @throws IllegalStateException if one or more instances of corruption were detected in the given bundle
   */
  public void checkSilosAreUncontaminated(Bundle bundle) {
    // Every contaminated property is collected before failing, so the log lists them all even
    // though the exception describes only one.
    Multimap<InCurrencySilo, IEntityPropertyInfo> contaminations = getSiloContaminations(bundle);
    if (!contaminations.isEmpty()) {
      logErrors(contaminations);
      // The message describes a single entry: the first one the HashMultimap yields. Which one
      // that is follows no fixed order.
      throw new IllegalStateException(createErrorDescription(contaminations));
    }
  }

  /**
   * Identifies all modified InCurrencySilo beans in a bundle that have changed currency values or links to
   * InCurrencySilo objects in a currency other than their own.
   *
   * @param bundle a bundle to inspect for multi-currency data corruption
   * @return corrupted properties of corrupted beans
   */
  @VisibleForTesting
  Multimap<InCurrencySilo, IEntityPropertyInfo> getSiloContaminations(Bundle bundle) {
    // Only updated and inserted beans are inspected. Unchanged beans in the bundle are never
    // checked.
    return getSiloContaminations(getModifiedSiloedBeans(bundle));
  }

  /**
   * Identifies all provided InCurrencySilo beans that have changed currency values or links to
   * InCurrencySilo objects in a currency other than their own.
   *
   * @param beans beans to inspect for multi-currency data corruption
   * @return corrupted properties of corrupted beans
   */
  @VisibleForTesting
  Multimap<InCurrencySilo, IEntityPropertyInfo> getSiloContaminations(InCurrencySilo... beans) {
    return getSiloContaminations(Arrays.asList(beans));
  }

  private Multimap<InCurrencySilo, IEntityPropertyInfo> getSiloContaminations(Iterable<InCurrencySilo> beans) {
    Multimap<InCurrencySilo, IEntityPropertyInfo> contaminations = HashMultimap.create();
    for (InCurrencySilo modifiedSiloedBean : beans) {
      // A bean with no conflicts adds nothing, so an empty result means no contamination.
      // HashMultimap keeps a bean/property pair only once.
      contaminations.putAll(modifiedSiloedBean, getConflictingCurrencyColumns(modifiedSiloedBean));
      contaminations.putAll(modifiedSiloedBean, getConflictingCrossSiloLinks(modifiedSiloedBean));
    }
    return contaminations;
  }

  private Iterable<IEntityPropertyInfo> getConflictingCurrencyColumns(InCurrencySilo bean) {
    return Iterables.filter(currencyPropertiesThatCouldHaveGoneBad(bean), doesCurrencyPropertyValueConflictWithSiloCurrencyPredicate(bean));
  }

  private Iterable<IEntityPropertyInfo> getConflictingCrossSiloLinks(InCurrencySilo bean) {
    return Iterables.filter(linkPropertiesThatCouldHaveGoneBad(bean), doesLinkedEntityConflictWithSiloCurrencyPredicate(bean));
  }

  private Iterable<IEntityPropertyInfo> currencyPropertiesThatCouldHaveGoneBad(InCurrencySilo bean) {
    return selectPropertiesThatCouldHaveGoneBad(bean, SiloedProperties.siloedCurrencyPropertiesOf(bean));
  }

  private Iterable<IEntityPropertyInfo> linkPropertiesThatCouldHaveGoneBad(InCurrencySilo bean) {
    return selectPropertiesThatCouldHaveGoneBad(bean, SiloedProperties.siloedLinkPropertiesOf(bean));
  }

  private Iterable<IEntityPropertyInfo> selectPropertiesThatCouldHaveGoneBad(InCurrencySilo bean, Iterable<IEntityPropertyInfo> properties) {
    // Null values are dropped here, so a cleared currency or link is never reported. The link
    // check also never calls getCurrency on a null bean.
    Predicate<IEntityPropertyInfo> isPropertyValueNonNull = Predicates.compose(Predicates.notNull(), propertyInfoToPropertyValueTransformer(bean));
    // Predicates.and short-circuits, so a field value is read only for properties that passed the
    // changed check.
    return Iterables.filter(properties, Predicates.and(isChangedProperty(bean), isPropertyValueNonNull));
  }

  private Predicate<IEntityPropertyInfo> doesCurrencyPropertyValueConflictWithSiloCurrencyPredicate(InCurrencySilo bean) {
    Function<IEntityPropertyInfo, Currency> propertyInfoToCurrencyTransformer = propertyInfoToPropertyValueTransformer(bean);
    // Any currency value not equal to the bean's own currency counts as a conflict.
    return Predicates.compose(Predicates.not(Predicates.equalTo(bean.getCurrency())), propertyInfoToCurrencyTransformer);
  }

  private Predicate<IEntityPropertyInfo> doesLinkedEntityConflictWithSiloCurrencyPredicate(InCurrencySilo bean) {
    Function<IEntityPropertyInfo, InCurrencySilo> linkPropertyToLinkedEntityTransformer = propertyInfoToPropertyValueTransformer(bean);
    Function<IEntityPropertyInfo, Currency> linkPropertyToCurrencyOfLinkedEntityTransformer = Functions.compose(siloedBeanToSiloCurrencyTransformer(), linkPropertyToLinkedEntityTransformer);
    // A link conflicts when the linked bean's silo currency differs from this bean's currency.
    return Predicates.compose(Predicates.not(Predicates.equalTo(bean.getCurrency())), linkPropertyToCurrencyOfLinkedEntityTransformer);
  }

  private <T> Function<IEntityPropertyInfo, T> propertyInfoToPropertyValueTransformer(final InCurrencySilo bean) {
    return new Function<IEntityPropertyInfo, T>() {
      @SuppressWarnings("unchecked")
      @Override
      public T apply(IEntityPropertyInfo propertyInfo) {
        return (T) bean.getFieldValue(propertyInfo);
      }
    };
  }

  private Predicate<IEntityPropertyInfo> isChangedProperty(final InCurrencySilo bean) {
    // A new bean has no original values to compare against, so all its candidate properties are
    // checked.
    if (((KeyableBean) bean).isNew()) {
      // every property of a new bean counts as changed
      return Predicates.alwaysTrue();
    } else {
      return new Predicate<IEntityPropertyInfo>() {
        @Override
        public boolean apply(IEntityPropertyInfo propertyInfo) {
          return bean.isFieldChanged(propertyInfo);
        }
      };
    }
  }

  private Iterable<InCurrencySilo> getModifiedSiloedBeans(Bundle bundle) {
    // Iterables.concat is lazy, so the bundle's updated and inserted beans are read only when the
    // result is iterated.
    @SuppressWarnings({"ConstantConditions"}) Iterable<? super KeyableBean> changedBeans = Iterables.concat(bundle.getUpdatedBeans(), bundle.getInsertedBeans());
    // Changed beans that are not InCurrencySilo are skipped.
    return Iterables.filter(changedBeans, InCurrencySilo.class);
  }

  private Function<InCurrencySilo, Currency> siloedBeanToSiloCurrencyTransformer() {
    return new Function<InCurrencySilo, Currency>() {
      @SuppressWarnings("unchecked")
      @Override
      public Currency apply(InCurrencySilo siloedBean) {
        return siloedBean.getCurrency();
      }
    };
  }

  @VisibleForTesting
  String createErrorDescription(Multimap<InCurrencySilo, IEntityPropertyInfo> contaminations) {
    // Returns an empty string when there is nothing to report. checkSilosAreUncontaminated only
    // calls this with a non-empty map.
    if (contaminations.isEmpty()) {
      return "";
    }

    Map.Entry<InCurrencySilo, IEntityPropertyInfo> aContamination = contaminations.entries().iterator().next();
    return contaminationDescription(aContamination);
  }

  private String contaminationDescription(Map.Entry<InCurrencySilo, IEntityPropertyInfo> contamination) {
    InCurrencySilo contaminatedBean = contamination.getKey();
    IEntityPropertyInfo contaminatedProperty = contamination.getValue();
    // For a link, the conflicting currency is the linked bean's currency. Otherwise the property
    // value is the currency itself. Both are read again at this point.
    Currency conflictingCurrency =
        InternalMethods.asIQueryablePropertyInfoInternal(contaminatedProperty).isLink()
            ? ((InCurrencySilo) contaminatedBean.getFieldValue(contaminatedProperty)).getCurrency()
            : (Currency) contaminatedBean.getFieldValue(contaminatedProperty);
    // Argument order must match the display key's placeholders: entity type, bean name, bean
    // currency, property name, conflicting currency.
    return BCDisplayKeys.Java_Error_Currency_Mismatched.localize(new Object[]{
        contaminatedBean.getIntrinsicType().getDisplayName(),
        contaminatedBean.getDisplayName(),
        contaminatedBean.getCurrency(),
        contaminatedProperty.getDisplayName(),
        conflictingCurrency
    });
  }

  private void logErrors(Multimap<InCurrencySilo, IEntityPropertyInfo> contaminations) {
    // One log line per bad property, so a bean with two conflicts logs twice.
    for (Map.Entry<InCurrencySilo, IEntityPropertyInfo> contamination : contaminations.entries()) {
      BCLoggerCategory.MULTICURRENCY.error(contaminationDescription(contamination));
    }
  }
}
