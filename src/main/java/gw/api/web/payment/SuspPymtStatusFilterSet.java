/*
 * Builds, once in the constructor, the filter options for a suspense payment status list.
 * initFilters receives the All display key, the Status field name and every SuspensePaymentStatus
 * type key.
 */
package gw.api.web.payment;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;

import gw.api.web.delinquency.DelinquencyPlanEventListEventFilterSet;
import gw.bc.payment.typekey.SuspensePaymentStatus;

/**
 * Set of filters for suspense payment status list
 */
public class SuspPymtStatusFilterSet {
  protected BeanBasedQueryFilter[] _filters = null;
  protected String _refField = null;

  public SuspPymtStatusFilterSet() {
    _refField = "Status";
    _filters = DelinquencyPlanEventListEventFilterSet.BeanRefQueryFilter.initFilters(BCDisplayKeys.Java_SuspPymtStatusFilterSet_All,
        _refField, SuspensePaymentStatus.getAllTypeKeys());
  }

  /**
   * Returns the same array on every call, so callers share it.
   */
  public BeanBasedQueryFilter[] getFilterOptions() {
    return _filters;
  }
}
