package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.BaseAcctSuspenseTxn;
import gw.bc.accounting.transaction.entity.BaseSuspenseTxn;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Declares no properties beyond BaseSuspenseTxn. It holds only the TYPE reference, which names
 * entity.BaseAcctSuspenseTxn.
 */
@SuppressWarnings("unused")
public interface BaseAcctSuspenseTxnStubI extends BaseSuspenseTxn {

    /**
     * A {@link gw.pl.persistence.type.EntityTypeReference EntityTypeReference} that can be used to refer
     * to the BaseAcctSuspenseTxn {@link gw.entity.IEntityType IEntityType}.
     */
    public final static EntityTypeReference<BaseAcctSuspenseTxn> TYPE = new EntityIntrinsicTypeReference<BaseAcctSuspenseTxn>("entity.BaseAcctSuspenseTxn");

}
