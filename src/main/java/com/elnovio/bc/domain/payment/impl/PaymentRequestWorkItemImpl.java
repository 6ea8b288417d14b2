/*
 * Work item of the payment request batch that holds the payment request keys assigned to it, kept
 * in its payment request IDs column and returned through keysToProcess.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.PaymentRequestWorkItemStub;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.MultipleKeysToProcess;

import gw.bc.payment.entity.PaymentRequest;
import gw.entity.IColumnPropertyInfo;

public class PaymentRequestWorkItemImpl extends PaymentRequestWorkItemStub implements PaymentRequestWorkItemInternal {

  /**
   * Built once per instance from the payment request IDs column; the keys are of type
   * PaymentRequest and in no particular order.
   */
  private final KeysToProcess _paymentRequestIds = MultipleKeysToProcess.withUnorderedKeys(this, (IColumnPropertyInfo) PAYMENTREQUESTIDS_PROP.get(), PaymentRequest.TYPE.get());


  public KeysToProcess keysToProcess() {
    return _paymentRequestIds;
  }
}
