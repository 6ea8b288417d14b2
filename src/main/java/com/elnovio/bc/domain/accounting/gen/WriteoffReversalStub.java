/*
 * Implements a writeoff-reversal bean on a retireable, editable proxy. Its own properties are the
 * Writeoff link, reason, reversal date, load command id and the approval-activity array. Each is
 * read and written by passing a WriteoffReversalStubI descriptor to the inherited field and array
 * methods. All approval data and decisions go to the Approvable delegate, which is fetched on each
 * call and cast to ApprovableInternal; no approval value is held in this class. Like any link,
 * Writeoff can be set either as a bean or as a Key through one property.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.system.approval.ApprovalHandler;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.typekey.WriteoffReversalReason;
import gw.bc.activity.entity.WtoffRevApprActivity;
import gw.entity.IArrayPropertyInfo;
import gw.pl.approval.entity.Approvable;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

import java.util.Date;

@SuppressWarnings("all")
public abstract class WriteoffReversalStub extends AbstractEditableRetireableBeanProxy
  implements WriteoffReversalInternalStubI
{

  public Long getLoadCommandID(){
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }
  
  public void setLoadCommandID(Long value){
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
  
  public Writeoff getWriteoff(){
    return (Writeoff) getFieldValue(WRITEOFF_PROP.get());
  }
  
  public void setWriteoff(Writeoff value){
    setFieldValue(WRITEOFF_PROP.get(), value);
  }
  
  /**
   * Reads the Key stored for the link, not the Writeoff bean; setWriteoffID and setWriteoff write
   * the same property, so the later call wins.
   */
  public Key getWriteoffID(){
    return (Key) (Key) getRawFieldValue(WRITEOFF_PROP.get());
  }
  
  public void setWriteoffID(Key value){
    setFieldValue(WRITEOFF_PROP.get(), value);
  }
  
  public WriteoffReversalReason getReason(){
    return (WriteoffReversalReason) getFieldValue(REASON_PROP.get());
  }
  
  public void setReason(WriteoffReversalReason value){
    setFieldValue(REASON_PROP.get(), value);
  }
  
  public Date getReversalDate(){
    return (Date) getFieldValue(REVERSALDATE_PROP.get());
  }
  
  public void setReversalDate(Date value){
    setFieldValue(REVERSALDATE_PROP.get(), value);
  }
  
  /**
   * Returns the array held for the property; the cast fails if the proxy returns an array of
   * another runtime type.
   */
  public WtoffRevApprActivity[] getActivitiesCreatedByAppr(){
    return (WtoffRevApprActivity[]) (WtoffRevApprActivity[]) getFieldValue(ACTIVITIESCREATEDBYAPPR_PROP.get());
  }
  
  public void addToActivitiesCreatedByAppr(WtoffRevApprActivity value){
    // Elements are added or removed one at a time through addArrayElement/removeArrayElement
    // rather than by replacing the array; the cast is to the type the descriptor already declares.
    addArrayElement((IArrayPropertyInfo) ACTIVITIESCREATEDBYAPPR_PROP.get(), value);
  }
  
  public void removeFromActivitiesCreatedByAppr(WtoffRevApprActivity value){
    removeArrayElement((IArrayPropertyInfo) ACTIVITIESCREATEDBYAPPR_PROP.get(), value);
  }
  
  /**
   * The descriptor comes from the caller and is not checked against ACTIVITIESCREATEDBYAPPR_PROP;
   * a value of another class makes the cast throw ClassCastException.
   */
  public WtoffRevApprActivity getActivitiesCreatedByApprByStatus(IAssociativeArrayPropertyInfo propertyInfo){
    return (WtoffRevApprActivity) getAssociativeArrayValue(propertyInfo);
  }
  
  public Date getApprovalDate(){
    // Approval date, status and requesting user are not fields of this class. Each access fetches
    // the Approvable delegate anew and casts it to ApprovableInternal, which throws
    // ClassCastException if the delegate is another type.
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalDate();
  }
  
  public void setApprovalDate(Date value){
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setApprovalDate(value);
  }
  
  public ApprovalStatus getApprovalStatus(){
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalStatus();
  }
  
  public void setApprovalStatus(ApprovalStatus value){
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setApprovalStatus(value);
  }
  
  public User getRequestingUser(){
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getRequestingUser();
  }
  
  public void setRequestingUser(User value){
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setRequestingUser(value);
  }
  
  /**
   * Key counterpart of getRequestingUser, answered by the same delegate.
   */
  public Key getRequestingUserID(){
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getRequestingUserID();
  }
  
  public void setRequestingUserID(Key value){
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setRequestingUserID(value);
  }
  
  public ApprovalHandler getApprovalHandler(){
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalHandler();
  }
  
  /**
   * The activity key is passed on unchanged, and the delegate both picks the approver and decides
   * whether approval is required.
   */
  public UserGroupPair getApprovingUser(Key activityKey){
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovingUser(activityKey);
  }
  
  public ApprovalResult requiresApproval(Key activityKey){
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).requiresApproval(activityKey);
  }
  
}
