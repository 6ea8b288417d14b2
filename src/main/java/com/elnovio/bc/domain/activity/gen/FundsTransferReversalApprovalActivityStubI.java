/*
 * Defines the type handle for FundsTransferReversalApprovalActivity and the descriptor for its
 * FundsTransferReversal link. Only a getter is declared here; setters and Key access are on the
 * internal stub interface.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.FundsTransferReversal;
import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.activity.entity.FundsTransferReversalApprovalActivity;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Represents the activity class given by FundsTransferReversalApprovalActivity
 */
public interface FundsTransferReversalApprovalActivityStubI extends ActivityCreatedByAppr {

    /**
     * Code-gen'd Type-Safe entity type reference to the FundsTransferReversalApprovalActivity entity
     */
    public static final EntityTypeReference<FundsTransferReversalApprovalActivity> TYPE =
        new EntityIntrinsicTypeReference<FundsTransferReversalApprovalActivity>("entity.FundsTransferReversalApprovalActivity");

    /**
     * Built once, when the interface is initialized, from TYPE and the literal property name.
     * Because the initializer names TYPE directly, TYPE must stay declared first. The raw cast
     * adapts the cache object to the generic reference type.
     */
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> FUNDSTRANSFERREVERSAL_PROP =
        (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "FundsTransferReversal" );
    
    public FundsTransferReversal getFundsTransferReversal();
    
}
