/*
 * Abstract entity proxy for a queue work item that points at one policy billing instruction. The
 * billing-instruction link is the only property kept in the proxy's own fields, under
 * POLICYBILLINGINSTRUCTION_PROP, and it can be read as a resolved entity or as a raw Key. Every
 * other property and every queue operation (status, attempts, check-out, check-in, fail, process
 * history) is forwarded to the object returned by getEntityDelegate(WorkItem.class). State set
 * through one group is not visible through the other.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

/**
* @see UpgradeBillingInstructionPaymentPlanWorkItem
*/
public abstract class UpgradeBillingInstructionPaymentPlanWorkItemStub extends AbstractKeyableBeanProxy implements UpgradeBillingInstructionPaymentPlanWorkItemInternalStubI
{
  /**
   * Casts the stored field value to the linked entity, so the caller gets the resolved billing
   * instruction rather than its key.
   */
  public PlcyBillingInstruction getPolicyBillingInstruction() {
    return (PlcyBillingInstruction) getFieldValue( POLICYBILLINGINSTRUCTION_PROP.get() );
  }

  public void setPolicyBillingInstruction( PlcyBillingInstruction value ) {
    setFieldValue( POLICYBILLINGINSTRUCTION_PROP.get(), value );
  }

  /**
   * Reads the same link property as getPolicyBillingInstruction but through getRawFieldValue,
   * returning only the stored Key without resolving the entity.
   */
  public Key getPolicyBillingInstructionID() {
    return (Key) getRawFieldValue( POLICYBILLINGINSTRUCTION_PROP.get() );
  }

  /**
   * Writes the same field as setPolicyBillingInstruction, so a Key set here replaces an entity set
   * there, and the reverse.
   */
  public void setPolicyBillingInstructionID( Key value ) {
    setFieldValue( POLICYBILLINGINSTRUCTION_PROP.get(), value );
  }

  /**
   * From here on nothing is stored on this proxy: each accessor fetches the WorkItem delegate and
   * casts it to WorkItemInternal, so a delegate that lacks that interface fails with a
   * ClassCastException.
   */
  public Long getProcessHistoryID() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getProcessHistoryID();
  }

  public void setProcessHistoryID( Long value ) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setProcessHistoryID( value );
  }

  public WorkItemStatusType getStatus() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getStatus();
  }

  public void setStatus( WorkItemStatusType value ) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setStatus( value );
  }

  public Date getLastUpdateTime() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getLastUpdateTime();
  }

  public void setLastUpdateTime( Date value ) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setLastUpdateTime( value );
  }

  /**
   * AvailableSince is exposed as a BigDecimal here, while getAvailableSinceAsLong and
   * getAvailableSinceAsDate further down reach the same delegate under the public WorkItem type
   * instead.
   */
  public BigDecimal getAvailableSince() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getAvailableSince();
  }

  public void setAvailableSince( BigDecimal value ) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setAvailableSince( value );
  }

  public Integer getPriority() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getPriority();
  }

  public void setPriority( Integer value ) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setPriority( value );
  }

  public String getCheckedOutBy() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getCheckedOutBy();
  }

  public void setCheckedOutBy( String value ) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setCheckedOutBy( value );
  }

  public Date getCreationTime() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getCreationTime();
  }

  public void setCreationTime( Date value ) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setCreationTime( value );
  }

  public Integer getAttempts() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getAttempts();
  }

  public void setAttempts( Integer value ) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setAttempts( value );
  }

  public String getException() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getException();
  }

  public void setException( String value ) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setException( value );
  }

  /**
   * The lifecycle calls initialize, checkOut, checkIn and fail each pass their arguments unchanged
   * to the delegate through the WorkItem type, with no checks of their own.
   */
  public void initialize( Date date ) {
    ((WorkItem)getEntityDelegate(WorkItem.class)).initialize( date );
  }

  /**
   * The int and long arguments keep their order when forwarded, so callers must follow the
   * delegate's parameter order.
   */
  public void checkOut( Date date, int intValue, long longValue ) {
    ((WorkItem)getEntityDelegate(WorkItem.class)).checkOut( date, intValue, longValue );
  }

  public void checkIn( Date date, Date otherDate ) {
    ((WorkItem)getEntityDelegate(WorkItem.class)).checkIn( date, otherDate );
  }

  public void fail( Date date, String exception ) {
    ((WorkItem)getEntityDelegate(WorkItem.class)).fail( date, exception );
  }

  /**
   * Reads the process history through the WorkItem type, while setProcessHistory below writes it
   * through WorkItemInternal.
   */
  public ProcessHistory getProcessHistory() {
    return ((WorkItem)getEntityDelegate(WorkItem.class)).getProcessHistory();
  }

  public Integer getNumRetries() {
    return ((WorkItem)getEntityDelegate(WorkItem.class)).getNumRetries();
  }

  public Long getAvailableSinceAsLong() {
    return ((WorkItem)getEntityDelegate(WorkItem.class)).getAvailableSinceAsLong();
  }

  public Date getAvailableSinceAsDate() {
    return ((WorkItem)getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
  }

  public void setAvailableSinceAsLong( Long value ) {
    ((WorkItem)getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong( value );
  }

  public String getProfilingDescription() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }

  /**
   * isCheckedOut, isAvailable and isFailed are answered entirely by the delegate, so they reflect
   * only state held there.
   */
  public boolean isCheckedOut() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).isCheckedOut();
  }

  public boolean isAvailable() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).isAvailable();
  }

  public boolean isFailed() {
    return ((WorkItemInternal)getEntityDelegate(WorkItem.class)).isFailed();
  }

  public void setProcessHistory( ProcessHistory processHistory ) {
    ((WorkItemInternal)getEntityDelegate(WorkItem.class)).setProcessHistory( processHistory );
  }

}
