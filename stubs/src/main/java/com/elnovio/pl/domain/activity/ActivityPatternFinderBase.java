/* Stand-in for the host platform: finds activity patterns by code. */
package com.elnovio.pl.domain.activity;

import gw.api.database.IQueryBeanResult;
import gw.pl.activity.entity.ActivityPattern;

public interface ActivityPatternFinderBase<T extends ActivityPattern> {
  IQueryBeanResult<T> findActivityPatternsByCode(String code);

  /** The pattern with the code, or null. */
  T getActivityPatternByCode(String code);
}
