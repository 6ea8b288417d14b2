package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.ZeroDollarReversalInternalStubI;

import gw.bc.payment.entity.ZeroDollarReversal;

/**
 * Internal interface of a zero dollar reversal.
 */
public interface ZeroDollarReversalInternal extends ZeroDollarReversalInternalStubI, ZeroDollarReversal {
}
