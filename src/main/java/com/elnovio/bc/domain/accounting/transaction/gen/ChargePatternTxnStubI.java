/*
 * Defines the public ChargePatternTxn contract as a ChargeTransaction, together with the type
 * reference and the one link property that ChargePatternTxnStub reads and writes.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.ChargePatternTxn;
import gw.bc.accounting.transaction.entity.ChargeTransaction;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"UnusedDeclaration"})
public interface ChargePatternTxnStubI
    extends ChargeTransaction {

  public EntityTypeReference<ChargePatternTxn> TYPE = new EntityIntrinsicTypeReference<ChargePatternTxn>( "entity.ChargePatternTxn" );

  // Built from this interface's own TYPE, so the link is registered against the ChargePatternTxn
  // entity type rather than a subtype.
  public static EntityPropertyInfoReference<ILinkPropertyInfo> CHARGEPATTERNCTX_PROP = new LinkPropertyInfoCache( TYPE, "ChargePatternCtx" );

}
