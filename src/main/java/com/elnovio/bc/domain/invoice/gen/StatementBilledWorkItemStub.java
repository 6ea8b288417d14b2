/*
 * Implements the statement-billed work item as a bean proxy that keeps two kinds of fields apart.
 * Subtype and Producer are read and written directly on this bean through the property descriptors
 * declared in the stub interface. Every work-queue field and operation is forwarded to the
 * delegate returned by getEntityDelegate(WorkItem.class). Each forwarder casts that delegate to
 * either the internal work item contract or the public WorkItem type before calling the same-named
 * method. The delegate is looked up again on every call, and nothing is cached in this class.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.invoice.typekey.StatementBilledWorkItem;
import gw.bc.producer.entity.Producer;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Abstract, so identity and field storage come from the keyable bean proxy base; constants such as
 * SUBTYPE_PROP resolve through the implemented stub interface.
 */
public abstract class StatementBilledWorkItemStub extends AbstractKeyableBeanProxy
  implements StatementBilledWorkItemInternalStubI
{
  /**
   * Reads through the descriptor's get() result and then casts, so a stored value of another type
   * would fail here with a ClassCastException.
   */
  public StatementBilledWorkItem getSubtype()
  {
    return (StatementBilledWorkItem)this.getFieldValue(SUBTYPE_PROP.get());
  }
  
  public void setSubtype(StatementBilledWorkItem value)
  {
    this.setFieldValue(SUBTYPE_PROP.get(), value);
  }
  
  public Producer getProducer()
  {
    return (Producer)this.getFieldValue(PRODUCER_PROP.get());
  }
  
  public void setProducer(Producer value)
  {
    this.setFieldValue(PRODUCER_PROP.get(), value);
  }
  
  /**
   * Uses the raw field read on the Producer link, so it yields the stored key instead of going
   * through the typed link read that getProducer uses.
   */
  public Key getProducerID()
  {
    return (Key)this.getRawFieldValue(PRODUCER_PROP.get());
  }
  
  /**
   * Writes the key through the same Producer link descriptor as setProducer, so both setters
   * target one field and whichever call comes later wins.
   */
  public void setProducerID(Key value)
  {
    this.setFieldValue(PRODUCER_PROP.get(), value);
  }
  
  public Long getProcessHistoryID()
  {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getProcessHistoryID();
  }
  
  public void setProcessHistoryID(Long value)
  {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setProcessHistoryID(value);
  }
  
  /**
   * This status is the work-queue status type held by the delegate, not the invoice status used by
   * the snapshot item.
   */
  public WorkItemStatusType getStatus()
  {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getStatus();
  }
  
  public void setStatus(WorkItemStatusType value)
  {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setStatus(value);
  }
  
  public Date getLastUpdateTime()
  {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getLastUpdateTime();
  }
  
  public void setLastUpdateTime(Date value)
  {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setLastUpdateTime(value);
  }
  
  public BigDecimal getAvailableSince()
  {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getAvailableSince();
  }
  
  public void setAvailableSince(BigDecimal value)
  {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setAvailableSince(value);
  }
  
  public Integer getPriority()
  {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getPriority();
  }
  
  public void setPriority(Integer value)
  {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setPriority(value);
  }
  
  public String getCheckedOutBy()
  {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getCheckedOutBy();
  }
  
  public void setCheckedOutBy(String value)
  {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setCheckedOutBy(value);
  }
  
  public Date getCreationTime()
  {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getCreationTime();
  }
  
  public void setCreationTime(Date value)
  {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setCreationTime(value);
  }
  
  public Integer getAttempts()
  {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getAttempts();
  }
  
  public void setAttempts(Integer value)
  {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setAttempts(value);
  }
  
  public String getException()
  {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getException();
  }
  
  public void setException(String value)
  {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setException(value);
  }
  
  /**
   * Lifecycle calls pass their arguments to the delegate unchanged and add no checks of their own.
   */
  public void initialize(Date p1)
  {
    ((WorkItem)this.getEntityDelegate(WorkItem.class)).initialize(p1);
  }
  
  public void checkOut(Date p1, int p2, long p3)
  {
    ((WorkItem)this.getEntityDelegate(WorkItem.class)).checkOut(p1, p2, p3);
  }
  
  public void checkIn(Date p1, Date p2)
  {
    ((WorkItem)this.getEntityDelegate(WorkItem.class)).checkIn(p1, p2);
  }
  
  public void fail(Date p1, String p2)
  {
    ((WorkItem)this.getEntityDelegate(WorkItem.class)).fail(p1, p2);
  }
  
  public ProcessHistory getProcessHistory()
  {
    return ((WorkItem)this.getEntityDelegate(WorkItem.class)).getProcessHistory();
  }
  
  public Integer getNumRetries()
  {
    return ((WorkItem)this.getEntityDelegate(WorkItem.class)).getNumRetries();
  }
  
  /**
   * Both AvailableSince conversions are computed by the delegate; this class holds no copy of the
   * value.
   */
  public Long getAvailableSinceAsLong()
  {
    return ((WorkItem)this.getEntityDelegate(WorkItem.class)).getAvailableSinceAsLong();
  }
  
  public Date getAvailableSinceAsDate()
  {
    return ((WorkItem)this.getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
  }
  
  public void setAvailableSinceAsLong(Long p1)
  {
    ((WorkItem)this.getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong(p1);
  }
  
  public String getProfilingDescription()
  {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }
  
  /**
   * State checks are answered entirely by the delegate.
   */
  public boolean isCheckedOut()
  {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).isCheckedOut();
  }
  
  public boolean isAvailable()
  {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).isAvailable();
  }
  
  public boolean isFailed()
  {
    return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).isFailed();
  }
  
  public void setProcessHistory(ProcessHistory p1)
  {
    ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setProcessHistory(p1);
  }
}
