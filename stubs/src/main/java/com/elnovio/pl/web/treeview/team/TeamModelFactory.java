/* Stand-in for the host platform: makes the nodes of the team tree (groups and their users). */
package com.elnovio.pl.web.treeview.team;

import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;

public interface TeamModelFactory {
  RootTeamModel createRootTeamModel();

  GroupTeamModel createGroupTeamModel(Group group);

  UserTeamModel createUserTeamModel(GroupUser user);

  SpecialEntryTeamModel[] createSpecialEntryTeamModels(Group group);
}
