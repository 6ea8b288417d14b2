package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.ChargeBilled;
import gw.bc.accounting.transaction.entity.ChargeInvoicingTxn;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Declares no properties beyond ChargeInvoicingTxn. It holds only the TYPE reference, which names
 * entity.ChargeBilled.
 */
@SuppressWarnings("unused")
public interface ChargeBilledStubI extends ChargeInvoicingTxn {

    /**
     * A {@link gw.pl.persistence.type.EntityTypeReference EntityTypeReference} that can be used to refer
     * to the ChargeBilled {@link gw.entity.IEntityType IEntityType}.
     */
    public final static EntityTypeReference<ChargeBilled> TYPE = new EntityIntrinsicTypeReference<ChargeBilled>("entity.ChargeBilled");

}
