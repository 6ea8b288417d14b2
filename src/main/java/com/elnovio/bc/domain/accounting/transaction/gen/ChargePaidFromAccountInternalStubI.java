/*
 * Joins the ChargePaidFromAccount contract with ChargePaidFromUnappliedInternal and declares
 * nothing further.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargePaidFromUnappliedInternal;

@SuppressWarnings({"RedundantIfStatement", "RedundantCast", "deprecation"})
public interface ChargePaidFromAccountInternalStubI
  extends ChargePaidFromAccountStubI, ChargePaidFromUnappliedInternal
{
}
