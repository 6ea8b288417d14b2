/*
 * Supplies the NegWrofApprActivity type handle and the NegativeWriteoff link descriptor. Only the
 * getter is public here; writes belong to the internal interface.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.NegativeWriteoff;
import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.activity.entity.NegWrofApprActivity;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Represents the activity class given by NegWrofApprActivity
 */
public interface NegWrofApprActivityStubI extends ActivityCreatedByAppr {

    /**
     * Code-gen'd Type-Safe entity type reference to the NegWrofApprActivity entity
     */
    public static final EntityTypeReference<NegWrofApprActivity> TYPE =
        new EntityIntrinsicTypeReference<NegWrofApprActivity>("entity.NegWrofApprActivity");

    /**
     * Descriptor for the NegativeWriteoff link, made from TYPE and the property name when the
     * interface is initialized. The stub reads it through get() on each access, and TYPE must stay
     * declared above.
     */
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> NEGATIVEWRITEOFF_PROP =
        (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "NegativeWriteoff" );
    
    public NegativeWriteoff getNegativeWriteoff();
    
}
