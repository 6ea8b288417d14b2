/*
 * Marks immediate charges as a charge pattern subtype with its own entity type reference and no
 * properties beyond those it inherits from ChargePattern.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.ImmediateCharge;
import gw.pl.persistence.type.EntityTypeReference;

public interface ImmediateChargeStubI extends ChargePattern {
    public static final EntityTypeReference<ImmediateCharge> TYPE = new EntityIntrinsicTypeReference("entity.ImmediateCharge");
    
    
}
