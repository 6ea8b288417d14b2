/* Stand-in for the host platform: base of the host's work item bean classes; the work item columns
 * and life are the work-item delegate's (WorkItemImpl). */
package com.elnovio.pl.domain.workqueue.impl;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

public abstract class AbstractWorkItemBean extends AbstractKeyableBeanProxy implements WorkItemInternal {
  private WorkItemInternal item() {
    return (WorkItemInternal) getEntityDelegate(WorkItem.class);
  }

  public WorkItemStatusType getStatus() { return item().getStatus(); }
  public void setStatus(WorkItemStatusType value) { item().setStatus(value); }
  public Integer getPriority() { return item().getPriority(); }
  public void setPriority(Integer value) { item().setPriority(value); }
  public Integer getAttempts() { return item().getAttempts(); }
  public void setAttempts(Integer value) { item().setAttempts(value); }
  public BigDecimal getAvailableSince() { return item().getAvailableSince(); }
  public void setAvailableSince(BigDecimal value) { item().setAvailableSince(value); }
  public String getCheckedOutBy() { return item().getCheckedOutBy(); }
  public void setCheckedOutBy(String value) { item().setCheckedOutBy(value); }
  public Date getCreationTime() { return item().getCreationTime(); }
  public void setCreationTime(Date value) { item().setCreationTime(value); }
  public Date getLastUpdateTime() { return item().getLastUpdateTime(); }
  public void setLastUpdateTime(Date value) { item().setLastUpdateTime(value); }
  public String getException() { return item().getException(); }
  public void setException(String value) { item().setException(value); }
  public ProcessHistory getProcessHistory() { return item().getProcessHistory(); }
  public void setProcessHistory(ProcessHistory value) { item().setProcessHistory(value); }
  public Long getProcessHistoryID() { return item().getProcessHistoryID(); }
  public void setProcessHistoryID(Long value) { item().setProcessHistoryID(value); }
  public String getProfilingDescription() { return item().getProfilingDescription(); }
  public boolean isAvailable() { return item().isAvailable(); }
  public boolean isCheckedOut() { return item().isCheckedOut(); }
  public boolean isFailed() { return item().isFailed(); }
  public void initialize(Date now) { item().initialize(now); }
  public void checkOut(Date now, int retries, long workerId) { item().checkOut(now, retries, workerId); }
  public void checkIn(Date now, Date availableSince) { item().checkIn(now, availableSince); }
  public void fail(Date now, String message) { item().fail(now, message); }
  public Integer getNumRetries() { return item().getNumRetries(); }
  public Date getAvailableSinceAsDate() { return item().getAvailableSinceAsDate(); }
  public Long getAvailableSinceAsLong() { return item().getAvailableSinceAsLong(); }
  public void setAvailableSinceAsLong(Long value) { item().setAvailableSinceAsLong(value); }
}
