/* Stand-in for the host platform: the administration data set: the platform's admin entities (groups, users,
 * roles, security zones, activity patterns), then those the application adds. */
package com.elnovio.pl.system.exim;

import com.elnovio.pl.system.exim.beaniterator.BeanIterator;

import gw.api.database.Query;
import gw.entity.IEntityType;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.SecurityZone;

import java.util.ArrayList;
import java.util.List;

public class AdminExportDataSet implements ExportDataSet {
  private List<BeanIterator> _iterators;

  public synchronized List<BeanIterator> getBeanIterators() {
    if (_iterators == null) {
      _iterators = new ArrayList<BeanIterator>();
      addBeanIterator(SecurityZone.TYPE.get());
      addBeanIterator(Role.TYPE.get());
      addBeanIterator(Group.TYPE.get());
      addBeanIterator(User.TYPE.get());
      addBeanIterator(ActivityPattern.TYPE.get());
      addProductSpecificBeanIterators();
    }
    return _iterators;
  }

  /** Adds the application's admin entity types; the platform adds none here. */
  protected void addProductSpecificBeanIterators() {
  }

  /** Exports every bean of the type. */
  protected void addBeanIterator(IEntityType type) {
    _iterators.add(new BeanIterator(type, new Query<Object>(type).select(), false));
  }

  public boolean couldBeRidiculouslyLarge() {
    return false;
  }

  public String getDisplayName() {
    return "Administration";
  }

  public String getShortName() {
    return "admin";
  }
}
