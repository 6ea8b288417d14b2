/*
 * Publishes the metadata type for entity.CollReqTransfer as a kind of CollReqTransaction; no
 * property references are defined, so TYPE is the only handle here.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CollReqTransaction;
import gw.bc.accounting.transaction.entity.CollReqTransfer;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public interface CollReqTransferStubI extends CollReqTransaction {
  public static final EntityTypeReference<CollReqTransfer> TYPE = new EntityIntrinsicTypeReference("entity.CollReqTransfer");
}
