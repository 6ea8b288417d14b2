/*
 * Adds Key-based access to the rewrite account link, on top of the public rewrite contract and
 * NewPlcyPeriodBIInternal.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

@SuppressWarnings("rawtypes")
public interface RewriteInternalStubI extends RewriteStubI, com.elnovio.bc.domain.accounting.billinginstruction.impl.NewPlcyPeriodBIInternal {

  public gw.pl.persistence.core.Key getRewriteAccountID();

  public void setRewriteAccountID(gw.pl.persistence.core.Key value);
}
