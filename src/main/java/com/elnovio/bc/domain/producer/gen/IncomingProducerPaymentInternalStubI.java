/*
 * Internal contract for incoming producer payments: it adds setters for fields whose getters
 * IncomingProducerPaymentStubI exposes read-only, plus key-level access to the producer link.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.payment.impl.PaymentReceiptInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.payment.typekey.PaymentReversalReason;
import gw.pl.persistence.core.Key;

import java.util.Date;

/**
 * This class was auto-generated.
 * Do not modify this file.
 * @see IncomingProducerPaymentImpl
 */
public interface IncomingProducerPaymentInternalStubI extends InCurrencySiloInternal, PaymentReceiptInternal, IncomingProducerPaymentStubI, RetireableInternal {

  void setLoadCommandID(Long value);
  void setReversalDate(Date value);
  void setReversalReason(PaymentReversalReason value);
  /**
   * Returns the stored key of the producer link, read in the stub through getRawFieldValue rather
   * than as a Producer entity.
   */
  Key getProducerID();
  /**
   * Writes a key into the same producer field that setProducer writes.
   */
  void setProducerID(Key value);
}
