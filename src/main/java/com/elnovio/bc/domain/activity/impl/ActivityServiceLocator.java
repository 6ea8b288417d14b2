/*
 * Holds one activity finder and one activity pattern finder, both created when the locator is
 * constructed. Only the activity finder can be replaced afterwards, and start and stop do nothing.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.ActivityPatternFinder;
import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.Startable;

public class ActivityServiceLocator implements Startable, ImInUrData
{
  private ActivityFinderImpl _activityFinder = new ActivityFinderImpl();
  private ActivityPatternFinderImpl _activityPatternFinder = new ActivityPatternFinderImpl();

  public ActivityFinderImpl getActivityFinder()
  {
    return _activityFinder;
  }

  /**
   * Replaces only the locator's finder; ActivityCoreExtMethods.finder keeps its own separate
   * instance.
   */
  public void setActivityFinder(ActivityFinderImpl activityFinder)
  {
    _activityFinder = activityFinder;
  }

  public ActivityPatternFinder getActivityPatternFinder()
  {
    return _activityPatternFinder;
  }

  @Override
  public void start()
      throws Exception
  {
  }

  @Override
  public void stop()
      throws Exception
  {
  }

}
