/* Stand-in for the host platform: the bean class of group memberships. */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.community.entity.GroupUser;
import gw.pl.persistence.core.Key;

public class GroupUserImpl extends AbstractEditableRetireableBeanProxy implements GroupUserInternal {
  public Key getGroupID() {
    return (Key) getRawFieldValue(GroupUser.GROUP_PROP.get());
  }

  public Key getUserID() {
    return (Key) getRawFieldValue(GroupUser.USER_PROP.get());
  }
}
