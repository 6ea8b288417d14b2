package com.elnovio.bc.domain.payment.impl;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.bc.domain.payment.DistributionValidator;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.payment.entity.DirectBillPayment;

public class DirectBillDistributionValidator implements DistributionValidator {
  private DirectBillPayment _payment;


  public DirectBillDistributionValidator(DirectBillPayment payment) {
    _payment = payment;
  }

  @Override
  public boolean shouldExecuteDistribution() {
    return Iterables.any(InternalMethods.asDirectBillPaymentInternal(_payment).getDirectBillPaymentItems(), DirectBillPaymentItemInternal.SHOULD_EXECUTE) ||    // there are dist items that should be executed
        Iterables.any(Lists.newArrayList(_payment.getNonReceivableDistItems()), BaseNonReceivableDistItemInternal.IS_NOT_REVERSED) ||  //there is a non-receivable dist item that is not reversed
        Iterables.any(Lists.newArrayList(_payment.getBaseSuspDistItems()), BaseSuspDistItemInternal.HAS_NOT_BEEN_RELEASED); // there is suspDistItem that has not been released
  }
}
