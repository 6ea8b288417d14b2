/*
 * Supplies four delinquency process filters for preconfigured screen searches. Each filter works
 * two ways: applyFilter tests a single bean already in memory, and filterQuery adds restrictions
 * to the primary table of a database query through a static DelinquencyProcessImpl helper of the
 * matching name. Both paths hand the actual rule to the delinquency process domain code, so no
 * filtering logic lives here. The owned filter reads the current user from the platform
 * dependencies, and the two date filters read today's date at call time, so their results depend
 * on who calls and when.
 */
package gw.api.web.delinquency;

import com.elnovio.bc.domain.delinquency.impl.DelinquencyProcessImpl;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.DisplayableQueryFilter;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.community.entity.UserCoreExt;
import gw.bc.delinquency.entity.DelinquencyProcess;

/**
 * Delinquency process queries available to use in preconfigured screen searches.
 */
public class DelinquencyProcessFilterSet {
  /**
   * Returns the shared static array itself, not a copy, so a caller that writes into it changes
   * the options every later caller sees.
   */
  public BeanBasedQueryFilter[] getFilterOptions() {
    return FILTERS;
  }

  /**
   * Built once at class load; array order is the order the options are offered in.
   */
  private static final BeanBasedQueryFilter[] FILTERS = new BeanBasedQueryFilter[] {
      new AllOpen(),
      new AllOpenOwned(),
      new OpenedThisWeek(),
      new ClosedInLast30Days()
  };

  public static class AllOpen extends DisplayableQueryFilter {
    public AllOpen() {
      super(BCDisplayKeys.Java_DelinquencyProcessFilterSet_AllOpen);
    }

    /**
     * Throws ClassCastException if the bean is not a DelinquencyProcess; the test itself runs on
     * the internal view of the process.
     */
    public boolean applyFilter(Object bean) {
        DelinquencyProcess delinquencyProcess = (DelinquencyProcess) bean;
        return InternalMethods.asDelinquencyProcessInternal(delinquencyProcess).applyAllOpenFilter();
    }

    public Query filterQuery(Query query) {
      DelinquencyProcessImpl.addAllOpenFilterRestrictions(query.getPrimaryTableObject());
      return query;
    }
  }

  @Deprecated
  public static class AllOpenOwned extends DisplayableQueryFilter {
    @Deprecated
    public AllOpenOwned() {
      super(BCDisplayKeys.Java_DelinquencyProcessFilterSet_AllOpenOwned);
    }

    public boolean applyFilter(Object bean) {
        DelinquencyProcess delinquencyProcess = (DelinquencyProcess) bean;
        // The current user is looked up on every call and cast to UserCoreExt, so the same bean
        // can pass for one user and fail for another.
        return InternalMethods.asDelinquencyProcessInternal(delinquencyProcess).applyAllOpenOwnedFilter((UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser());
    }

    public Query filterQuery(Query query) {
      // Uses the same current-user lookup as applyFilter, so the query restriction is tied to
      // whoever runs the search.
      DelinquencyProcessImpl.addAllOpenOwnedFilterRestrictions(query.getPrimaryTableObject(), (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser());
      return query;
    }
  }

  public static class OpenedThisWeek extends DisplayableQueryFilter {
    public OpenedThisWeek() {
      super(BCDisplayKeys.Java_DelinquencyProcessFilterSet_OpenedThisWeek);
    }

    public boolean applyFilter(Object bean) {
        DelinquencyProcess delinquencyProcess = (DelinquencyProcess) bean;
        // Today's date is fetched per call, so a bean checked on different days can get different
        // answers.
        return InternalMethods.asDelinquencyProcessInternal(delinquencyProcess).applyOpenedThisWeekFilter(DateTimeUtil.getTodaysDate());
    }

    public Query filterQuery(Query query) {
      DelinquencyProcessImpl.addOpenedThisWeekFilterRestrictions(query.getPrimaryTableObject(), DateTimeUtil.getTodaysDate());
      return query;
    }
  }

  @Deprecated
  public static class ClosedInLast30Days extends DisplayableQueryFilter {
    @Deprecated
    public ClosedInLast30Days() {
      super(BCDisplayKeys.Java_DelinquencyProcessFilterSet_ClosedInLast30Days);
    }

    public boolean applyFilter(Object bean) {
      // Unlike the other filters, this casts straight to DelinquencyProcessImpl, so the bean must
      // be that implementation class or a ClassCastException is thrown.
      DelinquencyProcessImpl delinquencyProcess = (DelinquencyProcessImpl) bean;
        return delinquencyProcess.applyClosedInLast30DaysFilter(DateTimeUtil.getTodaysDate());
    }

    public Query filterQuery(Query query) {
      DelinquencyProcessImpl.addClosedInLast30DaysFilterRestrictions(query.getPrimaryTableObject(), DateTimeUtil.getTodaysDate());
      return query;
    }
  }
}
