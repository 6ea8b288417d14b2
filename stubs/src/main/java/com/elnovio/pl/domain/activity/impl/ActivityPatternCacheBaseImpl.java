/* Stand-in for the host platform: the activity patterns, read from the database and read again once
 * they are older than the refresh interval. init registers the cache, and the platform's pattern
 * finder unless the application registered its own. */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.Query;
import gw.api.system.IntegerParameterKey;
import gw.pl.activity.entity.ActivityPattern;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ActivityPatternCacheBaseImpl {
  private final IntegerParameterKey _refreshSecs;
  private List<ActivityPattern> _patterns;
  private long _readAt;

  protected ActivityPatternCacheBaseImpl(IntegerParameterKey refreshSecs) {
    _refreshSecs = refreshSecs;
  }

  public static void init(IntegerParameterKey refreshSecs) {
    PLDependencies.setActivityPatternCache(new ActivityPatternCacheBaseImpl(refreshSecs));
    if (PLDependencies.getActivityPatternFinder() == null) {
      PLDependencies.setActivityPatternFinder(new ActivityPatternFinderBaseImpl<ActivityPattern>());
    }
  }

  public synchronized Collection findActivityPatterns() {
    long now = System.currentTimeMillis();
    Integer secs = _refreshSecs.getValue();
    if (_patterns == null || now - _readAt > (secs == null ? 0 : secs) * 1000L) {
      List<ActivityPattern> patterns = new ArrayList<ActivityPattern>();
      for (ActivityPattern pattern : new Query<ActivityPattern>(ActivityPattern.TYPE.get()).select()) {
        patterns.add(pattern);
      }
      _patterns = patterns;
      _readAt = now;
    }
    return new ArrayList<ActivityPattern>(_patterns);
  }

  /** The pattern with the code, or null. */
  public ActivityPattern findActivityPatternByCode(String code) {
    for (Object pattern : findActivityPatterns()) {
      if (code.equals(((ActivityPattern) pattern).getCode())) {
        return (ActivityPattern) pattern;
      }
    }
    return null;
  }
}
