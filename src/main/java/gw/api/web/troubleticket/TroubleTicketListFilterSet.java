/*
 * Supplies the filters offered for a trouble ticket list. getFilterOptions returns one static
 * array built once, so every caller gets the same array and the same filter instances, and a
 * change made to it by one caller is seen by all. Each filter pairs a localized label with an
 * in-memory test and a query restriction, and both are delegated to static TroubleTicketImpl
 * methods. The date-based filters read today's date on each call, so their results move with the
 * current date rather than being fixed when the filter was built.
 */
package gw.api.web.troubleticket;

import com.elnovio.bc.domain.troubleticket.impl.TroubleTicketImpl;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.DisplayableQueryFilter;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.util.CoreFilters;

/**
 * {@link com.elnovio.pl.system.filters.BeanBasedQueryFilter} instances for filtering a list of trouble tickets.
 */
public class TroubleTicketListFilterSet {

  /**
   * Returns the shared static array itself, not a copy.
   */
  public BeanBasedQueryFilter[] getFilterOptions() {
    return FILTERS;
  }

  /**
   * Although declared after getFilterOptions, this array is initialized when the class loads,
   * before any instance method can run. CoreFilters.ALL comes first, followed by the six nested
   * filters in this order.
   */
  private static final BeanBasedQueryFilter[] FILTERS = new BeanBasedQueryFilter[] {
    CoreFilters.ALL,
    new AllOpen(),
    new AllOpenedThisWeek(),
    new AllOpenUrgent(),
    new AllOpenLastYear(),
    new AllClosedInLast30Days(),
    new AllClosedLastYear()
  };

  public static class AllOpen extends DisplayableQueryFilter {

    public AllOpen() {
      super(BCDisplayKeys.Java_TroubleTicketListFilterSet_AllOpenOwned);
    }

    /**
     * The item is passed to TroubleTicketImpl untyped, without a cast in this class.
     */
    public boolean applyFilter(Object item) {
      return TroubleTicketImpl.applyAllOpenFilter(item);
    }

    @Override
    public Query filterQuery(Query query) {
      TroubleTicketImpl.addAllOpenFilterRestrictions(query.getPrimaryTableObject());
      return query;
    }
  }

  public static class AllOpenUrgent extends DisplayableQueryFilter {

    public AllOpenUrgent() {
      super(BCDisplayKeys.Java_TroubleTicketListFilterSet_OpenUrgent);
    }

    public boolean applyFilter(Object item) {
      return TroubleTicketImpl.applyOpenUrgentFilter(item);
    }

    @Override
    public Query filterQuery(Query query) {
      TroubleTicketImpl.addOpenUrgentFilterRestrictions(query.getPrimaryTableObject());
      return query;
    }
  }

  public static class AllOpenedThisWeek extends DisplayableQueryFilter {

    public AllOpenedThisWeek() {
      super(BCDisplayKeys.Java_TroubleTicketListFilterSet_OpenedThisWeek);
    }

    public boolean applyFilter(Object item) {
      return TroubleTicketImpl.applyOpenedThisWeekFilter(item);
    }

    @Override
    public Query filterQuery(Query query) {
      TroubleTicketImpl.addOpenedThisWeekFilterRestrictions(query.getPrimaryTableObject());
      return query;
    }
  }

  public static class AllOpenLastYear extends DisplayableQueryFilter {

    public AllOpenLastYear() {
      super(BCDisplayKeys.Java_TroubleTicketListFilterSet_OpenedInLast365Days);
    }

    /**
     * Today's date is read when each call runs and passed to TroubleTicketImpl, which applies the
     * one-year window from that date.
     */
    public boolean applyFilter(Object item) {
      return TroubleTicketImpl.applyOpenInLastYearFilter(item, DateTimeUtil.getTodaysDate());
    }

    @Override
    public Query filterQuery(Query query) {
      // The query half reads today's date separately and passes it along with the primary table,
      // matching the in-memory test above.
      TroubleTicketImpl.addOpenInLastYearFilterRestrictions(query.getPrimaryTableObject(), DateTimeUtil.getTodaysDate());
      return query;
    }
  }

  public static class AllClosedInLast30Days extends DisplayableQueryFilter {

    public AllClosedInLast30Days() {
      super(BCDisplayKeys.Java_TroubleTicketListFilterSet_ClosedInLast30Days);
    }

    public boolean applyFilter(Object item) {
      // Both halves of this filter pass today's date, read at call time, to TroubleTicketImpl,
      // which applies the 30-day window from that date.
      return TroubleTicketImpl.applyClosedInLast30DaysFilter(item, DateTimeUtil.getTodaysDate());
    }

    @Override
    public Query filterQuery(Query query) {
      TroubleTicketImpl.addClosedInLast30DaysFilterRestrictions(query.getPrimaryTableObject(), DateTimeUtil.getTodaysDate());
      return query;
    }
  }

  public static class AllClosedLastYear extends DisplayableQueryFilter {

    public AllClosedLastYear() {
      super(BCDisplayKeys.Java_TroubleTicketListFilterSet_ClosedInLast365Days);
    }

    public boolean applyFilter(Object item) {
      return TroubleTicketImpl.applyClosedInLastYearFilter(item, DateTimeUtil.getTodaysDate());
    }

    @Override
    public Query filterQuery(Query query) {
      TroubleTicketImpl.addClosedInLastYearFilterRestrictions(query.getPrimaryTableObject(), DateTimeUtil.getTodaysDate());
      return query;
    }
  }
}
