/*
 * Implements FullPayDscWorkItem by splitting its fields two ways. Subtype and PolicyPeriodIDs are
 * read and written on this proxy through the base-class field accessors. Every work-queue field
 * and operation is forwarded to the delegate returned by getEntityDelegate(WorkItem.class).
 * Status, attempts, availability, check-out owner and the checkOut, checkIn and fail operations
 * are therefore all handled by that delegate, not here.
 */
package com.elnovio.bc.domain.account.gen;

public abstract class FullPayDscWorkItemStub extends com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy implements com.elnovio.bc.domain.account.gen.FullPayDscWorkItemInternalStubI
{
  public gw.bc.account.typekey.FullPayDscWorkItem getSubtype()
  {
    // Subtype uses getFieldValue, while PolicyPeriodIDs below uses getFieldValueForCodegen. Keep
    // each getter on the same accessor pair as its setter so that the value written is the value
    // read back.
    return ( gw.bc.account.typekey.FullPayDscWorkItem)getFieldValue( SUBTYPE_PROP.get());
  }

  public void setSubtype( gw.bc.account.typekey.FullPayDscWorkItem value )
  {
    setFieldValue( SUBTYPE_PROP.get(), value );
  }

  public java.lang.String getPolicyPeriodIDs()
  {
    return ( java.lang.String)getFieldValueForCodegen( POLICYPERIODIDS_PROP.get());
  }

  public void setPolicyPeriodIDs( java.lang.String value )
  {
    setFieldValueForCodegen( POLICYPERIODIDS_PROP.get(), value );
  }

  /**
   * Each forwarding method fetches the delegate again and casts it to WorkItemInternal. If the
   * delegate does not implement that interface, the cast throws ClassCastException when the method
   * is called.
   */
  public java.lang.Long getProcessHistoryID()
  {
    return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).getProcessHistoryID();
  }

  /**
   * Setters write to the delegate; this class keeps no field of its own for ProcessHistoryID.
   */
  public void setProcessHistoryID( java.lang.Long value )
  {
    ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).setProcessHistoryID( value );
  }

  public gw.pl.workqueue.typekey.WorkItemStatusType getStatus()
  {
    return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).getStatus();
  }

  public void setStatus( gw.pl.workqueue.typekey.WorkItemStatusType value )
  {
    ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).setStatus( value );
  }

  public java.util.Date getLastUpdateTime()
  {
    return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).getLastUpdateTime();
  }

  public void setLastUpdateTime( java.util.Date value )
  {
    ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).setLastUpdateTime( value );
  }

  /**
   * AvailableSince is a BigDecimal. getAvailableSinceAsLong, getAvailableSinceAsDate and
   * setAvailableSinceAsLong further down offer Long and Date forms, also handled by the delegate.
   */
  public java.math.BigDecimal getAvailableSince()
  {
    return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).getAvailableSince();
  }

  public void setAvailableSince( java.math.BigDecimal value )
  {
    ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).setAvailableSince( value );
  }

  public java.lang.Integer getPriority()
  {
    return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).getPriority();
  }

  public void setPriority( java.lang.Integer value )
  {
    ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).setPriority( value );
  }

  public java.lang.String getCheckedOutBy()
  {
    return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).getCheckedOutBy();
  }

  public void setCheckedOutBy( java.lang.String value )
  {
    ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).setCheckedOutBy( value );
  }

  public java.util.Date getCreationTime()
  {
    return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).getCreationTime();
  }

  public void setCreationTime( java.util.Date value )
  {
    ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).setCreationTime( value );
  }

  public java.lang.Integer getAttempts()
  {
    return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).getAttempts();
  }

  public void setAttempts( java.lang.Integer value )
  {
    ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).setAttempts( value );
  }

  public java.lang.String getException()
  {
    return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).getException();
  }

  public void setException( java.lang.String value )
  {
    ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).setException( value );
  }

  /**
   * From here through setAvailableSinceAsLong the delegate is cast to the public WorkItem type.
   * The methods after that cast to WorkItemInternal again.
   */
  public void initialize( java.util.Date date )
  {
    ( (gw.pl.workqueue.entity.WorkItem)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).initialize( date );
  }

  /**
   * Passes the retry limit and the delay in milliseconds to the delegate unchanged; the delegate
   * decides what they do.
   */
  public void checkOut( java.util.Date date, int maxRetries, long retryDelayMillis )
  {
    ( (gw.pl.workqueue.entity.WorkItem)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).checkOut( date, maxRetries, retryDelayMillis );
  }

  public void checkIn( java.util.Date date, java.util.Date availableSince )
  {
    ( (gw.pl.workqueue.entity.WorkItem)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).checkIn( date, availableSince );
  }

  public void fail( java.util.Date date, java.lang.String message )
  {
    ( (gw.pl.workqueue.entity.WorkItem)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).fail( date, message );
  }

  public gw.pl.batchprocessing.entity.ProcessHistory getProcessHistory()
  {
    return ( (gw.pl.workqueue.entity.WorkItem)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).getProcessHistory();
  }

  public java.lang.Integer getNumRetries()
  {
    return ( (gw.pl.workqueue.entity.WorkItem)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).getNumRetries();
  }

  public java.lang.Long getAvailableSinceAsLong()
  {
    return ( (gw.pl.workqueue.entity.WorkItem)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).getAvailableSinceAsLong();
  }

  public java.util.Date getAvailableSinceAsDate()
  {
    return ( (gw.pl.workqueue.entity.WorkItem)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).getAvailableSinceAsDate();
  }

  /**
   * Besides the BigDecimal setAvailableSince, this Long setter is the only way to set
   * AvailableSince; there is no Date setter.
   */
  public void setAvailableSinceAsLong( java.lang.Long avail )
  {
    ( (gw.pl.workqueue.entity.WorkItem)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).setAvailableSinceAsLong( avail );
  }

  /**
   * Read-only; no matching setter or property constant is declared for it.
   */
  public java.lang.String getProfilingDescription()
  {
    return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).getProfilingDescription();
  }

  /**
   * These three predicates are answered entirely by the delegate; this class holds no status of
   * its own.
   */
  public boolean isCheckedOut()
  {
    return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).isCheckedOut();
  }

  public boolean isAvailable()
  {
    return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).isAvailable();
  }

  public boolean isFailed()
  {
    return ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).isFailed();
  }

  /**
   * Sets the ProcessHistory entity through WorkItemInternal, while getProcessHistory above reads
   * it through WorkItem.
   */
  public void setProcessHistory( gw.pl.batchprocessing.entity.ProcessHistory processHistory )
  {
    ( (com.elnovio.pl.domain.workqueue.impl.WorkItemInternal)getEntityDelegate( gw.pl.workqueue.entity.WorkItem.class ) ).setProcessHistory( processHistory );
  }
}
