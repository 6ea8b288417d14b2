/*
 * Implements the writeoff staging work item as a bean proxy with one property of its own, the
 * ChargeWriteoff link, which is read and written through the inherited field accessors keyed by
 * CHARGEWRITEOFF_PROP. Every other method looks up an object with
 * getEntityDelegate(WorkItem.class) and forwards the call to it. A cast to WorkItemInternal or
 * WorkItem selects which interface's method is invoked, and a delegate that does not implement
 * that interface makes the cast throw ClassCastException. The class keeps no fields: each call
 * fetches the property info or the delegate again. Queue operations such as initialize, checkOut,
 * checkIn and fail pass straight through, so any rules on their order are kept by the delegate.
 */
package com.elnovio.bc.domain.accounting.gen;

public abstract class WriteoffStagingWorkItemStub
  extends com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy
  implements com.elnovio.bc.domain.accounting.gen.WriteoffStagingWorkItemInternalStubI {
  /**
   * Reads the link through CHARGEWRITEOFF_PROP and casts the result, so a value that is not a
   * GrossWriteoff stored under this property fails here with ClassCastException rather than when
   * it was written.
   */
  public gw.bc.accounting.entity.GrossWriteoff getChargeWriteoff() {
    return (gw.bc.accounting.entity.GrossWriteoff)this.getFieldValue(CHARGEWRITEOFF_PROP.get());
  }

  /**
   * Writes into the same property that setChargeWriteoffID targets, so the bean setter and the key
   * setter fill one link, not two separate fields.
   */
  public void setChargeWriteoff(gw.bc.accounting.entity.GrossWriteoff value) {
    this.setFieldValue(CHARGEWRITEOFF_PROP.get(), value);
  }

  /**
   * Uses getRawFieldValue instead of getFieldValue on the same property and casts the result to
   * Key, so callers get the stored key form of the link rather than the GrossWriteoff bean.
   */
  public gw.pl.persistence.core.Key getChargeWriteoffID() {
    return (gw.pl.persistence.core.Key)this.getRawFieldValue(CHARGEWRITEOFF_PROP.get());
  }

  /**
   * Stores a Key through the same setFieldValue call and property as setChargeWriteoff, so the one
   * link accepts either a bean or a key, and this method does no type check of its own.
   */
  public void setChargeWriteoffID(gw.pl.persistence.core.Key keyableBeanID) {
    this.setFieldValue(CHARGEWRITEOFF_PROP.get(), keyableBeanID);
  }

  /**
   * From here on each accessor calls getEntityDelegate(WorkItem.class) every time and forwards to
   * the result, so this proxy holds none of the work-item columns itself.
   */
  public java.lang.Long getProcessHistoryID() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getProcessHistoryID();
  }

  public void setProcessHistoryID(java.lang.Long processHistoryID) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setProcessHistoryID(processHistoryID);
  }

  public gw.pl.workqueue.typekey.WorkItemStatusType getStatus() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getStatus();
  }

  public void setStatus(gw.pl.workqueue.typekey.WorkItemStatusType status) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setStatus(status);
  }

  public java.util.Date getLastUpdateTime() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getLastUpdateTime();
  }

  public void setLastUpdateTime(java.util.Date lastUpdateTime) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setLastUpdateTime(lastUpdateTime);
  }

  /**
   * AvailableSince is exposed here as a BigDecimal. The Long and Date forms come from separate
   * delegate methods further down, and this class converts nothing between them.
   */
  public java.math.BigDecimal getAvailableSince() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getAvailableSince();
  }

  public void setAvailableSince(java.math.BigDecimal availableSince) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setAvailableSince(availableSince);
  }

  public java.lang.Integer getPriority() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getPriority();
  }

  public void setPriority(java.lang.Integer priority) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setPriority(priority);
  }

  public java.lang.String getCheckedOutBy() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getCheckedOutBy();
  }

  public void setCheckedOutBy(java.lang.String checkedOutBy) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setCheckedOutBy(checkedOutBy);
  }

  public java.util.Date getCreationTime() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getCreationTime();
  }

  public void setCreationTime(java.util.Date creationTime) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setCreationTime(creationTime);
  }

  public java.lang.Integer getAttempts() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getAttempts();
  }

  public void setAttempts(java.lang.Integer attempts) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setAttempts(attempts);
  }

  public java.lang.String getException() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getException();
  }

  public void setException(java.lang.String exception) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setException(exception);
  }

  /**
   * Like checkOut, checkIn and fail, this casts the delegate to WorkItem, so any state transitions
   * and their required order are enforced there, not in this method.
   */
  public void initialize(java.util.Date initTime) {
    ((gw.pl.workqueue.entity.WorkItem)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).initialize(initTime);
  }

  /**
   * Passes checkOutTime, maxAttempts and the timeout in seconds on unchanged. No bounds are
   * applied here, so zero or negative values reach the delegate exactly as given.
   */
  public void checkOut(java.util.Date checkOutTime, int maxAttempts,
                       long pLockGenerationTimeoutInSeconds) {
    ((gw.pl.workqueue.entity.WorkItem)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).checkOut(checkOutTime, maxAttempts, pLockGenerationTimeoutInSeconds);
  }

  /**
   * The separate availableSince date is forwarded alongside checkInTime without being compared
   * with it or adjusted.
   */
  public void checkIn(java.util.Date checkInTime, java.util.Date availableSince) {
    ((gw.pl.workqueue.entity.WorkItem)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).checkIn(checkInTime, availableSince);
  }

  /**
   * Forwards the failure time and the exception text as given, with no null or length check in
   * this method.
   */
  public void fail(java.util.Date failTime, java.lang.String exception) {
    ((gw.pl.workqueue.entity.WorkItem)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).fail(failTime, exception);
  }

  public gw.pl.batchprocessing.entity.ProcessHistory getProcessHistory() {
    return ((gw.pl.workqueue.entity.WorkItem)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getProcessHistory();
  }

  public java.lang.Integer getNumRetries() {
    return ((gw.pl.workqueue.entity.WorkItem)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getNumRetries();
  }

  public java.lang.Long getAvailableSinceAsLong() {
    return ((gw.pl.workqueue.entity.WorkItem)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getAvailableSinceAsLong();
  }

  public java.util.Date getAvailableSinceAsDate() {
    return ((gw.pl.workqueue.entity.WorkItem)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getAvailableSinceAsDate();
  }

  /**
   * The Long form is the only alternate form with a setter. It writes through the delegate just as
   * setAvailableSince does, and this class keeps no copy of either value.
   */
  public void setAvailableSinceAsLong(java.lang.Long i) {
    ((gw.pl.workqueue.entity.WorkItem)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setAvailableSinceAsLong(i);
  }

  public java.lang.String getProfilingDescription() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getProfilingDescription();
  }

  /**
   * The three state checks ask the delegate on each call, so they reflect its current state rather
   * than a value remembered by the proxy.
   */
  public boolean isCheckedOut() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).isCheckedOut();
  }

  public boolean isAvailable() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).isAvailable();
  }

  public boolean isFailed() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).isFailed();
  }

  /**
   * This setter casts the delegate to WorkItemInternal, while getProcessHistory casts it to
   * WorkItem. Both obtain the delegate with the same getEntityDelegate(WorkItem.class) call.
   */
  public void setProcessHistory(gw.pl.batchprocessing.entity.ProcessHistory processHistory) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)this.getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setProcessHistory(processHistory);
  }

}
