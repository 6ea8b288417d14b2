/*
 * Internal method interface for user settings, joining UserSettingsCoreExtInternalMethodsStubI
 * with the public UserSettingsCoreExtMethods.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.UserSettingsCoreExtInternalMethodsStubI;

public interface UserSettingsCoreExtInternalMethods extends UserSettingsCoreExtInternalMethodsStubI, UserSettingsCoreExtMethods {

}
