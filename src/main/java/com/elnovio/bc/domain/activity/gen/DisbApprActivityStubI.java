/*
 * Declares the typed entity handle for DisbApprActivity and one link property, Disbursement, with
 * both its getter and its setter. Stub classes would read and write the link through the
 * DISBURSEMENT_PROP constant.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.activity.entity.DisbApprActivity;
import gw.bc.disbursement.entity.Disbursement;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Represents the activity class given by DisbApprActivity
 */
public interface DisbApprActivityStubI extends ActivityCreatedByAppr {

    /**
     * Code-gen'd Type-Safe entity type reference to the DisbApprActivity entity
     */
    public static final EntityTypeReference<DisbApprActivity> TYPE =
        new EntityIntrinsicTypeReference<DisbApprActivity>("entity.DisbApprActivity");

    /**
     * Link property descriptor built from TYPE and the property name. The initializer refers to
     * TYPE by simple name, which Java allows only after its declaration, so TYPE must stay above
     * this line. The compiler does not check the name string.
     */
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> DISBURSEMENT_PROP =
        (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "Disbursement" );
    
    public Disbursement getDisbursement();
    
    public void setDisbursement(Disbursement Disbursement);
}
