/*
 * Declares the public ChargeWrittenOffCtx contract as a ChargeInvoicingCtx, together with the type
 * reference and the Writeoff link property that ChargeWrittenOffCtxStub uses as the key for its
 * accessors.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.ChargeInvoicingCtx;
import gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"UnusedDeclaration"})
public interface ChargeWrittenOffCtxStubI
    extends ChargeInvoicingCtx {

  public EntityTypeReference<ChargeWrittenOffCtx> TYPE = new EntityIntrinsicTypeReference<ChargeWrittenOffCtx>( "entity.ChargeWrittenOffCtx" );

  // Built from the TYPE above, which must be declared before it because interface field
  // initialisers run in textual order.
  public static EntityPropertyInfoReference<ILinkPropertyInfo> WRITEOFF_PROP = new LinkPropertyInfoCache( TYPE, "Writeoff" );

}
