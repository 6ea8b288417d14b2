/*
 * Batch worker that, for each key in a target, loads the payment request as an editable bean and
 * advances its status and date through the internal payment request interface.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.SubTargetProcessor;
import com.elnovio.bc.system.batchprocessing.TargetProcessor;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.payment.entity.PaymentRequest;

public class PaymentRequestDistributedWorker implements TargetProcessor<KeysToProcess> {
  /**
   * Shared stateless processor, so one instance serves every call to process.
   */
  private static final TargetProcessor<PaymentRequest> _advanceStatusAndSetDate =
      new TargetProcessor<PaymentRequest>() {
        public void process(PaymentRequest editablePaymentRequest) {
          InternalMethods.asPaymentRequestInternal(editablePaymentRequest).advanceStatusAndSetDate();
        }
      };

  public void process(KeysToProcess target) {
    SubTargetProcessor.forEditableKeyableBeans(_advanceStatusAndSetDate).process(target);
  }
}
