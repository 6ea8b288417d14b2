/*
 * Declares ChargeNegWrtoffRollup as a ChargePatternTxn and exposes only its TYPE reference, with
 * no extra properties.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import gw.bc.accounting.transaction.entity.ChargeNegWrtoffRollup;
import gw.bc.accounting.transaction.entity.ChargePatternTxn;

public interface ChargeNegWrtoffRollupStubI
  extends ChargePatternTxn
{
  public static final gw.pl.persistence.type.EntityTypeReference<ChargeNegWrtoffRollup> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.ChargeNegWrtoffRollup");
}
