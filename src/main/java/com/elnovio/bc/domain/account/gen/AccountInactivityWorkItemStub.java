/*
 * Backs an account inactivity work item from two sources. Its own Subtype and Account properties
 * are read and written through the inherited getFieldValue, getRawFieldValue and setFieldValue
 * calls, each keyed by a property reference from AccountInactivityWorkItemStubI. Every WorkItem
 * member is instead forwarded to the object that getEntityDelegate returns for the WorkItem type,
 * and that delegate is looked up again on each call. The class declares no fields and adds no
 * validation. Argument rules and lifecycle order are therefore whatever the inherited accessors
 * and the delegate enforce.
 */
package com.elnovio.bc.domain.account.gen;

import gw.pl.workqueue.typekey.WorkItemStatusType;

@SuppressWarnings("serial")
public abstract class AccountInactivityWorkItemStub
    extends com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy
    implements com.elnovio.bc.domain.account.gen.AccountInactivityWorkItemInternalStubI
{

  public gw.bc.account.typekey.AccountInactivityWorkItem getSubtype()
  {
  // The cast assumes the value stored under SUBTYPE_PROP is an AccountInactivityWorkItem typekey.
  // Any other type raises ClassCastException, while null passes through as null.
  return (gw.bc.account.typekey.AccountInactivityWorkItem)getFieldValue(SUBTYPE_PROP.get());
  }
  public void setSubtype(gw.bc.account.typekey.AccountInactivityWorkItem value)
  {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  public gw.bc.account.entity.Account getAccount()
  {
  // The link value is cast to Account here. getAccountID below reads the same ACCOUNT_PROP through
  // getRawFieldValue and casts it to Key instead, so both views come from one property.
  return (gw.bc.account.entity.Account)getFieldValue(ACCOUNT_PROP.get());
  }
  public void setAccount(gw.bc.account.entity.Account value)
  {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getAccountID()
  {
  return (gw.pl.persistence.core.Key)getRawFieldValue(ACCOUNT_PROP.get());
  }
  public void setAccountID(gw.pl.persistence.core.Key value)
  {
    // Passes a Key to setFieldValue for the same ACCOUNT_PROP that setAccount uses, so setting the
    // account by key or by entity targets one property, not two.
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  // WorkItem Interface:
  public java.lang.Long getProcessHistoryID()
  {
  // The column-style WorkItem accessors cast the delegate to WorkItemInternal, whose setters they
  // need. A delegate that does not implement that interface fails here with ClassCastException.
  return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getProcessHistoryID();
  }
  public void setProcessHistoryID(java.lang.Long value)
  {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setProcessHistoryID(value);
  }
  public WorkItemStatusType getStatus()
  {
  return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getStatus();
  }
  public void setStatus(WorkItemStatusType value)
  {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setStatus(value);
  }
  public java.util.Date getLastUpdateTime()
  {
  return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getLastUpdateTime();
  }
  public void setLastUpdateTime(java.util.Date value)
  {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setLastUpdateTime(value);
  }
  /**
   * AvailableSince is held as a BigDecimal. The AsLong and AsDate variants further down are
   * separate delegate calls, and this class does no conversion between the three forms.
   */
  public java.math.BigDecimal getAvailableSince()
  {
  return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getAvailableSince();
  }
  public void setAvailableSince(java.math.BigDecimal value)
  {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setAvailableSince(value);
  }
  public java.lang.Integer getPriority()
  {
  return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getPriority();
  }
  public void setPriority(java.lang.Integer value)
  {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setPriority(value);
  }
  public java.lang.String getCheckedOutBy()
  {
  return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getCheckedOutBy();
  }
  public void setCheckedOutBy(java.lang.String value)
  {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setCheckedOutBy(value);
  }
  public java.util.Date getCreationTime()
  {
  return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getCreationTime();
  }
  public void setCreationTime(java.util.Date value)
  {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setCreationTime(value);
  }
  public java.lang.Integer getAttempts()
  {
  return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getAttempts();
  }
  public void setAttempts(java.lang.Integer value)
  {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setAttempts(value);
  }
  public java.lang.String getException()
  {
  return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getException();
  }
  public void setException(java.lang.String value)
  {
    ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setException(value);
  }
  /**
   * The calls from initialize through setAvailableSinceAsLong cast the delegate to the public
   * WorkItem type instead, and forward their arguments unchanged. For example, checkOut(now, 3,
   * 60000L) reaches the delegate as exactly those three values, and this stub does no attempt
   * counting or retry timing itself.
   */
  public void initialize(java.util.Date time)
  {
     ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).initialize(time);
  }
  public void checkOut(java.util.Date time, int maxAttempts, long retryWaitTimeAsMillisecs)
  {
     ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).checkOut(time, maxAttempts, retryWaitTimeAsMillisecs);
  }
  public void checkIn(java.util.Date time, java.util.Date nextExecutionTime)
  {
     ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).checkIn(time, nextExecutionTime);
  }
  public void fail(java.util.Date time, java.lang.String exception)
  {
     ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).fail(time, exception);
  }
  public gw.pl.batchprocessing.entity.ProcessHistory getProcessHistory()
  {
  return ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getProcessHistory();
  }
  public java.lang.Integer getNumRetries()
  {
  return ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getNumRetries();
  }
  public java.lang.Long getAvailableSinceAsLong()
  {
  return ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getAvailableSinceAsLong();
  }
  public java.util.Date getAvailableSinceAsDate()
  {
  return ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getAvailableSinceAsDate();
  }
  public void setAvailableSinceAsLong(java.lang.Long availableSince)
  {
     ((gw.pl.workqueue.entity.WorkItem) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setAvailableSinceAsLong(availableSince);
  }
  /**
   * The status queries, getProfilingDescription and setProcessHistory go back to the
   * WorkItemInternal cast, while getProcessHistory above uses the WorkItem cast. Both casts are
   * applied to the result of getEntityDelegate(WorkItem.class).
   */
  public java.lang.String getProfilingDescription()
  {
  return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).getProfilingDescription();
  }
  public boolean isCheckedOut()
  {
  return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).isCheckedOut();
  }
  public boolean isAvailable()
  {
  return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).isAvailable();
  }
  public boolean isFailed()
  {
  return ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).isFailed();
  }
  public void setProcessHistory(gw.pl.batchprocessing.entity.ProcessHistory processHistory)
  {
     ((com.elnovio.pl.domain.workqueue.impl.WorkItemInternal) getEntityDelegate(gw.pl.workqueue.entity.WorkItem.class)).setProcessHistory(processHistory);
  }

}
