/*
 * Implements the disbursement work item as a bean proxy that draws on two sources of data. Subtype
 * and the disbursement link are read and written as field values of this bean, through the
 * property references inherited from DisbursementWorkItemStubI. Every queue field, the queue
 * lifecycle calls and the status queries are instead forwarded to the WorkItem delegate returned
 * by getEntityDelegate. The class is abstract, so it is never instantiated directly.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.typekey.DisbursementWorkItem;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings( "unused" )
public abstract class DisbursementWorkItemStub extends AbstractKeyableBeanProxy implements DisbursementWorkItemInternalStubI {

  /**
   * SUBTYPE_PROP.get() is looked up on each call, and the cast assumes the stored value is the
   * typekey.
   */
  public DisbursementWorkItem getSubtype() {
    return (DisbursementWorkItem)getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype( DisbursementWorkItem value) {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  /**
   * Returns the linked bean through getFieldValue, unlike getDisbursementID, which reads the raw
   * stored value.
   */
  public Disbursement getDisbursement() {
    return (Disbursement)getFieldValue(DISBURSEMENT_PROP.get());
  }

  public void setDisbursement( Disbursement value) {
    setFieldValue(DISBURSEMENT_PROP.get(), value);
  }

  // Raw foreign key of the disbursement link, without loading the bean
  public Key getDisbursementID() {
    return (Key)getRawFieldValue(DISBURSEMENT_PROP.get());
  }

  /**
   * Writes the same property as setDisbursement, but with a Key instead of a bean, so whichever of
   * the two is called last decides the link.
   */
  public void setDisbursementID( Key value) {
    setFieldValue(DISBURSEMENT_PROP.get(), value);
  }

  /**
   * From here on, each accessor fetches the WorkItem delegate afresh on every call and forwards to
   * it; this bean keeps none of these values itself.
   */
  public Long getProcessHistoryID() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getProcessHistoryID();
  }

  /**
   * Setters go through the WorkItemInternal view of the delegate, so the object returned for
   * WorkItem.class must also implement WorkItemInternal, or the cast throws ClassCastException.
   */
  public void setProcessHistoryID( Long value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setProcessHistoryID(value);
  }

  public WorkItemStatusType getStatus() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getStatus();
  }

  public void setStatus( WorkItemStatusType value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setStatus(value);
  }

  public Date getLastUpdateTime() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getLastUpdateTime();
  }

  public void setLastUpdateTime( Date value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setLastUpdateTime(value);
  }

  /**
   * AvailableSince is exposed three ways: this BigDecimal accessor and the AsLong and AsDate forms
   * further down, all of them answered by the delegate.
   */
  public BigDecimal getAvailableSince() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getAvailableSince();
  }

  public void setAvailableSince( BigDecimal value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setAvailableSince(value);
  }

  public Integer getPriority() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getPriority();
  }

  public void setPriority( Integer value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setPriority(value);
  }

  public String getCheckedOutBy() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getCheckedOutBy();
  }

  public void setCheckedOutBy( String value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setCheckedOutBy(value);
  }

  public Date getCreationTime() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getCreationTime();
  }

  public void setCreationTime( Date value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setCreationTime(value);
  }

  public Integer getAttempts() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getAttempts();
  }

  public void setAttempts( Integer value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setAttempts(value);
  }

  public String getException() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getException();
  }

  public void setException( String value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setException(value);
  }

  /**
   * Lifecycle calls use the WorkItem view of the delegate and pass their arguments through
   * unchanged; this class adds no checks of its own on times or IDs.
   */
  public void initialize( Date releasedTime) {
    ((WorkItem)this.getEntityDelegate(WorkItem.class)).initialize(releasedTime);
  }

  public void checkOut( Date asOfTime, int machineID, long processID) {
    ((WorkItem)this.getEntityDelegate(WorkItem.class)).checkOut(asOfTime, machineID, processID);
  }

  public void checkIn( Date asOfTime, Date visibleAt) {
    ((WorkItem)this.getEntityDelegate(WorkItem.class)).checkIn(asOfTime, visibleAt);
  }

  public void fail( Date asOfTime, String exception) {
    ((WorkItem)this.getEntityDelegate(WorkItem.class)).fail(asOfTime, exception);
  }

  public ProcessHistory getProcessHistory() {
    return ((WorkItem)this.getEntityDelegate(WorkItem.class)).getProcessHistory();
  }

  public Integer getNumRetries() {
    return ((WorkItem)this.getEntityDelegate(WorkItem.class)).getNumRetries();
  }

  public Long getAvailableSinceAsLong() {
    return ((WorkItem)this.getEntityDelegate(WorkItem.class)).getAvailableSinceAsLong();
  }

  public Date getAvailableSinceAsDate() {
    return ((WorkItem)this.getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
  }

  public void setAvailableSinceAsLong( Long value) {
    ((WorkItem)this.getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong(value);
  }

  public String getProfilingDescription() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }

  /**
   * State queries take no arguments and reflect only what the delegate currently holds.
   */
  public boolean isCheckedOut() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).isCheckedOut();
  }

  public boolean isAvailable() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).isAvailable();
  }

  public boolean isFailed() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).isFailed();
  }

  /**
   * Sets the ProcessHistory bean, while setProcessHistoryID sets the Long id; both calls go to the
   * delegate.
   */
  public void setProcessHistory( ProcessHistory value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setProcessHistory(value);
  }

}
