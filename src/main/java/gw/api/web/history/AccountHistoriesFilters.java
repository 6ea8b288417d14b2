/*
 * Offers date-range filters for account history lists: all history, or only events newer than a
 * cutoff a set number of days before the system clock's current time. Each range filter works both
 * in memory, through applyFilter, and in the database, through filterQuery. Both paths compute the
 * same cutoff and both compare strictly greater than it. The cutoff is worked out again on every
 * call, so a filter object kept for a long time still measures from the current time.
 * getFilterOptions returns one shared static array of instances, built when the class loads.
 */
package gw.api.web.history;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.history.entity.HistoryCoreExt;

import java.util.Date;

public class AccountHistoriesFilters {

  public BeanBasedQueryFilter[] getFilterOptions() {
    return FILTERS;
  }
  
  /**
   * Array order is the order the options are offered in, with All first and then the windows from
   * shortest to longest.
   */
  private static final BeanBasedQueryFilter[] FILTERS = new BeanBasedQueryFilter[] {
    new All(),
    new Last30Days(),
    new Last60Days(),
    new Last90Days(),
    new Last120Days(),
    new Last180Days(),
    new LastYear(),
    new Last3Years(),
  };

  /**
   * Base class holding only the localized label. toString supplies the text shown for each option,
   * so subclasses need only the two filter methods.
   */
  private abstract static class AccountHistoriesFilter implements QueryBasedQueryFilter {
    private DisplayKey _label;
    
    public AccountHistoriesFilter(DisplayKey label) {
      _label = label;
    }

    @Override
    public String toString() {
      // The label is localized on every toString call, so the text follows the current language
      // rather than the one active when the class loaded.
      return _label.localize();
    }
  }
  
  public static class All extends AccountHistoriesFilter {
    public All() {
      super(BCDisplayKeys.Java_AccountHistoriesFilters_All);
    }

    public boolean applyFilter(Object o) {
      return true;
    }

    /**
     * Returning the query unchanged adds no date restriction, which matches applyFilter accepting
     * every object.
     */
    public Query filterQuery(Query query) {
      return query;
    }
  }

  public static class Last30Days extends AccountHistoriesFilter {
    public Last30Days() {
      super(BCDisplayKeys.Java_AccountHistoriesFilters_Last30Days);
    }

    public boolean applyFilter(Object o) {
      HistoryCoreExt accountHistory = (HistoryCoreExt) o;
      // Object must be a HistoryCoreExt. The test is strictly after, so an event exactly 30 days
      // before now is excluded. It uses a cutoff made from the clock time at this call, which can
      // differ slightly from the one filterQuery computes.
      return accountHistory.getEventDate().after(DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -30, true));
    }

    public Query filterQuery(Query query) {
      Date targetDate = DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -30, true);
      // GT_RELOP is a strict greater-than, matching after() in applyFilter, so both paths treat
      // the boundary instant the same way.
      query.getPrimaryTableObject().getRestriction().compare(HistoryCoreExt.EVENTDATE_PROP.get(), Relop.GT_RELOP,targetDate, true);
      return query;
    }
  }

  public static class Last60Days extends AccountHistoriesFilter {
    public Last60Days() {
      super(BCDisplayKeys.Java_AccountHistoriesFilters_Last60Days);
    }

    public boolean applyFilter(Object o) {
      HistoryCoreExt accountHistory = (HistoryCoreExt) o;
      return accountHistory.getEventDate().after(DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -60, true));
    }

    public Query filterQuery(Query query) {
      Date targetDate = DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -60, true);
      query.getPrimaryTableObject().getRestriction().compare(HistoryCoreExt.EVENTDATE_PROP.get(), Relop.GT_RELOP,targetDate, true);
      return query;
    }
  }

  public static class Last90Days extends AccountHistoriesFilter {
    public Last90Days() {
      super(BCDisplayKeys.Java_AccountHistoriesFilters_Last90Days);
    }

    public boolean applyFilter(Object o) {
      HistoryCoreExt accountHistory = (HistoryCoreExt) o;
      return accountHistory.getEventDate().after(DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -90, true));
    }

    public Query filterQuery(Query query) {
      Date targetDate = DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -90, true);
      query.getPrimaryTableObject().getRestriction().compare(HistoryCoreExt.EVENTDATE_PROP.get(), Relop.GT_RELOP,targetDate, true);
      return query;
    }
  }

  public static class Last120Days extends AccountHistoriesFilter {
    public Last120Days() {
      super(BCDisplayKeys.Java_AccountHistoriesFilters_Last120Days);
    }

    public boolean applyFilter(Object o) {
      HistoryCoreExt accountHistory = (HistoryCoreExt) o;
      return accountHistory.getEventDate().after(DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -120, true));
    }

    public Query filterQuery(Query query) {
      Date targetDate = DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -120, true);
      query.getPrimaryTableObject().getRestriction().compare(HistoryCoreExt.EVENTDATE_PROP.get(), Relop.GT_RELOP,targetDate, true);
      return query;
    }
  }

  public static class Last180Days extends AccountHistoriesFilter {
    public Last180Days() {
      super(BCDisplayKeys.Java_AccountHistoriesFilters_Last180Days);
    }

    public boolean applyFilter(Object o) {
      HistoryCoreExt accountHistory = (HistoryCoreExt) o;
      return accountHistory.getEventDate().after(DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -180, true));
    }

    public Query filterQuery(Query query) {
      Date targetDate = DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -180, true);
      query.getPrimaryTableObject().getRestriction().compare(HistoryCoreExt.EVENTDATE_PROP.get(), Relop.GT_RELOP,targetDate, true);
      return query;
    }
  }

  public static class LastYear extends AccountHistoriesFilter {
    public LastYear() {
      super(BCDisplayKeys.Java_AccountHistoriesFilters_LastYear);
    }

    public boolean applyFilter(Object o) {
      HistoryCoreExt accountHistory = (HistoryCoreExt) o;
      // "Last year" is a fixed 365 days back from now, not a calendar year.
      return accountHistory.getEventDate().after(DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -365, true));
    }

    public Query filterQuery(Query query) {
      Date targetDate = DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -365, true);
      query.getPrimaryTableObject().getRestriction().compare(HistoryCoreExt.EVENTDATE_PROP.get(), Relop.GT_RELOP,targetDate, true);
      return query;
    }
  }

  public static class Last3Years extends AccountHistoriesFilter {
    public Last3Years() {
      super(BCDisplayKeys.Java_AccountHistoriesFilters_Last3Years);
    }

    public boolean applyFilter(Object o) {
      HistoryCoreExt accountHistory = (HistoryCoreExt) o;
      // 1095 is 3 × 365, a fixed day count rather than three calendar years.
      return accountHistory.getEventDate().after(DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -1095, true));
    }

    public Query filterQuery(Query query) {
      Date targetDate = DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -1095, true);
      query.getPrimaryTableObject().getRestriction().compare(HistoryCoreExt.EVENTDATE_PROP.get(), Relop.GT_RELOP,targetDate, true);
      return query;
    }
  }
}
