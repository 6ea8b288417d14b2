/*
 * Implements PremiumReportDDWorkItem as a proxy that combines two sources of state. Its own
 * properties, the subtype and the PremiumReportDueDate link, are read and written through
 * getFieldValue/setFieldValue using the constants from PremiumReportDDWorkItemStubI. Every
 * WorkItem property and operation is forwarded to the object returned by
 * getEntityDelegate(WorkItem.class), which is fetched anew on each call, so the stub itself holds
 * no work-item state. Forwarded calls cast that delegate to WorkItemInternal for internal
 * accessors and to WorkItem for the public queue operations.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.workqueue.entity.WorkItem;

public abstract class PremiumReportDDWorkItemStub
extends AbstractKeyableBeanProxy
implements PremiumReportDDWorkItemInternalStubI {


  /**
   * Reads the typekey stored under SUBTYPE_PROP. The matching setter is exposed only through
   * PremiumReportDDWorkItemInternalStubI.
   */
  public gw.bc.accounting.billinginstruction.typekey.PremiumReportDDWorkItem getSubtype(){
          return (gw.bc.accounting.billinginstruction.typekey.PremiumReportDDWorkItem)getFieldValue(SUBTYPE_PROP.get());
        }
  public void setSubtype(gw.bc.accounting.billinginstruction.typekey.PremiumReportDDWorkItem value) {
          setFieldValue(SUBTYPE_PROP.get(), value);
        }

  public gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate getPremiumReportDueDate(){
          return (gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate)getFieldValue(PREMIUMREPORTDUEDATE_PROP.get());
        }
  public void setPremiumReportDueDate(gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate value) {
          setFieldValue(PREMIUMREPORTDUEDATE_PROP.get(), value);
        }
  /**
   * Reads the same link property as getPremiumReportDueDate, but through getRawFieldValue, so it
   * returns the Key instead of the entity.
   */
  public gw.pl.persistence.core.Key getPremiumReportDueDateID() {
          return (gw.pl.persistence.core.Key) getRawFieldValue(PREMIUMREPORTDUEDATE_PROP.get());
        }
  /**
   * Both setters write PREMIUMREPORTDUEDATE_PROP, and the property accepts either the entity or
   * its Key.
   */
  public void setPremiumReportDueDateID( gw.pl.persistence.core.Key value) {
          setFieldValue(PREMIUMREPORTDUEDATE_PROP.get(), value);
        }

  /**
   * From here on, each accessor casts the WorkItem delegate to WorkItemInternal and returns or
   * stores the value there. If getEntityDelegate returned an object that does not implement
   * WorkItemInternal, the cast would throw ClassCastException.
   */
  public java.lang.Long getProcessHistoryID() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getProcessHistoryID();
  }

  public void setProcessHistoryID( java.lang.Long value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistoryID( value);
  }

  public gw.pl.workqueue.typekey.WorkItemStatusType getStatus(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getStatus();
  }

  public void setStatus( gw.pl.workqueue.typekey.WorkItemStatusType value){
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setStatus( value);
  }

  public java.util.Date getLastUpdateTime(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getLastUpdateTime();
  }

  public void setLastUpdateTime( java.util.Date value){
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setLastUpdateTime( value);
  }

  /**
   * AvailableSince is held as a BigDecimal here. getAvailableSinceAsLong, getAvailableSinceAsDate
   * and setAvailableSinceAsLong further down offer Long and Date views, and the delegate answers
   * all of them.
   */
  public java.math.BigDecimal getAvailableSince(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getAvailableSince();
  }

  public void setAvailableSince( java.math.BigDecimal value){
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setAvailableSince( value);
  }

  public java.lang.Integer getPriority(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getPriority();
  }

  public void setPriority( java.lang.Integer value){
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setPriority( value);
  }

  public java.lang.String getCheckedOutBy(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getCheckedOutBy();
  }

  public void setCheckedOutBy( java.lang.String value){
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setCheckedOutBy( value);
  }

  public java.util.Date getCreationTime(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getCreationTime();
  }

  public void setCreationTime( java.util.Date value){
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setCreationTime( value);
  }

  public java.lang.Integer getAttempts(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getAttempts();
  }

  public void setAttempts( java.lang.Integer value){
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setAttempts( value);
  }

  public java.lang.String getException(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getException();
  }

  public void setException( java.lang.String value){
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setException( value);
  }

  /**
   * The queue operations initialize, checkOut, checkIn and fail cast to the public WorkItem type
   * instead of WorkItemInternal. Each passes its arguments through unchanged and in order.
   */
  public  void initialize( java.util.Date param0){
    ((WorkItem) getEntityDelegate(WorkItem.class)).initialize( param0);
  }

  /**
   * The three arguments go to the delegate's checkOut exactly as given, and this class adds no
   * checks before forwarding them.
   */
  public  void checkOut( java.util.Date param0,
                                        int param1,
                                        long param2){
    ((WorkItem) getEntityDelegate(WorkItem.class)).checkOut( param0,
                                                param1,
                                                param2);
  }

  public  void checkIn( java.util.Date param0,
                                        java.util.Date param1){
    ((WorkItem) getEntityDelegate(WorkItem.class)).checkIn( param0,
                                               param1);
  }

  public  void fail( java.util.Date param0,
                                        java.lang.String param1){
    ((WorkItem) getEntityDelegate(WorkItem.class)).fail( param0,
                                            param1);
  }

  /**
   * Returns the delegate's ProcessHistory entity, whereas getProcessHistoryID above returns the
   * Long ID from the delegate.
   */
  public gw.pl.batchprocessing.entity.ProcessHistory getProcessHistory(){
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getProcessHistory();
  }

  public java.lang.Integer getNumRetries(){
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getNumRetries();
  }

  public java.lang.Long getAvailableSinceAsLong(){
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getAvailableSinceAsLong();
  }

  public java.util.Date getAvailableSinceAsDate(){
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
  }

  public  void setAvailableSinceAsLong( java.lang.Long availableSince){
    ((WorkItem) getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong( availableSince);
  }

  public java.lang.String getProfilingDescription(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }

  /**
   * isCheckedOut, isAvailable and isFailed are all computed by the delegate, so they reflect
   * whatever status and checkout values it holds at the moment of the call.
   */
  public  boolean isCheckedOut(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isCheckedOut();
  }

  public  boolean isAvailable(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isAvailable();
  }

  public  boolean isFailed(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isFailed();
  }

  /**
   * Sets the ProcessHistory entity on the delegate. setProcessHistoryID above sets the ID form of
   * the same relationship.
   */
  public  void setProcessHistory( gw.pl.batchprocessing.entity.ProcessHistory processHistory){
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistory( processHistory);
  }

}
