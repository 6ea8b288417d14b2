/*
 * Marks collateral charges as a charge pattern subtype with its own entity type reference and no
 * extra properties; its instances inherit every ChargePattern accessor.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.CollateralCharge;
import gw.pl.persistence.type.EntityTypeReference;

public interface CollateralChargeStubI extends ChargePattern {
    public static final EntityTypeReference<CollateralCharge> TYPE = new EntityIntrinsicTypeReference("entity.CollateralCharge");
    
    
}
