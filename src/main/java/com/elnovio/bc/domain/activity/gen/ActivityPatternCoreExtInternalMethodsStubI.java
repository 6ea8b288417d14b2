/*
 * Joins the public activity-pattern extension contract with the internal currency-silo interface.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;

public interface ActivityPatternCoreExtInternalMethodsStubI  extends NotInCurrencySiloInternal, ActivityPatternCoreExtMethodsStubI {
}
