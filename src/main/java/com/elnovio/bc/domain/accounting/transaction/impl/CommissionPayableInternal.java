/*
 * Internal view of a commission-payable transaction that exposes the delta added to the producer's
 * commission payable total.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CommissionPayableInternalStubI;

import gw.bc.accounting.transaction.entity.CommissionPayable;
import gw.pl.currency.MonetaryAmount;

public interface CommissionPayableInternal extends CommissionPayableInternalStubI, CommissionPayable {

  MonetaryAmount getCommissionPayableAlteredAmount();

}
