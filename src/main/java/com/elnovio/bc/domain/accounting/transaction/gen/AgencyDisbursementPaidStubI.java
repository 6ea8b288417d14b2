package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.AgencyDisbursementPaid;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * A Transaction subtype with one link property, AgencyDisbPaidContext. TYPE must stay above the
 * property constant that is built from it. The raw cast leaves the ILinkPropertyInfo argument
 * unchecked by the compiler.
 */
@SuppressWarnings("unused")
public interface AgencyDisbursementPaidStubI extends Transaction {

    /**
     * A {@link gw.pl.persistence.type.EntityTypeReference EntityTypeReference} that can be used to refer
     * to the AgencyDisbursementPaid {@link gw.entity.IEntityType IEntityType}.
     */
    public final static EntityTypeReference<AgencyDisbursementPaid> TYPE = new EntityIntrinsicTypeReference<AgencyDisbursementPaid>("entity.AgencyDisbursementPaid");

    /**
     * A {@link gw.pl.persistence.type.EntityPropertyInfoReference EntityPropertyInfoReference} that can be used to refer
     * to the AgencyDisbPaidContext property
     */
    public final static EntityPropertyInfoReference<ILinkPropertyInfo> AGENCYDISBPAIDCONTEXT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "AgencyDisbPaidContext");

}
