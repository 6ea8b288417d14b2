/*
 * Internal view of the advance-commission authority event that adds raw Key access to its payment
 * link, alongside the internal authority-event contract.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventInternal;

import gw.pl.persistence.core.Key;

public interface AdvcCmsnAuthEventInternalStubI extends AdvcCmsnAuthEventStubI, AuthorityEventInternal {
   Key getAdvanceCmsnPaymentID();

   void setAdvanceCmsnPaymentID(Key value);
}
