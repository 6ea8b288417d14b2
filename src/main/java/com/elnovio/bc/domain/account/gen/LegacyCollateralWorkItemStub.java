/*
 * Backs the legacy collateral work item with two storage paths. Its own Collateral link is read
 * and written in the bean's field storage through COLLATERAL_PROP. The work-queue fields and
 * operations are forwarded to the WorkItem delegate that getEntityDelegate returns. Status,
 * attempts, checkout and availability therefore live on that delegate, and the checkOut, checkIn
 * and fail calls change state that the forwarding getters then report. The class keeps no fields
 * of its own.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.account.entity.Collateral;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

public abstract class LegacyCollateralWorkItemStub extends AbstractKeyableBeanProxy implements LegacyCollateralWorkItemInternalStubI
{

  /**
   * getFieldValue hands back the resolved Collateral entity, whereas getCollateralID below reads
   * the raw stored value with getRawFieldValue, yielding only the Key.
   */
  public Collateral getCollateral() {
    return (Collateral) getFieldValue(COLLATERAL_PROP.get());
  }

  public void setCollateral(Collateral value) {
    setFieldValue(COLLATERAL_PROP.get(), value);
  }

  public Key getCollateralID() {
    return (Key) getRawFieldValue(COLLATERAL_PROP.get());
  }

  /**
   * Writes a bare key into the same Collateral field that setCollateral writes, so whichever
   * setter runs last wins; use it when only the ID is at hand.
   */
  public void setCollateralID(Key value) {
    setFieldValue(COLLATERAL_PROP.get(), value);
  }

  /**
   * Each work-queue accessor casts the delegate to WorkItemInternal to reach setters and internal
   * queries, so getEntityDelegate(WorkItem.class) must return an object implementing that
   * interface, or the cast throws ClassCastException.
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
   * AvailableSince is exposed here as a BigDecimal; getAvailableSinceAsLong,
   * getAvailableSinceAsDate and setAvailableSinceAsLong further down offer Long and Date forms,
   * likewise through the delegate.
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
   * The lifecycle calls from here down to getAvailableSinceAsDate cast to the public WorkItem type
   * instead of WorkItemInternal; any state they change lands on the delegate, not on this proxy.
   */
  public void initialize(Date time) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).initialize(time);
  }

  /**
   * checkOut, checkIn and fail pass their arguments through unchanged; what number and value mean,
   * and which status results, is decided by the delegate.
   */
  public void checkOut(Date time, int number, long value) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).checkOut(time, number, value);
  }

  public void checkIn(Date time, Date otherTime) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).checkIn(time, otherTime);
  }

  public void fail(Date time, String message) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).fail(time, message);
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
   * isCheckedOut, isAvailable and isFailed are answered by the same delegate object that receives
   * checkOut, checkIn and fail.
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

  public void setProcessHistory(ProcessHistory value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistory(value);
  }

}
