/*
 * Joins the DirectBillPayment contract with BaseDistInternal's internal methods.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BaseDistInternal;

public interface DirectBillPaymentInternalStubI extends DirectBillPaymentStubI, BaseDistInternal {

}
