/* Stand-in for the host platform: a user's membership in a group, as a leaf of the team tree. */
package com.elnovio.pl.web.treeview.team;

import gw.pl.community.entity.GroupUser;

public class UserTeamModel {
  private final GroupUser _groupUser;

  public UserTeamModel(GroupUser groupUser) {
    _groupUser = groupUser;
  }

  @Override
  public String toString() {
    return String.valueOf(_groupUser.getUser());
  }
}
