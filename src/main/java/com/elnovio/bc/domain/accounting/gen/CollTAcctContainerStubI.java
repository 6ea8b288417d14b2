/*
 * Extends the ChargeTAcctContainer contract with one link, to a Collateral. The link is exposed
 * both as a getter and as a property-info constant built from the TYPE reference.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.account.entity.Collateral;
import gw.bc.accounting.entity.ChargeTAcctContainer;
import gw.bc.accounting.entity.CollTAcctContainer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CollTAcctContainerStubI extends ChargeTAcctContainer {
    public static final EntityTypeReference<CollTAcctContainer> TYPE = new EntityIntrinsicTypeReference ("entity.CollTAcctContainer");

    /**
     * Pairs TYPE with the name "Collateral". TYPE is declared first because static fields
     * initialise in textual order, and this constructor receives TYPE's value at that point.
     */
    public static final EntityPropertyInfoReference<ILinkPropertyInfo>  COLLATERAL_PROP = new LinkPropertyInfoCache(TYPE, "Collateral");

    public abstract Collateral getCollateral();
}
