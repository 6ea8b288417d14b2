/*
 * Backs a policy-closure work item with two storage paths. Subtype and PolicyPeriod are read and
 * written on this bean through the inherited getFieldValue, getRawFieldValue and setFieldValue,
 * keyed by property references resolved with get() on each call. Every work-queue column, state
 * check and lifecycle step is forwarded instead to the delegate returned by
 * getEntityDelegate(WorkItem.class). Column accessors and state predicates cast that delegate to
 * WorkItemInternal, while initialize, checkOut, checkIn, fail and getters such as
 * getProcessHistory cast it to the public WorkItem type.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

/**
 * Abstract and declares no fields of its own. Every value lives either behind the
 * AbstractKeyableBeanProxy field methods or in the WorkItem delegate, and a concrete subclass
 * supplies whatever the base class and the implemented interface leave open.
 */
public abstract class PolicyClosureWorkItemStub extends AbstractKeyableBeanProxy implements PolicyClosureWorkItemInternalStubI {
  public gw.bc.account.typekey.PolicyClosureWorkItem getSubtype() {
      return (gw.bc.account.typekey.PolicyClosureWorkItem) getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype(gw.bc.account.typekey.PolicyClosureWorkItem value) {
      setFieldValue(SUBTYPE_PROP.get(), value);
  }

  /**
   * getPolicyPeriod and getPolicyPeriodID read the same POLICYPERIOD_PROP property. This one goes
   * through getFieldValue and returns the linked PolicyPeriod, while getPolicyPeriodID uses
   * getRawFieldValue and returns the stored Key.
   */
  public gw.bc.account.entity.PolicyPeriod getPolicyPeriod() {
      return (gw.bc.account.entity.PolicyPeriod) getFieldValue(POLICYPERIOD_PROP.get());
  }

  public void setPolicyPeriod(gw.bc.account.entity.PolicyPeriod value) {
      setFieldValue(POLICYPERIOD_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getPolicyPeriodID() {
      return (gw.pl.persistence.core.Key) getRawFieldValue(POLICYPERIOD_PROP.get());
  }

  /**
   * Writes a Key into the same property that setPolicyPeriod writes an entity into, so whichever
   * of the two setters runs last decides the link.
   */
  public void setPolicyPeriodID(gw.pl.persistence.core.Key value) {
      setFieldValue(POLICYPERIOD_PROP.get(), value);
  }

  /**
   * Each WorkItem column accessor fetches the delegate anew and casts it to WorkItemInternal. If
   * getEntityDelegate returns an object of another type, the cast throws ClassCastException at the
   * call, not when the proxy is built.
   */
  public java.lang.Long getProcessHistoryID() {
      return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).getProcessHistoryID();
  }

  /**
   * Sets the ID directly on the delegate. setProcessHistory, at the end of the class, sets the
   * entity through the same delegate instead.
   */
  public void setProcessHistoryID(java.lang.Long value) {
      ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).setProcessHistoryID( value );
  }

  public gw.pl.workqueue.typekey.WorkItemStatusType getStatus() {
      return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).getStatus();
  }

  public void setStatus(gw.pl.workqueue.typekey.WorkItemStatusType value) {
      ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).setStatus( value );
  }

  public java.util.Date getLastUpdateTime() {
      return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).getLastUpdateTime();
  }

  public void setLastUpdateTime(java.util.Date value) {
      ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).setLastUpdateTime( value );
  }

  /**
   * The delegate returns this as a BigDecimal. getAvailableSinceAsLong, getAvailableSinceAsDate
   * and setAvailableSinceAsLong below offer Long and Date forms under related names, and any
   * conversion between the forms happens in the delegate, not here.
   */
  public java.math.BigDecimal getAvailableSince() {
      return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).getAvailableSince();
  }

  public void setAvailableSince(java.math.BigDecimal value) {
      ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).setAvailableSince( value );
  }

  public java.lang.Integer getPriority() {
      return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).getPriority();
  }

  public void setPriority(java.lang.Integer value) {
      ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).setPriority( value );
  }

  public java.lang.String getCheckedOutBy() {
      return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).getCheckedOutBy();
  }

  public void setCheckedOutBy(java.lang.String value) {
      ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).setCheckedOutBy( value );
  }

  public java.util.Date getCreationTime() {
      return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).getCreationTime();
  }

  public void setCreationTime(java.util.Date value) {
      ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).setCreationTime( value );
  }

  public java.lang.Integer getAttempts() {
      return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).getAttempts();
  }

  public void setAttempts(java.lang.Integer value) {
      ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).setAttempts( value );
  }

  public java.lang.String getException() {
      return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).getException();
  }

  public void setException(java.lang.String value) {
      ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).setException( value );
  }

  /**
   * Lifecycle calls cast the delegate to the public WorkItem type rather than WorkItemInternal and
   * pass their arguments through unchanged. Any ordering rule between initialize, checkOut,
   * checkIn and fail is therefore left to the delegate.
   */
  public void initialize(java.util.Date startDate) {
       ( (gw.pl.workqueue.entity.WorkItem) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).initialize( startDate);
  }

  /**
   * numRetries and newLockToken are forwarded as primitives, and this proxy keeps no lock token or
   * retry count of its own.
   */
  public void checkOut(java.util.Date checkedOutTime, int numRetries, long newLockToken) {
       ( (gw.pl.workqueue.entity.WorkItem) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).checkOut( checkedOutTime,  numRetries,  newLockToken);
  }

  public void checkIn(java.util.Date checkedInTime, java.util.Date availableSince) {
       ( (gw.pl.workqueue.entity.WorkItem) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).checkIn( checkedInTime,  availableSince);
  }

  public void fail(java.util.Date failedTime, java.lang.String exception) {
       ( (gw.pl.workqueue.entity.WorkItem) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).fail( failedTime,  exception);
  }

  public gw.pl.batchprocessing.entity.ProcessHistory getProcessHistory() {
      return ( (gw.pl.workqueue.entity.WorkItem) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).getProcessHistory();
  }

  public java.lang.Integer getNumRetries() {
      return ( (gw.pl.workqueue.entity.WorkItem) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).getNumRetries();
  }

  public java.lang.Long getAvailableSinceAsLong() {
      return ( (gw.pl.workqueue.entity.WorkItem) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).getAvailableSinceAsLong();
  }

  public java.util.Date getAvailableSinceAsDate() {
      return ( (gw.pl.workqueue.entity.WorkItem) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).getAvailableSinceAsDate();
  }

  public void setAvailableSinceAsLong(java.lang.Long value) {
       ( (gw.pl.workqueue.entity.WorkItem) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).setAvailableSinceAsLong( value);
  }

  public java.lang.String getProfilingDescription() {
      return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).getProfilingDescription();
  }

  /**
   * State predicates return the delegate's answer directly with no caching, so each call reflects
   * the delegate's current status.
   */
  public boolean isCheckedOut() {
      return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).isCheckedOut();
  }

  public boolean isAvailable() {
      return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).isAvailable();
  }

  public boolean isFailed() {
      return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).isFailed();
  }

  public void setProcessHistory(gw.pl.batchprocessing.entity.ProcessHistory value) {
       ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class )  ).setProcessHistory( value);
  }
}
