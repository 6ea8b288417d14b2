/*
 * Joins the TAccountOwner contract with InCurrencySiloInternal and declares nothing new.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;

public interface TAccountOwnerInternalStubI extends TAccountOwnerStubI, InCurrencySiloInternal {

}
