/*
 * Declares the internal contract for a ChargeInstanceCtx context. It combines the currency silo,
 * transaction context and retirement contracts, adds writers for its subtype typekey and load
 * command ID, and adds accessors for its Charge and ChargeInstanceTxn links.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.TransactionContextInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.transaction.entity.ChargeInstanceTxn;
import gw.bc.accounting.transaction.typekey.ChargeInstanceCtx;
import gw.pl.persistence.core.Key;

@SuppressWarnings("unused")
public interface ChargeInstanceCtxInternalStubI extends InCurrencySiloInternal, ChargeInstanceCtxStubI, TransactionContextInternal, RetireableInternal {

    public void setSubtype(ChargeInstanceCtx value);

    public void setLoadCommandID(Long value);

    public Charge getCharge();

    public void setCharge(Charge value);

    /**
     * Each link has an entity pair and a Key pair, so a caller can set or read the link through
     * either the object or its key.
     */
    public Key getChargeID();

    public void setChargeID(Key value);

    public ChargeInstanceTxn getTransaction();

    public void setTransaction(ChargeInstanceTxn value);

    public Key getTransactionID();

    public void setTransactionID(Key value);

}
