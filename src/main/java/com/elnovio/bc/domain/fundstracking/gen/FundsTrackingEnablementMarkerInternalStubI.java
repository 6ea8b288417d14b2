/*
 * Joins the public marker contract with the internal not-in-currency-silo and retireable
 * interfaces, and adds no members of its own.
 */
package com.elnovio.bc.domain.fundstracking.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

@SuppressWarnings("all")
public interface FundsTrackingEnablementMarkerInternalStubI extends NotInCurrencySiloInternal, FundsTrackingEnablementMarkerStubI, RetireableInternal {
  
}
