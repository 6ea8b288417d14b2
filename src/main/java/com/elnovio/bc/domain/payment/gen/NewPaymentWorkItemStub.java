/*
 * Serves as the entity proxy for a new-payment work item. Subtype and the moneyRcvdIds string are
 * read and written through the proxy's own field access, keyed by the property references from
 * NewPaymentWorkItemStubI. Every work-queue property and lifecycle call (initialize, checkOut,
 * checkIn, fail) is passed unchanged to the WorkItem delegate returned by getEntityDelegate.
 * Status, attempts, checkout and availability therefore live in that one shared delegate. The stub
 * adds no checks or ordering of its own.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.payment.typekey.NewPaymentWorkItem;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Declared abstract, so instances only come from a subclass.
 */
public abstract class NewPaymentWorkItemStub extends AbstractKeyableBeanProxy implements NewPaymentWorkItemInternalStubI {
  public NewPaymentWorkItem getSubtype() {
    // The cast assumes the stored field holds a NewPaymentWorkItem typekey; any other stored type
    // throws ClassCastException here.
    return (NewPaymentWorkItem) this.getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype(NewPaymentWorkItem value) {
    this.setFieldValue(SUBTYPE_PROP.get(), value);
  }

  public String getMoneyRcvdIds() {
    // Unlike Subtype, this property goes through the ForCodegen variants of the field accessors,
    // for both get and set.
    return (String) this.getFieldValueForCodegen(MONEYRCVDIDS_PROP.get());
  }

  public void setMoneyRcvdIds(String value) {
    this.setFieldValueForCodegen(MONEYRCVDIDS_PROP.get(), value);
  }

  public Long getProcessHistoryID() {
    // Each delegated accessor fetches the delegate again on every call and casts it to
    // WorkItemInternal. The cast fails at runtime if the delegate does not implement that
    // interface.
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getProcessHistoryID();
  }

  public void setProcessHistoryID(Long value) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setProcessHistoryID(value);
  }

  public WorkItemStatusType getStatus() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getStatus();
  }

  public void setStatus(WorkItemStatusType value) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setStatus(value);
  }

  public Date getLastUpdateTime() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getLastUpdateTime();
  }

  public void setLastUpdateTime(Date value) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setLastUpdateTime(value);
  }

  /**
   * Typed as BigDecimal here. The Long and Date forms further down are separate delegate methods,
   * and any conversion between them is done by the delegate, not by this class.
   */
  public BigDecimal getAvailableSince() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getAvailableSince();
  }

  public void setAvailableSince(BigDecimal value) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setAvailableSince(value);
  }

  public Integer getPriority() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getPriority();
  }

  public void setPriority(Integer value) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setPriority(value);
  }

  public String getCheckedOutBy() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getCheckedOutBy();
  }

  public void setCheckedOutBy(String value) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setCheckedOutBy(value);
  }

  public Date getCreationTime() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getCreationTime();
  }

  public void setCreationTime(Date value) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setCreationTime(value);
  }

  public Integer getAttempts() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getAttempts();
  }

  public void setAttempts(Integer value) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setAttempts(value);
  }

  public String getException() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getException();
  }

  public void setException(String value) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setException(value);
  }

  /**
   * The lifecycle calls cast to the public WorkItem interface rather than WorkItemInternal, and
   * pass every argument through as given.
   */
  public void initialize(Date time) {
    ((WorkItem) this.getEntityDelegate(WorkItem.class)).initialize(time);
  }

  /**
   * attempts and timeout are neither validated nor adjusted here, so zero or negative values reach
   * the delegate unchanged.
   */
  public void checkOut(Date time, int attempts, long timeout) {
    ((WorkItem) this.getEntityDelegate(WorkItem.class)).checkOut(time, attempts, timeout);
  }

  public void checkIn(Date time, Date availableSince) {
    ((WorkItem) this.getEntityDelegate(WorkItem.class)).checkIn(time, availableSince);
  }

  public void fail(Date time, String exception) {
    ((WorkItem) this.getEntityDelegate(WorkItem.class)).fail(time, exception);
  }

  public ProcessHistory getProcessHistory() {
    return ((WorkItem) this.getEntityDelegate(WorkItem.class)).getProcessHistory();
  }

  public Integer getNumRetries() {
    return ((WorkItem) this.getEntityDelegate(WorkItem.class)).getNumRetries();
  }

  public Long getAvailableSinceAsLong() {
    return ((WorkItem) this.getEntityDelegate(WorkItem.class)).getAvailableSinceAsLong();
  }

  public Date getAvailableSinceAsDate() {
    return ((WorkItem) this.getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
  }

  public void setAvailableSinceAsLong(Long value) {
    ((WorkItem) this.getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong(value);
  }

  public String getProfilingDescription() {
    return ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }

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
   * Writes the delegate's ProcessHistory link. setProcessHistoryID above writes through the same
   * delegate, so both setters change the one underlying work item.
   */
  public void setProcessHistory(ProcessHistory arg) {
    ((WorkItemInternal) this.getEntityDelegate(WorkItem.class)).setProcessHistory(arg);
  }
}
