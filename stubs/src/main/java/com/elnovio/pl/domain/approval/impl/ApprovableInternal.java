/* Stand-in for the host platform: the host-internal side of a bean that needs approval. */
package com.elnovio.pl.domain.approval.impl;

import com.elnovio.pl.system.approval.ApprovalHandler;

import gw.pl.approval.entity.Approvable;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

import java.util.Date;

public interface ApprovableInternal extends Approvable {
  Date getApprovalDate();

  void setApprovalDate(Date value);

  void setRequestingUser(User value);

  Key getRequestingUserID();

  void setRequestingUserID(Key value);

  ApprovalHandler getApprovalHandler();

  /** Who approves a request of the given user, or null when the approval handler picks. */
  UserGroupPair getApprovingUser(Key userID);

  ApprovalResult requiresApproval(Key userID);
}
