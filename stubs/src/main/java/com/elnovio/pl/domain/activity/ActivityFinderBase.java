/* Stand-in for the host platform: finds activities. */
package com.elnovio.pl.domain.activity;

import gw.api.database.IQueryBeanResult;

public interface ActivityFinderBase {
  IQueryBeanResult getAllActivities();

  IQueryBeanResult getAssignedToCurrentUser();
}
