/* Stand-in for the host platform: finds activity patterns by code with a query over the database. */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.pl.domain.activity.ActivityPatternFinderBase;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.pl.activity.entity.ActivityPattern;

public class ActivityPatternFinderBaseImpl<T extends ActivityPattern> implements ActivityPatternFinderBase<T> {

  public IQueryBeanResult<T> findActivityPatternsByCode(String code) {
    Query<T> query = new Query<T>(ActivityPattern.TYPE.get());
    query.compare(ActivityPattern.CODE_PROP.get(), Relop.Equals, code);
    return query.select();
  }

  public T getActivityPatternByCode(String code) {
    return findActivityPatternsByCode(code).getFirstResult();
  }
}
