/*
 * Onset-charge billing instruction that can be created and queried but not executed, because both
 * execution hooks throw UnsupportedOperationException. Its effective date is today's date each
 * time it is read. Its policy period is the value of getPolicy, and it reports that no existing
 * period is changed.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.OnsetChargeBIStub;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.transaction.entity.Transaction;

import java.util.Date;
import java.util.List;

public class OnsetChargeBIImpl extends OnsetChargeBIStub implements OnsetChargeBIInternal {
  /**
   * {@inheritDoc}
   */
  @Override
  protected void beforeExecute(Date dtChargeEffectiveDate) {
    throw new UnsupportedOperationException("Should not execute OnsetChargeBI.  Removed functionality in 3.0");
  }
  
  /**
   * {@inheritDoc}
   */
  @Override  
  protected void afterExecute(Date dtChargeEffectiveDate, List<Transaction> listTransactions){
    throw new UnsupportedOperationException("Should not execute OnsetChargeBI.  Removed functionality in 3.0");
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
