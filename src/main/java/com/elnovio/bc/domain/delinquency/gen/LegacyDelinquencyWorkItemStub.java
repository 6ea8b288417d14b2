/*
 * Implements the legacy delinquency work item as a keyable bean proxy whose own state is one link
 * to a delinquency process, kept under DELINQUENCYPROCESS_PROP and read or written either as the
 * entity or as its raw key. Every work-queue member is forwarded to the WorkItem delegate returned
 * by getEntityDelegate. Field accessors cast that delegate to WorkItemInternal, while queue
 * operations cast it to WorkItem. Queue state therefore lives in that delegate and not on this
 * proxy.
 */
package com.elnovio.bc.domain.delinquency.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.workqueue.entity.WorkItem;

abstract public class LegacyDelinquencyWorkItemStub extends AbstractKeyableBeanProxy implements LegacyDelinquencyWorkItemInternalStubI {
  public gw.bc.delinquency.entity.DelinquencyProcess getDelinquencyProcess() {
    // Reads the link through getFieldValue, which gives the process entity; the cast means a
    // stored value of any other type fails here with ClassCastException.
    return (gw.bc.delinquency.entity.DelinquencyProcess) this.getFieldValue(DELINQUENCYPROCESS_PROP.get());
  }

  public void setDelinquencyProcess(gw.bc.delinquency.entity.DelinquencyProcess value) {
    // Writes to the same property that setDelinquencyProcessID writes a Key to, so the two setters
    // overwrite each other's value.
    this.setFieldValue(DELINQUENCYPROCESS_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getDelinquencyProcessID() {
    // Uses getRawFieldValue on the same property, so it returns the stored key of the linked
    // process rather than the entity; the cast needs that raw value to be a Key or null.
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(DELINQUENCYPROCESS_PROP.get());
  }

  public void setDelinquencyProcessID(gw.pl.persistence.core.Key value) {
    // Links the process by key alone; getDelinquencyProcess reads the same property afterwards.
    this.setFieldValue(DELINQUENCYPROCESS_PROP.get(), value);
  }

  public java.lang.Long getProcessHistoryID() {
    // Each accessor from here on calls getEntityDelegate(WorkItem.class) again and casts it to
    // WorkItemInternal, so no work-item value is cached on this proxy.
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getProcessHistoryID();
  }

  public void setProcessHistoryID(java.lang.Long value) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setProcessHistoryID(value);
  }

  public gw.pl.workqueue.typekey.WorkItemStatusType getStatus() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getStatus();
  }

  public void setStatus(gw.pl.workqueue.typekey.WorkItemStatusType value) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setStatus(value);
  }

  public java.util.Date getLastUpdateTime() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getLastUpdateTime();
  }

  public void setLastUpdateTime(java.util.Date value) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setLastUpdateTime(value);
  }

  public java.math.BigDecimal getAvailableSince() {
    // AvailableSince is a BigDecimal here; the AsLong and AsDate variants below also read and
    // write through the delegate, not through this field.
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getAvailableSince();
  }

  public void setAvailableSince(java.math.BigDecimal value) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setAvailableSince(value);
  }

  public java.lang.Integer getPriority() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getPriority();
  }

  public void setPriority(java.lang.Integer value) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setPriority(value);
  }

  public java.lang.String getCheckedOutBy() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getCheckedOutBy();
  }

  public void setCheckedOutBy(java.lang.String value) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setCheckedOutBy(value);
  }

  public java.util.Date getCreationTime() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getCreationTime();
  }

  public void setCreationTime(java.util.Date value) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setCreationTime(value);
  }

  public java.lang.Integer getAttempts() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getAttempts();
  }

  public void setAttempts(java.lang.Integer value) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setAttempts(value);
  }

  public java.lang.String getException() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getException();
  }

  public void setException(java.lang.String value) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setException(value);
  }

  /**
   * Lifecycle operations cast to WorkItem instead of WorkItemInternal and pass their arguments
   * through unchanged, so times, timeout limits and machine IDs are interpreted only by the
   * delegate.
   */
  public void initialize(java.util.Date logicalTimeAsDate) {
    ((WorkItem) this.getEntityDelegate(WorkItem.class)).initialize(logicalTimeAsDate);
  }

  public void checkOut(java.util.Date checkOutTime, int timeOutLimit, long machineID) {
    ((WorkItem) this.getEntityDelegate(WorkItem.class)).checkOut(checkOutTime, timeOutLimit, machineID);
  }

  public void checkIn(java.util.Date checkInTime, java.util.Date availableSince) {
    ((WorkItem) this.getEntityDelegate(WorkItem.class)).checkIn(checkInTime, availableSince);
  }

  public void fail(java.util.Date failTime, java.lang.String logReason) {
    ((WorkItem) this.getEntityDelegate(WorkItem.class)).fail(failTime, logReason);
  }

  public gw.pl.batchprocessing.entity.ProcessHistory getProcessHistory() {
    return ((WorkItem) this.getEntityDelegate(WorkItem.class)).getProcessHistory();
  }

  public java.lang.Integer getNumRetries() {
    return ((WorkItem) this.getEntityDelegate(WorkItem.class)).getNumRetries();
  }

  public java.lang.Long getAvailableSinceAsLong() {
    return ((WorkItem) this.getEntityDelegate(WorkItem.class)).getAvailableSinceAsLong();
  }

  public java.util.Date getAvailableSinceAsDate() {
    return ((WorkItem) this.getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
  }

  public void setAvailableSinceAsLong(java.lang.Long level) {
    ((WorkItem) this.getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong(level);
  }

  public java.lang.String getProfilingDescription() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }

  /**
   * The isCheckedOut, isAvailable and isFailed checks compute nothing locally; each answer comes
   * from the delegate at call time.
   */
  public boolean isCheckedOut() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).isCheckedOut();
  }

  public boolean isAvailable() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).isAvailable();
  }

  public boolean isFailed() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).isFailed();
  }

  /**
   * Unlike getProcessHistory, which casts to WorkItem, this setter goes through the
   * WorkItemInternal cast.
   */
  public void setProcessHistory(gw.pl.batchprocessing.entity.ProcessHistory processHistory) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setProcessHistory(processHistory);
  }

}
