/*
 * Joins the DirectBillPaymentItem contract with BasePaymentItemInternal's internal methods.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BasePaymentItemInternal;

public interface DirectBillPaymentItemInternalStubI extends DirectBillPaymentItemStubI, BasePaymentItemInternal {

}
