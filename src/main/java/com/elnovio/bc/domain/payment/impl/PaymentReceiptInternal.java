/*
 * Internal contract joining the generated receipt stub interface with the PaymentReceipt entity.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.PaymentReceiptInternalStubI;

import gw.bc.payment.entity.PaymentReceipt;

public interface PaymentReceiptInternal extends PaymentReceiptInternalStubI, PaymentReceipt {
}
