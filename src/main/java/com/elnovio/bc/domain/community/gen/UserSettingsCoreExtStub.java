/*
 * Gives the user settings entity its three string properties by forwarding each getter and setter
 * to the delegate fetched with getExtensionDelegate(UserSettingsCoreExtMethodsImpl.class).
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.UserSettingsCoreExtInternal;
import com.elnovio.bc.domain.community.impl.UserSettingsCoreExtMethodsImpl;
import com.elnovio.pl.domain.community.impl.UserSettingsImpl;

/**
 * Holds no fields. Every call looks the delegate up again and passes values through unchanged, so
 * the delegate must be a UserSettingsCoreExtMethodsImpl or the cast throws.
 */
public class UserSettingsCoreExtStub extends UserSettingsImpl implements UserSettingsCoreExtInternal {
@Override
public String getLastAccounts() {
  // Getters return whatever the delegate yields, null included. No trimming or default value is
  // applied here.
  return ((UserSettingsCoreExtMethodsImpl)getExtensionDelegate(UserSettingsCoreExtMethodsImpl.class)).getLastAccounts();
}

@Override
public void setLastAccounts(String value) {
  ((UserSettingsCoreExtMethodsImpl)getExtensionDelegate(UserSettingsCoreExtMethodsImpl.class)).setLastAccounts(value);
}

@Override
public String getLastPolicyPeriods() {
  return ((UserSettingsCoreExtMethodsImpl)getExtensionDelegate(UserSettingsCoreExtMethodsImpl.class)).getLastPolicyPeriods();
}

@Override
public void setLastPolicyPeriods(String value) {
  ((UserSettingsCoreExtMethodsImpl)getExtensionDelegate(UserSettingsCoreExtMethodsImpl.class)).setLastPolicyPeriods(value);
}

@Override
public String getLastProducers() {
  return ((UserSettingsCoreExtMethodsImpl)getExtensionDelegate(UserSettingsCoreExtMethodsImpl.class)).getLastProducers();
}

@Override
public void setLastProducers(String value) {
  ((UserSettingsCoreExtMethodsImpl)getExtensionDelegate(UserSettingsCoreExtMethodsImpl.class)).setLastProducers(value);
}
}
