/*
 * Supplies a fixed set of date-window filters for producer history records, each usable two ways:
 * applyFilter tests one already loaded record in memory, and filterQuery adds a restriction to a
 * database query before it runs. Every windowed filter reads the system clock at call time, goes
 * back a fixed number of days, and keeps only records whose event date is strictly after that
 * cutoff. The shared abstract parent supplies the localized label through toString, and
 * getFilterOptions hands out one static array of single instances.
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

public class ProducerHistoriesFilters {
  /**
   * Built once when the class loads; the order here is the order callers receive, running from no
   * limit to the widest window. Each filter holds no state beyond its label, so one instance per
   * window can be shared by every caller.
   */
  private static final BeanBasedQueryFilter[] FILTERS = {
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
   * Returns the static array itself rather than a copy, so every caller gets the same filter
   * instances in the same order.
   */
  public BeanBasedQueryFilter[] getFilterOptions() {
    return FILTERS;
  }

  /**
   * Abstract parent class that handles the toString and delegates the filters
   */
  @SuppressWarnings("serial")
  private static abstract class ProducerHistoriesFilter implements QueryBasedQueryFilter {

    /**
     * The label is the filter's only state; each subclass passes a fixed display key, so a
     * filter's name never changes after construction.
     */
    private DisplayKey _label;

    public ProducerHistoriesFilter(DisplayKey label) {
      _label = label;
    }

    /**
     * The label text is produced anew on each call rather than cached at construction.
     */
    @Override
    public String toString() {
      return _label.localize();
    }
  }

  /**
   * Applies no window: it accepts any object without casting it and hands the query back
   * untouched, so choosing it leaves results unrestricted.
   */
  @SuppressWarnings("serial")
  public static class All extends ProducerHistoriesFilter {

    public All() {
      super(BCDisplayKeys.Java_ProducerHistoriesFilters_All);
    }

    public boolean applyFilter(Object bean) {
      return true;
    }

    public Query filterQuery(Query query) {
      return query;
    }
  }

  @SuppressWarnings("serial")
  public static class Last30Days extends ProducerHistoriesFilter {

    public Last30Days() {
      super(BCDisplayKeys.Java_ProducerHistoriesFilters_Last30Days);
    }

    /**
     * The cast means anything other than a HistoryCoreExt throws ClassCastException, and a null
     * event date throws NullPointerException from after. Because after is strict, an event dated
     * exactly at the computed cutoff fails; for example, an event 29 days before now passes and
     * one 31 days before fails.
     */
    public boolean applyFilter(Object bean) {
      HistoryCoreExt producerHistory = (HistoryCoreExt) bean;
      return producerHistory.getEventDate().after(DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -30, true));
    }

    /**
     * Computes the same cutoff as applyFilter but independently, so the two paths can differ
     * slightly if called at different moments. The restriction goes onto the passed query's
     * primary table and that same query object is returned, so the caller's own instance is
     * changed.
     */
    public Query filterQuery(Query query) {
      Date targetDate = DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -30, true);
      query.getPrimaryTableObject().getRestriction().compare(HistoryCoreExt.EVENTDATE_PROP.get(), Relop.GT_RELOP, targetDate, true);
      return query;
    }
  }

  @SuppressWarnings("serial")
  public static class Last60Days extends ProducerHistoriesFilter {

    public Last60Days() {
      super(BCDisplayKeys.Java_ProducerHistoriesFilters_Last60Days);
    }

    /**
     * Same rule as Last30Days with a 60-day cutoff; the cast and strict comparison behave the same
     * way.
     */
    public boolean applyFilter(Object bean) {
      HistoryCoreExt producerHistory = (HistoryCoreExt) bean;
      return producerHistory.getEventDate().after(DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -60, true));
    }

    public Query filterQuery(Query query) {
      Date targetDate = DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -60, true);
      query.getPrimaryTableObject().getRestriction().compare(HistoryCoreExt.EVENTDATE_PROP.get(), Relop.GT_RELOP, targetDate, true);
      return query;
    }
  }

  @SuppressWarnings("serial")
  public static class Last90Days extends ProducerHistoriesFilter {

    public Last90Days() {
      super(BCDisplayKeys.Java_ProducerHistoriesFilters_Last90Days);
    }

    /**
     * Same rule with a 90-day cutoff.
     */
    public boolean applyFilter(Object bean) {
      HistoryCoreExt producerHistory = (HistoryCoreExt) bean;
      return producerHistory.getEventDate().after(DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -90, true));
    }

    public Query filterQuery(Query query) {
      Date targetDate = DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -90, true);
      query.getPrimaryTableObject().getRestriction().compare(HistoryCoreExt.EVENTDATE_PROP.get(), Relop.GT_RELOP, targetDate, true);
      return query;
    }
  }

  @SuppressWarnings("serial")
  public static class Last120Days extends ProducerHistoriesFilter {

    public Last120Days() {
      super(BCDisplayKeys.Java_ProducerHistoriesFilters_Last120Days);
    }

    /**
     * Same rule with a 120-day cutoff.
     */
    public boolean applyFilter(Object bean) {
      HistoryCoreExt producerHistory = (HistoryCoreExt) bean;
      return producerHistory.getEventDate().after(DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -120, true));
    }

    public Query filterQuery(Query query) {
      Date targetDate = DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -120, true);
      query.getPrimaryTableObject().getRestriction().compare(HistoryCoreExt.EVENTDATE_PROP.get(), Relop.GT_RELOP, targetDate, true);
      return query;
    }
  }

  @SuppressWarnings("serial")
  public static class Last180Days extends ProducerHistoriesFilter {

    public Last180Days() {
      super(BCDisplayKeys.Java_ProducerHistoriesFilters_Last180Days);
    }

    /**
     * Same rule with a 180-day cutoff.
     */
    public boolean applyFilter(Object bean) {
      HistoryCoreExt producerHistory = (HistoryCoreExt) bean;
      return producerHistory.getEventDate().after(DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -180, true));
    }

    public Query filterQuery(Query query) {
      Date targetDate = DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -180, true);
      query.getPrimaryTableObject().getRestriction().compare(HistoryCoreExt.EVENTDATE_PROP.get(), Relop.GT_RELOP, targetDate, true);
      return query;
    }
  }

  @SuppressWarnings("serial")
  public static class LastYear extends ProducerHistoriesFilter {

    public LastYear() {
      super(BCDisplayKeys.Java_ProducerHistoriesFilters_LastYear);
    }

    /**
     * Uses 365 days, not a calendar year, so a window spanning a February 29 ends one calendar day
     * after the same date a year earlier.
     */
    public boolean applyFilter(Object bean) {
      HistoryCoreExt producerHistory = (HistoryCoreExt) bean;
      return producerHistory.getEventDate().after(DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -365, true));
    }

    public Query filterQuery(Query query) {
      Date targetDate = DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -365, true);
      query.getPrimaryTableObject().getRestriction().compare(HistoryCoreExt.EVENTDATE_PROP.get(), Relop.GT_RELOP, targetDate, true);
      return query;
    }
  }

  @SuppressWarnings("serial")
  public static class Last3Years extends ProducerHistoriesFilter {

    public Last3Years() {
      super(BCDisplayKeys.Java_ProducerHistoriesFilters_Last3Years);
    }

    /**
     * 1095 is 3 × 365, so leap days are not counted; a window containing one February 29 starts a
     * day later than the same calendar date three years back.
     */
    public boolean applyFilter(Object bean) {
      HistoryCoreExt producerHistory = (HistoryCoreExt) bean;
      return producerHistory.getEventDate().after(DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -1095, true));
    }

    public Query filterQuery(Query query) {
      // Must use the same day count as applyFilter above, or the in-memory and query results would
      // disagree.
      Date targetDate = DateTimeUtil.addDays(PLDependencies.getSystemClock().getDateTime(), -1095, true);
      query.getPrimaryTableObject().getRestriction().compare(HistoryCoreExt.EVENTDATE_PROP.get(), Relop.GT_RELOP, targetDate, true);
      return query;
    }

  }


}
