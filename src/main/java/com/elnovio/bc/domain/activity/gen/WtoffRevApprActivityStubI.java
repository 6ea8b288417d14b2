/*
 * Defines the WtoffRevApprActivity type handle and the WriteoffReversal link descriptor that the
 * generated stub reads and writes through. Only the getter is declared here.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.WriteoffReversal;
import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.activity.entity.WtoffRevApprActivity;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Represents the activity class given by WtoffRevApprActivity
 */
public interface WtoffRevApprActivityStubI extends ActivityCreatedByAppr {

    /**
     * Code-gen'd Type-Safe entity type reference to the WtoffRevApprActivity entity
     */
    public static final EntityTypeReference<WtoffRevApprActivity> TYPE =
        new EntityIntrinsicTypeReference<WtoffRevApprActivity>("entity.WtoffRevApprActivity");

    /**
     * Descriptor for the WriteoffReversal link, created once from TYPE and the property name. TYPE
     * has to be declared first because this initializer names it directly.
     */
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> WRITEOFFREVERSAL_PROP =
        (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "WriteoffReversal" );
    
    public WriteoffReversal getWriteoffReversal();
    
}
