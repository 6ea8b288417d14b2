/*
 * Gives the commission payment work item its accessors on top of the keyable bean proxy. The
 * delayed payment link is stored on this entity's own field through the DELAYEDCMSNPAYMENT_PROP
 * property info. Every other member, from status and priority to the checkOut, checkIn and fail
 * lifecycle calls, looks up the WorkItem delegate with getEntityDelegate and forwards to it
 * unchanged.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.commission.entity.DelayedCmsnPayment;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Abstract, so a concrete subclass must supply it; each method here either reads or writes a field
 * through property info or forwards to the WorkItem delegate.
 */
public abstract class CmsnPaymentWorkItemStub extends AbstractKeyableBeanProxy implements CmsnPaymentWorkItemInternalStubI {
  /**
   * Resolves the link through getFieldValue and casts the result to DelayedCmsnPayment; a value of
   * another type in that field would throw ClassCastException here.
   */
  public DelayedCmsnPayment getDelayedCmsnPayment() {
    return (DelayedCmsnPayment) getFieldValue(DELAYEDCMSNPAYMENT_PROP.get());
  }

  public void setDelayedCmsnPayment(DelayedCmsnPayment delayedCmsnPayment) {
    setFieldValue(DELAYEDCMSNPAYMENT_PROP.get(), delayedCmsnPayment);
  }

  /**
   * Reads the same link property as getDelayedCmsnPayment, but through getRawFieldValue, returning
   * the stored value cast to Key rather than a bean.
   */
  public Key getDelayedCmsnPaymentID() {
    return (Key) getRawFieldValue(DELAYEDCMSNPAYMENT_PROP.get());
  }

  /**
   * Writes the same property as setDelayedCmsnPayment, so setting the key replaces any bean set
   * earlier and the reverse; the last call wins.
   */
  public void setDelayedCmsnPaymentID(Key delayedCmsnPaymentID) {
    setFieldValue(DELAYEDCMSNPAYMENT_PROP.get(), delayedCmsnPaymentID);
  }

  /**
   * From here on no value lives on this proxy: each call fetches the WorkItem delegate again and
   * forwards, so what is read is whatever the delegate holds at that moment.
   */
  public Long getProcessHistoryID() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getProcessHistoryID();
  }

  public void setProcessHistoryID(Long processHistoryID) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistoryID(processHistoryID);
  }

  public WorkItemStatusType getStatus() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getStatus();
  }

  public void setStatus(WorkItemStatusType status) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setStatus(status);
  }

  public Date getLastUpdateTime() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getLastUpdateTime();
  }

  public void setLastUpdateTime(Date lastUpdateTime) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setLastUpdateTime(lastUpdateTime);
  }

  public BigDecimal getAvailableSince() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getAvailableSince();
  }

  public void setAvailableSince(BigDecimal availableSince) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setAvailableSince(availableSince);
  }

  public Integer getPriority() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getPriority();
  }

  public void setPriority(Integer priority) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setPriority(priority);
  }

  public String getCheckedOutBy() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getCheckedOutBy();
  }

  public void setCheckedOutBy(String checkedOutBy) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setCheckedOutBy(checkedOutBy);
  }

  public Date getCreationTime() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getCreationTime();
  }

  public void setCreationTime(Date creationTime) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setCreationTime(creationTime);
  }

  public Integer getAttempts() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getAttempts();
  }

  public void setAttempts(Integer attempts) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setAttempts(attempts);
  }

  public String getException() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getException();
  }

  public void setException(String exception) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setException(exception);
  }

  /**
   * These lifecycle calls go to the delegate cast to WorkItem; this proxy adds no checks, so any
   * required order of initialize, checkOut, checkIn and fail is not guarded here.
   */
  public void initialize(Date lastUpdateTime) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).initialize(lastUpdateTime);
  }

  /**
   * priority and processHistoryId are primitives here although setPriority and setProcessHistoryID
   * take Integer and Long, so a caller passing a null boxed value gets a NullPointerException on
   * unboxing.
   */
  public void checkOut(Date lastUpdateTime, int priority, long processHistoryId) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).checkOut(lastUpdateTime, priority, processHistoryId);
  }

  /**
   * checkIn takes availableSince as a Date while getAvailableSince returns BigDecimal; this proxy
   * converts neither and passes the Date as given.
   */
  public void checkIn(Date availableSince, Date lastUpdateTime) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).checkIn(availableSince, lastUpdateTime);
  }

  public void fail(Date lastUpdateTime, String exceptionMessage) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).fail(lastUpdateTime, exceptionMessage);
  }

  public ProcessHistory getProcessHistory() {
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getProcessHistory();
  }

  public Integer getNumRetries() {
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getNumRetries();
  }

  /**
   * The delegate exposes the available-since value as BigDecimal, Long and Date; of the AsLong and
   * AsDate forms only the Long one has a setter, and all are forwarded as given.
   */
  public Long getAvailableSinceAsLong() {
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getAvailableSinceAsLong();
  }

  public Date getAvailableSinceAsDate() {
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
  }

  public void setAvailableSinceAsLong(Long availableSince) {
    ((WorkItem) getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong(availableSince);
  }

  public String getProfilingDescription() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }

  /**
   * These three state checks come straight from the delegate, so they reflect its current status,
   * not a copy taken by this proxy.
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

  /**
   * setProcessHistory casts to WorkItemInternal while getProcessHistory casts to WorkItem, so the
   * delegate must satisfy both casts or one of them throws ClassCastException.
   */
  public void setProcessHistory(ProcessHistory processHistory) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistory(processHistory);
  }
}
