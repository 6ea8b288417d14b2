/*
 * Implements the escalation work item as a proxy. Its own properties, Subtype and TroubleTicket,
 * are kept in the proxy's field store and addressed through the handles declared in
 * TroubleTicketEscalationWorkItemStubI. Every WorkItem property and operation is instead forwarded
 * to the object returned by getEntityDelegate(WorkItem.class), cast to WorkItemInternal for
 * members declared on the internal contract and to WorkItem for the public ones. The class is
 * abstract, so a concrete subclass completes it.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.typekey.TroubleTicketEscalationWorkItem;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

public abstract class TroubleTicketEscalationWorkItemStub extends AbstractKeyableBeanProxy implements TroubleTicketEscalationWorkItemInternalStubI {
  public TroubleTicketEscalationWorkItem getSubtype() {
    // The cast trusts that only values of this typekey class are ever stored under SUBTYPE_PROP;
    // anything else fails here with a ClassCastException.
    return (TroubleTicketEscalationWorkItem)this.getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype(TroubleTicketEscalationWorkItem value) {
    this.setFieldValue(SUBTYPE_PROP.get(), value);
  }

  public TroubleTicket getTroubleTicket() {
    return (TroubleTicket)this.getFieldValue(TROUBLETICKET_PROP.get());
  }

  public void setTroubleTicket(TroubleTicket value) {
    this.setFieldValue(TROUBLETICKET_PROP.get(), value);
  }

  /**
   * Reads the same TROUBLETICKET_PROP slot as getTroubleTicket, but through getRawFieldValue, so
   * it yields the stored Key instead of the linked entity.
   */
  public Key getTroubleTicketID() {
    return (Key)this.getRawFieldValue(TROUBLETICKET_PROP.get());
  }

  /**
   * setTroubleTicket and this setter write the same slot, one with an entity and one with a Key,
   * so whichever of the two runs last decides the link seen by both getters.
   */
  public void setTroubleTicketID(Key value) {
    this.setFieldValue(TROUBLETICKET_PROP.get(), value);
  }

  /**
   * From here down, no state lives in this proxy: each call looks the WorkItem delegate up again
   * rather than caching it, and the WorkItemInternal cast is needed because these setters exist
   * only on the internal contract.
   */
  public Long getProcessHistoryID() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getProcessHistoryID();
  }
  public void setProcessHistoryID(Long value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setProcessHistoryID(value);
  }

  public WorkItemStatusType getStatus() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getStatus();
  }
  public void setStatus(WorkItemStatusType value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setStatus(value);
  }

  public Date getLastUpdateTime() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getLastUpdateTime();
  }
  public void setLastUpdateTime(Date value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setLastUpdateTime(value);
  }

  /**
   * AvailableSince is held as a BigDecimal; the Long and Date views further down are computed by
   * the delegate, not here.
   */
  public BigDecimal getAvailableSince() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getAvailableSince();
  }
  public void setAvailableSince(BigDecimal value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setAvailableSince(value);
  }

  public Integer getPriority() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getPriority();
  }
  public void setPriority(Integer value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setPriority(value);
  }

  public String getCheckedOutBy() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getCheckedOutBy();
  }
  public void setCheckedOutBy(String value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setCheckedOutBy(value);
  }

  public Date getCreationTime() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getCreationTime();
  }
  public void setCreationTime(Date value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setCreationTime(value);
  }

  public Integer getAttempts() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getAttempts();
  }
  public void setAttempts(Integer value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setAttempts(value);
  }

  public String getException() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getException();
  }
  public void setException(String value) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setException(value);
  }

  /**
   * Lifecycle operations go through the public WorkItem type and pass their arguments on
   * unchanged, so what the dates, count and long value mean is decided by the delegate's own
   * checkOut, checkIn and fail.
   */
  public void initialize(Date now) {
    ((WorkItem)this.getEntityDelegate(WorkItem.class)).initialize(now);
  }
  public void checkOut(Date now, int number, long value) {
    ((WorkItem)this.getEntityDelegate(WorkItem.class)).checkOut(now, number, value);
  }
  public void checkIn(Date first, Date second) {
    ((WorkItem)this.getEntityDelegate(WorkItem.class)).checkIn(first, second);
  }
  public void fail(Date now, String message) {
    ((WorkItem)this.getEntityDelegate(WorkItem.class)).fail(now, message);
  }
  public ProcessHistory getProcessHistory() {
    return ((WorkItem)this.getEntityDelegate(WorkItem.class)).getProcessHistory();
  }
  public Integer getNumRetries() {
    return ((WorkItem)this.getEntityDelegate(WorkItem.class)).getNumRetries();
  }
  /**
   * Conversion views of AvailableSince; setAvailableSinceAsLong writes through the same delegate
   * that setAvailableSince does.
   */
  public Long getAvailableSinceAsLong() {
    return ((WorkItem)this.getEntityDelegate(WorkItem.class)).getAvailableSinceAsLong();
  }
  public Date getAvailableSinceAsDate() {
    return ((WorkItem)this.getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
  }
  public void setAvailableSinceAsLong(Long value) {
    ((WorkItem)this.getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong(value);
  }
  public String getProfilingDescription() {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }
  /**
   * These predicates are answered entirely by the delegate, from state that the setters and
   * lifecycle calls above also reach.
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
   * Sets the ProcessHistory entity, alongside setProcessHistoryID above; both forward to the same
   * delegate.
   */
  public void setProcessHistory(ProcessHistory processHistory) {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setProcessHistory(processHistory);
  }
}
