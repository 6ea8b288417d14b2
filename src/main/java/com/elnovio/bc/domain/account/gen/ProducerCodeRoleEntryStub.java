/*
 * Implements the stored fields of a ProducerCodeRoleEntry on an editable, retireable bean proxy: a
 * role typekey, a load command ID, and links to a billing instruction, a producer code and a
 * producer. Each accessor takes the cached property descriptor from the stub interface and hands
 * it to getFieldValue, getRawFieldValue or setFieldValue, casting reads to the declared type.
 * Currency access is forwarded to the InCurrencySilo delegate rather than stored through these
 * descriptors.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Map;

public abstract class ProducerCodeRoleEntryStub extends AbstractEditableRetireableBeanProxy implements ProducerCodeRoleEntryInternalStubI  {

  public Long getLoadCommandID()
  {
    return (Long)getFieldValue( LOADCOMMANDID_PROP.get() );
  }

  public void setLoadCommandID(Long value)
  {
    setFieldValue( LOADCOMMANDID_PROP.get(), value );
  }

  public PolicyRole getRole()
  {
    return (PolicyRole)getFieldValue( ROLE_PROP.get() );
  }

  public void setRole(PolicyRole value)
  {
    setFieldValue( ROLE_PROP.get(), value );
  }

  public BillingInstruction getBillingInstruction()
  {
    return (BillingInstruction)getFieldValue( BILLINGINSTRUCTION_PROP.get() );
  }

  public void setBillingInstruction(BillingInstruction value)
  {
    setFieldValue( BILLINGINSTRUCTION_PROP.get(), value );
  }

  /**
   * Returns the raw link value cast to Key through getRawFieldValue, whereas getBillingInstruction
   * returns the entity through getFieldValue. Both setters write BILLINGINSTRUCTION_PROP, so the
   * last write wins; ProducerCode and Producer below follow the same pattern.
   */
  public Key getBillingInstructionID() {
    return (Key) getRawFieldValue( BILLINGINSTRUCTION_PROP.get() );
  }

  public void setBillingInstructionID(Key value) {
    setFieldValue( BILLINGINSTRUCTION_PROP.get(), value );
  }

  public ProducerCode getProducerCode()
  {
    return (ProducerCode)getFieldValue( PRODUCERCODE_PROP.get() );
  }

  public void setProducerCode(ProducerCode value)
  {
    setFieldValue( PRODUCERCODE_PROP.get(), value );
  }

  public Key getProducerCodeID() {
    return (Key) getRawFieldValue( PRODUCERCODE_PROP.get() );
  }

  public void setProducerCodeID(Key value) {
    setFieldValue( PRODUCERCODE_PROP.get(), value );
  }

  public Producer getProducer()
  {
    return (Producer)getFieldValue( PRODUCER_PROP.get() );
  }

  public void setProducer(Producer value)
  {
    setFieldValue( PRODUCER_PROP.get(), value );
  }

  public Key getProducerID() {
    return (Key) getRawFieldValue( PRODUCER_PROP.get() );
  }

  public void setProducerID(Key value) {
    setFieldValue( PRODUCER_PROP.get(), value );
  }

  //region Methods delegated to InCurrencySilo
  public Currency getCurrency() {
    // Casts the delegate found for InCurrencySilo to the internal interface. If the registered
    // delegate is not an InCurrencySiloInternal, this method and the two below throw
    // ClassCastException.
    return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  public void setCurrency(Currency currency) {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(currency);

  }

  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> fetches) {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(fetches);
  }
  //endregion Methods delegated to InCurrencySilo

}
