package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CommissionAdjustedInternalStubI;

import gw.bc.accounting.transaction.entity.CommissionAdjusted;

/**
 * Interface for Commission Adjusted Transaction.
 */
public interface CommissionAdjustedInternal extends CommissionAdjustedInternalStubI, CommissionAdjusted {

}
