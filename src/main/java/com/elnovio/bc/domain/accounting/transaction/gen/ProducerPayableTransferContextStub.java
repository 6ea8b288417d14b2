/*
 * Gives a producer payable transfer context typed access to three link properties,
 * CreditsPayableOf, ProducerPayableTransfer and PayableReceiverStatement, on top of the state kept
 * by ProducerContextImpl. No accessor holds a field of its own. Each one looks up its property
 * reference with get() on every call and hands it to the inherited field store. Each link has four
 * accessors: an entity getter and setter, and a Key getter and setter.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerContextImpl;

import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerPayableTransfer;
import gw.bc.producer.entity.ProducerStatement;
import gw.pl.persistence.core.Key;

public abstract class ProducerPayableTransferContextStub extends ProducerContextImpl implements ProducerPayableTransferContextInternalStubI {
  public Producer getCreditsPayableOf() {
    return (Producer) getFieldValue(CREDITSPAYABLEOF_PROP.get());
  }

  public void setCreditsPayableOf(Producer value) {
    setFieldValue(CREDITSPAYABLEOF_PROP.get(), value);
  }

  /**
   * Reads the stored value through getRawFieldValue and casts it to Key, where getCreditsPayableOf
   * resolves it to a Producer; the other two ID getters follow the same pattern.
   */
  public Key getCreditsPayableOfID() {
    return (Key) getRawFieldValue(CREDITSPAYABLEOF_PROP.get());
  }

  /**
   * Writes through the same CREDITSPAYABLEOF_PROP as setCreditsPayableOf, so setting by ID and
   * setting by entity change one and the same property.
   */
  public void setCreditsPayableOfID(Key value) {
    setFieldValue(CREDITSPAYABLEOF_PROP.get(), value);
  }

  public ProducerPayableTransfer getProducerPayableTransfer() {
    return (ProducerPayableTransfer) getFieldValue(PRODUCERPAYABLETRANSFER_PROP.get());
  }

  public void setProducerPayableTransfer(ProducerPayableTransfer value) {
    setFieldValue(PRODUCERPAYABLETRANSFER_PROP.get(), value);
  }

  public Key getProducerPayableTransferID() {
    return (Key) getRawFieldValue(PRODUCERPAYABLETRANSFER_PROP.get());
  }

  public void setProducerPayableTransferID(Key value) {
    setFieldValue(PRODUCERPAYABLETRANSFER_PROP.get(), value);
  }

  public ProducerStatement getPayableReceiverStatement() {
    return (ProducerStatement) getFieldValue(PAYABLERECEIVERSTATEMENT_PROP.get());
  }

  public void setPayableReceiverStatement(ProducerStatement value) {
    setFieldValue(PAYABLERECEIVERSTATEMENT_PROP.get(), value);
  }

  public Key getPayableReceiverStatementID() {
    return (Key) getRawFieldValue(PAYABLERECEIVERSTATEMENT_PROP.get());
  }

  public void setPayableReceiverStatementID(Key value) {
    setFieldValue(PAYABLERECEIVERSTATEMENT_PROP.get(), value);
  }
}
