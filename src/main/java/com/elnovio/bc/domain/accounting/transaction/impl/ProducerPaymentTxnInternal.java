/*
 * Internal contract for producer payment transactions; exposes the property names of the
 * to-producer and from-producer amounts, and the change to commission payable that issue and
 * reverse apply.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProducerPaymentTxnInternalStubI;

import gw.bc.accounting.transaction.entity.ProducerPaymentTxn;
import gw.pl.currency.MonetaryAmount;

/**
 * Internal methods on ProducerPaymentTxnImpl.
 */
public interface ProducerPaymentTxnInternal extends ProducerPaymentTxnInternalStubI, ProducerPaymentTxn {
  /**
   * Property name strings matching the getToProducerAmount and getFromProducerAmount getters.
   */
  public static final String TOPRODUCERAMOUNT_PROPNAME = "ToProducerAmount";
  public static final String FROMPRODUCERAMOUNT_PROPNAME = "FromProducerAmount";

  /**
   * Signed amount added to the producer's total commission payable on issue and subtracted on
   * reverse.
   */
  MonetaryAmount getCommissionPayableAlteredAmount();
}
