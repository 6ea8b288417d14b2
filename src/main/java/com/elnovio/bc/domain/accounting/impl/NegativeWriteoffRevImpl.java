package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.NegativeWriteoffRevStub;
import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.domain.approval.impl.Approvables;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.activity.entity.NegWoffRevApprActivity;
import gw.bc.community.entity.NegWtoffRevAuthEvent;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

/**
 * A request to reverse a negative write-off. It is approved separately, under the reversal
 * authority limit.
 */
public class NegativeWriteoffRevImpl extends NegativeWriteoffRevStub implements NegativeWriteoffRevInternal {

  @Override
  public void initNew() {
    super.initNew();

    // As with the write-off, the current user is recorded as requester and an authority event is
    // created for it.
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    setRequestingUser(currentUser);

    NegWtoffRevAuthEvent authorityEvent = BCEntities.create(NegWtoffRevAuthEvent.TYPE, getBundle());
    authorityEvent.setUser(currentUser);
    authorityEvent.setNegativeWriteoffRev(this);
  }

  public NegativeWriteoff reverse() {
    BCApprovalHandler approvalHandler = getApprovalHandler();
    // With authority, the write-off is reversed at once and returned. Otherwise an approval
    // request is raised and null is returned, so callers must handle null.
    if (approvalHandler.isCurrentUserCanApproveAction()) {
      return (NegativeWriteoff) InternalMethods.asReversibleInternal(getNegativeWriteoff()).internalReverse();
    } else {
      approvalHandler.approvalRequired(null);
    }
    return null;
  }

  @Override
  public void setNegativeWriteoffAndAddToBundle(NegativeWriteoff negativeWriteoff) {
    setNegativeWriteoff(negativeWriteoff);
    // The write-off is added to this record's bundle so it can be changed together with the
    // reversal.
    getBundle().add(negativeWriteoff);
  }

  public NegWoffRevApprActivity initiateApprovalActivityIfUserLacksAuthority() {
    return getApprovalHandler().initiateApprovalActivityIfUserLacksAuthority();
  }

  public NegWoffRevApprActivity getOpenApprovalActivity() {
    return getApprovalHandler().getOpenApprovalActivity();
  }

  /**
   * Returns the {@link NegativeWriteoffRevApprovalHandler} for this class
   */
  public NegativeWriteoffRevApprovalHandler getApprovalHandler() {
    return new NegativeWriteoffRevApprovalHandler(this);
  }

  /**
   * Intended for overriding by subclass instances.  This method is used to perform additional
   * checks to see whether the specified user has the authority for this potential action.
   *
   * @param userId -- the user to perform check for
   * @return null to indicate no denial of cause, otherwise a specific user/group that
   *         circumvents any authority limit settings
   */
  public UserGroupPair getApprovingUser(Key userId) {
    return null;
  }

  public ApprovalResult requiresApproval(Key userId) {
    // This uses the reversal limit type but the amount of the write-off being reversed.
    return Approvables.requiresApproval(userId, this, AuthorityLimitType.TC_NEGWTOFFREVERSAL.get(), getNegativeWriteoff().getAmount());
  }
}
