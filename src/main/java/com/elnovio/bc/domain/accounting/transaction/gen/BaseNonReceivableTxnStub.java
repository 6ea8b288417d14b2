/*
 * Implements the NonReceivableItemContext link on TransactionImpl's field store. All four
 * accessors go through the one field named by NONRECEIVABLEITEMCONTEXT_PROP.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionImpl;

import gw.bc.accounting.transaction.entity.NonReceivableItemContext;
import gw.pl.persistence.core.Key;

@SuppressWarnings("unused")
public abstract class BaseNonReceivableTxnStub extends TransactionImpl implements BaseNonReceivableTxnInternalStubI {

    public NonReceivableItemContext getNonReceivableItemContext() {
        return ((NonReceivableItemContext) (this.getFieldValue(NONRECEIVABLEITEMCONTEXT_PROP.get())));
    }

    public void setNonReceivableItemContext(NonReceivableItemContext value) {
        this.setFieldValue(NONRECEIVABLEITEMCONTEXT_PROP.get(), value);
    }

    /**
     * Returns the raw stored value cast to Key. setNonReceivableItemContextID writes a Key into
     * the same field, so it overwrites any entity set earlier.
     */
    public Key getNonReceivableItemContextID() {
        return ((Key) (this.getRawFieldValue(NONRECEIVABLEITEMCONTEXT_PROP.get())));
    }

    public void setNonReceivableItemContextID(Key value) {
        this.setFieldValue(NONRECEIVABLEITEMCONTEXT_PROP.get(), value);
    }

}
