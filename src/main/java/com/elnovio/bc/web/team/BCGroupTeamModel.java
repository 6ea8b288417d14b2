/*
 * Group node of the team tree that also carries BCTeamModel, passing the group and its special
 * entries unchanged to GroupTeamModel.
 */
package com.elnovio.bc.web.team;

import com.elnovio.pl.web.treeview.team.GroupTeamModel;
import com.elnovio.pl.web.treeview.team.SpecialEntryTeamModel;

import gw.api.web.team.BCTeamModel;
import gw.pl.community.entity.Group;

public class BCGroupTeamModel extends GroupTeamModel implements BCTeamModel {
  public BCGroupTeamModel(Group group, SpecialEntryTeamModel[] specials) {
    super(group, specials);
  }
}
