/* Stand-in for the host platform: the bean class of user roles (a role of a user); its fields live in the bean. */
package com.elnovio.pl.domain.security.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.security.entity.UserRole;

public class UserRoleImpl extends AbstractEditableRetireableBeanProxy implements UserRole {
}
