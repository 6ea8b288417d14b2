/*
 * Publishes the metadata type for entity.CollReqSegregate as a kind of CollReqTransaction; it
 * defines no property references, so only TYPE is available from here.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CollReqSegregate;
import gw.bc.accounting.transaction.entity.CollReqTransaction;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public interface CollReqSegregateStubI extends CollReqTransaction {
  public static final EntityTypeReference<CollReqSegregate> TYPE = new EntityIntrinsicTypeReference("entity.CollReqSegregate");
}
