/*
 * Backs a ProducerPaymentWorkItem proxy in two ways. Its own fields, the subtype and the
 * ProducerPaymentRecurrable link, are stored on the proxy through getFieldValue, getRawFieldValue
 * and setFieldValue. Those calls are keyed by the property info that SUBTYPE_PROP and
 * PRODUCERPAYMENTRECURRABLE_PROP resolve with get(). Every WorkItem member is instead forwarded to
 * the object returned by getEntityDelegate(WorkItem.class), which is looked up again on each call.
 * Queue state such as status, attempts and checkout is therefore read and written on that
 * delegate, not held in this class.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.producer.entity.ProducerPaymentRecurrable;
import gw.bc.producer.typekey.ProducerPaymentWorkItem;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

public abstract class ProducerPaymentWorkItemStub extends AbstractKeyableBeanProxy implements ProducerPaymentWorkItemInternalStubI  {

  @Override
  public ProducerPaymentWorkItem getSubtype() {
    // The cast assumes the value stored under SUBTYPE_PROP is the typekey; a value of any other
    // type would fail here with ClassCastException.
    return (ProducerPaymentWorkItem)getFieldValue(SUBTYPE_PROP.get());
  }

  @Override
  public void setSubtype(ProducerPaymentWorkItem value) {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  @Override
  public ProducerPaymentRecurrable getProducerPaymentRecurrable() {
    // Reads the link as an entity, whereas getProducerPaymentRecurrableID reads the same property
    // raw.
    return (ProducerPaymentRecurrable)getFieldValue(PRODUCERPAYMENTRECURRABLE_PROP.get());
  }

  @Override
  public void setProducerPaymentRecurrable(ProducerPaymentRecurrable value) {
    setFieldValue(PRODUCERPAYMENTRECURRABLE_PROP.get(), value);
  }

  @Override
  public Key getProducerPaymentRecurrableID() {
    // getRawFieldValue on the link property yields the stored Key rather than the linked entity,
    // which is why the result is cast to Key.
    return (Key) getRawFieldValue(PRODUCERPAYMENTRECURRABLE_PROP.get());
  }

  @Override
  public void setProducerPaymentRecurrableID(Key value) {
    // Writes the same property as setProducerPaymentRecurrable but passes a Key instead of an
    // entity, so whichever of the two setters ran last decides the link.
    setFieldValue(PRODUCERPAYMENTRECURRABLE_PROP.get(), value);
  }

  @Override
  public Long getProcessHistoryID() {
    // ProducerPaymentWorkItemStubI declares constants such as PROCESSHISTORYID_PROP and
    // STATUS_PROP, but this class never reads them and routes every WorkItem accessor through the
    // delegate. Internal accessors cast the delegate to WorkItemInternal, while public operations
    // such as initialize and checkOut cast it to WorkItem, so the delegate must implement both.
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getProcessHistoryID();
  }

  @Override
  public void setProcessHistoryID(Long value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setProcessHistoryID(value);
  }

  @Override
  public WorkItemStatusType getStatus() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getStatus();
  }

  @Override
  public void setStatus(WorkItemStatusType value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setStatus(value);
  }

  @Override
  public Date getLastUpdateTime() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getLastUpdateTime();
  }

  @Override
  public void setLastUpdateTime(Date value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setLastUpdateTime(value);
  }

  @Override
  public BigDecimal getAvailableSince() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getAvailableSince();
  }

  @Override
  public void setAvailableSince(BigDecimal value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setAvailableSince(value);
  }

  @Override
  public Integer getPriority() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getPriority();
  }

  @Override
  public void setPriority(Integer value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setPriority(value);
  }

  @Override
  public String getCheckedOutBy() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getCheckedOutBy();
  }

  @Override
  public void setCheckedOutBy(String value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setCheckedOutBy(value);
  }

  @Override
  public Date getCreationTime() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getCreationTime();
  }

  @Override
  public void setCreationTime(Date value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setCreationTime(value);
  }

  @Override
  public Integer getAttempts() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getAttempts();
  }

  @Override
  public void setAttempts(Integer value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setAttempts(value);
  }

  @Override
  public String getException() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getException();
  }

  @Override
  public void setException(String value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setException(value);
  }

  /**
   * initialize, checkOut, checkIn and fail pass their arguments unchanged to the delegate, so any
   * rule on retries or timestamps is applied there and not in this proxy.
   */
  @Override
  public void initialize(Date availableDate) {
    ((WorkItem)getEntityDelegate(WorkItem.class)).initialize(availableDate);
  }

  @Override
  public void checkOut(Date lastUpdateTime, int retriesAllowed, long applySeconds) {
    ((WorkItem)getEntityDelegate(WorkItem.class)).checkOut(lastUpdateTime, retriesAllowed, applySeconds);
  }

  @Override
  public void checkIn(Date currentEJBTimestamp, Date lastUpdateTime) {
    ((WorkItem)getEntityDelegate(WorkItem.class)).checkIn(currentEJBTimestamp, lastUpdateTime);
  }

  @Override
  public void fail(Date lastUpdateTime, String exceptionText) {
    ((WorkItem)getEntityDelegate(WorkItem.class)).fail(lastUpdateTime, exceptionText);
  }

  @Override
  public ProcessHistory getProcessHistory() {
    return ((WorkItem)getEntityDelegate(WorkItem.class)).getProcessHistory();
  }

  @Override
  public Integer getNumRetries() {
    return ((WorkItem)getEntityDelegate(WorkItem.class)).getNumRetries();
  }

  /**
   * The AsLong and AsDate accessors use the delegate's WorkItem view, while getAvailableSince
   * above uses its WorkItemInternal view; both obtain the delegate from
   * getEntityDelegate(WorkItem.class).
   */
  @Override
  public Long getAvailableSinceAsLong() {
    return ((WorkItem)getEntityDelegate(WorkItem.class)).getAvailableSinceAsLong();
  }

  @Override
  public Date getAvailableSinceAsDate() {
    return ((WorkItem)getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
  }

  @Override
  public void setAvailableSinceAsLong(Long availableSince) {
    ((WorkItem)getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong(availableSince);
  }

  @Override
  public String getProfilingDescription() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }

  @Override
  public boolean isCheckedOut() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).isCheckedOut();
  }

  @Override
  public boolean isAvailable() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).isAvailable();
  }

  @Override
  public boolean isFailed() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).isFailed();
  }

  /**
   * setProcessHistory changes the link on the delegate. getProcessHistory reads it through the
   * WorkItem view, while getProcessHistoryID reads the ID through the internal view.
   */
  @Override
  public void setProcessHistory(ProcessHistory value) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setProcessHistory(value);
  }

}
