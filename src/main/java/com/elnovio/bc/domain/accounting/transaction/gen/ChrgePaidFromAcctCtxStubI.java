/*
 * Binds the ChrgePaidFromAcctCtx entity type to its FromAccount and DirectBillPaymentItem link
 * properties as shared constants, which ChrgePaidFromAcctCtxStub passes to every field read and
 * write.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.ChargeInvoicingCtx;
import gw.bc.accounting.transaction.entity.ChrgePaidFromAcctCtx;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ChrgePaidFromAcctCtxStubI extends ChargeInvoicingCtx{
EntityTypeReference<ChrgePaidFromAcctCtx> TYPE = new EntityIntrinsicTypeReference("entity.ChrgePaidFromAcctCtx");
/**
 * Built from TYPE, so it must stay below TYPE; the raw cast lets the LinkPropertyInfoCache object
 * be assigned to the typed reference.
 */
EntityPropertyInfoReference<ILinkPropertyInfo> FROMACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "FromAccount");
EntityPropertyInfoReference<ILinkPropertyInfo> DIRECTBILLPAYMENTITEM_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "DirectBillPaymentItem");
}
