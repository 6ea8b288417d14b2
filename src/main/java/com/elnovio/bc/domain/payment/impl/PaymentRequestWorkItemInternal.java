/*
 * Internal view of a payment request work item, joining the generated stub interface with the
 * entity and adding no members.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.PaymentRequestWorkItemInternalStubI;

import gw.bc.payment.entity.PaymentRequestWorkItem;

public interface PaymentRequestWorkItemInternal extends PaymentRequestWorkItemInternalStubI, PaymentRequestWorkItem {
}
