/*
 * Offset-charge billing instruction that can be created and queried but not executed, because both
 * execution hooks throw UnsupportedOperationException. Its effective date is today's date each
 * time it is read. Its policy period is the value of getPolicy, and it reports that no existing
 * period is changed.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.OffsetChargeBIStub;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.transaction.entity.Transaction;

import java.util.Date;
import java.util.List;

/**
 * This is for adding an offset to an existing policy period.
 */
public class OffsetChargeBIImpl extends OffsetChargeBIStub implements OffsetChargeBIInternal {

  @Override
  protected void beforeExecute(Date chargeEffectiveDate) {
    throw new UnsupportedOperationException("Should not execute OffsetChargeBI.  Removed functionality in 3.0");

  }

  @Override
  protected void afterExecute(Date chargeEffectiveDate, List<Transaction> generatedTransactions) {
    throw new UnsupportedOperationException("Should not execute OffsetChargeBI.  Removed functionality in 3.0");
  }

  public Date getEffectiveDate() {
    // Computed at every call, so the result moves with the current day instead of staying fixed.
    return DateTimeUtil.getTodaysDate();
  }

  public PolicyPeriod getPolicyPeriod() {
    // The period comes straight from getPolicy; nothing is created here.
    return this.getPolicy();
  }

  public boolean changesExistingPolicyPeriod() {
    return false;
  }  
}
