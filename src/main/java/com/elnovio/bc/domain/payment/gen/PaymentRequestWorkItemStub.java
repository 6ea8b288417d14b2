/*
 * Implements PaymentRequestWorkItem on AbstractKeyableBeanProxy as a work item whose own data is a
 * subtype typekey and a PaymentRequestIDs string. Subtype goes through getFieldValue and
 * setFieldValue, while PaymentRequestIDs goes through the ForCodegen variants of those calls.
 * Every work-queue method, from the status and attempt counters to checkOut, checkIn and fail, is
 * forwarded to the WorkItem delegate returned by getEntityDelegate. That delegate is cast to
 * WorkItemInternal or WorkItem, depending on which interface declares the method, and the class
 * keeps no fields of its own.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.payment.typekey.PaymentRequestWorkItem;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;

/**
 * Handles relationships and other entity behavior for PaymentRequestWorkItem.
 */
public abstract class PaymentRequestWorkItemStub extends AbstractKeyableBeanProxy implements PaymentRequestWorkItemInternalStubI
{
  /**
   * Returns the PaymentRequestWorkItem typekey. Its setter appears only on the internal interface.
   */
  public PaymentRequestWorkItem getSubtype() {return (PaymentRequestWorkItem)getFieldValue(SUBTYPE_PROP.get());
  }
  
  public void setSubtype(PaymentRequestWorkItem value) {setFieldValue(SUBTYPE_PROP.get(), value);
  }
  
  /**
   * Reads a plain String. This class does not decide how the IDs are packed into it.
   */
  public String getPaymentRequestIDs() {return (String)getFieldValueForCodegen(PAYMENTREQUESTIDS_PROP.get());
  }
  
  public void setPaymentRequestIDs(String value) {setFieldValueForCodegen(PAYMENTREQUESTIDS_PROP.get(), value);
  }
  
  // WorkItem behavior, delegated to the entity's WorkItem delegate
  public Long getProcessHistoryID() {return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getProcessHistoryID();
  }
  
  /**
   * Lookups use WorkItem.class, but many calls cast the result to WorkItemInternal, so the
   * delegate must implement both interfaces or a ClassCastException follows.
   */
  public void setProcessHistoryID(Long param) {((WorkItemInternal)getEntityDelegate(WorkItem.class)).setProcessHistoryID(param);
  }
  
  /**
   * Status here is the WorkItemStatusType held by the delegate, not a field of this proxy.
   */
  public WorkItemStatusType getStatus() {return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getStatus();
  }
  
  public void setStatus(WorkItemStatusType param) {((WorkItemInternal)getEntityDelegate(WorkItem.class)).setStatus(param);
  }
  
  public java.util.Date getLastUpdateTime() {return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getLastUpdateTime();
  }
  
  public void setLastUpdateTime(java.util.Date param) {((WorkItemInternal)getEntityDelegate(WorkItem.class)).setLastUpdateTime(param);
  }
  
  /**
   * AvailableSince is a BigDecimal. getAvailableSinceAsLong and getAvailableSinceAsDate below give
   * other views of it through the delegate.
   */
  public BigDecimal getAvailableSince() {return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getAvailableSince();
  }
  
  public void setAvailableSince(BigDecimal param) {((WorkItemInternal)getEntityDelegate(WorkItem.class)).setAvailableSince(param);
  }
  
  public Integer getPriority() {return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getPriority();
  }
  
  public void setPriority(Integer param) {((WorkItemInternal)getEntityDelegate(WorkItem.class)).setPriority(param);
  }
  
  public String getCheckedOutBy() {return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getCheckedOutBy();
  }
  
  public void setCheckedOutBy(String param) {((WorkItemInternal)getEntityDelegate(WorkItem.class)).setCheckedOutBy(param);
  }
  
  public java.util.Date getCreationTime() {return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getCreationTime();
  }
  
  public void setCreationTime(java.util.Date param) {((WorkItemInternal)getEntityDelegate(WorkItem.class)).setCreationTime(param);
  }
  
  public Integer getAttempts() {return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getAttempts();
  }
  
  public void setAttempts(Integer param) {((WorkItemInternal)getEntityDelegate(WorkItem.class)).setAttempts(param);
  }
  
  public String getException() {return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getException();
  }
  
  public void setException(String param) {((WorkItemInternal)getEntityDelegate(WorkItem.class)).setException(param);
  }
  
  public void initialize(java.util.Date param1) {((WorkItem)getEntityDelegate(WorkItem.class)).initialize(param1);
  }
  
  /**
   * Passes its arguments to the delegate unchanged and in the same order. Their meaning and checks
   * belong to the WorkItem implementation.
   */
  public void checkOut(java.util.Date param1,
              int param2,
              long param3) {((WorkItem)getEntityDelegate(WorkItem.class)).checkOut(param1, param2, param3);
  }
  
  public void checkIn(java.util.Date param1,
              java.util.Date param2) {((WorkItem)getEntityDelegate(WorkItem.class)).checkIn(param1, param2);
  }
  
  /**
   * Like check-in, failure handling is left entirely to the delegate, with the date and text
   * passed as given.
   */
  public void fail(java.util.Date param1,
              String param2) {((WorkItem)getEntityDelegate(WorkItem.class)).fail(param1, param2);
  }
  
  public ProcessHistory getProcessHistory() {return ((WorkItem)getEntityDelegate(WorkItem.class)).getProcessHistory();
  }
  
  public Integer getNumRetries() {return ((WorkItem)getEntityDelegate(WorkItem.class)).getNumRetries();
  }
  
  public Long getAvailableSinceAsLong() {return ((WorkItem)getEntityDelegate(WorkItem.class)).getAvailableSinceAsLong();
  }
  
  public java.util.Date getAvailableSinceAsDate() {return ((WorkItem)getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
  }
  
  /**
   * The only setter for the long view of AvailableSince. There is no setter that takes a Date.
   */
  public void setAvailableSinceAsLong(Long param) {((WorkItem)getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong(param);
  }
  
  public String getProfilingDescription() {return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }
  
  /**
   * isCheckedOut, isAvailable and isFailed are answered by the delegate, so they reflect its state
   * rather than fields of this class.
   */
  public boolean isCheckedOut() {return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).isCheckedOut();
  }
  
  public boolean isAvailable() {return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).isAvailable();
  }
  
  public boolean isFailed() {return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).isFailed();
  }
  
  /**
   * This setter is internal-only and casts to WorkItemInternal, whereas getProcessHistory reads
   * through WorkItem.
   */
  public void setProcessHistory(ProcessHistory param) {((WorkItemInternal)getEntityDelegate(WorkItem.class)).setProcessHistory(param);
  }
}
