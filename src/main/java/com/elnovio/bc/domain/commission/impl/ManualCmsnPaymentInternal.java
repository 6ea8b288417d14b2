package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.ManualCmsnPaymentInternalStubI;

import gw.bc.commission.entity.ManualCmsnPayment;

public interface ManualCmsnPaymentInternal extends ManualCmsnPaymentInternalStubI, ManualCmsnPayment {
}
