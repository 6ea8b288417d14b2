/*
 * Internal view of the bonus-commission authority event that adds raw Key access to its payment
 * link.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventInternal;

import gw.pl.persistence.core.Key;

public interface BonusCmsnAuthEventInternalStubI extends BonusCmsnAuthEventStubI, AuthorityEventInternal {
   Key getBonusCmsnPaymentID();

   void setBonusCmsnPaymentID(Key value);
}
