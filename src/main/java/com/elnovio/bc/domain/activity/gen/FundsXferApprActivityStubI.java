/*
 * Holds the type handle for FundsXferApprActivity and the descriptor for its FundsTransfer link.
 * The declared getter is the only public accessor for that link.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.FundsTransfer;
import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.activity.entity.FundsXferApprActivity;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Represents the activity class given by FundsXferApprActivity
 */
public interface FundsXferApprActivityStubI extends ActivityCreatedByAppr {

    /**
     * Code-gen'd Type-Safe entity type reference to the FundsXferApprActivity entity
     */
    public static final EntityTypeReference<FundsXferApprActivity> TYPE =
        new EntityIntrinsicTypeReference<FundsXferApprActivity>("entity.FundsXferApprActivity");

    /**
     * Created from TYPE and the string FundsTransfer when the interface is initialized. The stub
     * calls get() on it for every access. TYPE must remain declared above this line.
     */
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> FUNDSTRANSFER_PROP =
        (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "FundsTransfer" );
    
    public FundsTransfer getFundsTransfer();
    
}
