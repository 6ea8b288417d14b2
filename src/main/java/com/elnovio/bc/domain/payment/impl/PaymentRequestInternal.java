/*
 * Internal view of a payment request that joins the generated stub interface with the entity and
 * exposes the automatic date calculations and status advance.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.PaymentRequestInternalStubI;

import gw.bc.payment.entity.PaymentRequest;

import java.util.Date;

public interface PaymentRequestInternal extends PaymentRequestInternalStubI, PaymentRequest {

  public Date getAutomaticRequestDate();

  public Date getAutomaticDraftDate();

  public void advanceStatusAndSetDate();
}
