/*
 * Backs a letter-of-credit work item with a bean proxy that keeps only two values of its own,
 * Subtype and LetterOfCredit, through the inherited getFieldValue and setFieldValue. Every
 * queue-related column and operation is forwarded to the object returned by
 * getEntityDelegate(WorkItem.class). Column accessors and state tests cast that delegate to
 * WorkItemInternal. The lifecycle calls and several derived getters cast it to WorkItem. The class
 * declares no fields and looks the delegate up again on every call, so all work item state is held
 * by the delegate.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.account.entity.LetterOfCredit;
import gw.bc.account.typekey.LetterOfCreditWorkItem;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;

public abstract class LetterOfCreditWorkItemStub
    extends AbstractKeyableBeanProxy
    implements LetterOfCreditWorkItemInternalStubI      
{
  /**
   * Subtype is read from this proxy's own field storage, not from the work item delegate.
   */
  public LetterOfCreditWorkItem getSubtype() 
  {
    return (LetterOfCreditWorkItem) getFieldValue(SUBTYPE_PROP.get());
  }
    
  public void setSubtype(LetterOfCreditWorkItem value) 
  {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }
  
  /**
   * getLetterOfCredit and getLetterOfCreditID read the same LETTEROFCREDIT_PROP slot. This one
   * goes through getFieldValue and casts to the LetterOfCredit entity. The ID form goes through
   * getRawFieldValue and casts to Key.
   */
  public LetterOfCredit getLetterOfCredit() 
  {
    return (LetterOfCredit) getFieldValue(LETTEROFCREDIT_PROP.get());
  }
    
  public void setLetterOfCredit(LetterOfCredit value) 
  {
    setFieldValue(LETTEROFCREDIT_PROP.get(), value);
  }
  
  public Key getLetterOfCreditID()
  {
    return (Key) this.getRawFieldValue(LetterOfCreditWorkItemStubI.LETTEROFCREDIT_PROP.get());
  }
  
  /**
   * Writes a Key into the same link slot that setLetterOfCredit writes with a bean, and uses the
   * same setFieldValue call, so each setter overwrites the other's value.
   */
  public void setLetterOfCreditID(Key bean)
  {
    this.setFieldValue(LetterOfCreditWorkItemStubI.LETTEROFCREDIT_PROP.get(), bean);
  }

  /**
   * From here to setException, each column getter and setter goes to the delegate cast to
   * WorkItemInternal, so the values live in the delegate and this proxy keeps no copy. A delegate
   * that is not a WorkItemInternal throws ClassCastException.
   */
  public java.lang.Long getProcessHistoryID()
  {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getProcessHistoryID();
  }
  public void setProcessHistoryID(java.lang.Long value)
  {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setProcessHistoryID(value);
  }
  public gw.pl.workqueue.typekey.WorkItemStatusType getStatus()
  {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getStatus();
  }
  public void setStatus(gw.pl.workqueue.typekey.WorkItemStatusType value)
  {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setStatus(value);
  }
  public java.util.Date getLastUpdateTime()
  {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getLastUpdateTime();
  }
  public void setLastUpdateTime(java.util.Date value)
  {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setLastUpdateTime(value);
  }
  /**
   * AvailableSince appears here as a BigDecimal and further down as a Long or a Date; every form
   * is answered by the delegate, so any conversion between them happens there.
   */
  public java.math.BigDecimal getAvailableSince()
  {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getAvailableSince();
  }
  public void setAvailableSince(java.math.BigDecimal value)
  {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setAvailableSince(value);
  }
  public java.lang.Integer getPriority()
  {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getPriority();
  }
  public void setPriority(java.lang.Integer value)
  {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setPriority(value);
  }
  public java.lang.String getCheckedOutBy()
  {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getCheckedOutBy();
  }
  public void setCheckedOutBy(java.lang.String value)
  {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setCheckedOutBy(value);
  }
  public java.util.Date getCreationTime()
  {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getCreationTime();
  }
  public void setCreationTime(java.util.Date value)
  {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setCreationTime(value);
  }
  public java.lang.Integer getAttempts()
  {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getAttempts();
  }
  public void setAttempts(java.lang.Integer value)
  {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setAttempts(value);
  }
  public java.lang.String getException()
  {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getException();
  }
  public void setException(java.lang.String value)
  {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setException(value);
  }
  /**
   * initialize, checkOut, checkIn and fail cast the delegate to the WorkItem entity type rather
   * than WorkItemInternal, and pass their arguments through unchanged.
   */
  public void initialize(java.util.Date param0)
  {
    ((WorkItem)getEntityDelegate(WorkItem.class)).initialize(param0);
  }
  public void checkOut(java.util.Date param0, int param1, long param2)
  {
    ((WorkItem)getEntityDelegate(WorkItem.class)).checkOut(param0, param1, param2);
  }
  public void checkIn(java.util.Date param0, java.util.Date param1)
  {
    ((WorkItem)getEntityDelegate(WorkItem.class)).checkIn(param0, param1);
  }
  public void fail(java.util.Date param0, java.lang.String param1)
  {
    ((WorkItem)getEntityDelegate(WorkItem.class)).fail(param0, param1);
  }
  public gw.pl.batchprocessing.entity.ProcessHistory getProcessHistory()
  {
    return ((WorkItem)getEntityDelegate(WorkItem.class)).getProcessHistory();
  }
  public java.lang.Integer getNumRetries()
  {
    return ((WorkItem)getEntityDelegate(WorkItem.class)).getNumRetries();
  }
  public java.lang.Long getAvailableSinceAsLong()
  {
    return ((WorkItem)getEntityDelegate(WorkItem.class)).getAvailableSinceAsLong();
  }
  public java.util.Date getAvailableSinceAsDate()
  {
    return ((WorkItem)getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
  }
  public void setAvailableSinceAsLong(java.lang.Long param0)
  {
    ((WorkItem)getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong(param0);
  }
  /**
   * getProfilingDescription and the three state tests that follow return whatever the delegate
   * computes, again through the WorkItemInternal cast.
   */
  public java.lang.String getProfilingDescription()
  {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }
  public boolean isCheckedOut()
  {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).isCheckedOut();
  }
  public boolean isAvailable()
  {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).isAvailable();
  }
  public boolean isFailed()
  {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).isFailed();
  }
  /**
   * Takes the ProcessHistory entity itself, whereas setProcessHistoryID takes a Long; both calls
   * land on the delegate.
   */
  public void setProcessHistory(gw.pl.batchprocessing.entity.ProcessHistory param0)
  {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setProcessHistory(param0);
  }
}
