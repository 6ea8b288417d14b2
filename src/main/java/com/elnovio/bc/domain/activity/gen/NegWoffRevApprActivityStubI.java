/*
 * Declares the NegWoffRevApprActivity type handle and the NegativeWriteoffRev link descriptor used
 * by the generated stub. The getter is the only public accessor for the link.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.NegativeWriteoffRev;
import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.activity.entity.NegWoffRevApprActivity;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Represents the activity class given by NegWoffRevApprActivity
 */
public interface NegWoffRevApprActivityStubI extends ActivityCreatedByAppr {

    /**
     * Code-gen'd Type-Safe entity type reference to the NegWoffRevApprActivity entity
     */
    public static final EntityTypeReference<NegWoffRevApprActivity> TYPE =
        new EntityIntrinsicTypeReference<NegWoffRevApprActivity>("entity.NegWoffRevApprActivity");

    /**
     * Built from TYPE and the literal name NegativeWriteoffRev. The compiler does not check the
     * string. TYPE must be declared before this initializer because the initializer refers to it
     * by simple name.
     */
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> NEGATIVEWRITEOFFREV_PROP =
        (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "NegativeWriteoffRev" );
    
    public NegativeWriteoffRev getNegativeWriteoffRev();
    
}
