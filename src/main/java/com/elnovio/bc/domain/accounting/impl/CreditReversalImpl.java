/*
 * Implements the reversal of a credit. On creation it stamps the date and requester and records an
 * authority event. Its reverse only undoes the linked credit when the current user has authority,
 * and otherwise files an approval request. Approval needs are judged against a reversal authority
 * limit picked from the credit's type.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.CreditReversalStub;
import com.elnovio.bc.domain.approval.BCApprovalHandler;
import com.elnovio.bc.domain.approval.impl.Approvables;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.bc.account.typekey.CreditType;
import gw.bc.accounting.entity.Credit;
import gw.bc.activity.entity.CreditReversalApprActivity;
import gw.bc.community.entity.CreditReversalAuthEvent;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

public class CreditReversalImpl extends CreditReversalStub
  implements CreditReversalInternal {
  
  @Override
  public void initNew() {
    super.initNew();
    // The current user, cast to UserCoreExt, becomes the requester and the user on a
    // CreditReversalAuthEvent in the same bundle.
    setCreditReversalDate(DateTimeUtil.getNow());
    UserCoreExt user = (UserCoreExt) PLDependencies.getCommonDependencies().getCurrentUser();
    setRequestingUser(user);
    CreditReversalAuthEvent authorityEvent = BCEntities.create(CreditReversalAuthEvent.TYPE, getBundle());
    authorityEvent.setUser(user);
    authorityEvent.setCreditReversal(this);
  }

  @Override
  public Credit reverse() {
    BCApprovalHandler approvalHandler = getApprovalHandler();
    // With authority, the linked credit's internal reversal runs and its result is returned as a
    // Credit. Without authority, an approval request is filed and null is returned, so callers
    // must handle null.
    if (approvalHandler.isCurrentUserCanApproveAction()) {
      return (Credit) InternalMethods.asReversibleInternal(getCredit()).internalReverse();
    } else {
      approvalHandler.approvalRequired(null);
      return null;
    }
  }

  @Override
  public final CreditReversalApprActivity initiateApprovalActivityIfUserLacksAuthority() {
    return getApprovalHandler().initiateApprovalActivityIfUserLacksAuthority();
  }

  @Override
  public CreditReversalApprActivity getOpenApprovalActivity() {
    return getApprovalHandler().getOpenApprovalActivity();
  }

  @Override
  public CreditReversalApprovalHandler getApprovalHandler() {
    return new CreditReversalApprovalHandler(this);
  }
  
  @Override
  public UserGroupPair getApprovingUser(Key userKey) {
    return null; // Not needed here
  }
  
  @Override
  public ApprovalResult requiresApproval(Key userKey) {
    Credit credit = getCredit();
    CreditType creditType = credit.getCreditType();
    AuthorityLimitType authorityLimitType = null;
    
    // Credit types map to their reversal limit types. An unmatched type passes a null limit type.
    if (creditType.equals(CreditType.TC_GOODWILL.get())) {
      authorityLimitType = AuthorityLimitType.TC_ACCOUNTCREDITGOODWILLREVERSAL.get();
    } else if (creditType.equals(CreditType.TC_COLLECTIONS.get())) {
      authorityLimitType = AuthorityLimitType.TC_ACCOUNTCREDITCOLLECTIONSREVERSAL.get();
    } else if (creditType.equals(CreditType.TC_INTEREST.get())) {
      authorityLimitType = AuthorityLimitType.TC_ACCOUNTCREDITINTERESTREVERSAL.get();
    } else if (creditType.equals(CreditType.TC_OTHER.get())) {
      authorityLimitType = AuthorityLimitType.TC_ACCOUNTCREDITOTHERREVERSAL.get();
    }
    
    // The check uses the original credit's amount, not a negated one.
    return Approvables.requiresApproval(userKey, this, authorityLimitType, credit.getAmount());
  }

  @Override
  public void setCreditAndAddToBundle(Credit creditImpl) {
    // The credit is linked and then added to this reversal's bundle.
    setCredit(creditImpl);
    getBundle().add(creditImpl);
  }

}
