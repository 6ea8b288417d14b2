package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.BaseNonReceivableTxn;
import gw.bc.accounting.transaction.entity.BaseSuspenseTxn;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Declares no properties of its own and inherits the NonReceivableItemContext link. It holds only
 * the TYPE reference.
 */
@SuppressWarnings("unused")
public interface BaseSuspenseTxnStubI extends BaseNonReceivableTxn {

    /**
     * A {@link gw.pl.persistence.type.EntityTypeReference EntityTypeReference} that can be used to refer
     * to the BaseSuspenseTxn {@link gw.entity.IEntityType IEntityType}.
     */
    public final static EntityTypeReference<BaseSuspenseTxn> TYPE = new EntityIntrinsicTypeReference<BaseSuspenseTxn>("entity.BaseSuspenseTxn");

}
