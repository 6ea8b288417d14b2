/* Stand-in for the host platform: the bean class base of user settings; its fields live in the bean. */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

public class UserSettingsImpl extends AbstractEditableBeanProxy implements UserSettingsInternal {
}
