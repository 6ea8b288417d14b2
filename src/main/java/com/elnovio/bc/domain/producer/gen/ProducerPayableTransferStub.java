/*
 * Backs the producer payable transfer entity with an editable, retireable bean proxy. Its own
 * fields are read and written through property references passed to the inherited field access
 * methods, with casts to the expected types. Approval and currency members are not stored as
 * fields here. Each such call looks up a delegate by interface with getEntityDelegate, casts it to
 * the internal view and forwards the call, so the results come from whichever delegate that lookup
 * returns.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.system.approval.ApprovalHandler;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.activity.entity.ProducerPayableTransferApprovalActivity;
import gw.bc.producer.entity.Producer;
import gw.entity.IArrayPropertyInfo;
import gw.pl.approval.entity.Approvable;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.BigDecimal;

/**
 * Abstract; property constants such as AMOUNT_PROP and LOADCOMMANDID_PROP reach this class through
 * the interfaces it implements.
 */
public abstract class ProducerPayableTransferStub extends AbstractEditableRetireableBeanProxy implements ProducerPayableTransferInternalStubI {


  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }




  /**
   * The amount is reachable as one MonetaryAmount or, below, as its numeric and currency parts,
   * each through its own property reference.
   */
  public MonetaryAmount getAmount() {
    return (gw.pl.currency.MonetaryAmount) getFieldValue(AMOUNT_PROP.get());
  }

  public void setAmount(MonetaryAmount value) {
    setFieldValue(AMOUNT_PROP.get(), value);
  }



  public BigDecimal getAmount_amt() {
    return (BigDecimal) getFieldValue(AMOUNT_AMT_PROP.get());
  }

  public void setAmount_amt(BigDecimal value) {
    setFieldValue(AMOUNT_AMT_PROP.get(), value);
  }



  public Currency getAmount_cur() {
    return (Currency) getFieldValue(AMOUNT_CUR_PROP.get());
  }

  public void setAmount_cur(Currency value) {
    setFieldValue(AMOUNT_CUR_PROP.get(), value);
  }




  /**
   * The debit and credit sides both link to a Producer. The entity getters resolve the link, while
   * the ID getters read the stored Key through getRawFieldValue.
   */
  public Producer getDebitsPayableOf() {

    return (gw.bc.producer.entity.Producer) getFieldValue(DEBITSPAYABLEOF_PROP.get());
  }

  public void setDebitsPayableOf(Producer value) {
    setFieldValue(DEBITSPAYABLEOF_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getDebitsPayableOfID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(DEBITSPAYABLEOF_PROP.get());
  }

  /**
   * Writes a Key through the same property as setDebitsPayableOf, so both setters replace the same
   * link.
   */
  public void setDebitsPayableOfID(gw.pl.persistence.core.Key value) {
    setFieldValue(DEBITSPAYABLEOF_PROP.get(), value);
  }



  public Producer getCreditsPayableOf() {

    return (gw.bc.producer.entity.Producer) getFieldValue(CREDITSPAYABLEOF_PROP.get());
  }

  public void setCreditsPayableOf(Producer value) {
    setFieldValue(CREDITSPAYABLEOF_PROP.get(), value);
  }

  public gw.pl.persistence.core.Key getCreditsPayableOfID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(CREDITSPAYABLEOF_PROP.get());
  }

  public void setCreditsPayableOfID(gw.pl.persistence.core.Key value) {
    setFieldValue(CREDITSPAYABLEOF_PROP.get(), value);
  }



  /**
   * Returns the whole array of approval activities as held in the field; changes go through the
   * add and remove helpers below.
   */
  public ProducerPayableTransferApprovalActivity[] getActivitiesCreatedByApproval() {
    return (gw.bc.activity.entity.ProducerPayableTransferApprovalActivity[]) (ProducerPayableTransferApprovalActivity[]) getFieldValue(ACTIVITIESCREATEDBYAPPROVAL_PROP.get());
  }

  /**
   * The property reference is cast to IArrayPropertyInfo because addArrayElement and
   * removeArrayElement take an array property; the cast throws at run time if the reference
   * resolves to another kind.
   */
  public void addToActivitiesCreatedByApproval(ProducerPayableTransferApprovalActivity value) {
    addArrayElement((IArrayPropertyInfo)ACTIVITIESCREATEDBYAPPROVAL_PROP.get(), value);
  }

  public void removeFromActivitiesCreatedByApproval(ProducerPayableTransferApprovalActivity value) {
    removeArrayElement((IArrayPropertyInfo)ACTIVITIESCREATEDBYAPPROVAL_PROP.get(), value);
  }

  /**
   * Looks up a single element through the associative property the caller supplies. The result
   * must be a ProducerPayableTransferApprovalActivity or null, or the cast throws.
   */
  public ProducerPayableTransferApprovalActivity getActivitiesCreatedByApprovalByStatus(IAssociativeArrayPropertyInfo property) {
    return (gw.bc.activity.entity.ProducerPayableTransferApprovalActivity) getAssociativeArrayValue(property);
  }




  
  /**
   * Each approval member from here on fetches the Approvable delegate on every call and forwards
   * to it. The date, status, requesting user and approval checks therefore all reflect that
   * delegate.
   */
  public java.util.Date getApprovalDate() { return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalDate(); }
  
  public void setApprovalDate( java.util.Date value ) { ((ApprovableInternal) getEntityDelegate(Approvable.class)).setApprovalDate(value); }

  
  public gw.pl.community.typekey.ApprovalStatus getApprovalStatus() { return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalStatus(); }
  
  public void setApprovalStatus( gw.pl.community.typekey.ApprovalStatus value ) { ((ApprovableInternal) getEntityDelegate(Approvable.class)).setApprovalStatus(value); }

  
  public gw.pl.community.entity.User getRequestingUser() { return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getRequestingUser(); }
  
  public void setRequestingUser( gw.pl.community.entity.User value ) { ((ApprovableInternal) getEntityDelegate(Approvable.class)).setRequestingUser(value); }

  
  public gw.pl.persistence.core.Key getRequestingUserID() { return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getRequestingUserID(); }
  
  public void setRequestingUserID( gw.pl.persistence.core.Key value ) { ((ApprovableInternal) getEntityDelegate(Approvable.class)).setRequestingUserID(value); }

  
  /**
   * The approval handler also comes from the delegate. getApprovingUser and requiresApproval pass
   * their Key arguments through unchanged.
   */
  public ApprovalHandler getApprovalHandler() { return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalHandler(); }
  
  public gw.plugin.approval.UserGroupPair getApprovingUser( gw.pl.persistence.core.Key activityID ) { return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovingUser(activityID); }

  
  public gw.plugin.approval.ApprovalResult requiresApproval( gw.pl.persistence.core.Key typeID ) { return ((ApprovableInternal) getEntityDelegate(Approvable.class)).requiresApproval(typeID); }



  
  /**
   * Currency is read and written through the InCurrencySilo delegate rather than through a field
   * of this proxy.
   */
  public gw.pl.currency.typekey.Currency getCurrency() { return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency(); }
  
  public void setCurrency( gw.pl.currency.typekey.Currency value ) { ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(value); }

  /**
   * The SOAP population hook is forwarded to the same currency silo delegate, with the caller's
   * map passed as is.
   */
  public void beforeSOAPPopulate( java.util.Map<gw.lang.reflect.IPropertyInfo,java.lang.Object> flattenedBeansToLookFor ) { ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(flattenedBeansToLookFor); }
}
