/*
 * Joins the zero-dollar DMR contract with internal direct bill money-received methods.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.DirectBillMoneyRcvdInternal;

public interface ZeroDollarDMRInternalStubI extends ZeroDollarDMRStubI, DirectBillMoneyRcvdInternal {
}
