/* Stand-in for the host platform: a group in the team tree; its children are its special entries, its subgroups
 * and its users, in that order. */
package com.elnovio.pl.web.treeview.team;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.Query;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroupTeamModel {
  private final Group _group;
  private final SpecialEntryTeamModel[] _specials;

  public GroupTeamModel(Group group, SpecialEntryTeamModel[] specials) {
    _group = group;
    _specials = specials.clone();
  }

  public Group getGroup() {
    return _group;
  }

  public List<Object> getChildren() {
    TeamModelFactory factory = PLDependencies.getTeamModelFactory();
    List<Object> children = new ArrayList<Object>(Arrays.asList(_specials));
    for (Group group : new Query<Group>(Group.TYPE.get()).select()) {
      if (_group.equals(group.getParent())) {
        children.add(factory.createGroupTeamModel(group));
      }
    }
    for (GroupUser user : _group.getUsers()) {
      children.add(factory.createUserTeamModel(user));
    }
    return children;
  }

  @Override
  public String toString() {
    return _group.getName();
  }
}
