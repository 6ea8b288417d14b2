/*
 * Holds the ChrgePaidFromProdCtx entity type and three link-property handles, FromProducer,
 * AgencyPaymentItem and ChargeCommission, which ChrgePaidFromProdCtxStub uses for every read and
 * write.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.ChargeInvoicingCtx;
import gw.bc.accounting.transaction.entity.ChrgePaidFromProdCtx;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ChrgePaidFromProdCtxStubI extends ChargeInvoicingCtx{
EntityTypeReference<ChrgePaidFromProdCtx> TYPE = new EntityIntrinsicTypeReference("entity.ChrgePaidFromProdCtx");
/**
 * Built from TYPE and a property name; interface constants are set in textual order, so TYPE must
 * stay above every handle that reads it.
 */
EntityPropertyInfoReference<ILinkPropertyInfo> FROMPRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "FromProducer");
EntityPropertyInfoReference<ILinkPropertyInfo> AGENCYPAYMENTITEM_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "AgencyPaymentItem");
EntityPropertyInfoReference<ILinkPropertyInfo> CHARGECOMMISSION_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ChargeCommission");
}
