/*
 * Names the invoicing context entity type, declared as a kind of ChargeInstanceCtx, and its
 * InvoiceItem link reference.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.ChargeInvoicingCtx;
import gw.entity.ILinkPropertyInfo;

@SuppressWarnings({"RedundantIfStatement", "RedundantCast", "deprecation"})
public interface ChargeInvoicingCtxStubI
  extends ChargeInstanceCtx
{
  static public final gw.pl.persistence.type.EntityTypeReference<ChargeInvoicingCtx> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.ChargeInvoicingCtx");
  // Bound to this interface's TYPE, not to ChargeInstanceCtxStubI.TYPE, so the property belongs to
  // the invoicing entity.
  static public final gw.pl.persistence.type.EntityPropertyInfoReference<ILinkPropertyInfo> INVOICEITEM_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(ChargeInvoicingCtxStubI.TYPE,"InvoiceItem");
}
