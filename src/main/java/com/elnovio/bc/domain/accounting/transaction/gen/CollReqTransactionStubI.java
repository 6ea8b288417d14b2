/*
 * Publishes the metadata type for entity.CollReqTransaction under CollateralTransaction; the
 * segregate, unsegregate and transfer stub interfaces in this package extend CollReqTransaction,
 * the entity this TYPE refers to.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CollReqTransaction;
import gw.bc.accounting.transaction.entity.CollateralTransaction;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public interface CollReqTransactionStubI extends CollateralTransaction {
  public static final EntityTypeReference<CollReqTransaction> TYPE = new EntityIntrinsicTypeReference("entity.CollReqTransaction");
}
