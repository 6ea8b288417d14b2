/*
 * Declares PolicyChangeCmsnTxn as a CommissionsReserveTxn and holds its type handle, resolved from
 * the entity name, for metadata lookups.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import gw.bc.accounting.transaction.entity.CommissionsReserveTxn;

public interface PolicyChangeCmsnTxnStubI extends CommissionsReserveTxn
{
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.accounting.transaction.entity.PolicyChangeCmsnTxn> TYPE =
    new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.PolicyChangeCmsnTxn");
}
