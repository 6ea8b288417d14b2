package com.elnovio.bc.domain.community.impl;

import com.elnovio.pl.domain.community.impl.UserSettingsInternal;

import gw.bc.community.entity.UserSettingsCoreExt;

/*
* This is the internal interface for the BC entity extension class UserSettingsCoreExt.
*/
public interface UserSettingsCoreExtInternal extends UserSettingsCoreExtInternalMethods, UserSettingsInternal, UserSettingsCoreExt {

}
