package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.BaseNonReceivableTxn;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Root of the non-receivable transactions, with one link property, NonReceivableItemContext. TYPE
 * must stay above the property constant built from it. The raw cast leaves the ILinkPropertyInfo
 * argument unchecked by the compiler.
 */
@SuppressWarnings("unused")
public interface BaseNonReceivableTxnStubI extends Transaction {

    /**
     * A {@link gw.pl.persistence.type.EntityTypeReference EntityTypeReference} that can be used to refer
     * to the BaseNonReceivableTxn {@link gw.entity.IEntityType IEntityType}.
     */
    public final static EntityTypeReference<BaseNonReceivableTxn> TYPE = new EntityIntrinsicTypeReference<BaseNonReceivableTxn>("entity.BaseNonReceivableTxn");

    /**
     * A {@link gw.pl.persistence.type.EntityPropertyInfoReference EntityPropertyInfoReference} that can be used to refer
     * to the NonReceivableItemContext property
     */
    public final static EntityPropertyInfoReference<ILinkPropertyInfo> NONRECEIVABLEITEMCONTEXT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "NonReceivableItemContext");

}
