/*
 * Public contract for ProdPymtSentContext: the ProducerContext interface plus a type reference
 * constant.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.ProdPymtSentContext;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.pl.persistence.type.EntityTypeReference;

public interface ProdPymtSentContextStubI extends ProducerContext {
  /**
   * Resolved from the entity name string, not a class literal, and inherited by every class
   * implementing this interface.
   */
  public static final EntityTypeReference<ProdPymtSentContext> TYPE = new EntityIntrinsicTypeReference("entity.ProdPymtSentContext");
}
