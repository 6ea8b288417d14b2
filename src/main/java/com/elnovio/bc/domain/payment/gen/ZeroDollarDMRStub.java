/*
 * Abstract base reusing direct bill money-received behaviour for zero-dollar DMR entities.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.DirectBillMoneyRcvdImpl;

public abstract class ZeroDollarDMRStub extends DirectBillMoneyRcvdImpl implements ZeroDollarDMRInternalStubI {
}
