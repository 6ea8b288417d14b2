/*
 * Internal view of this entity that joins its generated stub interface with the public entity
 * interface.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.TmpHasBilledAndDueTransactionInternalStubI;

import gw.bc.invoice.entity.TmpHasBilledAndDueTransaction;

public interface TmpHasBilledAndDueTransactionInternal extends TmpHasBilledAndDueTransactionInternalStubI, TmpHasBilledAndDueTransaction {

}
