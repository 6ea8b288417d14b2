/*
 * Abstract class implementing both link properties of ProdWriteoffContext over ProducerContextImpl
 * field storage. Each link has four accessors, and each accessor resolves its property through
 * get() on the matching constant from ProdWriteoffContextStubI. Entity getters use getFieldValue,
 * ID getters use getRawFieldValue cast to Key, and both setters of a link write the same property,
 * so the entity and key views are one stored link.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerContextImpl;

import gw.bc.accounting.entity.ProdWriteoffContainer;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.pl.persistence.core.Key;

public abstract class ProdWriteoffContextStub extends ProducerContextImpl implements ProdWriteoffContextInternalStubI {

  @Override
  public AgencyCyclePayment getAgencyCyclePayment() {
    return (AgencyCyclePayment) getFieldValue(AGENCYCYCLEPAYMENT_PROP.get());
  }

  @Override
  public void setAgencyCyclePayment(AgencyCyclePayment value) {
    setFieldValue(AGENCYCYCLEPAYMENT_PROP.get(), value);
  }

  @Override
  public Key getAgencyCyclePaymentID() {
    return (Key) getRawFieldValue(AGENCYCYCLEPAYMENT_PROP.get());
  }

  @Override
  public void setAgencyCyclePaymentID(Key value) {
    setFieldValue(AGENCYCYCLEPAYMENT_PROP.get(), value);
  }

  @Override
  public ProdWriteoffContainer getWriteoffContainer() {
    // From here on every accessor uses WRITEOFFCONTAINER_PROP; the two links are kept apart only
    // by the constant each accessor passes.
    return (ProdWriteoffContainer) getFieldValue(WRITEOFFCONTAINER_PROP.get());
  }

  @Override
  public void setWriteoffContainer(ProdWriteoffContainer value) {
    setFieldValue(WRITEOFFCONTAINER_PROP.get(), value);
  }

  @Override
  public Key getWriteoffContainerID() {
    return (Key) getRawFieldValue(WRITEOFFCONTAINER_PROP.get());
  }

  @Override
  public void setWriteoffContainerID(Key value) {
    setFieldValue(WRITEOFFCONTAINER_PROP.get(), value);
  }

}
