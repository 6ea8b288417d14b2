/*
 * Declares accessors for the NonReceivableItemContext link of a BaseNonReceivableTxn, once as the
 * linked entity and once as its Key, and joins them with the TransactionInternal contract.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionInternal;

import gw.bc.accounting.transaction.entity.NonReceivableItemContext;
import gw.pl.persistence.core.Key;

@SuppressWarnings("unused")
public interface BaseNonReceivableTxnInternalStubI extends BaseNonReceivableTxnStubI, TransactionInternal {
    public NonReceivableItemContext getNonReceivableItemContext();

    public void setNonReceivableItemContext(NonReceivableItemContext value);

    public Key getNonReceivableItemContextID();

    public void setNonReceivableItemContextID(Key value);

}
