/* Stand-in for the host platform: finds the memberships (group users) of users in groups. */
package com.elnovio.pl.system.service.finder;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.pl.community.entity.GroupUser;
import gw.pl.persistence.core.Key;

public class GroupUserFinder {
  /** The membership of the user in the group, or null. */
  public GroupUser findGroupUserByUserAndGroup(Key userID, Key groupID) {
    Query<GroupUser> query = new Query<GroupUser>(GroupUser.TYPE.get());
    query.compare(GroupUser.USER_PROP.get(), Relop.Equals, userID);
    query.compare(GroupUser.GROUP_PROP.get(), Relop.Equals, groupID);
    return query.select().getFirstResult();
  }

  /** Every membership of the user. */
  public IQueryBeanResult<GroupUser> findMembershipGroupUsersByUser(Key userID) {
    Query<GroupUser> query = new Query<GroupUser>(GroupUser.TYPE.get());
    query.compare(GroupUser.USER_PROP.get(), Relop.Equals, userID);
    return query.select();
  }
}
