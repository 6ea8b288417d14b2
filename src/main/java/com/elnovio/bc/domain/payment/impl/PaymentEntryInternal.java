/*
 * Joins the generated internal stub interface with PaymentEntry, and adds a method that copies
 * data from an agency split payment item.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.PaymentEntryInternalStubI;

import gw.api.web.producer.agencybill.AgencySplitPayment;
import gw.bc.payment.entity.PaymentEntry;

public interface PaymentEntryInternal extends PaymentEntryInternalStubI, PaymentEntry
{
  public void syncFields(AgencySplitPayment.AgencySplitPaymentItem item);
}
