/*
 * Abstract DirectBillPaymentItem base; all of its behaviour comes from BasePaymentItemImpl.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BasePaymentItemImpl;

public abstract class DirectBillPaymentItemStub extends BasePaymentItemImpl implements DirectBillPaymentItemInternalStubI {

}
