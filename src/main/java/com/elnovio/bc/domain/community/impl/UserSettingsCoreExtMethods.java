/*
 * Public user settings extension methods; adds nothing to UserSettingsCoreExtMethodsStubI.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.UserSettingsCoreExtMethodsStubI;

public interface UserSettingsCoreExtMethods extends UserSettingsCoreExtMethodsStubI {
}
