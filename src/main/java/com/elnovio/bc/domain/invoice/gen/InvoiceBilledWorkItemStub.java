/*
 * Backs an invoice billed work item with two kinds of storage. Subtype and AccountInvoiceIDs live
 * on this bean itself and are reached through descriptors from InvoiceBilledWorkItemStubI. Every
 * work queue property and operation is forwarded to the WorkItem delegate returned by
 * getEntityDelegate. The delegate is looked up again on each call and nothing is cached here, so
 * all work item state stays in the delegate.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

@SuppressWarnings( { "unchecked", "deprecation", "CheckStyle" } )
public abstract class InvoiceBilledWorkItemStub extends AbstractKeyableBeanProxy
 implements InvoiceBilledWorkItemInternalStubI
{


  @Override
  public gw.bc.invoice.typekey.InvoiceBilledWorkItem getSubtype() {
    // Subtype is read through getFieldValue, and the cast throws ClassCastException if the stored
    // value is of another class.
    return (gw.bc.invoice.typekey.InvoiceBilledWorkItem) getFieldValue(InvoiceBilledWorkItemInternalStubI.SUBTYPE_PROP.get());
  }
  
  @Override
  public void setSubtype(gw.bc.invoice.typekey.InvoiceBilledWorkItem value) {
    setFieldValue(InvoiceBilledWorkItemInternalStubI.SUBTYPE_PROP.get(), value);
  }
  
  @Override
  public java.lang.String getAccountInvoiceIDs() {
    // AccountInvoiceIDs uses the getFieldValueForCodegen and setFieldValueForCodegen pair instead
    // of getFieldValue and setFieldValue, and its getter and setter use the same pair.
    return (java.lang.String) getFieldValueForCodegen(InvoiceBilledWorkItemInternalStubI.ACCOUNTINVOICEIDS_PROP.get());
  }
  
  @Override
  public void setAccountInvoiceIDs(java.lang.String value) {
    setFieldValueForCodegen(InvoiceBilledWorkItemInternalStubI.ACCOUNTINVOICEIDS_PROP.get(), value);
  }
  
  @Override
  public java.lang.Long getProcessHistoryID() {
    // Each WorkItem property looks up the delegate by the WorkItem class and casts it to
    // WorkItemInternal, which throws ClassCastException if the delegate does not implement that
    // interface.
    return  ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getProcessHistoryID();
  }
  
  // The value is written only to the delegate, so getProcessHistoryID reads it back from there.
  @Override
  public void setProcessHistoryID(java.lang.Long value) {
    ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setProcessHistoryID(value);
  }
  
  @Override
  public gw.pl.workqueue.typekey.WorkItemStatusType getStatus() {
    return  ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getStatus();
  }
  
  @Override
  public void setStatus(gw.pl.workqueue.typekey.WorkItemStatusType value) {
    ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setStatus(value);
  }
  
  @Override
  public java.util.Date getLastUpdateTime() {
    return  ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getLastUpdateTime();
  }
  
  @Override
  public void setLastUpdateTime(java.util.Date value) {
    ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setLastUpdateTime(value);
  }
  
  // AvailableSince is a BigDecimal here, and getAvailableSinceAsLong, getAvailableSinceAsDate and
  // setAvailableSinceAsLong further down are related methods forwarded to the same delegate.
  @Override
  public java.math.BigDecimal getAvailableSince() {
    return  ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getAvailableSince();
  }
  
  @Override
  public void setAvailableSince(java.math.BigDecimal value) {
    ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setAvailableSince(value);
  }
  
  @Override
  public java.lang.Integer getPriority() {
    return  ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getPriority();
  }
  
  @Override
  public void setPriority(java.lang.Integer value) {
    ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setPriority(value);
  }
  
  @Override
  public java.lang.String getCheckedOutBy() {
    return  ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getCheckedOutBy();
  }
  
  @Override
  public void setCheckedOutBy(java.lang.String value) {
    ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setCheckedOutBy(value);
  }
  
  @Override
  public java.util.Date getCreationTime() {
    return  ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getCreationTime();
  }
  
  @Override
  public void setCreationTime(java.util.Date value) {
    ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setCreationTime(value);
  }
  
  @Override
  public java.lang.Integer getAttempts() {
    return  ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getAttempts();
  }
  
  @Override
  public void setAttempts(java.lang.Integer value) {
    ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setAttempts(value);
  }
  
  @Override
  public java.lang.String getException() {
    return  ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getException();
  }
  
  @Override
  public void setException(java.lang.String value) {
    ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setException(value);
  }
  
  
  
  
  // From here through setAvailableSinceAsLong, the methods cast the delegate to the public
  // WorkItem interface. The status checks and setProcessHistory below cast it to WorkItemInternal
  // instead, and both casts target the same delegate object.
  public void initialize(java.util.Date p0) {
    
    ((gw.pl.workqueue.entity.WorkItem)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).initialize(p0);
  }
  
  // The arguments pass through unchanged, and any checks or state change happen in the delegate.
  public void checkOut(java.util.Date p0, int p1, long p2) {
    
    ((gw.pl.workqueue.entity.WorkItem)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).checkOut(p0, p1, p2);
  }
  
  public void checkIn(java.util.Date p0, java.util.Date p1) {
    
    ((gw.pl.workqueue.entity.WorkItem)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).checkIn(p0, p1);
  }
  
  // Both arguments go to the delegate, and this bean's own Subtype and AccountInvoiceIDs are left
  // untouched.
  public void fail(java.util.Date p0, java.lang.String p1) {
    
    ((gw.pl.workqueue.entity.WorkItem)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).fail(p0, p1);
  }
  
  public gw.pl.batchprocessing.entity.ProcessHistory getProcessHistory() {
    
    return  ((gw.pl.workqueue.entity.WorkItem)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getProcessHistory();
  }
  
  public java.lang.Integer getNumRetries() {
    
    return  ((gw.pl.workqueue.entity.WorkItem)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getNumRetries();
  }
  
  public java.lang.Long getAvailableSinceAsLong() {
    
    return  ((gw.pl.workqueue.entity.WorkItem)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getAvailableSinceAsLong();
  }
  
  public java.util.Date getAvailableSinceAsDate() {
    
    return  ((gw.pl.workqueue.entity.WorkItem)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getAvailableSinceAsDate();
  }
  
  public void setAvailableSinceAsLong(java.lang.Long p0) {
    
    ((gw.pl.workqueue.entity.WorkItem)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setAvailableSinceAsLong(p0);
  }
  
  public java.lang.String getProfilingDescription() {
    
    return  ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getProfilingDescription();
  }
  
  // isCheckedOut, isAvailable and isFailed report the delegate's state at the moment of each call,
  // with nothing cached.
  public boolean isCheckedOut() {
    
    return  ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).isCheckedOut();
  }
  
  public boolean isAvailable() {
    
    return  ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).isAvailable();
  }
  
  public boolean isFailed() {
    
    return  ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).isFailed();
  }
  
  // setProcessHistory casts to WorkItemInternal, while getProcessHistory casts to WorkItem.
  public void setProcessHistory(gw.pl.batchprocessing.entity.ProcessHistory p0) {
    
    ((WorkItemInternal)getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setProcessHistory(p0);
  }
  
  

}
