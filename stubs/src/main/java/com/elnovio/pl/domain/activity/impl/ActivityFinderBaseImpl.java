/* Stand-in for the host platform: finds activities with queries over the database. */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.pl.domain.activity.ActivityFinderBase;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.pl.activity.entity.Activity;

public class ActivityFinderBaseImpl implements ActivityFinderBase {

  public IQueryBeanResult getAllActivities() {
    return new Query<Activity>(Activity.TYPE.get()).select();
  }

  public IQueryBeanResult getAssignedToCurrentUser() {
    Query<Activity> query = new Query<Activity>(Activity.TYPE.get());
    query.compare(Activity.ASSIGNEDUSER_PROP.get(), Relop.Equals, PLDependencies.getCommonDependencies().getCurrentUser());
    return query.select();
  }
}
