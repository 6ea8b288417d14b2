/*
 * Proxies the ChargeProRataTxWorkItem entity. Only its own Subtype and Account properties are
 * stored through getFieldValue and setFieldValue, using the references of
 * ChargeProRataTxWorkItemStubI. Every queue-related member is forwarded to the object returned by
 * getEntityDelegate(WorkItem.class). That covers status, check-out state, timestamps, priority,
 * attempts, retries and process history. No field is held here, and the delegate is fetched again
 * on each call. Calls cast the delegate to WorkItemInternal or WorkItem, depending on which
 * interface declares the method.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.accounting.typekey.ChargeProRataTxWorkItem;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Abstract proxy for the ChargeProRataTxWorkItem entity. WorkItem members are delegated to the work item implementation.
 */
public abstract class ChargeProRataTxWorkItemStub extends AbstractKeyableBeanProxy implements ChargeProRataTxWorkItemInternalStubI 
{
  /**
   *
   * @return The value for the Subtype property
   */
   @Override
   public ChargeProRataTxWorkItem getSubtype()
    {
      // The subtype is a typekey value, so the stored value is cast to the ChargeProRataTxWorkItem
      // typekey and not to the entity of the same name.
      return (ChargeProRataTxWorkItem) getFieldValue(SUBTYPE_PROP.get());
    }

  /**
   *
   * @param value The new value for the Subtype property
   */
   @Override
   public void setSubtype(ChargeProRataTxWorkItem value)
    {
      setFieldValue(SUBTYPE_PROP.get(), value);
    }
  
  /**
   *
   * @return The value for the Account property
   */
   @Override
   public Account getAccount()
    {
      // getAccount returns the linked Account entity, while getAccountID reads the same
      // ACCOUNT_PROP link as a Key.
      return (Account) getFieldValue(ACCOUNT_PROP.get());
    }

    /**
    *
    * @param value The new value for the Account property
    */
    @Override
    public void setAccount(Account value)
    {
      setFieldValue(ACCOUNT_PROP.get(), value);
    }
  
  /**
   * Retrieves the foreign key column used for the AccountID link.
   * 
   * @return The value of AccountID
   */
   @Override
   public Key getAccountID()
    {
      // getRawFieldValue returns the stored link value itself, and it is cast to Key instead of
      // Account.
      return (Key) getRawFieldValue(ACCOUNT_PROP.get());
    }

    /**
    * Sets the foreign key column representing the AccountID link.
    * 
    * @param value The new value for AccountID
    */
    @Override
    public void setAccountID(Key value)
    {
      // This setter passes a Key through the same setFieldValue call and reference as setAccount,
      // so either setter replaces the one Account link.
      setFieldValue(ACCOUNT_PROP.get(), value);
    }
  
  /**
   * The process history id is kept by the WorkItem delegate, not by a field read here.
   */
  @Override
  public Long getProcessHistoryID()
  {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getProcessHistoryID();
  }

  @Override
  public void setProcessHistoryID(Long value)
  {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistoryID(value);
  }

  /**
   * The WorkItemStatusType comes from the delegate, not from a getFieldValue call on STATUS_PROP.
   */
  @Override
  public WorkItemStatusType getStatus(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getStatus();
  }
  @Override
  public void setStatus(WorkItemStatusType value){
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setStatus(value);
  }
  @Override
  public Date getLastUpdateTime(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getLastUpdateTime();
  }
  @Override
  public void setLastUpdateTime(Date value){
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setLastUpdateTime(value);
  }
  /**
   * AvailableSince is exposed here as a BigDecimal. The Long and Date views further down are also
   * supplied by the delegate.
   */
  @Override
  public BigDecimal getAvailableSince(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getAvailableSince();
  }
  @Override
  public void setAvailableSince(BigDecimal value){
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setAvailableSince(value);
  }
  @Override
  public Integer getPriority(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getPriority();
  }
  @Override
  public void setPriority(Integer value){
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setPriority(value);
  }
  @Override
  public String getCheckedOutBy(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getCheckedOutBy();
  }
  @Override
  public void setCheckedOutBy(String value){
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setCheckedOutBy(value);
  }
  @Override
  public Date getCreationTime(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getCreationTime();
  }
  @Override
  public void setCreationTime(Date value){
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setCreationTime(value);
  }
  @Override
  public Integer getAttempts(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getAttempts();
  }
  @Override
  public void setAttempts(Integer value){
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setAttempts(value);
  }
  @Override
  public String getException(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getException();
  }
  @Override
  public void setException(String value){
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setException(value);
  }
  /**
   * The given Date is passed on unchanged. This method uses the public WorkItem interface rather
   * than WorkItemInternal.
   */
  @Override
  public void initialize(Date p0){
    ((WorkItem) getEntityDelegate(WorkItem.class)).initialize(p0);
  }
  
  /**
   * All three arguments reach the delegate as given, and no check is made here.
   */
  @Override
  public void checkOut(Date p0, int p1, long p2){
    ((WorkItem) getEntityDelegate(WorkItem.class)).checkOut(p0, p1, p2);
  }
  
  /**
   * Both dates are forwarded as given to the delegate's checkIn.
   */
  @Override
  public void checkIn(Date p0, Date p1){
    ((WorkItem) getEntityDelegate(WorkItem.class)).checkIn(p0, p1);
  }
  
  /**
   * The date and message are forwarded to the delegate's fail unchanged.
   */
  @Override
  public void fail(Date p0, String p1){
    ((WorkItem) getEntityDelegate(WorkItem.class)).fail(p0, p1);
  }
  
  /**
    *
    * @return The value for the ProcessHistory property
    */
   @Override
   public ProcessHistory getProcessHistory()
    {
      // The getter casts the delegate to WorkItem, while the setter below casts it to
      // WorkItemInternal. Both act on the same delegate object.
      return ((WorkItem) getEntityDelegate(WorkItem.class)).getProcessHistory();
    }
    /**
    * Sets the value for the ProcessHistory property.
    *
    * @param value The new value for the ProcessHistory property.
    */
   @Override
   public void setProcessHistory(ProcessHistory value)
    {
      ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistory(value);
    }
  
  /**
   * Only a getter is offered for the retry count, and it is read from the delegate.
   */
  @Override
  public Integer getNumRetries(){
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getNumRetries();
  }
  
  /**
   * This is the delegate's Long view of AvailableSince, next to the BigDecimal getter above.
   */
  @Override
  public Long getAvailableSinceAsLong(){
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getAvailableSinceAsLong();
  }
  
  @Override
  public Date getAvailableSinceAsDate(){
    return ((WorkItem) getEntityDelegate(WorkItem.class)).getAvailableSinceAsDate();
  }
  
  @Override
  public void setAvailableSinceAsLong(Long p0){
    ((WorkItem) getEntityDelegate(WorkItem.class)).setAvailableSinceAsLong(p0);
  }

  /**
   * This method and the three boolean checks below are answered entirely by the delegate's own
   * state.
   */
  @Override
  public String getProfilingDescription(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }
  @Override
  public boolean isCheckedOut(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isCheckedOut();
  }
  @Override
  public boolean isAvailable(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isAvailable();
  }
  @Override
  public boolean isFailed(){
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isFailed();
  }
}
