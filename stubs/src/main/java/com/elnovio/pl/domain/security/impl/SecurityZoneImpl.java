/* Stand-in for the host platform: the bean class of security zones; its fields live in the bean. */
package com.elnovio.pl.domain.security.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.security.entity.SecurityZone;

public class SecurityZoneImpl extends AbstractEditableRetireableBeanProxy implements SecurityZone {
}
