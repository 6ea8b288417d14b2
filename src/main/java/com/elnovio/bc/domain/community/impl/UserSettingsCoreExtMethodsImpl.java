/*
 * Extension delegate bound to a UserSettings owner, which it passes to
 * UserSettingsCoreExtMethodsStub; it adds no behavior of its own.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.UserSettingsCoreExtMethodsStub;

import gw.pl.community.entity.UserSettings;

public class UserSettingsCoreExtMethodsImpl extends UserSettingsCoreExtMethodsStub implements UserSettingsCoreExtInternalMethods {
  public UserSettingsCoreExtMethodsImpl(UserSettings owner) {
    super(owner);
  }
}
