/*
 * Internal view of a standard commission payment, joining the generated stub interface with the
 * entity.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.StandardCmsnPaymentInternalStubI;

import gw.bc.commission.entity.StandardCmsnPayment;

public interface StandardCmsnPaymentInternal extends StandardCmsnPaymentInternalStubI, StandardCmsnPayment {
}
