/*
 * Implements a work queue item linked to an agency cycle process. Only that link is stored through
 * this object's own field storage, using the link reference from the public interface. Every
 * standard work item property and operation is forwarded to the WorkItem delegate returned by
 * getEntityDelegate, cast to WorkItem or WorkItemInternal as each call needs. Each call fetches
 * the delegate again, and this class keeps no copies of the forwarded values.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.producer.agencybill.entity.AgencyCycleProcess;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The getFieldValue, getRawFieldValue, setFieldValue and getEntityDelegate calls made on this come
 * from the keyable bean proxy base or a subclass.
 */
public abstract class LegacyAGBLWorkItemStub extends AbstractKeyableBeanProxy implements LegacyAGBLWorkItemInternalStubI {
   /**
    * getFieldValue yields the linked entity, while getAgencyCycleProcessID below reads the same
    * link property in its raw form.
    */
   public AgencyCycleProcess getAgencyCycleProcess() {
      return (AgencyCycleProcess)this.getFieldValue(AGENCYCYCLEPROCESS_PROP.get());
   }

   public void setAgencyCycleProcess(AgencyCycleProcess value) {
      this.setFieldValue(AGENCYCYCLEPROCESS_PROP.get(), value);
   }

   /**
    * Uses getRawFieldValue on the same link property, so it returns the stored Key rather than the
    * entity that getAgencyCycleProcess returns.
    */
   public Key getAgencyCycleProcessID() {
      return (Key)this.getRawFieldValue(AGENCYCYCLEPROCESS_PROP.get());
   }

   /**
    * Writes a Key into the same link property that setAgencyCycleProcess writes an entity into;
    * both go through setFieldValue.
    */
   public void setAgencyCycleProcessID(Key value) {
      this.setFieldValue(AGENCYCYCLEPROCESS_PROP.get(), value);
   }

   /**
    * From here on, each accessor forwards straight to the WorkItem delegate with no checks or
    * conversion, so null and out-of-range values reach it unchanged.
    */
   public Long getProcessHistoryID() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getProcessHistoryID();
   }

   public void setProcessHistoryID(Long value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setProcessHistoryID(value);
   }

   public WorkItemStatusType getStatus() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getStatus();
   }

   public void setStatus(WorkItemStatusType value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setStatus(value);
   }

   public Date getLastUpdateTime() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getLastUpdateTime();
   }

   public void setLastUpdateTime(Date value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setLastUpdateTime(value);
   }

   /**
    * Typed as BigDecimal here; separate delegate methods further down return Long and Date values
    * under AvailableSince names.
    */
   public BigDecimal getAvailableSince() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getAvailableSince();
   }

   public void setAvailableSince(BigDecimal value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setAvailableSince(value);
   }

   public Integer getPriority() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getPriority();
   }

   public void setPriority(Integer value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setPriority(value);
   }

   public String getCheckedOutBy() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getCheckedOutBy();
   }

   public void setCheckedOutBy(String value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setCheckedOutBy(value);
   }

   public Date getCreationTime() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getCreationTime();
   }

   public void setCreationTime(Date value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setCreationTime(value);
   }

   public Integer getAttempts() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getAttempts();
   }

   public void setAttempts(Integer value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setAttempts(value);
   }

   public String getException() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getException();
   }

   public void setException(String value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setException(value);
   }

   /**
    * The lifecycle operations from initialize to fail are called through the public WorkItem type,
    * passing the caller's dates, counts and messages unchanged.
    */
   public void initialize(Date date) {
      ((WorkItem)this.getEntityDelegate(WorkItem.class)).initialize(date);
   }

   /**
    * count and duration go straight to the delegate; no range checks are made at this level.
    */
   public void checkOut(Date date, int count, long duration) {
      ((WorkItem)this.getEntityDelegate(WorkItem.class)).checkOut(date, count, duration);
   }

   public void checkIn(Date checkInDate, Date availableDate) {
      ((WorkItem)this.getEntityDelegate(WorkItem.class)).checkIn(checkInDate, availableDate);
   }

   public void fail(Date date, String message) {
      ((WorkItem)this.getEntityDelegate(WorkItem.class)).fail(date, message);
   }

   /**
    * getProcessHistory is called through WorkItem, while setProcessHistory at the end goes through
    * WorkItemInternal; both target the same delegate.
    */
   public ProcessHistory getProcessHistory() {
      return ((WorkItem)this.getEntityDelegate(WorkItem.class)).getProcessHistory();
   }

   public Integer getNumRetries() {
      return ((WorkItem)this.getEntityDelegate(WorkItem.class)).getNumRetries();
   }

   public Long getAvailableSinceAsLong() {
      return ((WorkItem)this.getEntityDelegate(WorkItem.class)).getAvailableSinceAsLong();
   }

   public Date getAvailableSinceAsDate() {
      return ((WorkItem)this.getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
   }

   public void setAvailableSinceAsLong(Long value) {
      ((WorkItem)this.getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong(value);
   }

   public String getProfilingDescription() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getProfilingDescription();
   }

   /**
    * The three status predicates are answered by the delegate, not derived here from getStatus.
    */
   public boolean isCheckedOut() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).isCheckedOut();
   }

   public boolean isAvailable() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).isAvailable();
   }

   public boolean isFailed() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).isFailed();
   }

   public void setProcessHistory(ProcessHistory value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setProcessHistory(value);
   }
}
