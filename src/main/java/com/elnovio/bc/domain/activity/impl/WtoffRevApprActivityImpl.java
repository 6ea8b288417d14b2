/*
 * Ties a writeoff-reversal approval activity to its WriteoffReversal and, after approval
 * completes, deletes the reversal if its status is rejected.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.WtoffRevApprActivityStub;
import com.elnovio.pl.system.exception.WorkflowValidationException;

import gw.bc.accounting.entity.WriteoffReversal;
import gw.pl.approval.entity.Approvable;
import gw.pl.community.typekey.ApprovalStatus;

public class WtoffRevApprActivityImpl extends WtoffRevApprActivityStub  implements WtoffRevApprActivityInternal
{

  public Approvable getApprovableBean() {
    return getWriteoffReversal();
  }

  public void setApprovableBean(Approvable approvableBean) {
    setWriteoffReversal((WriteoffReversal) approvableBean);
  }


  @Override
  public void handleApprovalCompleteForActivityCreatedByApproval() throws WorkflowValidationException {
    // The inherited completion handling runs before the status check, so the status is read after
    // that handling returns.
    super.handleApprovalCompleteForActivityCreatedByApproval();
    WriteoffReversal reversal = getWriteoffReversal();
    // Only the REJECTED typekey triggers remove(); any other status keeps the reversal.
    if (reversal.getApprovalStatus().equals(ApprovalStatus.TC_REJECTED.get())) {
      reversal.remove();
    }
  }
}
