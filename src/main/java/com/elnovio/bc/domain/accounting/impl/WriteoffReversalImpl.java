/*
 * Implements the request to reverse a write-off. On creation it records the requester and a
 * WtoffRevAuthEvent. reverse either performs the reversal through the write-off's internalReverse
 * or, when the user lacks authority, raises an approval activity. Whether approval is needed is
 * measured against the WTOFFREVERSAL authority limit using the original write-off's amount.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.WriteoffReversalStub;
import com.elnovio.bc.domain.activity.ActivityPatterns;
import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.domain.approval.impl.Approvables;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.domain.accounting.LedgerSideUtil;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.activity.entity.WtoffRevApprActivity;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.entity.WtoffRevAuthEvent;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

public class WriteoffReversalImpl extends WriteoffReversalStub implements WriteoffReversalInternal {
  /**
   * Records the current user as requester and links a new WtoffRevAuthEvent in the same bundle
   * back to this reversal.
   */
  public void initNew(){
    super.initNew();
    UserCoreExt currentUser = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    setRequestingUser(currentUser);
    WtoffRevAuthEvent authorityEvent = BCEntities.create(WtoffRevAuthEvent.TYPE, getBundle());
    authorityEvent.setUser(currentUser);
    authorityEvent.setWriteoffReversal(this);
  }

  /**
   * Attempt to reverse the writeoff.  If user lacks authority, this will create an activity.
   *
   * @return Writeoff if the user had sufficient authority to do the operation, else null.
   */
  public Writeoff reverse() {
    BCApprovalHandler approvalHandler = getApprovalHandler();
    if (approvalHandler.isCurrentUserCanApproveAction()){
      // The reversal date is stamped before internalReverse runs, and only on the path where the
      // user has authority.
      setReversalDate( DateTimeUtil.getNow() );
      return (Writeoff) InternalMethods.asReversibleInternal(getWriteoff()).internalReverse();
    } else {
      // we can't execute this now, so create an activity.
      approvalHandler.approvalRequired(null);
    }
    return null;
  }

  /**
   * Adds the write-off to this reversal's bundle so that changes made to it during reversal are
   * committed with the reversal.
   */
  public void setWriteoffAndAddToBundle(Writeoff writeoff){
    setWriteoff(writeoff);
    getBundle().add(writeoff);
  }

  public String getWriteoffReversalName(){
    return BCDisplayKeys.Java_WriteoffReversal_WriteoffReversalName.localize( getWriteoff().getDisplayName() );
  }

  /**
   * Returns the opposite of the given ledger side.
   */
  public LedgerSide getType( LedgerSide ledgerSide ) {
    return LedgerSideUtil.flip(ledgerSide);
  }

  public final WtoffRevApprActivity initiateApprovalActivityIfUserLacksAuthority() {
    return getApprovalHandler().initiateApprovalActivityIfUserLacksAuthority() ;
  }

  /**
   * Returns the open activity only when it uses the approval pattern, and null otherwise.
   */
  public WtoffRevApprActivity getOpenApprovalActivity() {
    WtoffRevApprActivity openActivity = getApprovalHandler().getOpenApprovalActivity();
    if (openActivity != null && openActivity.getActivityPattern().equals(ActivityPatterns.approval())) {
      return openActivity;
    }
    return null;
  }

  public WriteoffReversalApprovalHandler getApprovalHandler() {
    return new WriteoffReversalApprovalHandler(this);
  }

  /**
   * Always returns null.
   */
  public UserGroupPair getApprovingUser(Key userId) {
    //noinspection ConstantConditions
    return null;
  }

  public ApprovalResult requiresApproval(Key userId) {
    // The authority limit is checked against the original write-off's amount, not a separate
    // reversal amount.
    return Approvables.requiresApproval(userId, this, (AuthorityLimitType) AuthorityLimitType.TC_WTOFFREVERSAL.get(), getWriteoff().getAmount());
  }

}
