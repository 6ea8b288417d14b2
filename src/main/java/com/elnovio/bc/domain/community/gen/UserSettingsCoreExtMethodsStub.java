/*
 * Base aspect for user settings that stores three string properties through the owning bean's
 * field access. It uses the property references declared in UserSettingsCoreExtMethodsStubI.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.community.entity.UserSettings;

public abstract class UserSettingsCoreExtMethodsStub extends AspectBase implements UserSettingsCoreExtInternalMethodsStubI {
  protected UserSettingsCoreExtMethodsStub(UserSettings owner) {
    // The owner is cast to BeanProxy for AspectBase, so a UserSettings that isn't a BeanProxy
    // fails here with ClassCastException.
    super((BeanProxy)owner);
  }

  @Override
  public UserSettings getOwner() {
    return (UserSettings)super.getOwner();
  }

  @Override
  public String getLastAccounts() {
    // Each getter and setter pair goes through the same cached property, so setLastAccounts and
    // getLastAccounts work on one stored field.
    return (String)getFieldValueForCodegen(LASTACCOUNTS_PROP.get());
  }

  @Override
  public void setLastAccounts(String value) {
    setFieldValueForCodegen(LASTACCOUNTS_PROP.get(), value);
  }

  @Override
  public String getLastPolicyPeriods() {
    return (String)getFieldValueForCodegen(LASTPOLICYPERIODS_PROP.get());
  }

  @Override
  public void setLastPolicyPeriods(String value) {
    setFieldValueForCodegen(LASTPOLICYPERIODS_PROP.get(), value);
  }

  @Override
  public String getLastProducers() {
    return (String)getFieldValueForCodegen(LASTPRODUCERS_PROP.get());
  }

  @Override
  public void setLastProducers(String value) {
    setFieldValueForCodegen(LASTPRODUCERS_PROP.get(), value);
  }
}
