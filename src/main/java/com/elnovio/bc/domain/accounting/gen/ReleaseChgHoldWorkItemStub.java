/*
 * Implements a work item entity that points at one Charge, which the class comment describes as
 * releasing a charge hold. Its own fields, Subtype and Charge, are read and written on this proxy
 * through getFieldValue, getRawFieldValue and setFieldValue, using the property handles from
 * ReleaseChgHoldWorkItemStubI. Every WorkItem field and lifecycle call is forwarded to the object
 * returned by getEntityDelegate(WorkItem.class). That delegate is cast to WorkItemInternal for
 * field accessors and state queries, and to WorkItem for initialize, checkOut, checkIn, fail and
 * the AvailableSince conversions.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.typekey.ReleaseChgHoldWorkItem;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Work item to release a charge hold
 */
public abstract class ReleaseChgHoldWorkItemStub extends AbstractKeyableBeanProxy implements ReleaseChgHoldWorkItemInternalStubI
{

  @Override
  public gw.bc.accounting.typekey.ReleaseChgHoldWorkItem getSubtype()
  {
    // The stored value is cast to the ReleaseChgHoldWorkItem typekey; a value of any other type
    // would throw a ClassCastException here.
    return (gw.bc.accounting.typekey.ReleaseChgHoldWorkItem) getFieldValue( SUBTYPE_PROP.get() );
  }

  @Override
  public void setSubtype( ReleaseChgHoldWorkItem value )
  {
    setFieldValue( SUBTYPE_PROP.get(), value );
  }

  @Override
  public Charge getCharge()
  {
    // Reads through the link property, so the stored link comes back as a Charge entity.
    return (Charge) getFieldValue( CHARGE_PROP.get() );
  }


  @Override
  public void setCharge( Charge value )
  {
    setFieldValue( CHARGE_PROP.get(), value );
  }


  @Override
  public Key getChargeID()
  {
    // Reads the same CHARGE_PROP as getCharge, but through getRawFieldValue, so the link comes
    // back as a Key instead of an entity.
    return (Key) getRawFieldValue( CHARGE_PROP.get() );
  }


  @Override
  public void setChargeID( Key value )
  {
    // Writes a Key into the same link property that setCharge writes an entity into, so each of
    // the two setters replaces the value set by the other.
    setFieldValue( CHARGE_PROP.get(), value );
  }


  @Override
  public java.lang.Long getProcessHistoryID()
  {
    // From here on, no WorkItem field is held on this proxy. Each read and write looks up the
    // WorkItem delegate again and goes through it.
    return ((WorkItemInternal) getEntityDelegate( WorkItem.class )).getProcessHistoryID();
  }

  @Override
  public void setProcessHistoryID( java.lang.Long processHistoryID )
  {
    ((WorkItemInternal) getEntityDelegate( WorkItem.class )).setProcessHistoryID( processHistoryID );
  }

  @Override
  public WorkItemStatusType getStatus()
  {
    return ((WorkItemInternal) getEntityDelegate( WorkItem.class )).getStatus();
  }

  @Override
  public void setStatus( WorkItemStatusType status )
  {
    ((WorkItemInternal) getEntityDelegate( WorkItem.class )).setStatus( status );
  }

  @Override
  public Date getLastUpdateTime()
  {
    return ((WorkItemInternal) getEntityDelegate( WorkItem.class )).getLastUpdateTime();
  }

  @Override
  public void setLastUpdateTime( Date lastUpdateTime )
  {
    ((WorkItemInternal) getEntityDelegate( WorkItem.class )).setLastUpdateTime( lastUpdateTime );
  }

  @Override
  public BigDecimal getAvailableSince()
  {
    return ((WorkItemInternal) getEntityDelegate( WorkItem.class )).getAvailableSince();
  }

  @Override
  public void setAvailableSince( BigDecimal availableSince )
  {
    ((WorkItemInternal) getEntityDelegate( WorkItem.class )).setAvailableSince( availableSince );
  }

  @Override
  public Integer getPriority()
  {
    return ((WorkItemInternal) getEntityDelegate( WorkItem.class )).getPriority();
  }

  @Override
  public void setPriority( Integer priority )
  {
    ((WorkItemInternal) getEntityDelegate( WorkItem.class )).setPriority( priority );
  }

  @Override
  public String getCheckedOutBy()
  {
    return ((WorkItemInternal) getEntityDelegate( WorkItem.class )).getCheckedOutBy();
  }

  @Override
  public void setCheckedOutBy( String checkedOutBy )
  {
    ((WorkItemInternal) getEntityDelegate( WorkItem.class )).setCheckedOutBy( checkedOutBy );
  }

  @Override
  public Date getCreationTime()
  {
    return ((WorkItemInternal) getEntityDelegate( WorkItem.class )).getCreationTime();
  }

  @Override
  public void setCreationTime( Date creationTime )
  {
    ((WorkItemInternal) getEntityDelegate( WorkItem.class )).setCreationTime( creationTime );
  }

  @Override
  public Integer getAttempts()
  {
    return ((WorkItemInternal) getEntityDelegate( WorkItem.class )).getAttempts();
  }

  @Override
  public void setAttempts( Integer attempts )
  {
    ((WorkItemInternal) getEntityDelegate( WorkItem.class )).setAttempts( attempts );
  }

  @Override
  public String getException()
  {
    return ((WorkItemInternal) getEntityDelegate( WorkItem.class )).getException();
  }

  @Override
  public void setException( String exception )
  {
    ((WorkItemInternal) getEntityDelegate( WorkItem.class )).setException( exception );
  }

  /**
   * Lifecycle calls use the public WorkItem cast, while field accessors and state queries use
   * WorkItemInternal. Both casts refer to the same delegate object.
   */
  @Override
  public void initialize( Date currentTime )
  {
    ((WorkItem) getEntityDelegate( WorkItem.class )).initialize( currentTime );
  }

  /**
   * The time and both process identifiers are passed through unchanged; what check-out records is
   * up to the delegate.
   */
  @Override
  public void checkOut( Date currentTime, int processId, long processHistoryId )
  {
    ((WorkItem) getEntityDelegate( WorkItem.class )).checkOut( currentTime, processId, processHistoryId );
  }

  @Override
  public void checkIn( Date currentTime, Date nextEvent )
  {
    ((WorkItem) getEntityDelegate( WorkItem.class )).checkIn( currentTime, nextEvent );
  }

  @Override
  public void fail( Date currentTime, String errorDescription )
  {
    ((WorkItem) getEntityDelegate( WorkItem.class )).fail( currentTime, errorDescription );
  }

  @Override
  public ProcessHistory getProcessHistory()
  {
    return ((WorkItem) getEntityDelegate( WorkItem.class )).getProcessHistory();
  }

  @Override
  public Integer getNumRetries()
  {
    return ((WorkItem) getEntityDelegate( WorkItem.class )).getNumRetries();
  }

  /**
   * AvailableSince is held as a BigDecimal on the delegate. This class has no conversion of its
   * own: the Long and Date forms here come straight from the delegate.
   */
  @Override
  public Long getAvailableSinceAsLong()
  {
    return ((WorkItem) getEntityDelegate( WorkItem.class )).getAvailableSinceAsLong();
  }

  @Override
  public Date getAvailableSinceAsDate()
  {
    return ((WorkItem) getEntityDelegate( WorkItem.class )).getAvailableSinceAsDate();
  }

  @Override
  public void setAvailableSinceAsLong( Long date )
  {
    ((WorkItem) getEntityDelegate( WorkItem.class )).setAvailableSinceAsLong( date );
  }

  @Override
  public String getProfilingDescription()
  {
    return ((WorkItemInternal) getEntityDelegate( WorkItem.class )).getProfilingDescription();
  }

  /**
   * Answered from the delegate's own state, the same object that setStatus and setCheckedOutBy
   * above write into.
   */
  @Override
  public boolean isCheckedOut()
  {
    return ((WorkItemInternal) getEntityDelegate( WorkItem.class )).isCheckedOut();
  }

  @Override
  public boolean isAvailable()
  {
    return ((WorkItemInternal) getEntityDelegate( WorkItem.class )).isAvailable();
  }

  @Override
  public boolean isFailed()
  {
    return ((WorkItemInternal) getEntityDelegate( WorkItem.class )).isFailed();
  }

  /**
   * The setter goes through WorkItemInternal, while getProcessHistory above uses the WorkItem
   * cast. Both reach the same delegate.
   */
  @Override
  public void setProcessHistory( ProcessHistory processHistory )
  {
    ((WorkItemInternal) getEntityDelegate( WorkItem.class )).setProcessHistory( processHistory );
  }

}
