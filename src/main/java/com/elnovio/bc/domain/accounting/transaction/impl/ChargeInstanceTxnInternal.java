/*
 * Adds a charge setter to the internal view of ChargeInstanceTxn, and ChargeInstanceTxnImpl writes
 * it into the context.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeInstanceTxnInternalStubI;

import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.transaction.entity.ChargeInstanceTxn;

public interface ChargeInstanceTxnInternal extends ChargeInstanceTxnInternalStubI, ChargeInstanceTxn {

  void setCharge( Charge charge );
}
