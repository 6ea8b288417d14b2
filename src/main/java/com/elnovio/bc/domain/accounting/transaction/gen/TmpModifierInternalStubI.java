/*
 * Combines the temporary modifier contract with internal not-in-currency-silo and keyable-bean
 * access for its proxy class.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface TmpModifierInternalStubI extends NotInCurrencySiloInternal, TmpModifierStubI, KeyableBeanInternal  {
  
}
