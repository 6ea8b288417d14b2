/*
 * Declares the pro rata charge subtype: its entity type reference, a Periodicity typekey property
 * reference built on that type, and the getter and setter that ProRataChargeStub implements with
 * it. Periodicity is the only property it adds to those inherited from ChargePattern.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.ProRataCharge;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProRataChargeStubI extends ChargePattern {
    public static final EntityTypeReference<ProRataCharge> TYPE = new EntityIntrinsicTypeReference("entity.ProRataCharge");
    
    EntityPropertyInfoReference<ITypekeyPropertyInfo> PERIODICITY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Periodicity");
    
    
    public gw.bc.system.typekey.Periodicity getPeriodicity();
    
    public void setPeriodicity(gw.bc.system.typekey.Periodicity value);
    
}
