/* Stand-in for the host platform: the root of the team tree; its children are the groups without a parent group. */
package com.elnovio.pl.web.treeview.team;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.Query;
import gw.pl.community.entity.Group;

import java.util.ArrayList;
import java.util.List;

public class RootTeamModel {
  public List<GroupTeamModel> getChildren() {
    List<GroupTeamModel> children = new ArrayList<GroupTeamModel>();
    for (Group group : new Query<Group>(Group.TYPE.get()).select()) {
      if (group.getParent() == null) {
        children.add(PLDependencies.getTeamModelFactory().createGroupTeamModel(group));
      }
    }
    return children;
  }
}
