package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.ChargeExpenseRollup;
import gw.bc.accounting.transaction.entity.ChargePatternTxn;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Declares no properties beyond ChargePatternTxn. It holds only the TYPE reference, which names
 * entity.ChargeExpenseRollup.
 */
@SuppressWarnings("unused")
public interface ChargeExpenseRollupStubI extends ChargePatternTxn {

    /**
     * A {@link gw.pl.persistence.type.EntityTypeReference EntityTypeReference} that can be used to refer
     * to the ChargeExpenseRollup {@link gw.entity.IEntityType IEntityType}.
     */
    public final static EntityTypeReference<ChargeExpenseRollup> TYPE = new EntityIntrinsicTypeReference<ChargeExpenseRollup>("entity.ChargeExpenseRollup");

}
