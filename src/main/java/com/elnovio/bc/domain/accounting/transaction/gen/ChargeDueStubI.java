package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.ChargeDue;
import gw.bc.accounting.transaction.entity.ChargeInvoicingTxn;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Declares no properties beyond ChargeInvoicingTxn. It holds only the TYPE reference, which names
 * entity.ChargeDue.
 */
@SuppressWarnings("unused")
public interface ChargeDueStubI extends ChargeInvoicingTxn {

    /**
     * A {@link gw.pl.persistence.type.EntityTypeReference EntityTypeReference} that can be used to refer
     * to the ChargeDue {@link gw.entity.IEntityType IEntityType}.
     */
    public final static EntityTypeReference<ChargeDue> TYPE = new EntityIntrinsicTypeReference<ChargeDue>("entity.ChargeDue");

}
