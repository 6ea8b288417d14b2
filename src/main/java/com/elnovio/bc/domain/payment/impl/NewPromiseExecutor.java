/*
 * Executes an agency cycle promise through the agency distribution executor, using promise payment
 * behaviour and the original-distribution modifying aspect.
 */
package com.elnovio.bc.domain.payment.impl;

import gw.bc.producer.agencybill.entity.AgencyCyclePromise;

public class NewPromiseExecutor
    extends AgencyDistExecutor
{
  public NewPromiseExecutor(AgencyCyclePromise promise)
  {
    super(promise);
    _paymentAspect = new PromiseExecutorPaymentAspect(promise);
    _modifyingAspect = new OriginalDistExecutorModifyingAspect(promise);
  }
}
