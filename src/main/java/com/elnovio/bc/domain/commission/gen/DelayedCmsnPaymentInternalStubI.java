/*
 * Joins the DelayedCmsnPayment contract with the internal commission payment interface, adding no
 * members.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.commission.impl.CommissionPaymentInternal;

public interface DelayedCmsnPaymentInternalStubI 
    extends DelayedCmsnPaymentStubI, CommissionPaymentInternal {
   }
