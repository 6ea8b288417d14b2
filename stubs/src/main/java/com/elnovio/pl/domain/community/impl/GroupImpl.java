/* Stand-in for the host platform: the bean class base of groups; its fields live in the bean. */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

public class GroupImpl extends AbstractEditableRetireableBeanProxy implements GroupInternal {
}
