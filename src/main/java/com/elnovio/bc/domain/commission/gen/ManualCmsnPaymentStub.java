package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.commission.impl.DelayedCmsnPaymentImpl;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.producer.entity.ProducerCode;
import gw.pl.persistence.core.Key;

/**
 * A delayed commission payment entered by hand for one producer code and policy commission.
 */
public abstract class ManualCmsnPaymentStub extends DelayedCmsnPaymentImpl implements ManualCmsnPaymentInternalStubI {
  public ProducerCode getProducerCode() {
    return (ProducerCode) getFieldValue(PRODUCERCODE_PROP.get());
  }

  public void setProducerCode(ProducerCode value) {
    setFieldValue(PRODUCERCODE_PROP.get(), value);
  }

  /**
   * The stored Key of the ProducerCode link; setting it writes the same field as setProducerCode.
   */
  public Key getProducerCodeID() {
    return (Key) getRawFieldValue(PRODUCERCODE_PROP.get());
  }

  public void setProducerCodeID(Key value) {
    setFieldValue(PRODUCERCODE_PROP.get(), value);
  }

  public PolicyCommission getPolicyCommission() {
    return (PolicyCommission) getFieldValue(POLICYCOMMISSION_PROP.get());
  }

  public void setPolicyCommission(PolicyCommission value) {
    setFieldValue(POLICYCOMMISSION_PROP.get(), value);
  }

  /**
   * The stored Key of the PolicyCommission link; setting it writes the same field as setPolicyCommission.
   */
  public Key getPolicyCommissionID() {
    return (Key) getRawFieldValue(POLICYCOMMISSION_PROP.get());
  }

  public void setPolicyCommissionID(Key value) {
    setFieldValue(POLICYCOMMISSION_PROP.get(), value);
  }
}
