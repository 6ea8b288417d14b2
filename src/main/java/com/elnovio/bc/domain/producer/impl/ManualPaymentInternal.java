/*
 * Internal ManualPayment interface over the generated stub, adding the execute operation.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.ManualPaymentInternalStubI;

import gw.bc.producer.entity.ManualPayment;

public interface ManualPaymentInternal extends ManualPaymentInternalStubI, ManualPayment {
  void execute();
}
