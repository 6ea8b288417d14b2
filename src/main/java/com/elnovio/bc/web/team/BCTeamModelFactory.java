/*
 * Supplies team tree nodes as BC subtypes: init registers an instance with PLDependencies, after
 * which root, group and user nodes are built as BCRootTeamModel, BCGroupTeamModel and
 * BCUserTeamModel.
 */
package com.elnovio.bc.web.team;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.treeview.team.GroupTeamModel;
import com.elnovio.pl.web.treeview.team.RootTeamModel;
import com.elnovio.pl.web.treeview.team.SpecialEntryTeamModel;
import com.elnovio.pl.web.treeview.team.TeamModelFactory;
import com.elnovio.pl.web.treeview.team.UserTeamModel;

import gw.api.web.team.BCRootTeamModel;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;

public class BCTeamModelFactory implements TeamModelFactory {
  public static void init() {
    PLDependencies.setTeamModelFactory(new BCTeamModelFactory());
  }

  /**
   * Private, so init is the path by which an instance gets created and registered.
   */
  private BCTeamModelFactory() {
  }

  public RootTeamModel createRootTeamModel() {
    return new BCRootTeamModel();
  }

  public GroupTeamModel createGroupTeamModel(Group group) {
    return new BCGroupTeamModel(group, createSpecialEntryTeamModels(group));
  }

  public UserTeamModel createUserTeamModel(GroupUser user) {
    return new BCUserTeamModel(user);
  }

  /**
   * Returns a new empty array on every call, so every group node is built with no special entries.
   */
  public SpecialEntryTeamModel[] createSpecialEntryTeamModels(Group group) {
    return new SpecialEntryTeamModel[0];
  }
}
