/*
 * Widens the producer payment contract for domain-internal code, adding setters and Key-based link
 * accessors alongside the interfaces it extends. The producer, reporting group and outgoing
 * payment links can each be written either as an entity or by Key, and commission payments change
 * one element at a time.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.commission.entity.CommissionPayment;
import gw.bc.payment.entity.OutgoingProducerPmnt;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.typekey.ProducerPayment;
import gw.pl.persistence.core.Key;

import java.util.Date;

public interface ProducerPaymentInternalStubI extends InCurrencySiloInternal, ProducerPaymentStubI, RetireableInternal, ValidatableInternal {
  public void setSubtype(ProducerPayment value);

  public void setLoadCommandID(Long value);

  public void setReversalDate(Date value);

  public void setReversalReason(PaymentReversalReason value);

  /**
   * The Key pair targets the same link as the entity accessors in ProducerPaymentStub, so setting
   * the ID replaces whichever Producer was linked.
   */
  public Key getProducerID();
  public void setProducerID(Key value);

  public Key getReportingGroupID();
  public void setReportingGroupID(Key value);

    public void setOutgoingPayment(OutgoingProducerPmnt value);
  public Key getOutgoingPaymentID();
  public void setOutgoingPaymentID(Key value);

  /**
   * No setter replaces the whole commission payment array; it changes only through these
   * single-element calls.
   */
  public void addToCommissionPayment(CommissionPayment value);
  public void removeFromCommissionPayment(CommissionPayment value);
}
