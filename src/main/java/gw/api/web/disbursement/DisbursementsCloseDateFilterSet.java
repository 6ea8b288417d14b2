/*
 * Close-date filter options for disbursement searches: everything, the last 30, 60 or 90 days, or
 * the previous 12 months. Each option is an anonymous DisplayableQueryFilter. Its applyFilter
 * tests a bean's close date in memory, and its filterQuery restricts the close date column of a
 * query, both through the matching pair of DateFilterSetUtil helpers.
 */
package gw.api.web.disbursement;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.DateFilterSetUtil;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.DisplayableQueryFilter;

import gw.bc.disbursement.entity.Disbursement;
import gw.entity.IColumnPropertyInfo;

/**
 * Queries available to use on search criteria for disbursement queries.
 */
public class DisbursementsCloseDateFilterSet {
  /**
   * Builds a new array on every call, in the order shown; the filters inside are the shared static
   * instances.
   */
  public BeanBasedQueryFilter[] getFilterOptions() {
    return new BeanBasedQueryFilter[] { ALL, LAST30DAYS, LAST60DAYS, LAST90DAYS, PREVIOUS12MONTHS };
  }

  /**
   * Accepts every bean and returns the query unchanged, so it adds no restriction.
   */
  private static final BeanBasedQueryFilter ALL = new DisplayableQueryFilter(BCDisplayKeys.Java_DisbursementsCloseDateFilterSet_All) {
    public boolean applyFilter(Object bean) {
      return true;
    }

    public Query filterQuery(Query query) {
      return query;
    }
  };

  private static final BeanBasedQueryFilter LAST30DAYS = new DisplayableQueryFilter(BCDisplayKeys.Java_DisbursementsCloseDateFilterSet_Last30Days) {
    public boolean applyFilter(Object bean) {
      // Throws ClassCastException if the bean is not a Disbursement.
      return DateFilterSetUtil.applyFilterLast30Days(((Disbursement) bean).getCloseDate());
    }

    public Query filterQuery(Query query) {

      // The close date property is cast to IColumnPropertyInfo because the helper restricts by
      // column.
      return DateFilterSetUtil.filterQueryLast30Days(query, (IColumnPropertyInfo) gw.bc.disbursement.entity.Disbursement.CLOSEDATE_PROP.get());
    }
  };

  private static final BeanBasedQueryFilter LAST60DAYS = new DisplayableQueryFilter(BCDisplayKeys.Java_DisbursementsCloseDateFilterSet_Last60Days) {
    public boolean applyFilter(Object bean) {
      return DateFilterSetUtil.applyFilterLast60Days(((Disbursement) bean).getCloseDate());
    }

    public Query filterQuery(Query query) {

      return DateFilterSetUtil.filterQueryLast60Days(query, (IColumnPropertyInfo) gw.bc.disbursement.entity.Disbursement.CLOSEDATE_PROP.get());
    }
  };

  private static final BeanBasedQueryFilter LAST90DAYS = new DisplayableQueryFilter(BCDisplayKeys.Java_DisbursementsCloseDateFilterSet_Last90Days) {
    public boolean applyFilter(Object bean) {
      return DateFilterSetUtil.applyFilterLast90Days(((Disbursement) bean).getCloseDate());
    }

    public Query filterQuery(Query query) {

      return DateFilterSetUtil.filterQueryLast90Days(query, (IColumnPropertyInfo) gw.bc.disbursement.entity.Disbursement.CLOSEDATE_PROP.get());
    }
  };

  private static final BeanBasedQueryFilter PREVIOUS12MONTHS = new DisplayableQueryFilter(BCDisplayKeys.Java_DisbursementsCloseDateFilterSet_Previous12Months) {
    public boolean applyFilter(Object bean) {
      // Uses the 12-month helper rather than a day count, unlike DisbursementDisplayDateRange,
      // which models its previous 12 months as 365 days.
      return DateFilterSetUtil.applyFilterLast12Months(((Disbursement) bean).getCloseDate());
    }

    public Query filterQuery(Query query) {

      return DateFilterSetUtil.filterQueryLast12Months(query, (IColumnPropertyInfo) gw.bc.disbursement.entity.Disbursement.CLOSEDATE_PROP.get());
    }
  };
}
