/* Stand-in for the host platform: the base of the activity list filters: open activities, and the conjunction of two filters. */
package gw.api.activity;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;

import gw.api.util.CoreFilters;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.ActivityStatus;

public class ActivityFilterSetBase {

  public QueryBasedQueryFilter getOpenFilter() {
    return new CoreFilters.Equals(Activity.STATUS_PROP.get(), ActivityStatus.TC_OPEN.get());
  }

  /** Keeps what both filters keep. */
  protected QueryBasedQueryFilter and(final QueryBasedQueryFilter first, final QueryBasedQueryFilter second) {
    return new QueryBasedQueryFilter() {
      public boolean applyFilter(Object bean) {
        return first.applyFilter(bean) && second.applyFilter(bean);
      }

      public Query filterQuery(Query query) {
        return second.filterQuery(first.filterQuery(query));
      }
    };
  }
}
