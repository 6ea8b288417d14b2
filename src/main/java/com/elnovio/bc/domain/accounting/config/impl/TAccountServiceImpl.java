/*
 * Serves T-account pattern configuration from four refreshing bean caches for single, charge,
 * multi and owner patterns. Each cache is loaded by a query and indexed by a composite key. Every
 * lookup first turns the owner entity type into its owner pattern through the owner cache. It then
 * builds the same key that the matching cache built while loading, so loader and lookup must share
 * one key helper. start and stop start and stop all four caches, and all of them refresh on the
 * interval set by one configuration parameter.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.TAccountService;
import com.elnovio.bc.system.cache.BCRarelyChangingBeanDataCache;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.ImInUrData;

import gw.api.system.BCConfigParameters;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.MultiTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.config.entity.TAccountOwnerPattern;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.entity.IEntityType;
import gw.internal.ext.org.apache.commons.collections.keyvalue.MultiKey;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

class TAccountServiceImpl implements TAccountService, ImInUrData {

  /**
   * Holds only rows whose subtype is SingleTAccountPattern, keyed by owner pattern, T-account name
   * and rollup flag.
   */
  private BCRarelyChangingBeanDataCache _singleTAccountPatternCache = new BCRarelyChangingBeanDataCache(TAccountPattern.TYPE, BCConfigParameters.TAccountPatternCacheRefreshInternalSecs) {
    @Override
    protected Iterator getCacheElements() {
      Query query = new QueryImpl(TAccountPattern.TYPE.get());
      TableObject tableObject = query.getPrimaryTableObject();
      Restriction mainRestriction = tableObject.getRestriction();
      // The query runs on the base pattern table, so this subtype restriction is what keeps charge
      // and multi patterns out of this cache.
      mainRestriction.compareEquals(TAccountPattern.SUBTYPE_DYNPROP.get(TAccountPattern.TYPE.get()), gw.bc.accounting.config.typekey.TAccountPattern.TC_SINGLETACCOUNTPATTERN.get(), true);
      return query.getProcessor().iterator();
    }

    @Override
    protected Object createKeyForCacheElement(KeyableBean value) {
      SingleTAccountPattern tAccountPattern = (SingleTAccountPattern) value;
      TAccountOwnerPattern ownerPattern = tAccountPattern.getTAccountOwnerPattern();
      // The key must be identical to the one getSingleTAccountPattern builds, or loaded patterns
      // would never be found.
      return createSinglePatternMultiKey(ownerPattern, tAccountPattern.getTAccountName(), tAccountPattern.isChargeRollup());
    }
  };

  private BCRarelyChangingBeanDataCache _chargeTAccountPatternCache;

  private BCRarelyChangingBeanDataCache _tAccountOwnerPatternCache;

  /**
   * Holds multi patterns keyed by owner pattern and name only; multi patterns carry no rollup flag
   * in their key.
   */
  private BCRarelyChangingBeanDataCache _multiTAccountPatternCache = new BCRarelyChangingBeanDataCache(TAccountPattern.TYPE, BCConfigParameters.TAccountPatternCacheRefreshInternalSecs) {
    @Override
    protected Iterator getCacheElements() {
      Query query = new QueryImpl(TAccountPattern.TYPE.get());
      TableObject tableObject = query.getPrimaryTableObject();
      Restriction mainRestriction = tableObject.getRestriction();
      mainRestriction.compareEquals(TAccountPattern.SUBTYPE_DYNPROP.get(TAccountPattern.TYPE.get()), gw.bc.accounting.config.typekey.TAccountPattern.TC_MULTITACCOUNTPATTERN.get(), true);
      return query.getProcessor().iterator();
    }

    @Override
    protected Object createKeyForCacheElement(KeyableBean value) {
      MultiTAccountPattern tAccountPattern = (MultiTAccountPattern) value;
      TAccountOwnerPattern ownerPattern = tAccountPattern.getTAccountOwnerPattern();
      return createMultiPatternMultiKey(ownerPattern, tAccountPattern.getTAccountName());
    }
  };


  public TAccountServiceImpl() {
    _chargeTAccountPatternCache = new BCRarelyChangingBeanDataCache(ChargeTAccountPattern.TYPE, BCConfigParameters.TAccountPatternCacheRefreshInternalSecs) {
      @Override
      protected Iterator getCacheElements() {
        Query query = new QueryImpl(TAccountPattern.TYPE.get());
        TableObject tableObject = query.getPrimaryTableObject();
        Restriction mainRestriction = tableObject.getRestriction();
        // Selects charge subtype rows; a pattern becomes findable here only after a refresh loads
        // it.
        mainRestriction.compareEquals(TAccountPattern.SUBTYPE_DYNPROP.get(ChargeTAccountPattern.TYPE.get()), gw.bc.accounting.config.typekey.TAccountPattern.TC_CHARGETACCOUNTPATTERN.get(), true);
        return query.getProcessor().iterator();
      }

      @Override
      protected Object createKeyForCacheElement(KeyableBean value) {
        ChargeTAccountPattern tAccountPattern = (ChargeTAccountPattern) value;
        TAccountOwnerPattern ownerPattern = tAccountPattern.getTAccountOwnerPattern();
        ChargePattern chargePattern = tAccountPattern.getChargePattern();
        // The key uses the charge code rather than the charge pattern object, so any pattern
        // object with the same code produces an equal key.
        return createChargeMultiKey(ownerPattern, chargePattern, tAccountPattern.getSuffix(), tAccountPattern.isChargeRollup());
      }
    };

    _tAccountOwnerPatternCache = new BCRarelyChangingBeanDataCache(TAccountOwnerPattern.TYPE, BCConfigParameters.TAccountPatternCacheRefreshInternalSecs) {
      @Override
      protected Iterator getCacheElements() {
        // Loads every owner pattern without a filter; a pattern whose owner name does not resolve
        // makes key creation throw IllegalStateException.
        return new QueryImpl(TAccountOwnerPattern.TYPE.get()).getProcessor().iterator();
      }

      @Override
      protected Object createKeyForCacheElement(KeyableBean value) {
        TAccountOwnerPattern tAccountOwnerPattern = (TAccountOwnerPattern) value;
        return InternalMethods.asTAccountOwnerPatternInternal(tAccountOwnerPattern).getTAccountOwnerType();
      }
    };
  }

  /**
   * Builds a four-part key, for example (Account owner pattern, "Recapture", reserve, false);
   * MultiKey equality compares every part in order. A null chargePattern throws
   * NullPointerException here.
   */
  public MultiKey createChargeMultiKey(TAccountOwnerPattern tAccountOwnerPattern, ChargePattern chargePattern, TAccountPatternSuffix suffix, Boolean rollup) {
    return new MultiKey(tAccountOwnerPattern, chargePattern.getChargeCode(), suffix, rollup);
  }

  /**
   * The three-part key leaves out the charge code, so it never equals a charge key even with the
   * same owner and name.
   */
  public MultiKey createSinglePatternMultiKey(TAccountOwnerPattern tAccountOwnerPattern, String tAccountName, Boolean rollup) {
    return new MultiKey(tAccountOwnerPattern, tAccountName, rollup);
  }

  /**
   * The two-part key carries only owner and name.
   */
  public MultiKey createMultiPatternMultiKey(TAccountOwnerPattern tAccountOwnerPattern, String tAccountName) {
    return new MultiKey(tAccountOwnerPattern, tAccountName);
  }

  @Override
  public void start() throws Exception {
    _singleTAccountPatternCache.start();
    _chargeTAccountPatternCache.start();
    _tAccountOwnerPatternCache.start();
    _multiTAccountPatternCache.start();
  }

  @Override
  public void stop() throws Exception {
    _tAccountOwnerPatternCache.stop();
    _chargeTAccountPatternCache.stop();
    _singleTAccountPatternCache.stop();
    _multiTAccountPatternCache.stop();
  }

  @Override
  public TAccountOwnerPattern getTAccountOwnerPattern(IEntityType tAccountOwnerType) {
    // The entity type is itself the key, matching what the owner cache derives from each pattern.
    return (TAccountOwnerPattern) _tAccountOwnerPatternCache.getCacheValue(tAccountOwnerType);
  }

  @Override
  public SingleTAccountPattern getSingleTAccountPattern(IEntityType tAccountOwnerType, String tAccountName, boolean rollup) {
    // The owner pattern is resolved first because cached keys hold the pattern bean, not the
    // entity type.
    TAccountOwnerPattern ownerPattern = getTAccountOwnerPattern(tAccountOwnerType);
    MultiKey key = createSinglePatternMultiKey(ownerPattern, tAccountName, rollup);
    return (SingleTAccountPattern) _singleTAccountPatternCache.getCacheValue(key);
  }

  @Override
  public MultiTAccountPattern getMultiTAccountPattern(IEntityType tAccountOwnerType, String tAccountName) {
    TAccountOwnerPattern ownerPattern = getTAccountOwnerPattern(tAccountOwnerType);
    MultiKey key = createMultiPatternMultiKey(ownerPattern, tAccountName);
    return (MultiTAccountPattern) _multiTAccountPatternCache.getCacheValue(key);
  }

  @Override
  public ChargeTAccountPattern getChargeTAccountPattern(IEntityType tAccountOwnerType, ChargePattern chargePattern,
                                                        TAccountPatternSuffix suffix, boolean rollup) {
    TAccountOwnerPattern ownerPattern = getTAccountOwnerPattern(tAccountOwnerType);
    // With owner type Account, a recapture charge, the expense suffix and false, this matches the
    // key the charge cache built for that expense pattern.
    MultiKey key = createChargeMultiKey(ownerPattern, chargePattern, suffix, rollup);
    return (ChargeTAccountPattern) _chargeTAccountPatternCache.getCacheValue(key);
  }

  @Override
  public Collection<SingleTAccountPattern> getSingleTAccountPatterns() {
    // A fresh list on each call, with plain single patterns first and then charge patterns, so
    // callers see charge patterns as single patterns too.
    Collection<SingleTAccountPattern> allTAccountPatterns = new ArrayList<SingleTAccountPattern>();
    allTAccountPatterns.addAll(_singleTAccountPatternCache.getCacheValues());
    allTAccountPatterns.addAll(_chargeTAccountPatternCache.getCacheValues());
    return allTAccountPatterns;
  }

  @Override
  public Collection<MultiTAccountPattern> getMultiTAccountPatterns() {
    // Unlike getSingleTAccountPatterns, this hands back the cache's own value collection with no
    // merging.
    return _multiTAccountPatternCache.getCacheValues();
  }

  @Override
  public Collection<TAccountOwnerPattern> getTAccountOwnerPatterns() {
    return _tAccountOwnerPatternCache.getCacheValues();
  }
}
