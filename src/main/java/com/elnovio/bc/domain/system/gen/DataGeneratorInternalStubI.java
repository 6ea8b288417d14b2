/*
 * Combines the internal not-in-currency-silo and versionable contracts with the data generator
 * stub interface.
 */
package com.elnovio.bc.domain.system.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface DataGeneratorInternalStubI extends NotInCurrencySiloInternal, DataGeneratorStubI, VersionableInternal {
}
