/*
 * Approval activity whose approvable bean is its AdvanceCmsnPayment, so the inherited approval
 * handling approves or rejects that payment.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.AdvcCmsnApprActivityStub;

import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.pl.approval.entity.Approvable;

public class AdvcCmsnApprActivityImpl extends AdvcCmsnApprActivityStub
  implements AdvcCmsnApprActivityInternal
{
  @Override
  public Approvable getApprovableBean()
  {
    return getAdvanceCmsnPayment();
  }

  @Override
  public void setApprovableBean(Approvable approvableBean)
  {
    // The cast throws ClassCastException for any other Approvable type.
    setAdvanceCmsnPayment((AdvanceCmsnPayment) approvableBean);
  }
}
