/* Stand-in for the host platform: the bean class of user attributes; its fields live in the bean. */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.community.entity.Attribute;

public class AttributeImpl extends AbstractEditableRetireableBeanProxy implements Attribute {
}
