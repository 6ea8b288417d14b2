/*
 * Names the CmsnTransferredFrom entity type as a CommissionsReserveTxn; its only member is TYPE, a
 * handle built from the entity name string.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CmsnTransferredFrom;
import gw.bc.accounting.transaction.entity.CommissionsReserveTxn;
import gw.pl.persistence.type.EntityTypeReference;

public interface CmsnTransferredFromStubI extends CommissionsReserveTxn{
EntityTypeReference<CmsnTransferredFrom> TYPE = new EntityIntrinsicTypeReference("entity.CmsnTransferredFrom");
}
