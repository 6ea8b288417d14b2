/*
 * Backs an invoice-due work item with a proxy that holds only the subtype and the
 * AccountInvoiceIDs string as its own fields. It forwards every work-queue column, state check and
 * lifecycle step to the WorkItem delegate returned by getEntityDelegate. Each forwarding method
 * fetches that delegate again on every call and keeps no state of its own. Column accessors and
 * state queries cast the delegate to WorkItemInternal, while lifecycle calls and derived getters
 * cast it to WorkItem; a delegate of another type throws ClassCastException at that call.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.invoice.typekey.InvoiceDueWorkItem;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Declared abstract, so it cannot be instantiated directly; only a concrete subclass can be
 * created.
 */
public abstract class InvoiceDueWorkItemStub extends AbstractKeyableBeanProxy implements InvoiceDueWorkItemInternalStubI {

  /**
   * Reads through the plain getFieldValue with the typekey property reference and casts the stored
   * object to the typekey class; a stored value of any other class would throw ClassCastException
   * here.
   */
  public InvoiceDueWorkItem getSubtype() {
    return (InvoiceDueWorkItem) getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype(InvoiceDueWorkItem value) {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  /**
   * AccountInvoiceIDs goes through getFieldValueForCodegen and setFieldValueForCodegen rather than
   * the plain accessors the subtype uses, and is returned as one String with no splitting or
   * parsing in this class.
   */
  public String getAccountInvoiceIDs() {
    return (String) getFieldValueForCodegen(ACCOUNTINVOICEIDS_PROP.get());
  }

  public void setAccountInvoiceIDs(String value) {
    setFieldValueForCodegen(ACCOUNTINVOICEIDS_PROP.get(), value);
  }

  /**
   * From here down, column accessors keep nothing locally: each reads or writes the value on the
   * WorkItem delegate, so any checks or conversions happen there.
   */
  public Long getProcessHistoryID() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getProcessHistoryID();
  }

  public void setProcessHistoryID(Long value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setProcessHistoryID(value);
  }

  public WorkItemStatusType getStatus() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getStatus();
  }

  public void setStatus(WorkItemStatusType value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setStatus(value);
  }

  public Date getLastUpdateTime() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getLastUpdateTime();
  }

  public void setLastUpdateTime(Date value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setLastUpdateTime(value);
  }

  /**
   * AvailableSince is exposed here in its BigDecimal form; getAvailableSinceAsLong,
   * getAvailableSinceAsDate and setAvailableSinceAsLong further down pass the other forms to the
   * WorkItem delegate.
   */
  public BigDecimal getAvailableSince() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getAvailableSince();
  }

  public void setAvailableSince(BigDecimal value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setAvailableSince(value);
  }

  public Integer getPriority() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getPriority();
  }

  public void setPriority(Integer value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setPriority(value);
  }

  public String getCheckedOutBy() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getCheckedOutBy();
  }

  public void setCheckedOutBy(String value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setCheckedOutBy(value);
  }

  public Date getCreationTime() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getCreationTime();
  }

  public void setCreationTime(Date value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setCreationTime(value);
  }

  public Integer getAttempts() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getAttempts();
  }

  public void setAttempts(Integer value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setAttempts(value);
  }

  public String getException() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getException();
  }

  public void setException(String value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setException(value);
  }

  /**
   * initialize, checkOut, checkIn and fail pass their arguments through unchanged, so any order
   * they need between them is enforced by the delegate, not by this class.
   */
  public void initialize(Date time) {
    ((WorkItem)getEntityDelegate(WorkItem.class)).initialize(time);
  }

  public void checkOut(Date time, int count, long amount) {
    ((WorkItem)getEntityDelegate(WorkItem.class)).checkOut(time, count, amount);
  }

  public void checkIn(Date time, Date otherTime) {
    ((WorkItem)getEntityDelegate(WorkItem.class)).checkIn(time, otherTime);
  }

  public void fail(Date time, String exception) {
    ((WorkItem)getEntityDelegate(WorkItem.class)).fail(time, exception);
  }

  public ProcessHistory getProcessHistory() {
    return ((WorkItem)getEntityDelegate(WorkItem.class)).getProcessHistory();
  }

  public Integer getNumRetries() {
    return ((WorkItem)getEntityDelegate(WorkItem.class)).getNumRetries();
  }

  public Long getAvailableSinceAsLong() {
    return ((WorkItem)getEntityDelegate(WorkItem.class)).getAvailableSinceAsLong();
  }

  public Date getAvailableSinceAsDate() {
    return ((WorkItem)getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
  }

  public void setAvailableSinceAsLong(Long value) {
    ((WorkItem)getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong(value);
  }

  public String getProfilingDescription() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }

  /**
   * The three state checks return the delegate's answer directly; this class caches no status that
   * could disagree with it.
   */
  public boolean isCheckedOut() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).isCheckedOut();
  }

  public boolean isAvailable() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).isAvailable();
  }

  public boolean isFailed() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).isFailed();
  }

  /**
   * getProcessHistory reads through the WorkItem view, but this setter casts the delegate to
   * WorkItemInternal.
   */
  public void setProcessHistory(ProcessHistory processHistory) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setProcessHistory(processHistory);
  }
}
