/*
 * Joins the zero-dollar reversal contract with internal zero-dollar DMR methods.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.ZeroDollarDMRInternal;

public interface ZeroDollarReversalInternalStubI extends ZeroDollarReversalStubI, ZeroDollarDMRInternal {
}
