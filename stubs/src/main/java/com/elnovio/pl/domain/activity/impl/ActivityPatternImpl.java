/* Stand-in for the host platform: the bean class base of activity patterns; its fields live in the bean. */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

public class ActivityPatternImpl extends AbstractEditableRetireableBeanProxy implements ActivityPatternInternal {
}
