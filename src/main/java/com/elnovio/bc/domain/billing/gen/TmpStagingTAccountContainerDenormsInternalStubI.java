/*
 * Joins NotInCurrencySiloInternal and TmpStagingTAccountContainerDenormsStubI into one type,
 * adding no members of its own.
 */
package com.elnovio.bc.domain.billing.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

public interface TmpStagingTAccountContainerDenormsInternalStubI
      extends NotInCurrencySiloInternal, TmpStagingTAccountContainerDenormsStubI {
}
