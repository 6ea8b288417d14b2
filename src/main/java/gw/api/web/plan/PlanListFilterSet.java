/*
 * Offers three list filters for plans: current, expired and all. The current and expired filters
 * each work two ways, testing a loaded plan against the present time in applyFilter or adding
 * restrictions to the query's primary table in filterQuery, and both read the clock on each call.
 */
package gw.api.web.plan;

import com.elnovio.bc.domain.plan.impl.PlanInternal;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.DisplayableQueryFilter;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.util.CoreFilters;
import gw.bc.plan.entity.Plan;

public class PlanListFilterSet {

  /**
   * A new array is built on each call, always in this order, while the two custom filters are
   * shared constants.
   */
  public BeanBasedQueryFilter[] getFilterOptions() {
    return new BeanBasedQueryFilter[] {
        CURRENT,
        EXPIRED,
        CoreFilters.ALL
    };
  }

  private static final BeanBasedQueryFilter CURRENT = new DisplayableQueryFilter(BCDisplayKeys.Java_PlanListFilterSet_Current) {
    public boolean applyFilter(Object obj) {
      return InternalMethods.asPlanInternal((Plan) obj).isActiveOn(DateTimeUtil.getNow());
    }

    // Changes the given query in place and returns that same query.
    public Query filterQuery(Query query) {
      PlanInternal.Util.addActiveFilterNow(query.getPrimaryTableObject());
      return query;
    }
  };

  private static final BeanBasedQueryFilter EXPIRED = new DisplayableQueryFilter(BCDisplayKeys.Java_PlanListFilterSet_Expired) {
    public boolean applyFilter(Object obj) {
      return InternalMethods.asPlanInternal((Plan) obj).isExpiredOn(DateTimeUtil.getNow());
    }

    public Query filterQuery(Query query) {
      PlanInternal.EXPIRED_FILTER.addFilterRestrictions(query.getPrimaryTableObject(), DateTimeUtil.getNow());
      return query;
    }
  };
}
