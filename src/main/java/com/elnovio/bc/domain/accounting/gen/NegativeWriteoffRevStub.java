/*
 * Abstract proxy for a negative writeoff reversal that keeps its state in the inherited retireable
 * bean proxy. Property accessors hand references from NegativeWriteoffRevStubI to getFieldValue,
 * getRawFieldValue and setFieldValue, and the approval activities are an array changed through
 * addArrayElement and removeArrayElement. Approval data and decisions are forwarded to the
 * delegate that getEntityDelegate returns for Approvable, cast to ApprovableInternal.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.system.approval.ApprovalHandler;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.activity.entity.NegWoffRevApprActivity;
import gw.entity.IArrayPropertyInfo;
import gw.pl.approval.entity.Approvable;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

import java.util.Date;

public abstract class NegativeWriteoffRevStub extends AbstractEditableRetireableBeanProxy implements NegativeWriteoffRevInternalStubI {


  public Long getLoadCommandID()  {
    return (Long) getFieldValue(NegativeWriteoffRevStub.LOADCOMMANDID_PROP.get());
  }
  public void setLoadCommandID(Long LoadCommandID) {
    setFieldValue(NegativeWriteoffRevStub.LOADCOMMANDID_PROP.get(), LoadCommandID);
  }

  public NegativeWriteoff getNegativeWriteoff()  {
    return (NegativeWriteoff) getFieldValue(NegativeWriteoffRevStub.NEGATIVEWRITEOFF_PROP.get());
  }
  public void setNegativeWriteoff(NegativeWriteoff NegativeWriteoff) {
    setFieldValue(NegativeWriteoffRevStub.NEGATIVEWRITEOFF_PROP.get(), NegativeWriteoff);
  }

  public Key getNegativeWriteoffID() {
    // Reads the raw stored value of the NegativeWriteoff link and casts it to Key, where
    // getNegativeWriteoff goes through getFieldValue and casts to the entity.
    return (Key) getRawFieldValue(NEGATIVEWRITEOFF_PROP.get());
  }
  public void setNegativeWriteoffID(Key NegativeWriteoffID) {
    // Shares one link property with setNegativeWriteoff, so the later of the two writes sets the
    // link.
    setFieldValue(NegativeWriteoffRevStub.NEGATIVEWRITEOFF_PROP.get(), NegativeWriteoffID);
  }

  public Date getReversalDate()  {
    return (Date) getFieldValue(NegativeWriteoffRevStub.REVERSALDATE_PROP.get());
  }
  public void setReversalDate(Date ReversalDate) {
    setFieldValue(NegativeWriteoffRevStub.REVERSALDATE_PROP.get(), ReversalDate);
  }

  public NegWoffRevApprActivity[] getActivitiesCreatedByAppr()  {
    // Returns the whole activities array as getFieldValue gives it, cast to
    // NegWoffRevApprActivity[].
    return (NegWoffRevApprActivity[]) getFieldValue(NegativeWriteoffRevStub.ACTIVITIESCREATEDBYAPPR_PROP.get());
  }

  public void addToActivitiesCreatedByAppr(NegWoffRevApprActivity n) {
    // The reference is cast to IArrayPropertyInfo so the base proxy's array helpers accept it;
    // removal below uses the same cast.
    addArrayElement((IArrayPropertyInfo) ACTIVITIESCREATEDBYAPPR_PROP.get(), n);
  }

  public void removeFromActivitiesCreatedByAppr(NegWoffRevApprActivity n) {
    removeArrayElement((IArrayPropertyInfo) ACTIVITIESCREATEDBYAPPR_PROP.get(), n);
  }

  public NegWoffRevApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo pi) {
    // Does not use the activities array getter: the caller's associative property info alone picks
    // the element, and the result is cast to a single activity.
    return (NegWoffRevApprActivity) getAssociativeArrayValue(pi);
  }

  //## this is delegated from Approvable
  public Date getApprovalDate()  {
    // Every approval member calls getEntityDelegate on each call and casts the result to
    // ApprovableInternal, so a missing or mistyped Approvable delegate makes all of them fail.
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalDate();
  }
  public void setApprovalDate(Date value)  {
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setApprovalDate(value);
  }
  public ApprovalStatus getApprovalStatus()  {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalStatus();
  }
  public void setApprovalStatus(ApprovalStatus value)  {
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setApprovalStatus(value);
  }
  public User getRequestingUser()  {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getRequestingUser();
  }
  public void setRequestingUser(User value)  {
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setRequestingUser(value);
  }
  public Key getRequestingUserID()  {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getRequestingUserID();
  }
  public void setRequestingUserID(Key value)  {
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setRequestingUserID(value);
  }
  public ApprovalHandler getApprovalHandler()  {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalHandler();
  }
  public UserGroupPair getApprovingUser(Key key)  {
    // The key is passed through unchanged; this stub adds no approval logic of its own.
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovingUser(key);
  }
  public ApprovalResult requiresApproval(Key key)  {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).requiresApproval(key);
  }
}
