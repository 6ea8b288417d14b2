/*
 * Supplies constructor handlers that create entities stored in currency silos by entity name. Each
 * handler variant fills in whichever of currency and bundle the caller leaves out. init installs a
 * single instance through BCTypeloaderDependencies, and every handler ends in BCEntities.create
 * with a type reference, a currency and a bundle.
 */
package com.elnovio.bc.system.gosu;

import com.elnovio.bc.system.dependency.BCTypeloaderDependencies;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.commons.entity.type.ThreadLocalBundleProvider;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.api.util.CurrencyUtil;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.lang.reflect.IConstructorHandler;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;

public class BCTypeSystemRuntimeImpl implements BCTypeSystemRuntime {

  private BCTypeSystemRuntimeImpl() {
    // only instantiated in init
  }

  public static void init() {
    BCTypeloaderDependencies.setTypeSystemRuntime(new BCTypeSystemRuntimeImpl());
  }

  /**
   * Expects args[0] to be a Currency. The bundle is taken from the current thread's bundle
   * provider at call time, not when the handler is created.
   */
  public IConstructorHandler createInCurrencySiloConstructor_Currency(String entityName) {
    return new IConstructorHandler() {
      public Object newInstance(Object... args) {
        Currency currency = (Currency) args[0];
        return BCEntities.create(toTypeReference(entityName), currency, defaultBundle());
      }
    };
  }

  /**
   * Expects args[0] to be a BundleProvider. The currency falls back to CurrencyUtil's default
   * currency.
   */
  public IConstructorHandler createInCurrencySiloConstructor_Bundle(String entityName) {
    return new IConstructorHandler() {
      public Object newInstance(Object... args) {
        BundleProvider bundleProvider = (BundleProvider) args[0];
        return BCEntities.create(toTypeReference(entityName), defaultCurrency(), bundleProvider.getBundle());
      }
    };
  }

  /**
   * Argument order is currency first, then bundle provider. A wrong type in either slot fails with
   * ClassCastException.
   */
  public IConstructorHandler createInCurrencySiloConstructor_Currency_Bundle(String entityName) {
    return new IConstructorHandler() {
      public Object newInstance(Object... args) {
        Currency currency = (Currency) args[0];
        BundleProvider bundleProvider = (BundleProvider) args[1];
        return BCEntities.create(toTypeReference(entityName), currency, bundleProvider.getBundle());
      }
    };
  }

  /**
   * Ignores any arguments and uses both the default currency and the current thread's bundle, each
   * looked up per call.
   */
  public IConstructorHandler createInCurrencySiloConstructor_NoArg(String entityName) {
    return new IConstructorHandler() {
      public Object newInstance(Object... args) {
        return BCEntities.create(toTypeReference(entityName), defaultCurrency(), defaultBundle());
      }
    };
  }

  /**
   * Built anew on each newInstance call from the entity name captured by the handler.
   */
  private EntityIntrinsicTypeReference<InCurrencySilo> toTypeReference(String entityName) {
    return new EntityIntrinsicTypeReference<InCurrencySilo>(entityName);
  }

  private Currency defaultCurrency() {
    return CurrencyUtil.getDefaultCurrency();
  }

  private Bundle defaultBundle() {
    return ThreadLocalBundleProvider.get().getBundle();
  }
}
