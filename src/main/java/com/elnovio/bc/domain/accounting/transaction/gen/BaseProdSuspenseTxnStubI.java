package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.BaseProdSuspenseTxn;
import gw.bc.accounting.transaction.entity.BaseSuspenseTxn;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Declares no properties beyond BaseSuspenseTxn. It holds only the TYPE reference, which names
 * entity.BaseProdSuspenseTxn.
 */
@SuppressWarnings("unused")
public interface BaseProdSuspenseTxnStubI extends BaseSuspenseTxn {

    /**
     * A {@link gw.pl.persistence.type.EntityTypeReference EntityTypeReference} that can be used to refer
     * to the BaseProdSuspenseTxn {@link gw.entity.IEntityType IEntityType}.
     */
    public final static EntityTypeReference<BaseProdSuspenseTxn> TYPE = new EntityIntrinsicTypeReference<BaseProdSuspenseTxn>("entity.BaseProdSuspenseTxn");

}
