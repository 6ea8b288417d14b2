/*
 * Provides the ProducerPayableTransferApprovalActivity type handle and the ProducerPayableTransfer
 * link descriptor that the generated stub uses for all its accessors. The interface itself
 * declares only the getter.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.bc.activity.entity.ProducerPayableTransferApprovalActivity;
import gw.bc.producer.entity.ProducerPayableTransfer;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Represents the activity class given by ProducerPayableTransferApprovalActivity
 */
public interface ProducerPayableTransferApprovalActivityStubI extends ActivityCreatedByAppr {

    /**
     * Code-gen'd Type-Safe entity type reference to the ProducerPayableTransferApprovalActivity entity
     */
    public static final EntityTypeReference<ProducerPayableTransferApprovalActivity> TYPE =
        new EntityIntrinsicTypeReference<ProducerPayableTransferApprovalActivity>("entity.ProducerPayableTransferApprovalActivity");

    /**
     * Built once from TYPE and the literal property name. This initializer refers to TYPE by
     * simple name, so TYPE has to stay declared first. The raw cast gives the cache object the
     * ILinkPropertyInfo reference type.
     */
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCERPAYABLETRANSFER_PROP =
        (EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "ProducerPayableTransfer" );
    
    public ProducerPayableTransfer getProducerPayableTransfer();
    
}
