/*
 * Holds the WriteoffApprActivity type handle and its Writeoff link descriptor. The getter is the
 * only accessor declared at this public level.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.activity.entity.WriteoffApprActivity;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Represents the activity class given by WriteoffApprActivity
 */
public interface WriteoffApprActivityStubI extends ActivityCreatedByAppr {

    /**
     * Code-gen'd Type-Safe entity type reference to the WriteoffApprActivity entity
     */
    public static final EntityTypeReference<WriteoffApprActivity> TYPE =
        new EntityIntrinsicTypeReference<WriteoffApprActivity>("entity.WriteoffApprActivity");

    /**
     * Made from TYPE and the string Writeoff when the interface initializes. TYPE must stay
     * declared above this line, and a wrong name string would not be caught at compile time.
     */
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> WRITEOFF_PROP =
        (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "Writeoff" );
    
    public Writeoff getWriteoff();
    
}
