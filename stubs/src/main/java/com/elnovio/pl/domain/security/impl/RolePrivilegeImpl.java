/* Stand-in for the host platform: the bean class of role privileges (a system permission of a role); its fields live in the bean. */
package com.elnovio.pl.domain.security.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.security.entity.RolePrivilege;

public class RolePrivilegeImpl extends AbstractEditableRetireableBeanProxy implements RolePrivilege {
}
