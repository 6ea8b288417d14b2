/*
 * Ties a negative-writeoff-reversal approval activity to its NegativeWriteoffRev and, once
 * approval finishes, removes a reversal whose status ended as rejected.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.NegWoffRevApprActivityStub;
import com.elnovio.pl.system.exception.WorkflowValidationException;

import gw.bc.accounting.entity.NegativeWriteoffRev;
import gw.pl.approval.entity.Approvable;
import gw.pl.community.typekey.ApprovalStatus;

public class NegWoffRevApprActivityImpl extends NegWoffRevApprActivityStub  implements NegWoffRevApprActivityInternal
{
  @Override
  public Approvable getApprovableBean()
  {
    return getNegativeWriteoffRev();
  }

  @Override
  public void setApprovableBean(Approvable approvableBean)
  {
    setNegativeWriteoffRev((NegativeWriteoffRev) approvableBean);
  }

  @Override
  public void handleApprovalCompleteForActivityCreatedByApproval() throws WorkflowValidationException {
    // The inherited completion handling runs first, and the status is read only after it returns.
    super.handleApprovalCompleteForActivityCreatedByApproval();
    NegativeWriteoffRev negOffRev = getNegativeWriteoffRev();
    // Compared against the REJECTED typekey; any other status leaves the reversal in place, while
    // a rejected one is deleted through remove().
    if (negOffRev.getApprovalStatus().equals(ApprovalStatus.TC_REJECTED.get())) {
      negOffRev.remove();
    }
  }

}
