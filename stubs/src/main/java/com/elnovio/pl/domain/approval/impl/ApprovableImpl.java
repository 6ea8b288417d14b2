/* Stand-in for the host platform: the approval delegate of a bean: its approval status, date and
 * requesting user (fields of the bean), and the defaults an approvable entity class overrides: no
 * approval needed, a plain approval handler, no designated approver. */
package com.elnovio.pl.domain.approval.impl;

import com.elnovio.pl.system.approval.ApprovalHandler;
import com.elnovio.pl.system.entity.aspect.AspectBase;

import gw.entity.IEntityPropertyInfo;
import gw.pl.approval.entity.Approvable;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

import java.util.Date;

public class ApprovableImpl extends AspectBase implements ApprovableInternal {

  public ApprovableImpl(Approvable owner) {
    super(owner);
  }

  private KeyableBean bean() {
    return (KeyableBean) getOwner();
  }

  private IEntityPropertyInfo property(String name) {
    return (IEntityPropertyInfo) bean().getIntrinsicType().getTypeInfo().getProperty(name);
  }

  public ApprovalStatus getApprovalStatus() {
    return (ApprovalStatus) bean().getFieldValue(property("ApprovalStatus"));
  }

  public void setApprovalStatus(ApprovalStatus value) {
    bean().setFieldValue(property("ApprovalStatus"), value);
  }

  public Date getApprovalDate() {
    return (Date) bean().getFieldValue(property("ApprovalDate"));
  }

  public void setApprovalDate(Date value) {
    bean().setFieldValue(property("ApprovalDate"), value);
  }

  public User getRequestingUser() {
    return (User) bean().getFieldValue(property("RequestingUser"));
  }

  public void setRequestingUser(User value) {
    bean().setFieldValue(property("RequestingUser"), value);
  }

  public Key getRequestingUserID() {
    Object value = bean().getFieldValue(property("RequestingUser"));
    return value == null ? null : ((KeyableBean) value).getID();
  }

  public void setRequestingUserID(Key value) {
    bean().setFieldValue(property("RequestingUser"), value);
  }

  public ApprovalHandler getApprovalHandler() {
    return new ApprovalHandler((Approvable) getOwner()) {
    };
  }

  public UserGroupPair getApprovingUser(Key userID) {
    return null;
  }

  public ApprovalResult requiresApproval(Key userID) {
    return ApprovalResult.NO_APPROVAL_REQUIRED;
  }
}
