/* Stand-in for the host platform: finds groups. */
package com.elnovio.pl.system.service.finder;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.pl.community.entity.Group;

public class GroupFinder {
  /** The group with this exact name, or null. */
  public Group findByName(String name) {
    Query<Group> query = new Query<Group>(Group.TYPE.get());
    query.compare(Group.NAME_PROP.get(), Relop.Equals, name);
    return query.select().getFirstResult();
  }
}
