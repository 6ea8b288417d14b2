/*
 * Names the CmsnTransferredTo entity type as a CommissionsReserveTxn; its only member is TYPE, a
 * handle built from the entity name string.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CmsnTransferredTo;
import gw.bc.accounting.transaction.entity.CommissionsReserveTxn;
import gw.pl.persistence.type.EntityTypeReference;

public interface CmsnTransferredToStubI extends CommissionsReserveTxn{
EntityTypeReference<CmsnTransferredTo> TYPE = new EntityIntrinsicTypeReference("entity.CmsnTransferredTo");
}
