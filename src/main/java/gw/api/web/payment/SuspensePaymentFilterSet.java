/*
 * Supplies query filters over suspense payments: one that passes everything and one for each of
 * the applied, open, reversed and disbursed statuses, each built as an equality test on the status
 * property.
 */
package gw.api.web.payment;

import com.elnovio.pl.system.filters.QueryBasedQueryFilter;

import gw.api.filters.FilterSetBase;
import gw.api.util.CoreFilters;
import gw.bc.payment.entity.SuspensePayment;
import gw.bc.payment.typekey.SuspensePaymentStatus;

public class SuspensePaymentFilterSet extends FilterSetBase {

  public QueryBasedQueryFilter getAllFilter() {
    return CoreFilters.ALL;
  }

  public QueryBasedQueryFilter getAppliedFilter() {
    // Each call builds a new filter object, and only the status typecode differs between the four
    // status getters.
    return new CoreFilters.Equals(SuspensePayment.STATUS_PROP.get(), SuspensePaymentStatus.TC_APPLIED.get());
  }

  public QueryBasedQueryFilter getOpenFilter() {
    return new CoreFilters.Equals(SuspensePayment.STATUS_PROP.get(), SuspensePaymentStatus.TC_OPEN.get());
  }

  public QueryBasedQueryFilter getReversedFilter() {
    return new CoreFilters.Equals(SuspensePayment.STATUS_PROP.get(), SuspensePaymentStatus.TC_REVERSED.get());
  }

  public QueryBasedQueryFilter getDisbursedFilter() {
    return new CoreFilters.Equals(SuspensePayment.STATUS_PROP.get(), SuspensePaymentStatus.TC_DISBURSED.get());
  }
}
