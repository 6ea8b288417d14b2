/*
 * Charge pro-rata transaction behavior: collapsing moves the earn date to the given date, and
 * isPlanned tests the status.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.base.Objects;
import com.elnovio.bc.domain.accounting.gen.ChargeProRataTxStub;

import gw.bc.accounting.typekey.ProRataChargeStatus;

import java.util.Date;

public class ChargeProRataTxImpl extends ChargeProRataTxStub implements ChargeProRataTxInternal {

  @Override
  public void collapse(Date collapseDate) {
    setEarnDate(collapseDate);
  }

  @Override
  public boolean isPlanned() {
    // Objects.equal returns false rather than throwing when the status is null.
    return Objects.equal(getStatus(), ProRataChargeStatus.TC_PLANNED.get());
  }

}
