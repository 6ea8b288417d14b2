/*
 * Returns the first payment entry flagged unused, in the order getPayments yields them, or null
 * when every entry is in use.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.NewMultiPaymentStub;

import gw.bc.payment.entity.PaymentEntry;

public class NewMultiPaymentImpl extends NewMultiPaymentStub
    implements NewMultiPaymentInternal
{
  @Override
  public PaymentEntry findFirstEmptyEntry()
  {
    for (PaymentEntry entry : getPayments())
    {
      if (entry.isUnusedEntry())
      {
        return entry;
      }
    }
    return null;
  }
}
