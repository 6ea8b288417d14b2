package com.elnovio.bc.domain.account.gen;

/**
 * Abstract proxy for the CollExpirationWorkItem entity. Only the subtype and the
 * CollateralRequirement link go through the property references in CollExpirationWorkItemStubI.
 * All work-item fields and operations are forwarded to the delegate obtained for WorkItem, so this
 * class stores no work-item state itself.
 */
public abstract class CollExpirationWorkItemStub extends com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy implements CollExpirationWorkItemInternalStubI  {
  
  /**
   * The cast matches the setter below, which accepts only a CollExpirationWorkItem typekey for
   * this field.
   */
  public gw.bc.account.typekey.CollExpirationWorkItem getSubtype() {
    return (gw.bc.account.typekey.CollExpirationWorkItem)getFieldValue( SUBTYPE_PROP.get() );
  }
  public void setSubtype(gw.bc.account.typekey.CollExpirationWorkItem value) {
    setFieldValue( SUBTYPE_PROP.get(), value);
  }
  
  /**
   * Returns the linked entity. getCollateralRequirementID reads the same property but returns the
   * stored key.
   */
  public gw.bc.account.entity.CollateralRequirement getCollateralRequirement() {
    return (gw.bc.account.entity.CollateralRequirement)getFieldValue( COLLATERALREQUIREMENT_PROP.get() );
  }
  
  public void setCollateralRequirement( gw.bc.account.entity.CollateralRequirement value ) {
    setFieldValue( COLLATERALREQUIREMENT_PROP.get(), value );
  }
  
  /**
   * Uses getRawFieldValue on the same link property as the entity getter, so the caller gets the
   * Key as stored rather than the CollateralRequirement entity.
   */
  public gw.pl.persistence.core.Key getCollateralRequirementID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue( COLLATERALREQUIREMENT_PROP.get() );
  }
  
  /**
   * Writes through the same link property as setCollateralRequirement. The last call of either
   * setter decides the link, and there is no separate ID field to keep in step.
   */
  public void setCollateralRequirementID( gw.pl.persistence.core.Key value ){
    setFieldValue( COLLATERALREQUIREMENT_PROP.get(), value );
  }
  
  /**
   * @return A long value representing the ID of the record corresponding to the PROCESSHISTORYID property
   */
  public java.lang.Long getProcessHistoryID() {
    // Column accessors cast the delegate to WorkItemInternal, which declares the setters and
    // internal getters. The operations further down (initialize, checkOut, checkIn, fail and the
    // derived getters) cast it to the public WorkItem type.
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).getProcessHistoryID();
  }
  
  /**
   * Sets the ID held in the PROCESSHISTORYID property.
   *
   * @param  value The ID to set.
   */
  public void setProcessHistoryID(java.lang.Long value) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).setProcessHistoryID(value);
  }
  
  /**
   * @return The current status of the work item.  The status of a work item
            may change based on whether the workitem is currently available for processing and whether it
            has completed processing.
   */
  public gw.pl.workqueue.typekey.WorkItemStatusType getStatus() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).getStatus();
  }
  
  /**
   * Set the status of the work item.
   *
   * @param  value The current status of the work item.  The status of a work item
            may change based on whether the workitem is currently available for processing and whether it
            has completed processing.
   */
  public void setStatus(gw.pl.workqueue.typekey.WorkItemStatusType value) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).setStatus(value);
  }
  
  /**
   * @return Timestamp of last update
   */
  public java.util.Date getLastUpdateTime() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).getLastUpdateTime();
  }
  
  /**
   * Sets a value in the property represented by the LASTUPDATETIME property.
   *
   * @param  value Timestamp of last update
   */
  public void setLastUpdateTime(java.util.Date value) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).setLastUpdateTime(value);
  }
  
  /**
   * @return A value indicating if and when the work item is available for processing.
            This
            marker is set when the work item is created.  A value of 0 indicates that the
            work item is available now. The value AVAILABLE_LATER indicates that the work item is
            not currently being processed, but it is being retained in the database for processing.
            Any other value is set to the time when the work item becomes available for processing.  The
            work item scheduler uses this field to determine whether it should make this work
            item available for processing when it executes.
   */
  public java.math.BigDecimal getAvailableSince() {
    // getAvailableSinceAsLong, getAvailableSinceAsDate and setAvailableSinceAsLong below are other
    // views of this same value, so writes through any of them appear here.
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).getAvailableSince();
  }
  
  /**
   * Sets a value in the property represented by the AVAILABLESINCE property.
   *
   * @param  value A value indicating if and when the work item is available for processing.
            This
            marker is set when the work item is created.  A value of 0 indicates that the
            work item is available now. The value AVAILABLE_LATER indicates that the work item is
            not currently being processed, but it is being retained in the database for processing.
            Any other value is set to the time when the work item becomes available for processing.  The
            work item scheduler uses this field to determine whether it should make this work
            item available for processing when it executes.
   */
  public void setAvailableSince(java.math.BigDecimal value) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).setAvailableSince(value);
  }
  
  /**
   * @return The priority for processing this work item
   */
  public java.lang.Integer getPriority() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).getPriority();
  }
  
  /**
   * Sets a value in the property represented by the PRIORITY property.
   *
   * @param  value The priority for processing this work item
   */
  public void setPriority(java.lang.Integer value) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).setPriority(value);
  }
  
  /**
   * @return The name of the server that is currently processing
            this work item, or null if the work item is not currently checked out.
   */
  public java.lang.String getCheckedOutBy() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).getCheckedOutBy();
  }
  
  /**
   * Sets a value in the property represented by the CHECKEDOUTBY property.
   *
   * @param  value The name of the server that is currently processing
            this work item, or null if the work item is not currently checked out.
   */
  public void setCheckedOutBy(java.lang.String value) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).setCheckedOutBy(value);
  }
  
  /**
   * @return The time that the work item was created
   */
  public java.util.Date getCreationTime() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).getCreationTime();
  }
  
  /**
   * Sets a value in the property represented by the CREATIONTIME property.
   *
   * @param  value The time that the work item was created
   */
  public void setCreationTime(java.util.Date value) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).setCreationTime(value);
  }
  
  /**
   * @return The number of times the work item has been processed
   */
  public java.lang.Integer getAttempts() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).getAttempts();
  }
  
  /**
   * Sets a value in the property represented by the ATTEMPTS property.
   *
   * @param  value The number of times the work item has been processed
   */
  public void setAttempts(java.lang.Integer value) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).setAttempts(value);
  }
  
  /**
   * @return The stack trace for the last exception that
            occurred when the work item was processed, or null if no exception has been thrown
            for this work item.
   */
  public java.lang.String getException() {
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).getException();
  }
  
  /**
   * Sets a value in the property represented by the EXCEPTION property.
   *
   * @param  value The stack trace for the last exception that
            occurred when the work item was processed, or null if no exception has been thrown
            for this work item.
   */
  public void setException(java.lang.String value) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).setException(value);
  }
  
  /**
   * Initializes a work item.
   *
   * @param  now The current time
   */
  public void initialize(java.util.Date now){
    ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).initialize(now);
  }
  
  /**
   * Sets fields on this work item to indicate that it is checked out.
   *
   * @param  serverId The ID of the server that is processing this work item
   * @param  now The current time
   * @param  millisAvailableLater If the work item does not complete within this amount of
            time, consider it eligible for reassignment.
   */
  public void checkOut(java.util.Date now, int millisAvailableLater, long serverId){
    ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).checkOut(now, millisAvailableLater, serverId);
  }
  
  /**
   * Clears fields on this work item that indicate checkout.
   *
   * @param  available_until Indicates if and when this work item should be made available for processing.
   * @param  now The current time
   */
  public void checkIn(java.util.Date now, java.util.Date available_until){
    ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).checkIn(now, available_until);
  }
  
  /**
   * Fails a work item, recording the given exception text.
   *
   * @param  now The current time
   * @param  excC The exception text to record
   */
  public void fail(java.util.Date now, java.lang.String excC){
    ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).fail(now, excC);
  }
  
  /**
   * @return The process history logging metadata for this work queue entry
   */
  public gw.pl.batchprocessing.entity.ProcessHistory getProcessHistory() {
    // From here on the values come from the delegate's own logic. None of them has a property
    // reference in CollExpirationWorkItemStubI.
    return ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).getProcessHistory();
  }
  
  /**
   * @return The number of retries of this work item
   */
  public java.lang.Integer getNumRetries() {
    // There is no setter for the retry count in this class; it is only read from the delegate.
    return ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).getNumRetries();
  }
  
  /**
   * @return As getAvailableSince() but return a Long value instead
   */
  public java.lang.Long getAvailableSinceAsLong() {
    // Same field as getAvailableSince, returned as a Long. setAvailableSinceAsLong is the matching
    // writer and takes a time in milliseconds.
    return ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).getAvailableSinceAsLong();
  }
  
  /**
   * @return As getAvailableSince() but return a Date value instead
   */
  public java.util.Date getAvailableSinceAsDate() {
    // Date view of the AvailableSince value. To change it, use setAvailableSince or
    // setAvailableSinceAsLong.
    return ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).getAvailableSinceAsDate();
  }
  
  /**
   * Set the availableSince value as a millis time
   */
  public void setAvailableSinceAsLong(java.lang.Long time) {
    ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).setAvailableSinceAsLong(time);
  }
  
  /**
   * @return Short description of this work item for profiling
   */
  public java.lang.String getProfilingDescription() {
    // Read from the delegate; this class offers no setter for it.
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).getProfilingDescription();
  }
  
  /**
   * @return Whether a work item is currently checked out
   */
  public boolean isCheckedOut() {
    // Computed by the delegate, not stored under a property of this entity.
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).isCheckedOut();
  }
  
  /**
   * @return Whether a work item is currently available for checkout
   */
  public boolean isAvailable() {
    // Computed by the delegate from its own fields; this class adds no check of its own.
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).isAvailable();
  }
  
  /**
   * @return Whether a work item has failed
   */
  public boolean isFailed() {
    // Computed by the delegate. fail(now, excC) is the operation in this class that records a
    // failure.
    return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).isFailed();
  }
  
  /**
   * Set the process history log record
   */
  public void setProcessHistory(gw.pl.batchprocessing.entity.ProcessHistory processHistory) {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )).setProcessHistory(processHistory);
  }

}
