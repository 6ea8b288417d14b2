/*
 * Publishes the metadata type for entity.CollReqUnSegregate as a kind of CollReqTransaction; it
 * defines no property references, leaving TYPE as the only handle here.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CollReqTransaction;
import gw.bc.accounting.transaction.entity.CollReqUnSegregate;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public interface CollReqUnSegregateStubI extends CollReqTransaction {
  public static final EntityTypeReference<CollReqUnSegregate> TYPE = new EntityIntrinsicTypeReference("entity.CollReqUnSegregate");
}
