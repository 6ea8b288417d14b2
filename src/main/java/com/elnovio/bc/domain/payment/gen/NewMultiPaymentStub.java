package com.elnovio.bc.domain.payment.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.payment.entity.PaymentEntry;
import gw.entity.IArrayPropertyInfo;

/**
 * Entity proxy whose only own data is the Payments array of PaymentEntry.
 */
public abstract class NewMultiPaymentStub extends AbstractVersionableBeanProxy implements NewMultiPaymentInternalStubI {
  /**
   * Gets the value for the Payments field.
   */
  @Override
  public PaymentEntry[] getPayments() {
    return (PaymentEntry[]) (PaymentEntry[]) getFieldValue(PAYMENTS_PROP.get());
  }

  /**
   * Adds an element to the Payments array.
   */
  @Override
  public void addToPayments(PaymentEntry value) {
    // The array changes one element at a time. The cast relies on PAYMENTS_PROP being built from
    // ArrayPropertyInfoCache.
    addArrayElement((IArrayPropertyInfo) PAYMENTS_PROP.get(), value);
  }

  /**
   * Removes an element from the Payments array.
   */
  @Override
  public void removeFromPayments(PaymentEntry value) {
    removeArrayElement((IArrayPropertyInfo) PAYMENTS_PROP.get(), value);
  }

}
