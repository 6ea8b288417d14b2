/*
 * Abstract DirectBillPayment base; all of its behaviour comes from BaseDistImpl.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BaseDistImpl;

public abstract class DirectBillPaymentStub extends BaseDistImpl implements DirectBillPaymentInternalStubI {

}
