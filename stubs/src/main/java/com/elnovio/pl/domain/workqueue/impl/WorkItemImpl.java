/* Stand-in for the host platform: the work-item delegate of a work item bean: its columns, and the
 * life of an item: initialize (available), checkOut (taken by a worker), checkIn (available again
 * from a given time), fail (failed for good). AvailableSince holds milliseconds. */
package com.elnovio.pl.domain.workqueue.impl;

import com.elnovio.pl.system.entity.aspect.AspectBase;

import gw.entity.IEntityPropertyInfo;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

public class WorkItemImpl extends AspectBase implements WorkItemInternal {

  public WorkItemImpl(WorkItem owner) {
    super(owner);
  }

  private Object get(IEntityPropertyInfo property) {
    return getFieldValue(property);
  }

  private void set(IEntityPropertyInfo property, Object value) {
    setFieldValue(property, value);
  }

  public WorkItemStatusType getStatus() {
    return (WorkItemStatusType) get(WorkItem.STATUS_PROP.get());
  }

  public void setStatus(WorkItemStatusType value) {
    set(WorkItem.STATUS_PROP.get(), value);
  }

  public Integer getPriority() {
    return (Integer) get(WorkItem.PRIORITY_PROP.get());
  }

  public void setPriority(Integer value) {
    set(WorkItem.PRIORITY_PROP.get(), value);
  }

  public Integer getAttempts() {
    return (Integer) get(WorkItem.ATTEMPTS_PROP.get());
  }

  public void setAttempts(Integer value) {
    set(WorkItem.ATTEMPTS_PROP.get(), value);
  }

  public BigDecimal getAvailableSince() {
    return (BigDecimal) get(WorkItem.AVAILABLESINCE_PROP.get());
  }

  public void setAvailableSince(BigDecimal value) {
    set(WorkItem.AVAILABLESINCE_PROP.get(), value);
  }

  public String getCheckedOutBy() {
    return (String) get(WorkItem.CHECKEDOUTBY_PROP.get());
  }

  public void setCheckedOutBy(String value) {
    set(WorkItem.CHECKEDOUTBY_PROP.get(), value);
  }

  public Date getCreationTime() {
    return (Date) get(WorkItem.CREATIONTIME_PROP.get());
  }

  public void setCreationTime(Date value) {
    set(WorkItem.CREATIONTIME_PROP.get(), value);
  }

  public Date getLastUpdateTime() {
    return (Date) get(WorkItem.LASTUPDATETIME_PROP.get());
  }

  public void setLastUpdateTime(Date value) {
    set(WorkItem.LASTUPDATETIME_PROP.get(), value);
  }

  public String getException() {
    return (String) get(WorkItem.EXCEPTION_PROP.get());
  }

  public void setException(String value) {
    set(WorkItem.EXCEPTION_PROP.get(), value);
  }

  public ProcessHistory getProcessHistory() {
    return (ProcessHistory) get(WorkItem.PROCESSHISTORY_PROP.get());
  }

  public void setProcessHistory(ProcessHistory value) {
    set(WorkItem.PROCESSHISTORY_PROP.get(), value);
  }

  public Long getProcessHistoryID() {
    Key key = (Key) getRawFieldValue(WorkItem.PROCESSHISTORY_PROP.get());
    return key == null ? null : key.getValue();
  }

  public void setProcessHistoryID(Long value) {
    set(WorkItem.PROCESSHISTORY_PROP.get(), value == null ? null : new Key(ProcessHistory.TYPE.get(), value));
  }

  public String getProfilingDescription() {
    return getIntrinsicType().getRelativeName() + " " + getID().getValue();
  }

  public boolean isAvailable() {
    return WorkItemStatusType.TC_AVAILABLE.get().equals(getStatus());
  }

  public boolean isCheckedOut() {
    return WorkItemStatusType.TC_CHECKEDOUT.get().equals(getStatus());
  }

  public boolean isFailed() {
    return WorkItemStatusType.TC_FAILED.get().equals(getStatus());
  }

  public void initialize(Date now) {
    setStatus(WorkItemStatusType.TC_AVAILABLE.get());
    setCreationTime(now);
    setLastUpdateTime(now);
    setAvailableSinceAsLong(now.getTime());
    setAttempts(0);
    if (getPriority() == null) {
      setPriority(0);
    }
  }

  /** retries: the attempt this check-out makes; workerId: who took the item. */
  public void checkOut(Date now, int retries, long workerId) {
    setStatus(WorkItemStatusType.TC_CHECKEDOUT.get());
    setAttempts(retries);
    setCheckedOutBy(String.valueOf(workerId));
    setLastUpdateTime(now);
  }

  public void checkIn(Date now, Date availableSince) {
    setStatus(WorkItemStatusType.TC_AVAILABLE.get());
    setCheckedOutBy(null);
    setAvailableSinceAsLong(availableSince.getTime());
    setLastUpdateTime(now);
  }

  public void fail(Date now, String message) {
    setStatus(WorkItemStatusType.TC_FAILED.get());
    setCheckedOutBy(null);
    setException(message);
    setLastUpdateTime(now);
  }

  /** The attempts made after the first. */
  public Integer getNumRetries() {
    Integer attempts = getAttempts();
    return attempts == null || attempts == 0 ? 0 : attempts - 1;
  }

  public Date getAvailableSinceAsDate() {
    Long millis = getAvailableSinceAsLong();
    return millis == null ? null : new Date(millis);
  }

  public Long getAvailableSinceAsLong() {
    BigDecimal since = getAvailableSince();
    return since == null ? null : since.longValue();
  }

  public void setAvailableSinceAsLong(Long value) {
    setAvailableSince(value == null ? null : BigDecimal.valueOf(value));
  }
}
