/*
 * Gives suspense payment work items their accessor behaviour by splitting state between two
 * places. Fields specific to this entity live on the proxy and go through getFieldValue,
 * getRawFieldValue and setFieldValue, keyed by the property caches of
 * SuspensePaymentWorkItemStubI. Everything shared with other work items is forwarded to a WorkItem
 * delegate: status, priority and attempts, and the check-out, check-in and failure calls. The
 * class declares no fields of its own, and each call fetches the delegate again instead of keeping
 * it.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.payment.entity.SuspensePayment;
import gw.bc.payment.typekey.SuspensePaymentWorkItem;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

public abstract class SuspensePaymentWorkItemStub extends AbstractKeyableBeanProxy implements SuspensePaymentWorkItemInternalStubI {
  /**
   * Subtype and the suspense payment link are stored on this proxy itself; they are read and
   * written by passing the descriptor from SUBTYPE_PROP or SUSPENSEPAYMENT_PROP, obtained with
   * get(), to the field-value methods.
   */
  public SuspensePaymentWorkItem getSubtype() {
    return (SuspensePaymentWorkItem) this.getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype(SuspensePaymentWorkItem value) {
    this.setFieldValue(SUBTYPE_PROP.get(), value);
  }

  public SuspensePayment getSuspensePayment() {
    return (SuspensePayment) this.getFieldValue(SUSPENSEPAYMENT_PROP.get());
  }

  public void setSuspensePayment(SuspensePayment value) {
    this.setFieldValue(SUSPENSEPAYMENT_PROP.get(), value);
  }

  /**
   * Reads the same link field as getSuspensePayment, but through getRawFieldValue, and casts the
   * stored value to Key instead of returning the resolved SuspensePayment.
   */
  public Key getSuspensePaymentID() {
    return (Key) this.getRawFieldValue(SUSPENSEPAYMENT_PROP.get());
  }

  /**
   * Writes a Key into the link field with the same setFieldValue call that the entity setter uses,
   * so either setter replaces the one stored link.
   */
  public void setSuspensePaymentID(Key value) {
    this.setFieldValue(SUSPENSEPAYMENT_PROP.get(), value);
  }

  /**
   * Each work item member from here on forwards to the delegate returned by
   * getEntityDelegate(WorkItem.class). Field accessors cast that delegate to WorkItemInternal, so
   * it must implement that interface or the cast throws ClassCastException.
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
   * Lifecycle calls such as initialize, checkOut, checkIn and fail need only the public WorkItem
   * type, so they cast to WorkItem and pass their parameters through unchanged.
   */
  public void initialize(Date param0) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).initialize(param0);
  }

  public void checkOut(Date param0, int param1, long param2) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).checkOut(param0, param1, param2);
  }

  public void checkIn(Date param0, Date param1) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).checkIn(param0, param1);
  }

  public void fail(Date param0, String param1) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).fail(param0, param1);
  }

  public ProcessHistory getProcessHistory() {
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getProcessHistory();
  }

  public Integer getNumRetries() {
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getNumRetries();
  }

  /**
   * The delegate exposes AvailableSince as a BigDecimal; these Long and Date views come straight
   * from the delegate, with no conversion done here.
   */
  public Long getAvailableSinceAsLong() {
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getAvailableSinceAsLong();
  }

  public Date getAvailableSinceAsDate() {
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
  }

  public void setAvailableSinceAsLong(Long param0) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong(param0);
  }

  /**
   * The profiling text and the checked-out, available and failed queries come from the internal
   * delegate interface, as the field accessors above do.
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

  public void setProcessHistory(ProcessHistory param0) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistory(param0);
  }
}
