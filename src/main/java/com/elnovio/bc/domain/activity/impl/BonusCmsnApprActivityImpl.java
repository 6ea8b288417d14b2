/*
 * Approval activity whose approvable bean is its BonusCmsnPayment, so the inherited approval
 * handling approves or rejects that payment.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.BonusCmsnApprActivityStub;

import gw.bc.commission.entity.BonusCmsnPayment;
import gw.pl.approval.entity.Approvable;

public class BonusCmsnApprActivityImpl extends BonusCmsnApprActivityStub
        implements BonusCmsnApprActivityInternal
{
  @Override
  public Approvable getApprovableBean()
  {
    return getBonusCmsnPayment();
  }

  @Override
  public void setApprovableBean(Approvable approvableBean)
  {
    // The cast throws ClassCastException for any other Approvable type.
    setBonusCmsnPayment((BonusCmsnPayment) approvableBean);
  }
}
