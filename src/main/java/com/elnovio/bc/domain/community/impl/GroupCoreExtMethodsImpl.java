/*
 * Fills in default values on the Group this object wraps: a parent group found by name through the
 * group finder, a security zone found by a name query, and a group type key. Each method writes
 * straight to getOwner() and reads nothing the others set, so the three can run in any order.
 */
package com.elnovio.bc.domain.community.impl;

import com.elnovio.bc.domain.community.gen.GroupCoreExtMethodsStub;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.community.entity.Group;
import gw.pl.community.typekey.GroupType;
import gw.pl.security.entity.SecurityZone;

public class GroupCoreExtMethodsImpl extends GroupCoreExtMethodsStub implements GroupCoreExtInternalMethods {

  public GroupCoreExtMethodsImpl(Group owner) {
    super(owner);
  }

  @Override
  public void setDefaultRootGroup() {
    Group defaultRootGroup = PLDependencies.getGroupFinder().findByName("Default Root Group");
    getOwner().setParent(defaultRootGroup);
  }

  @Override
  public void setDefaultSecurityZone() {
      Query securityZoneQuery = new QueryImpl(SecurityZone.TYPE.get());
      TableObject defaultSecurityZone = securityZoneQuery.getPrimaryTableObject();
      // The restriction compares the zone name with the given text, and only the first result of
      // the query is cast and assigned.
      defaultSecurityZone.getRestriction().compareEquals(SecurityZone.NAME_PROP.get(), "Default Security Zone", true);
      getOwner().setSecurityZone((SecurityZone) securityZoneQuery.getProcessor().getFirstResult());
  }

  @Override
  public void setDefaultGroupType() {
      getOwner().setGroupType(GroupType.getTypeKey("general"));
  }
}
