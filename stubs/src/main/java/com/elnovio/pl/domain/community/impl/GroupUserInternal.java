/* Stand-in for the host platform: the host-internal side of a group membership (the keys of its group and user). */
package com.elnovio.pl.domain.community.impl;

import gw.pl.community.entity.GroupUser;
import gw.pl.persistence.core.Key;

public interface GroupUserInternal extends GroupUser {
  Key getGroupID();

  Key getUserID();
}
