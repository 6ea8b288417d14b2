/*
 * Abstract base reusing zero-dollar DMR behaviour for zero-dollar reversal entities.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.ZeroDollarDMRImpl;

public abstract class ZeroDollarReversalStub extends ZeroDollarDMRImpl implements ZeroDollarReversalInternalStubI {
}
