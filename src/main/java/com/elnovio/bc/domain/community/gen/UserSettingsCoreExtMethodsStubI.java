/*
 * Declares the three string properties of user settings, along with cached column metadata for
 * each, which the stub aspect uses to reach the stored values.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.pl.community.entity.UserSettings;
import gw.pl.persistence.type.EntityPropertyInfoReference;

public interface UserSettingsCoreExtMethodsStubI extends NotInCurrencySilo {
  /**
   * Each reference is built from UserSettings.TYPE and a property name string, so renaming a
   * getter doesn't change which column it reaches. The string must match the column declared on
   * the entity.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> LASTACCOUNTS_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(UserSettings.TYPE, "LastAccounts");
  EntityPropertyInfoReference<IColumnPropertyInfo> LASTPOLICYPERIODS_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(UserSettings.TYPE, "LastPolicyPeriods");
  EntityPropertyInfoReference<IColumnPropertyInfo> LASTPRODUCERS_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(UserSettings.TYPE, "LastProducers");

  String getLastAccounts();

  void setLastAccounts(String LastAccounts);

  String getLastPolicyPeriods();

  void setLastPolicyPeriods(String LastPolicyPeriods);

  String getLastProducers();

  void setLastProducers(String LastProducers);
}
