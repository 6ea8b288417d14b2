package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeTransactionInternalStubI;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.transaction.entity.ChargeTransaction;

/**
 * Internal view of ChargeTransaction; the charge pattern comes from the concrete subclass.
 */
public interface ChargeTransactionInternal extends ChargeTransactionInternalStubI, ChargeTransaction {
  /**
   * Returns the Charge Pattern associated with this charge transaction.
   *
   * @return the ChargePattern
   */
  ChargePattern getChargePattern();
}
