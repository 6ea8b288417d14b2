/*
 * Exposes a funds allotment work item as one bean that uses two storage paths. The subtype and the
 * AccountIDs string are read and written on this bean through property references declared in
 * FundsAllotmentWorkItemStubI. Every other work-queue property, status query and lifecycle call is
 * forwarded to the delegate that getEntityDelegate returns for the WorkItem interface. The class
 * declares no fields of its own, so each accessor goes back to the bean or the delegate on every
 * call, and any ordering among checkOut, checkIn and fail is left to the delegate.
 */
package com.elnovio.bc.domain.fundstracking.gen;

/**
 * Declared abstract, so it is only instantiated through a concrete subclass; the field and
 * delegate accessors it calls are inherited rather than defined here.
 */
public abstract class FundsAllotmentWorkItemStub extends com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy implements com.elnovio.bc.domain.fundstracking.gen.FundsAllotmentWorkItemInternalStubI {
  @Override
  public gw.bc.fundstracking.typekey.FundsAllotmentWorkItem getSubtype() {
    // Resolves the Subtype property reference with get() on every call and casts the stored value
    // to the FundsAllotmentWorkItem typekey; a stored value of another type fails here with
    // ClassCastException, while null passes through.
    return (gw.bc.fundstracking.typekey.FundsAllotmentWorkItem) getFieldValue(
        com.elnovio.bc.domain.fundstracking.gen.FundsAllotmentWorkItemStubI.SUBTYPE_PROP.get());
  }

  @Override
  public void setSubtype(gw.bc.fundstracking.typekey.FundsAllotmentWorkItem value) {
    // Writes through the same SUBTYPE_PROP reference that the getter reads, so the two stay
    // paired; this method stores the value as given, with no check.
    setFieldValue(com.elnovio.bc.domain.fundstracking.gen.FundsAllotmentWorkItemStubI.SUBTYPE_PROP.get(),
        value);
  }

  @Override
  public java.lang.String getAccountIDs() {
    // AccountIDs goes through the ForCodegen accessor pair instead of plain getFieldValue, and the
    // setter below uses the matching setFieldValueForCodegen; if either one changes, keep the
    // getter and the setter on the same pair.
    return (java.lang.String) getFieldValueForCodegen(
        com.elnovio.bc.domain.fundstracking.gen.FundsAllotmentWorkItemStubI.ACCOUNTIDS_PROP.get());
  }

  @Override
  public void setAccountIDs(java.lang.String value) {
    setFieldValueForCodegen(com.elnovio.bc.domain.fundstracking.gen.FundsAllotmentWorkItemStubI.ACCOUNTIDS_PROP.get(),
        value);
  }

  @Override
  public java.lang.Long getProcessHistoryID() {
    // From here on, each property accessor fetches the WorkItem delegate again, casts it to
    // WorkItemInternal and forwards the call. The value lives in the delegate rather than on this
    // bean, and a delegate that does not implement WorkItemInternal raises ClassCastException.
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getProcessHistoryID();
  }

  @Override
  public void setProcessHistoryID(java.lang.Long value) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setProcessHistoryID(value);
  }

  @Override
  public gw.pl.workqueue.typekey.WorkItemStatusType getStatus() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getStatus();
  }

  @Override
  public void setStatus(gw.pl.workqueue.typekey.WorkItemStatusType value) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setStatus(value);
  }

  @Override
  public java.util.Date getLastUpdateTime() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getLastUpdateTime();
  }

  @Override
  public void setLastUpdateTime(java.util.Date value) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setLastUpdateTime(value);
  }

  @Override
  public java.math.BigDecimal getAvailableSince() {
    // AvailableSince is exposed here as a BigDecimal, and the AsLong and AsDate accessors further
    // down are separate delegate calls; this class does no conversion between these forms.
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getAvailableSince();
  }

  @Override
  public void setAvailableSince(java.math.BigDecimal value) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setAvailableSince(value);
  }

  @Override
  public java.lang.Integer getPriority() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getPriority();
  }

  @Override
  public void setPriority(java.lang.Integer value) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setPriority(value);
  }

  @Override
  public java.lang.String getCheckedOutBy() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getCheckedOutBy();
  }

  @Override
  public void setCheckedOutBy(java.lang.String value) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setCheckedOutBy(value);
  }

  @Override
  public java.util.Date getCreationTime() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getCreationTime();
  }

  @Override
  public void setCreationTime(java.util.Date value) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setCreationTime(value);
  }

  @Override
  public java.lang.Integer getAttempts() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getAttempts();
  }

  @Override
  public void setAttempts(java.lang.Integer value) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setAttempts(value);
  }

  @Override
  public java.lang.String getException() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getException();
  }

  @Override
  public void setException(java.lang.String value) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setException(value);
  }

  /**
   * The lifecycle methods initialize, checkOut, checkIn and fail cast the delegate to the WorkItem
   * interface rather than WorkItemInternal and pass their arguments through unchanged, so any
   * status, attempt or timestamp bookkeeping is done by the delegate.
   */
  @Override
  public void initialize(java.util.Date availableSince) {
    ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).initialize(availableSince);
  }

  /**
   * processId is an int and adminProcId a long, both forwarded as primitives, so neither can reach
   * the delegate as null.
   */
  @Override
  public void checkOut(java.util.Date time, int processId, long adminProcId) {
    ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).checkOut(time, processId, adminProcId);
  }

  @Override
  public void checkIn(java.util.Date availableSince, java.util.Date lastUpdate) {
    ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).checkIn(availableSince, lastUpdate);
  }

  @Override
  public void fail(java.util.Date now, java.lang.String exception) {
    ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).fail(now, exception);
  }

  /**
   * <html>
   * <p>returns the ProcessHistory for this item.</p>
   * </html>
   */
  @Override
  public gw.pl.batchprocessing.entity.ProcessHistory getProcessHistory() {
    // Read through the WorkItem interface, while setProcessHistory at the end of the class writes
    // through WorkItemInternal; both obtain the delegate by asking getEntityDelegate for WorkItem.
    return ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getProcessHistory();
  }

  /**
   * <html>
   * <p>The total number of retries so far on this work item</p>
   * </html>
   */
  @Override
  public java.lang.Integer getNumRetries() {
    // getNumRetries and getAttempts are separate delegate calls; this class does not derive one
    // from the other.
    return ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getNumRetries();
  }

  @Override
  public java.lang.Long getAvailableSinceAsLong() {
    return ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getAvailableSinceAsLong();
  }

  @Override
  public java.util.Date getAvailableSinceAsDate() {
    return ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getAvailableSinceAsDate();
  }

  @Override
  public void setAvailableSinceAsLong(java.lang.Long longtime) {
    ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setAvailableSinceAsLong(longtime);
  }

  @Override
  public java.lang.String getProfilingDescription() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getProfilingDescription();
  }

  @Override
  public boolean isCheckedOut() {
    // The three status predicates return primitive booleans from the delegate and read nothing
    // stored on this bean.
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).isCheckedOut();
  }

  @Override
  public boolean isAvailable() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).isAvailable();
  }

  @Override
  public boolean isFailed() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).isFailed();
  }

  @Override
  public void setProcessHistory(gw.pl.batchprocessing.entity.ProcessHistory processHistory) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setProcessHistory(processHistory);
  }
}
