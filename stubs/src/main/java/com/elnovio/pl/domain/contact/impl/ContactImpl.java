/* Stand-in for the host platform: the bean class base of contacts; its fields live in the bean. */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.contact.entity.Contact;

public class ContactImpl extends AbstractEditableRetireableBeanProxy implements Contact {
}
