/*
 * Backs a statement-due work item with two sources of data. Its own subtype and producer link are
 * read and written through getFieldValue, getRawFieldValue and setFieldValue, keyed by the
 * property references declared in StatementDueWorkItemStubI. Every other work-item field and
 * operation is forwarded to the object returned by getEntityDelegate(WorkItem.class). That
 * delegate is fetched anew on each call and cast to WorkItemInternal for field accessors, or to
 * WorkItem for checkOut, checkIn, fail and the other public methods. Concrete behaviour is left to
 * subclasses, since the class is abstract.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.invoice.typekey.StatementDueWorkItem;
import gw.bc.producer.entity.Producer;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

public abstract class StatementDueWorkItemStub  extends AbstractKeyableBeanProxy implements StatementDueWorkItemInternalStubI {
  @Override
  public StatementDueWorkItem getSubtype() {
    // SUBTYPE_PROP.get() resolves the property info on each call; the cast assumes the stored
    // value is the typekey, and a null field yields null since casting null succeeds.
    return (StatementDueWorkItem) getFieldValue(SUBTYPE_PROP.get());
  }
  
  @Override
  public void setSubtype( StatementDueWorkItem value ) {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }
  
  @Override
  public Producer getProducer() {
    return (Producer) getFieldValue(PRODUCER_PROP.get());
  }
  
  @Override
  public void setProducer(Producer value) {
    setFieldValue(PRODUCER_PROP.get(), value);
  }
  
  @Override
  public Key getProducerID() {
    // Reads the same property as getProducer, but through getRawFieldValue and cast to Key instead
    // of Producer, so the link's key is returned without the cast to the entity type.
    return (Key) getRawFieldValue(PRODUCER_PROP.get());
  }
  
  @Override
  public void setProducerID(Key value) {
    // Writes the same PRODUCER_PROP as setProducer, so whichever of the two setters runs last
    // decides the stored link.
    setFieldValue(PRODUCER_PROP.get(), value);
  }
  
  @Override
  public Long getProcessHistoryID()
  {
    // Process history, status, timing, priority, checkout and attempt fields live on the WorkItem
    // delegate, not on this bean's own properties; a delegate that does not implement
    // WorkItemInternal makes the cast throw ClassCastException.
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getProcessHistoryID();
  }
  
  @Override
  public void setProcessHistoryID(Long value)
  {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistoryID(value);
  }
  
  @Override
  public WorkItemStatusType getStatus()
  {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getStatus();
  }
  
  @Override
  public void setStatus(WorkItemStatusType value)
  {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setStatus(value);
  }
  
  @Override
  public Date getLastUpdateTime()
  {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getLastUpdateTime();
  }
  
  @Override
  public void setLastUpdateTime(Date value)
  {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setLastUpdateTime(value);
  }
  
  @Override
  public BigDecimal getAvailableSince()
  {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getAvailableSince();
  }
  
  @Override
  public void setAvailableSince(BigDecimal value)
  {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setAvailableSince(value);
  }
  
  @Override
  public Integer getPriority()
  {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getPriority();
  }
  
  @Override
  public void setPriority(Integer value)
  {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setPriority(value);
  }
  
  @Override
  public String getCheckedOutBy()
  {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getCheckedOutBy();
  }
  
  @Override
  public void setCheckedOutBy(String value)
  {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setCheckedOutBy(value);
  }
  
  @Override
  public Date getCreationTime()
  {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getCreationTime();
  }
  
  @Override
  public void setCreationTime(Date value)
  {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setCreationTime(value);
  }
  
  @Override
  public Integer getAttempts()
  {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getAttempts();
  }
  
  @Override
  public void setAttempts(Integer value)
  {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setAttempts(value);
  }
  
  @Override
  public String getException()
  {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getException();
  }
  
  @Override
  public void setException(String value)
  {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setException(value);
  }
  
  /**
   * From here the operations are cast to the public WorkItem type rather than WorkItemInternal,
   * and their arguments are passed through unchanged and in the same order.
   */
  @Override
  public void initialize(Date p0)
  {
    ((WorkItem) getEntityDelegate(WorkItem.class)).initialize(p0);
  }
  
  /**
   * The Date, int and long arguments go to the delegate's checkOut as given; any checks on them
   * happen there, not here.
   */
  @Override
  public void checkOut(Date p0, int p1, long p2)
  {
    ((WorkItem) getEntityDelegate(WorkItem.class)).checkOut(p0, p1, p2);
  }
  
  @Override
  public void checkIn(Date p0, Date p1)
  {
    ((WorkItem) getEntityDelegate(WorkItem.class)).checkIn(p0, p1);
  }
  
  @Override
  public void fail(Date p0, String p1)
  {
    ((WorkItem) getEntityDelegate(WorkItem.class)).fail(p0, p1);
  }
  
  @Override
  public ProcessHistory getProcessHistory()
  {
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getProcessHistory();
  }
  
  @Override
  public Integer getNumRetries()
  {
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getNumRetries();
  }
  
  /**
   * The AsLong and AsDate forms are separate delegate methods from getAvailableSince, which
   * returns the BigDecimal field; this class does no conversion between them.
   */
  @Override
  public Long getAvailableSinceAsLong()
  {
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getAvailableSinceAsLong();
  }
  
  @Override
  public Date getAvailableSinceAsDate()
  {
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
  }
  
  @Override
  public void setAvailableSinceAsLong(Long p0)
  {
    ((WorkItem) getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong(p0);
  }
  
  @Override
  public String getProfilingDescription()
  {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }
  
  @Override
  public boolean isCheckedOut()
  {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isCheckedOut();
  }
  
  @Override
  public boolean isAvailable()
  {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isAvailable();
  }
  
  @Override
  public boolean isFailed()
  {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isFailed();
  }
  
  @Override
  public void setProcessHistory(ProcessHistory p0)
  {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistory(p0);
  }
}
