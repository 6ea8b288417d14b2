/*
 * Implements a work item that points at one HoldTypeEntry. Its own fields, the subtype and the
 * HoldTypeEntry link, are read and written through the proxy's field storage using the cached
 * property references. Every generic work-item member is forwarded to the delegate that
 * getEntityDelegate(WorkItem.class) returns. This covers status, priority, attempts, timestamps,
 * check-out and check-in, and failure. The delegate is looked up again on each call, and this
 * class keeps no field of its own.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.troubleticket.entity.HoldTypeEntry;
import gw.bc.troubleticket.typekey.ReleaseHoldsWorkItem;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

public abstract class ReleaseHoldsWorkItemStub extends AbstractKeyableBeanProxy implements ReleaseHoldsWorkItemInternalStubI {

  public ReleaseHoldsWorkItem getSubtype() {
    // The subtype is a typekey of type ReleaseHoldsWorkItem, cast from the stored value.
    return (ReleaseHoldsWorkItem) getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype(ReleaseHoldsWorkItem value) {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  public HoldTypeEntry getHoldTypeEntry() {
    // Returns the linked HoldTypeEntry entity, cast from getFieldValue.
    return (HoldTypeEntry) getFieldValue(HOLDTYPEENTRY_PROP.get());
  }

  public void setHoldTypeEntry(HoldTypeEntry value) {
    setFieldValue(HOLDTYPEENTRY_PROP.get(), value);
  }

  public Key getHoldTypeEntryID() {
    // Returns the raw Key held in the HoldTypeEntry link; setHoldTypeEntry and setHoldTypeEntryID
    // both write this same HOLDTYPEENTRY_PROP field, so the later write wins.
    return (Key) getRawFieldValue(HOLDTYPEENTRY_PROP.get());
  }

  public void setHoldTypeEntryID(Key value) {
    setFieldValue(HOLDTYPEENTRY_PROP.get(), value);
  }

  /**
   * Each member from here on forwards to the WorkItem delegate. Members down to getException, and
   * those from getProfilingDescription to the end, cast it to WorkItemInternal. initialize through
   * setAvailableSinceAsLong cast it to WorkItem.
   */
  public Long getProcessHistoryID() {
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
   * AvailableSince is typed as BigDecimal here, whereas the AsLong and AsDate accessors further
   * down return Long and Date.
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

  public Date getCreationTime() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getCreationTime();
  }

  public void setCreationTime(Date value) {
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
   * The caller supplies the current timestamp, so this class reads no clock itself.
   */
  public void initialize (  Date currentTimestamp){
    ((WorkItem) getEntityDelegate(WorkItem.class)).initialize(currentTimestamp);
  }

  /**
   * The priority boost and long-run threshold pass straight through, so whatever they do is
   * applied by the delegate.
   */
  public void checkOut (  Date checkOutTime,  int priorityBoost,  long longRunThreshold){
    ((WorkItem) getEntityDelegate(WorkItem.class)).checkOut(checkOutTime, priorityBoost, longRunThreshold);
  }

  /**
   * Forwards the completion time and the next-retry time to the delegate unchanged.
   */
  public void checkIn (  Date completed,  Date nextRetry){
    ((WorkItem) getEntityDelegate(WorkItem.class)).checkIn(completed, nextRetry);
  }

  /**
   * Forwards the retry time together with the checked-out-by name.
   */
  public void fail (  Date retry,  String checkedOutBy){
    ((WorkItem) getEntityDelegate(WorkItem.class)).fail(retry, checkedOutBy);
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

  public Date getAvailableSinceAsDate() {
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
  }

  public void setAvailableSinceAsLong(Long value) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong(value);
  }

  public String getProfilingDescription() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }

  /**
   * isCheckedOut, isAvailable and isFailed answer from the delegate, since this class stores no
   * status of its own.
   */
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
   * Sets the process history by entity, while setProcessHistoryID above takes a Long id; both go
   * through the delegate.
   */
  public void setProcessHistory (  ProcessHistory value){
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistory(value);
  }

}
