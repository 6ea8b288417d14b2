/*
 * Checks whether a user's authority profile allows a requested amount for an approvable
 * transaction and wraps the answer in an ApprovalResult.
 */
package com.elnovio.bc.domain.approval.impl;

import gw.bc.community.entity.UserCoreExt;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.pl.approval.entity.Approvable;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;

public class Approvables {

  /**
   * Determines if the user has sufficient authority to perform
   * the requested operation
   */
  public static ApprovalResult requiresApproval(Key userId,
                                                Approvable approvableBean,
                                                AuthorityLimitType authorityLimitType,
                                                MonetaryAmount requestedAmount) {
    // The user is loaded through the approvable bean's bundle and cast to UserCoreExt to reach the
    // authority profile.
    UserCoreExt user = (UserCoreExt)approvableBean.getBundle().loadBean(userId);
    boolean hasAuthority = user.getAuthorityProfileNonNull().isAuthorized(authorityLimitType, requestedAmount);
    // This value is true no matter what hasAuthority is, so callers must read the authority flag
    // to decide.
    boolean requiresApproval = true;
    
    return new ApprovalResult(hasAuthority, requiresApproval, null);
  }
}
