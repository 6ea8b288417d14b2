/*
 * Gives commission payments their accessors on top of the editable, retireable bean proxy.
 * Subtype, load command, amount, paid flag and the producer and producer-payment links are read
 * and written on this entity's own fields through property infos, each link available as a bean or
 * a raw Key. Approval data and checks are forwarded to the Approvable delegate, and currency and
 * SOAP population to the InCurrencySilo delegate, each fetched with getEntityDelegate on every
 * call.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.system.approval.ApprovalHandler;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.commission.typekey.CommissionPayment;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerPayment;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.approval.entity.Approvable;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.approval.UserGroupPair;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * Abstract and holding no fields of its own, so all state sits behind the property infos or the
 * two delegates.
 */
public abstract class CommissionPaymentStub extends AbstractEditableRetireableBeanProxy implements CommissionPaymentInternalStubI {
  public CommissionPayment getSubtype() {
    return (CommissionPayment) getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype(CommissionPayment subtype) {
    setFieldValue(SUBTYPE_PROP.get(), subtype);
  }

  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(Long loadCommandID) {
    setFieldValue(LOADCOMMANDID_PROP.get(), loadCommandID);
  }

  /**
   * Amount, its value part and its currency part are three separate property infos; this class
   * passes each write to its own property and adds no syncing of its own.
   */
  public MonetaryAmount getAmount() {
    return (MonetaryAmount) getFieldValue(AMOUNT_PROP.get());
  }

  public void setAmount(MonetaryAmount amount) {
    setFieldValue(AMOUNT_PROP.get(), amount);
  }

  public BigDecimal getAmount_amt() {
    return (BigDecimal) getFieldValue(AMOUNT_AMT_PROP.get());
  }

  public void setAmount_amt(BigDecimal amount) {
    setFieldValue(AMOUNT_AMT_PROP.get(), amount);
  }

  public Currency getAmount_cur() {
    return (Currency) getFieldValue(AMOUNT_CUR_PROP.get());
  }

  public void setAmount_cur(Currency amount) {
    setFieldValue(AMOUNT_CUR_PROP.get(), amount);
  }

  /**
   * Returns the stored value cast to a boxed Boolean, with no default applied.
   */
  public Boolean isPaid() {
    return (Boolean) getFieldValue(PAID_PROP.get());
  }

  public void setPaid(Boolean paid) {
    setFieldValue(PAID_PROP.get(), paid);
  }

  public Producer getProducer() {
    return (Producer) getFieldValue(PRODUCER_PROP.get());
  }

  public void setProducer(Producer producer) {
    setFieldValue(PRODUCER_PROP.get(), producer);
  }

  /**
   * Reads the producer link raw, as the stored Key; setProducerID writes the same property as
   * setProducer, so the later call replaces the earlier.
   */
  public Key getProducerID() {
    return (Key) getRawFieldValue(PRODUCER_PROP.get());
  }

  public void setProducerID(Key producerID) {
    setFieldValue(PRODUCER_PROP.get(), producerID);
  }

  public ProducerPayment getProducerPayment() {
    return (ProducerPayment) getFieldValue(PRODUCERPAYMENT_PROP.get());
  }

  public void setProducerPayment(ProducerPayment producerPayment) {
    setFieldValue(PRODUCERPAYMENT_PROP.get(), producerPayment);
  }

  /**
   * Same bean-or-key pairing as the producer link, on the producer payment property.
   */
  public Key getProducerPaymentID() {
    return (Key) getRawFieldValue(PRODUCERPAYMENT_PROP.get());
  }

  public void setProducerPaymentID(Key producerPaymentID) {
    setFieldValue(PRODUCERPAYMENT_PROP.get(), producerPaymentID);
  }

  /**
   * Approval state lives on the Approvable delegate, cast to ApprovableInternal; this proxy
   * neither checks nor caches it.
   */
  public Date getApprovalDate() {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalDate();
  }

  public void setApprovalDate(Date approvalDate) {
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setApprovalDate(approvalDate);
  }

  public ApprovalStatus getApprovalStatus() {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalStatus();
  }

  public void setApprovalStatus(ApprovalStatus approvalStatus) {
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setApprovalStatus(approvalStatus);
  }

  public User getRequestingUser() {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getRequestingUser();
  }

  public void setRequestingUser(User requestingUser) {
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setRequestingUser(requestingUser);
  }

  public Key getRequestingUserID() {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getRequestingUserID();
  }

  public void setRequestingUserID(Key requestingUserID) {
    ((ApprovableInternal) getEntityDelegate(Approvable.class)).setRequestingUserID(requestingUserID);
  }

  public ApprovalHandler getApprovalHandler() {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovalHandler();
  }

  /**
   * Both queries pass the caller's Key straight through; what it identifies and how the answer is
   * reached are decided by the delegate.
   */
  public UserGroupPair getApprovingUser(Key key) {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).getApprovingUser(key);
  }

  public ApprovalResult requiresApproval(Key key) {
    return ((ApprovableInternal) getEntityDelegate(Approvable.class)).requiresApproval(key);
  }

  /**
   * Currency comes from the InCurrencySilo delegate, not from the amount's currency part read by
   * getAmount_cur, so the two are separate sources here.
   */
  public Currency getCurrency() {
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  public void setCurrency(Currency currency) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(currency);
  }

  /**
   * Forwards the property-to-value map unchanged to the InCurrencySilo delegate; this class
   * neither reads nor alters it.
   */
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> values) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(values);
  }
}
