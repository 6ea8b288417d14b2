/*
 * User node of the team tree tagged as BCTeamModel, built from a GroupUser with no added state.
 */
package com.elnovio.bc.web.team;

import com.elnovio.pl.web.treeview.team.UserTeamModel;

import gw.api.web.team.BCTeamModel;
import gw.pl.community.entity.GroupUser;

public class BCUserTeamModel extends UserTeamModel implements BCTeamModel {
  public BCUserTeamModel(GroupUser groupUser) {
    super(groupUser);
  }
}
