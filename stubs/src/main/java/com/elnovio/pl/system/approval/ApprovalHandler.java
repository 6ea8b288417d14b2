/* Stand-in for the host platform: carries an approvable bean through approval: approval required
 * (pending), approved or rejected, each stamped on the bean. Subclasses add activities and actions. */
package com.elnovio.pl.system.approval;

import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.exception.WorkflowValidationException;

import gw.pl.approval.entity.Approvable;
import gw.pl.community.typekey.ApprovalStatus;

public abstract class ApprovalHandler {
  private final Approvable _approvableBean;

  protected ApprovalHandler(Approvable approvableBean) {
    _approvableBean = approvableBean;
  }

  public Approvable getApprovableBean() {
    return _approvableBean;
  }

  public void approvalRequired(String[] messages) throws NoAssignmentFoundException {
    stamp(ApprovalStatus.TC_UNAPPROVED.get());
  }

  public void approved() throws WorkflowValidationException {
    stamp(ApprovalStatus.TC_APPROVED.get());
  }

  public void rejected(String reasonForRejection) throws InsufficientPermissionException {
    stamp(ApprovalStatus.TC_REJECTED.get());
  }

  private void stamp(ApprovalStatus status) {
    ApprovableInternal bean = (ApprovableInternal) _approvableBean;
    bean.setApprovalStatus(status);
    bean.setApprovalDate(PLDependencies.getSystemClock().getDateTime());
  }
}
