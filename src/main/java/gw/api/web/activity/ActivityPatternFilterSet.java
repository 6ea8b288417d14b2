/*
 * Builds the filter choices for the activity search screen: a catch-all entry first, then one
 * filter per activity pattern. Each per-pattern filter can narrow a database query or test an
 * already loaded activity, and uses the pattern's subject as its label.
 */
package gw.api.web.activity;

import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;

import gw.api.util.CoreFilters;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.activity.entity.ActivityPatternCoreExt;

import java.util.Collection;
import java.util.Iterator;

/**
 * Filters used for the Activity search screen
 */
public class ActivityPatternFilterSet
{
  // ~ Methods -------------------------------------------------------------------------------------------------------

  public BeanBasedQueryFilter[] getFilterOptions()
  {
    Collection activityPatterns = BCDependencies.activity().getActivityPatternFinder().getAllActivityPatterns();
    // One slot more than there are patterns, because slot 0 holds the catch-all; with 3 patterns
    // the array has length 4, and with none it holds only ALL.
    BeanBasedQueryFilter[] filter = new BeanBasedQueryFilter[activityPatterns.size() + 1];

    filter[0] = CoreFilters.ALL;

    int i = 1;
    // The index is advanced in the loop header together with the iterator, so patterns fill slots
    // 1 through size in order.
    for (Iterator activityPatternIter = activityPatterns.iterator(); activityPatternIter.hasNext(); ++i)
    {
      ActivityPatternCoreExt activityPattern = (ActivityPatternCoreExt) activityPatternIter.next();
      filter[i] = new Filter(activityPattern);
    }

    return filter;
  }

  // ~ Inner Classes -------------------------------------------------------------------------------------------------

  /**
   * Filters activities by a single activity pattern.
   */
  private static class Filter implements QueryBasedQueryFilter
  {
    private final ActivityPatternCoreExt _activityPattern;

    public boolean applyFilter(Object obj)
    {
      // Casts the object to an activity, so anything else passed in throws ClassCastException.
      return _activityPattern.equals(((ActivityCoreExt) obj).getActivityPattern());
    }

    /**
     * Restricts the query to activities with this activity pattern.
     */
    public Query filterQuery(Query query)
    {
      // Adds an equality restriction on the activity's pattern to the primary table and returns
      // the same query object it was given.
      query.getPrimaryTableObject().getRestriction().compareEquals(ActivityCoreExt.ACTIVITYPATTERN_PROP.get(), _activityPattern, true);
      return query;
    }

    public String toString()
    {
      return _activityPattern.getSubject();
    }

    private Filter(ActivityPatternCoreExt activityPattern)
    {
      this._activityPattern = activityPattern;
    }
  }
}
