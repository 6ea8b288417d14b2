/*
 * Supplies a Guava Function that maps anchor dates to java.util.Date values, for use with Guava's
 * transform helpers.
 */
package com.elnovio.bc.api.domain.invoice;

import com.google.common.base.Function;

import gw.api.domain.invoice.AnchorDate;

import java.util.Date;

import javax.annotation.Nullable;

public class AnchorDateInternal {
  public static Function<AnchorDate,Date> TO_DATE = new Function<AnchorDate, Date>() {
    @Override
    public Date apply(@Nullable AnchorDate anchorDate) {
      // Null stays null instead of failing, so lists that contain missing anchors can still be
      // transformed.
      return anchorDate == null ? null : anchorDate.toDate();
    }
  };
}
