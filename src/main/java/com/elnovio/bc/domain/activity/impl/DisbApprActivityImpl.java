package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.DisbApprActivityStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.api.financials.MonetaryAmounts;
import gw.bc.disbursement.entity.Disbursement;
import gw.pl.approval.entity.Approvable;
import gw.pl.currency.MonetaryAmount;

public class DisbApprActivityImpl extends DisbApprActivityStub  implements DisbApprActivityInternal
{
  @Override
  public Approvable getApprovableBean()
  {
    return getDisbursement();
  }

  @Override
  public void setApprovableBean(Approvable approvableBean)
  {
    // Only a Disbursement may be set, and other types fail the cast.
    setDisbursement((Disbursement) approvableBean);
  }

  /**
   * Sets the activity's subject from the given amount and the <code>Disbursement</code>'s payee.
   *
   * @param amount The payment amount shown in the subject
   * @param d The <code>Disbursement</code> whose payee is shown in the subject
   */
  @Override
  public void refreshActivitySubject(MonetaryAmount amount, Disbursement d) {
    // The subject is fixed at call time and does not follow later changes to the amount or payee.
    // A null d throws NullPointerException.
    this.setSubject(BCDisplayKeys.Java_Approval_Required_ActivitySubject_AutomaticDisbursement.localize(MonetaryAmounts.render(amount),d.getPayTo()));
  }
}
