/*
 * Implements a commission-payable work item as a keyable bean proxy. Its own fields (subtype,
 * producer link and policy commission ID text) are read and written through property references
 * from CmsnPayableWorkItemStubI. Every WorkItem member is instead forwarded to the WorkItem entity
 * delegate, fetched afresh on each call. Work-queue state therefore lives in that delegate, and
 * the stub keeps none of its own.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.commission.typekey.CmsnPayableWorkItem;
import gw.bc.producer.entity.Producer;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

public abstract class CmsnPayableWorkItemStub 
 extends AbstractKeyableBeanProxy implements CmsnPayableWorkItemInternalStubI { 


  public CmsnPayableWorkItem getSubtype() {
    return (CmsnPayableWorkItem) getFieldValue(SUBTYPE_PROP.get());
  }
  public void setSubtype(CmsnPayableWorkItem value) {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  /**
   * Returns the linked Producer through getFieldValue. getProducerID reads the raw stored value of
   * the same property as a Key.
   */
  public Producer getProducer() {
    return (Producer) getFieldValue(PRODUCER_PROP.get());
  }
  public void setProducer(Producer value) {
    setFieldValue(PRODUCER_PROP.get(), value);
  }

  public Key getProducerID() {
    return (Key) getRawFieldValue(PRODUCER_PROP.get());
  }
  /**
   * Writes the same property as setProducer, so the key and the entity link replace one another.
   */
  public void setProducerID(Key value) {
    setFieldValue(PRODUCER_PROP.get(), value);
  }

  /**
   * Unlike the other fields, this column goes through the codegen-specific field accessors. The
   * getter and setter use the matching pair.
   */
  public String getPolicyCommissionIDs() {
    return (String) getFieldValueForCodegen(POLICYCOMMISSIONIDS_PROP.get());
  }
  public void setPolicyCommissionIDs(String value) {
    setFieldValueForCodegen(POLICYCOMMISSIONIDS_PROP.get(), value);
  }

  // WorkItem members are forwarded to the WorkItem entity delegate
  public Long getProcessHistoryID() {
    // Setters and internal getters cast the delegate to WorkItemInternal. The delegate must
    // therefore implement that interface as well as WorkItem, or the cast throws
    // ClassCastException.
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getProcessHistoryID();
  }
  public void setProcessHistoryID(Long value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistoryID(value);
  }
  public WorkItemStatusType getStatus() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getStatus();
  }
  public void setStatus(WorkItemStatusType value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setStatus(value);
  }
  public Date getLastUpdateTime() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getLastUpdateTime();
  }
  public void setLastUpdateTime(Date value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setLastUpdateTime(value);
  }
  /**
   * AvailableSince is held as a BigDecimal. The AsLong and AsDate views further down are also
   * taken from the delegate, not converted here.
   */
  public BigDecimal getAvailableSince() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getAvailableSince();
  }
  public void setAvailableSince(BigDecimal value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setAvailableSince(value);
  }
  public Integer getPriority() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getPriority();
  }
  public void setPriority(Integer value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setPriority(value);
  }
  public String getCheckedOutBy() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getCheckedOutBy();
  }
  public void setCheckedOutBy(String value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setCheckedOutBy(value);
  }
  public java.util.Date getCreationTime() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getCreationTime();
  }
  public void setCreationTime(java.util.Date value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setCreationTime(value);
  }
  public Integer getAttempts() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getAttempts();
  }
  public void setAttempts(Integer value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setAttempts(value);
  }
  public String getException() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getException();
  }
  public void setException(String value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setException(value);
  }
  /**
   * The lifecycle calls initialize, checkOut, checkIn and fail pass their arguments through
   * unchanged and use the public WorkItem view of the delegate.
   */
  public void initialize(Date workItemClockTime) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).initialize(workItemClockTime);
  }
  /**
   * The count and batch ID go to the delegate as given; this class does no checking of them.
   */
  public void checkOut(Date checkOutTime, int checkOutCount, long checkOutBatchID) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).checkOut(checkOutTime, checkOutCount, checkOutBatchID);
  }
  public void checkIn(Date checkInTime, Date workItemClockTime) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).checkIn(checkInTime, workItemClockTime);
  }
  /**
   * The exception text is passed on unchanged together with the clock time.
   */
  public void fail(Date workItemClockTime, String exception) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).fail(workItemClockTime, exception);
  }
  public ProcessHistory getProcessHistory() {
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getProcessHistory();
  }
  public Integer getNumRetries() {
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getNumRetries();
  }
  public Long getAvailableSinceAsLong() {
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getAvailableSinceAsLong();
  }
  public java.util.Date getAvailableSinceAsDate() {
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
  }
  public void setAvailableSinceAsLong(Long value) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong(value);
  }
  /**
   * The status queries isCheckedOut, isAvailable and isFailed are answered wholly from the
   * delegate's state.
   */
  public String getProfilingDescription() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }
  public boolean isCheckedOut() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isCheckedOut();
  }
  public boolean isAvailable() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isAvailable();
  }
  public boolean isFailed() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isFailed();
  }
  /**
   * Assigns the process history on the delegate. getProcessHistory and getProcessHistoryID also
   * read the delegate, not any field of this stub.
   */
  public void setProcessHistory(ProcessHistory processHistory) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistory(processHistory);
  }
  

}
