/*
 * Supplies type information for siloed entities in the form of generated constructors. generate
 * turns away abstract and delegate entities with empty data, then gathers constructor builders
 * into an immutable list. Each builder pairs parameter builders from currencyParameter and
 * bundleProviderParameter with a description and an anonymous DelayedConstructorHandler. That
 * handler asks the type system runtime for the real constructor, by entity name, only inside
 * createRealHandler. Which constructors appear depends on the currency mode read while generate
 * runs.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.google.common.collect.ImmutableList;
import com.elnovio.bc.system.dependency.BCTypeloaderDependencies;
import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.commons.metadata.internal.typeinfo2.CustomTypeInfoGenerator;
import com.elnovio.commons.metadata.internal.typeinfo2.TypeInfoData;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.pl.system.gosu.DelayedConstructorHandler;

import gw.api.util.CurrencyUtil;
import gw.lang.reflect.ConstructorInfoBuilder;
import gw.lang.reflect.IConstructorHandler;
import gw.lang.reflect.ParameterInfoBuilder;
import gw.pl.currency.typekey.Currency;

/**
 * CustomTypeInfoGenerator implementation for siloed entity classes.
 * <p/>
 * Constructors are generated for instantiable (non-abstract, non-delegate) entities as follows:
 * <p/>
 * <ul>
 * <li>Always: one constructor accepting a single Currency argument, and one accepting
 * a Currency and a BundleProvider argument.</li>
 * <p/>
 * <li>In single-currency mode only: additionally one constructor with no arguments, and one
 * accepting a single BundleProvider argument; both use the default currency.</li>
 * </ul>
 */
public class InCurrencySiloTypeInfoGenerator implements CustomTypeInfoGenerator {

  /**
   * The list order is fixed: Currency, then Currency plus BundleProvider, then, in single-currency
   * mode only, no-argument and BundleProvider. A result therefore holds either two or four
   * entries.
   */
  public TypeInfoData generate(final EntityNodeBase aSiloedEntityClass) {
    if (!canBeInstantiated(aSiloedEntityClass)) {
      return TypeInfoData.empty();
    }
    final ImmutableList.Builder<ConstructorInfoBuilder> constructors = ImmutableList.builder();
    constructors.add(makeConstructorWithCurrencyParameter(aSiloedEntityClass));
    constructors.add(makeConstructorWithCurrencyAndBundleProviderParameters(aSiloedEntityClass));
    // The mode is read on every call rather than cached, so the constructor count follows whatever
    // mode is in force when generation happens.
    if (CurrencyUtil.isSingleCurrencyMode()) {
      constructors.add(makeConstructorWithNoParameters(aSiloedEntityClass));
      constructors.add(makeConstructorWithBundleProviderParameter(aSiloedEntityClass));
    }
    return TypeInfoData.fromConstructors(constructors.build());
  }

  /**
   * Either an abstract entity or a delegate entity type fails this check, and generate then
   * returns TypeInfoData.empty() without building anything.
   */
  private boolean canBeInstantiated(final EntityNodeBase aSiloedEntityClass) {
    return !aSiloedEntityClass.isAbstract() && !aSiloedEntityClass.getEntityType().isDelegate();
  }

  /**
   * The anonymous handler captures the entity, which is why the parameter is final. Only the
   * entity name is handed to createInCurrencySiloConstructor_Currency, so the runtime resolves the
   * entity from that name.
   */
  private ConstructorInfoBuilder makeConstructorWithCurrencyParameter(final EntityNodeBase aSiloedEntityClass) {
    return new ConstructorInfoBuilder()
        .withParameters(currencyParameter())
        .withDescription("Create a new " + aSiloedEntityClass.getEntityName() + " with the passed currency.")
        .withConstructorHandler(new DelayedConstructorHandler() {
          protected IConstructorHandler createRealHandler() {
            return BCTypeloaderDependencies.getTypeSystemRuntime().createInCurrencySiloConstructor_Currency(aSiloedEntityClass.getEntityName());
          }
        });
  }

  /**
   * Takes no currency parameter and maps to the _Bundle runtime factory. generate adds it only in
   * single-currency mode, where the default currency named in the description applies.
   */
  private ConstructorInfoBuilder makeConstructorWithBundleProviderParameter(final EntityNodeBase aSiloedEntityClass) {
    return new ConstructorInfoBuilder()
        .withParameters(bundleProviderParameter())
        .withDescription("Create a new " + aSiloedEntityClass.getEntityName() + " with the default currency in the passed bundle provider.")
        .withConstructorHandler(new DelayedConstructorHandler() {
          protected IConstructorHandler createRealHandler() {
            return BCTypeloaderDependencies.getTypeSystemRuntime().createInCurrencySiloConstructor_Bundle(aSiloedEntityClass.getEntityName());
          }
        });
  }

  /**
   * Arguments must be passed currency first and bundle provider second, the same order as the
   * _Currency_Bundle runtime factory name.
   */
  private ConstructorInfoBuilder makeConstructorWithCurrencyAndBundleProviderParameters(final EntityNodeBase aSiloedEntityClass) {
    return new ConstructorInfoBuilder()
        .withParameters(currencyParameter(), bundleProviderParameter())
        .withDescription("Create a new " + aSiloedEntityClass.getEntityName() + " with the passed currency and bundle provider.")
        .withConstructorHandler(new DelayedConstructorHandler() {
          protected IConstructorHandler createRealHandler() {
            return BCTypeloaderDependencies.getTypeSystemRuntime().createInCurrencySiloConstructor_Currency_Bundle(aSiloedEntityClass.getEntityName());
          }
        });
  }

  /**
   * No withParameters call is made, so callers pass no arguments. Like the bundle-only
   * constructor, it is added only in single-currency mode.
   */
  private ConstructorInfoBuilder makeConstructorWithNoParameters(final EntityNodeBase aSiloedEntityClass) {
    return new ConstructorInfoBuilder()
        .withDescription("Create a new " + aSiloedEntityClass.getEntityName() + " with the default currency.")
        .withConstructorHandler(new DelayedConstructorHandler() {
          protected IConstructorHandler createRealHandler() {
            return BCTypeloaderDependencies.getTypeSystemRuntime().createInCurrencySiloConstructor_NoArg(aSiloedEntityClass.getEntityName());
          }
        });
  }

  /**
   * A new builder is made on each call, so the two currency-taking constructors never share a
   * parameter object.
   */
  private ParameterInfoBuilder currencyParameter() {
    return new ParameterInfoBuilder()
        .withName("currency")
        .withType(Currency.TYPE.get());
  }

  /**
   * Typed by the BundleProvider Java class directly, whereas the currency parameter's type comes
   * from the Currency typekey's TYPE holder.
   */
  private ParameterInfoBuilder bundleProviderParameter() {
    return new ParameterInfoBuilder()
        .withName("bundleProvider")
        .withType(BundleProvider.class);
  }

}
