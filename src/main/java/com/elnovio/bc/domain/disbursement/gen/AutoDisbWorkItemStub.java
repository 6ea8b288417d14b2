/*
 * Implements the automatic disbursement work item in two ways. Its own subtype and account fields
 * are read and written directly through the inherited field storage. Every work-queue field and
 * operation is forwarded to the delegate obtained with getEntityDelegate(WorkItem.class). Column
 * accessors such as status, priority and attempts cast that delegate to the internal work item
 * interface. Queue operations such as initialize, checkOut, checkIn and fail cast it to the public
 * work item type. Each forwarded call looks the delegate up again rather than holding it in a
 * field.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.disbursement.typekey.AutoDisbWorkItem;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings("unused")
public abstract class AutoDisbWorkItemStub extends AbstractKeyableBeanProxy implements AutoDisbWorkItemInternalStubI
{
  /**
   * Subtype is stored locally through SUBTYPE_PROP, not through the work item delegate.
   */
  public AutoDisbWorkItem getSubtype()
  {
    return (AutoDisbWorkItem) super.getFieldValue( SUBTYPE_PROP.get() );
  }

  public void setSubtype( AutoDisbWorkItem value )
  {
    super.setFieldValue( SUBTYPE_PROP.get(), value );
  }

  /**
   * Account is stored locally through ACCOUNT_PROP, the same property that setAccountID writes.
   */
  public Account getAccount()
  {
    return (Account) super.getFieldValue( ACCOUNT_PROP.get() );
  }

  public void setAccount( Account value )
  {
    super.setFieldValue( ACCOUNT_PROP.get(), value );
  }

  /**
   * Returns the raw stored account value as a Key, without the cast to Account that getAccount
   * does.
   */
  public Key getAccountID()
  {
    return (Key) super.getRawFieldValue( ACCOUNT_PROP.get() );
  }

  public void setAccountID( Key value )
  {
    super.setFieldValue( ACCOUNT_PROP.get(), value );
  }

  /**
   * Process history ID, status and the other queue columns below live on the work item delegate,
   * so reads and writes here go straight to it and this class holds no copy.
   */
  public java.lang.Long getProcessHistoryID()
  {
    return ((WorkItemInternal)getEntityDelegate( WorkItem.class )).getProcessHistoryID();
  }

  public void setProcessHistoryID( java.lang.Long value )
  {
    ((WorkItemInternal)getEntityDelegate( WorkItem.class )).setProcessHistoryID( value );
  }

  public WorkItemStatusType getStatus()
  {
    return ((WorkItemInternal)getEntityDelegate( WorkItem.class )).getStatus();
  }

  public void setStatus( WorkItemStatusType value )
  {
    ((WorkItemInternal)getEntityDelegate( WorkItem.class )).setStatus( value );
  }

  public Date getLastUpdateTime()
  {
    return ((WorkItemInternal)getEntityDelegate( WorkItem.class )).getLastUpdateTime();
  }

  public void setLastUpdateTime( Date value )
  {
    ((WorkItemInternal)getEntityDelegate( WorkItem.class )).setLastUpdateTime( value );
  }

  /**
   * The delegate also offers getAvailableSinceAsLong, getAvailableSinceAsDate and
   * setAvailableSinceAsLong, which are forwarded further down.
   */
  public BigDecimal getAvailableSince()
  {
    return ((WorkItemInternal)getEntityDelegate( WorkItem.class )).getAvailableSince();
  }

  public void setAvailableSince( BigDecimal value )
  {
    ((WorkItemInternal)getEntityDelegate( WorkItem.class )).setAvailableSince( value );
  }

  public java.lang.Integer getPriority()
  {
    return ((WorkItemInternal)getEntityDelegate( WorkItem.class )).getPriority();
  }

  public void setPriority( java.lang.Integer value )
  {
    ((WorkItemInternal)getEntityDelegate( WorkItem.class )).setPriority( value );
  }

  public java.lang.String getCheckedOutBy()
  {
    return ((WorkItemInternal)getEntityDelegate( WorkItem.class )).getCheckedOutBy();
  }

  public void setCheckedOutBy( java.lang.String value )
  {
    ((WorkItemInternal)getEntityDelegate( WorkItem.class )).setCheckedOutBy( value );
  }

  public Date getCreationTime()
  {
    return ((WorkItemInternal)getEntityDelegate( WorkItem.class )).getCreationTime();
  }

  public void setCreationTime( Date value )
  {
    ((WorkItemInternal)getEntityDelegate( WorkItem.class )).setCreationTime( value );
  }

  public java.lang.Integer getAttempts()
  {
    return ((WorkItemInternal)getEntityDelegate( WorkItem.class )).getAttempts();
  }

  public void setAttempts( java.lang.Integer value )
  {
    ((WorkItemInternal)getEntityDelegate( WorkItem.class )).setAttempts( value );
  }

  public java.lang.String getException()
  {
    return ((WorkItemInternal)getEntityDelegate( WorkItem.class )).getException();
  }

  public void setException( java.lang.String value )
  {
    ((WorkItemInternal)getEntityDelegate( WorkItem.class )).setException( value );
  }

  /**
   * initialize, checkOut, checkIn and fail return nothing here, and any state they change belongs
   * to the delegate.
   */
  public void initialize( Date date )
  {
    ((WorkItem)getEntityDelegate( WorkItem.class )).initialize( date );
  }

  /**
   * Passes the date, int and long unchanged to the delegate's checkOut, which gives them their
   * meaning.
   */
  public void checkOut( Date date, int i, long l )
  {
    ((WorkItem)getEntityDelegate( WorkItem.class )).checkOut( date, i, l );
  }

  public void checkIn( Date date, Date date1 )
  {
    ((WorkItem)getEntityDelegate( WorkItem.class )).checkIn( date, date1 );
  }

  public void fail( Date date, java.lang.String s )
  {
    ((WorkItem)getEntityDelegate( WorkItem.class )).fail( date, s );
  }

  /**
   * Forwarded with a cast to the public work item type, unlike setProcessHistory at the end, which
   * uses the internal interface.
   */
  public ProcessHistory getProcessHistory()
  {
    return ((WorkItem)getEntityDelegate( WorkItem.class )).getProcessHistory();
  }

  public java.lang.Integer getNumRetries()
  {
    return ((WorkItem)getEntityDelegate( WorkItem.class )).getNumRetries();
  }

  public java.lang.Long getAvailableSinceAsLong()
  {
    return ((WorkItem)getEntityDelegate( WorkItem.class )).getAvailableSinceAsLong();
  }

  public Date getAvailableSinceAsDate()
  {
    return ((WorkItem)getEntityDelegate( WorkItem.class )).getAvailableSinceAsDate();
  }

  public void setAvailableSinceAsLong( java.lang.Long availSince )
  {
    ((WorkItem)getEntityDelegate( WorkItem.class )).setAvailableSinceAsLong( availSince );
  }

  public java.lang.String getProfilingDescription()
  {
    return ((WorkItemInternal)getEntityDelegate( WorkItem.class )).getProfilingDescription();
  }

  /**
   * The three status predicates are answered entirely by the delegate, since this class keeps no
   * queue state of its own.
   */
  public boolean isCheckedOut()
  {
    return ((WorkItemInternal)getEntityDelegate( WorkItem.class )).isCheckedOut();
  }

  public boolean isAvailable()
  {
    return ((WorkItemInternal)getEntityDelegate( WorkItem.class )).isAvailable();
  }

  public boolean isFailed()
  {
    return ((WorkItemInternal)getEntityDelegate( WorkItem.class )).isFailed();
  }

  public void setProcessHistory( ProcessHistory val )
  {
    ((WorkItemInternal)getEntityDelegate( WorkItem.class )).setProcessHistory( val );
  }
}
