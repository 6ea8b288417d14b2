/*
 * Supplies delinquency plan reason filters, built either at once from a given reason array or
 * lazily from a plan. The default constructor leaves the filters unset and uses the
 * DelinquencyPlanReason field. The array constructor calls it first and then replaces the field
 * name.
 */
package gw.api.web.delinquency;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;

import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyPlanReason;

/**
 * Filter set which initializes its filters based on a list of {@code DelinquencyPlanReason} beans.
 */
public class DelinquencyPlanEventListPlanReasonFilterSet {
  protected BeanBasedQueryFilter[] _filters = null;
  protected String _refField = null;

  public DelinquencyPlanEventListPlanReasonFilterSet() {
    _refField = "DelinquencyPlanReason";
  }

  public DelinquencyPlanEventListPlanReasonFilterSet(String refField, DelinquencyPlanReason[] beans) {
    this();
    _refField = refField;
    _filters = DelinquencyPlanEventListEventFilterSet.BeanRefQueryFilter.initFilters(BCDisplayKeys.Java_DelinquencyPlanEventListReasonFilterSet_All, refField, beans);
  }

  public BeanBasedQueryFilter[] getFilterOptions(DelinquencyPlan delinquencyPlan) {
    // Filters are built on the first call and cached. Later calls ignore their plan argument and
    // return the first plan's filters.
    if (null == _filters) {
      _filters = DelinquencyPlanEventListEventFilterSet.BeanRefQueryFilter.initFilters(BCDisplayKeys.Java_DelinquencyPlanEventListReasonFilterSet_All, _refField, delinquencyPlan.getDelinquencyPlanReasons());
    }
    return _filters;
  }
}
