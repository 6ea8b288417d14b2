/*
 * Declares ChargePaidFromAccount as a ChargePaidFromUnapplied and exposes only its TYPE reference,
 * adding no properties.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import gw.bc.accounting.transaction.entity.ChargePaidFromAccount;
import gw.bc.accounting.transaction.entity.ChargePaidFromUnapplied;

public interface ChargePaidFromAccountStubI
  extends ChargePaidFromUnapplied
{
  public static final gw.pl.persistence.type.EntityTypeReference<ChargePaidFromAccount> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.ChargePaidFromAccount");
}
