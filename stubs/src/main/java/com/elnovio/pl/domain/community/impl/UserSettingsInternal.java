/* Stand-in for the host platform: the host-internal side of user settings. */
package com.elnovio.pl.domain.community.impl;

import gw.pl.community.entity.UserSettings;

public interface UserSettingsInternal extends UserSettings {
}
