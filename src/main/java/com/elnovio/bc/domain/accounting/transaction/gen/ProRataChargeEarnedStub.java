/*
 * Abstract class whose behaviour all comes from ChargeInstanceTxnImpl; it only binds that
 * implementation to the internal interface.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargeInstanceTxnImpl;

public abstract class ProRataChargeEarnedStub extends ChargeInstanceTxnImpl implements ProRataChargeEarnedInternalStubI {

}
