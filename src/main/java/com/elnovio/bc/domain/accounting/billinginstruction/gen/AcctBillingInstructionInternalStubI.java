/*
 * Internal interface for account billing instructions that exposes the Account link as a raw Key,
 * which the public interface does not offer.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.BillingInstructionInternal;

import gw.pl.persistence.core.Key;

public interface AcctBillingInstructionInternalStubI extends AcctBillingInstructionStubI, BillingInstructionInternal {

  public Key getAccountID();

  public void setAccountID(Key value);

}
