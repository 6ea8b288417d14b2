/*
 * Implements the AGBLSuspPmntWorkItem accessors by two routes. Its own fields, the subtype and the
 * BaseSuspDistItem link, are read and written by passing property-info references from
 * AGBLSuspPmntWorkItemStubI to the proxy's field methods. Every inherited work item field and
 * operation is forwarded to the object returned by getEntityDelegate(WorkItem.class). That object
 * is cast to WorkItemInternal for internal accessors or to WorkItem for public ones. The class is
 * abstract, so only a subclass is ever instantiated.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.payment.entity.BaseSuspDistItem;
import gw.bc.producer.agencybill.typekey.AGBLSuspPmntWorkItem;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Base implementation of the AGBLSuspPmntWorkItemInternalStubI interface.
 */
public abstract class AGBLSuspPmntWorkItemStub extends AbstractKeyableBeanProxy implements AGBLSuspPmntWorkItemInternalStubI {

  /**
   * The cast assumes the stored subtype value is an AGBLSuspPmntWorkItem typekey.
   */
  public AGBLSuspPmntWorkItem getSubtype() {
    return (AGBLSuspPmntWorkItem)getFieldValue(AGBLSuspPmntWorkItemStubI.SUBTYPE_PROP.get());
  }
  
  public void setSubtype (AGBLSuspPmntWorkItem value) {
    setFieldValue(AGBLSuspPmntWorkItemStubI.SUBTYPE_PROP.get(), value);
  }
  
  
  /**
   * Reads the link property through getFieldValue and casts the result to the bean type.
   */
  public BaseSuspDistItem getBaseSuspDistItem() {
    return (BaseSuspDistItem)getFieldValue(AGBLSuspPmntWorkItemStubI.BASESUSPDISTITEM_PROP.get());
  }
  
  public void setBaseSuspDistItem(BaseSuspDistItem value) {
    setFieldValue(AGBLSuspPmntWorkItemStubI.BASESUSPDISTITEM_PROP.get(), value);
  }
  
  /**
   * Reads the same link property as getBaseSuspDistItem, but through getRawFieldValue, so it
   * returns the stored Key instead of the bean.
   */
  public Key getBaseSuspDistItemID() {
    return (Key)getRawFieldValue(AGBLSuspPmntWorkItemStubI.BASESUSPDISTITEM_PROP.get());
  }
  
  /**
   * Writes a Key through the same setFieldValue call the bean setter uses, so both setters write
   * to the one link property.
   */
  public void setBaseSuspDistItemID(Key value) {
    setFieldValue(AGBLSuspPmntWorkItemStubI.BASESUSPDISTITEM_PROP.get(), value);
  }
  
  
  /**
   * From here on each member forwards to the WorkItem delegate, which is fetched again through
   * getEntityDelegate on every call instead of being held in a field.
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
   * AvailableSince is carried here as a BigDecimal; the Long and Date views further down come from
   * the delegate's own conversions.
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
  
  public java.lang.String getException() {
      return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getException();
    }
  
  public void setException(java.lang.String value) {
      ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setException(value);
    }
  
  /**
   * Lifecycle operations go through the public WorkItem type instead of WorkItemInternal, and the
   * delegate decides how the state changes.
   */
  public void initialize(Date initTime) {
      ((WorkItem)getEntityDelegate(WorkItem.class)).initialize(initTime);
    }
  
  /**
   * Passes the checkout time, consumer id and sleep time to the delegate unchanged.
   */
  public void checkOut(Date checkOutTime, int consumerId, long sleepTimeMillis) {
      ((WorkItem)getEntityDelegate(WorkItem.class)).checkOut(checkOutTime, consumerId, sleepTimeMillis);
    }
  
  public void checkIn(Date checkInTime, Date availableSince) {
      ((WorkItem)getEntityDelegate(WorkItem.class)).checkIn(checkInTime, availableSince);
    }
  
  public void fail(Date failTime, String exception) {
      ((WorkItem)getEntityDelegate(WorkItem.class)).fail(failTime, exception);
    }
  
  /**
   * Reading the process history object uses the WorkItem cast, while setProcessHistory below uses
   * WorkItemInternal.
   */
  public ProcessHistory getProcessHistory() {
      return ((WorkItem)getEntityDelegate(WorkItem.class)).getProcessHistory();
    }
  
  /**
   * The retry count is computed by the delegate; this class holds no fields of its own.
   */
  public Integer getNumRetries() {
      return ((WorkItem)getEntityDelegate(WorkItem.class)).getNumRetries();
    }
  
  /**
   * Returns the delegate's Long form of AvailableSince; setAvailableSinceAsLong is the matching
   * write side.
   */
  public Long getAvailableSinceAsLong() {
      return ((WorkItem)getEntityDelegate(WorkItem.class)).getAvailableSinceAsLong();
    }
  
  public Date getAvailableSinceAsDate() {
      return ((WorkItem)getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
    }
  
  public void setAvailableSinceAsLong(Long time) {
      ((WorkItem)getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong(time);
    }
  
  public String getProfilingDescription() {
      return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getProfilingDescription();
    }
  
  /**
   * The three status checks (checked out, available, failed) are answered entirely by the
   * delegate.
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
   * Counterpart to getProcessHistory; it writes through the internal interface, as
   * setProcessHistoryID does for the raw id.
   */
  public void setProcessHistory(ProcessHistory value) {
      ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setProcessHistory(value);
    }
  
   }
