/*
 * Declares the public charge T-account pattern contract: its entity type reference, property
 * references for the ChargePattern link and the Suffix typekey, and their getters and setters.
 * ChargeTAccountPatternStub resolves these references with get() for every field access.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.config.entity.ChargeTAccountPattern;
import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ChargeTAccountPatternStubI extends SingleTAccountPattern {
    public static final EntityTypeReference<ChargeTAccountPattern> TYPE = new EntityIntrinsicTypeReference("entity.ChargeTAccountPattern");
    
    /**
     * Built on this interface's own TYPE, so the reference resolves against
     * entity.ChargeTAccountPattern rather than against the single T-account pattern it extends.
     */
    EntityPropertyInfoReference<ILinkPropertyInfo> CHARGEPATTERN_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ChargePattern");
    EntityPropertyInfoReference<ITypekeyPropertyInfo> SUFFIX_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Suffix");
    
    
    public gw.bc.accounting.config.entity.ChargePattern getChargePattern();
    
    public void setChargePattern(gw.bc.accounting.config.entity.ChargePattern value);
    
    public gw.bc.accounting.config.typekey.TAccountPatternSuffix getSuffix();
    
    public void setSuffix(gw.bc.accounting.config.typekey.TAccountPatternSuffix value);
    
}
