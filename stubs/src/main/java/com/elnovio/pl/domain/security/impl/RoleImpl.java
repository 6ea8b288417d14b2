/* Stand-in for the host platform: the bean class of roles; its fields live in the bean. */
package com.elnovio.pl.domain.security.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.security.entity.Role;

public class RoleImpl extends AbstractEditableRetireableBeanProxy implements Role {
}
