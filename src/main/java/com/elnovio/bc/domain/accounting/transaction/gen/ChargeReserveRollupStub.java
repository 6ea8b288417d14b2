/*
 * Abstract base that takes all of its behaviour from ChargePatternTxnImpl and binds it to the
 * ChargeReserveRollup internal contract.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargePatternTxnImpl;

public abstract class ChargeReserveRollupStub extends ChargePatternTxnImpl implements ChargeReserveRollupInternalStubI  {


}
