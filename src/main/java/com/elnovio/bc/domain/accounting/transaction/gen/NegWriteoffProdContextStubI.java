/*
 * Declares NegWriteoffProdContext as a ProducerContext and holds the handles for its entity type
 * and its ProdNegativeWriteoff link. The stub resolves both link accessors through the link
 * handle.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import gw.bc.accounting.transaction.entity.ProducerContext;

public interface NegWriteoffProdContextStubI extends ProducerContext
{
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.accounting.transaction.entity.NegWriteoffProdContext> TYPE =
    new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.NegWriteoffProdContext");
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> PRODNEGATIVEWRITEOFF_PROP =
    (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(TYPE, "ProdNegativeWriteoff");
}
