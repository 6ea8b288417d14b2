/*
 * Concrete user settings extension class; all behavior comes from UserSettingsCoreExtStub.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.UserSettingsCoreExtStub;

public class UserSettingsCoreExtImpl extends UserSettingsCoreExtStub {
}
