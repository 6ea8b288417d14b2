/*
 * Caches every ChargePattern row from a query, keyed by charge code, and lets the base cache class
 * refresh it on the configured interval. getCacheElements supplies the rows,
 * createKeyForCacheElement supplies each key, and the two getters read from the resulting cache.
 * start must run before lookups. After the base cache starts, start checks that each
 * ChargePatternKey constant resolves and logs one error listing any that do not.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.ChargeService;
import com.elnovio.bc.system.cache.BCRarelyChangingBeanDataCache;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.domain.accounting.ChargePatternKey;
import gw.api.system.BCConfigParameters;
import gw.api.system.BCLoggerCategory;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.pl.persistence.core.entity.KeyableBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

class ChargeServiceImpl extends BCRarelyChangingBeanDataCache implements ChargeService
{
  public ChargeServiceImpl()
  {
    super(ChargePattern.TYPE, BCConfigParameters.ChargePatternCacheRefreshIntervalSecs);
  }

  @Override
  public Collection<ChargePattern> getAllChargePatterns()
  {
    return getCacheValues();
  }

  @Override
  public ChargePattern getChargePattern(String chargePatternName)
  {
    // The argument is matched against the keys made by createKeyForCacheElement, which are charge
    // codes.
    return (ChargePattern) getCacheValue(chargePatternName);
  }

  @Override
  protected Iterator getCacheElements()
  {
    // Runs an unfiltered query over ChargePattern; the base cache walks this iterator to fill or
    // refresh itself.
    return new QueryImpl(ChargePattern.TYPE.get()).getProcessor().iterator();
  }

  @Override
  protected Object createKeyForCacheElement(KeyableBean value)
  {
    return ((ChargePattern) value).getChargeCode();
  }

@Override
  public void start() throws Exception
  {
    super.start();
    // Verify that the configuration defines all of the ChargePatterns referenced in the Java code
    assertCoreChargePatternsExist();
  }

  /**
   * Reads each declared field of ChargePatternKey whose type is ChargePatternKey, using
   * field.get(null) as for a static constant. It collects each key whose string form forKey cannot
   * resolve. This only logs, so start still completes when keys are missing.
   */
  private static void assertCoreChargePatternsExist() throws IllegalAccessException
  {
    List<ChargePatternKey> missing = new ArrayList<ChargePatternKey>();
    for (Field field : ChargePatternKey.class.getDeclaredFields())
    {
      if (ChargePatternKey.class.isAssignableFrom(field.getType()))
      {
        ChargePatternKey key = (ChargePatternKey) field.get(null);
        if (ChargePatternKey.forKey(key.toString()) == null)
        {
          missing.add(key);
        }
      }
    }
    // For example, two missing keys are joined as "A, B" into one localized message.
    if (missing.size() > 0)
    {
      BCLoggerCategory.ACCOUNTING.error(
        BCDisplayKeys.Java_Error_ChargePattern_MissingChargePatterns.localize(StringUtils.join(missing, ", ")));
    }
  }

}
