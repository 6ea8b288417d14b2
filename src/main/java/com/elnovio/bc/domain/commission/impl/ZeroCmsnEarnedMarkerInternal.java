/*
 * Internal view of a zero-commission earned marker, which also holds the ordering used to process
 * item commissions with a nonzero reserve before those with a zero reserve.
 */
package com.elnovio.bc.domain.commission.impl;

import com.google.common.collect.Ordering;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.commission.gen.ZeroCmsnEarnedMarkerInternalStubI;

import gw.bc.commission.entity.ZeroCmsnEarnedMarker;
import gw.bc.invoice.entity.ItemCommission;
import gw.pl.currency.MonetaryAmount;

public interface ZeroCmsnEarnedMarkerInternal extends ZeroCmsnEarnedMarkerInternalStubI, ZeroCmsnEarnedMarker {
  /**
   * Only zero versus nonzero matters; any two nonzero or any two zero reserves compare equal. With
   * Guava's stable sortedCopy, reserves 0, 5, 0, 3 come out as 5, 3, 0, 0, keeping the original
   * order within each group.
   */
  Ordering<ItemCommission> NONZERO_THEN_ZERO_RESERVE = new Ordering<ItemCommission>() {
    public int compare(final ItemCommission itemCommission1, final ItemCommission itemCommission2) {
      final MonetaryAmount reserve1 = itemCommission1.getCommissionReserve();
      final MonetaryAmount reserve2 = itemCommission2.getCommissionReserve();
      if (MonetaryAmountsInternal.isZero(reserve1) && MonetaryAmountsInternal.isZero(reserve2)) {
        return 0;
      } else if (MonetaryAmountsInternal.isZero(reserve1)) {
        return 1;
      } else if (MonetaryAmountsInternal.isZero(reserve2)) {
        return -1;
      } else {
        return 0;
      }
    }
  };
}
