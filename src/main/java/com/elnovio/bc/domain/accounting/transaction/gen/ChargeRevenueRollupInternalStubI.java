/*
 * Joins the public ChargeRevenueRollup contract with the internal charge-pattern transaction
 * contract and adds no members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargePatternTxnInternal;

public interface ChargeRevenueRollupInternalStubI
    extends ChargeRevenueRollupStubI, ChargePatternTxnInternal {


}
