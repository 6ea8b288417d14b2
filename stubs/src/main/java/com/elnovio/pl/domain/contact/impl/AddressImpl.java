/* Stand-in for the host platform: the bean class base of addresses; its fields live in the bean. */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

public class AddressImpl extends AbstractEditableRetireableBeanProxy implements AddressInternal {
}
