/*
 * Combines the stub interface with the MaximumNumberOfInstallmentsOverride entity type into one
 * type, and declares nothing further.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.MaximumNumberOfInstallmentsOverrideInternalStubI;

import gw.bc.invoice.entity.MaximumNumberOfInstallmentsOverride;

public interface MaximumNumberOfInstallmentsOverrideInternal extends MaximumNumberOfInstallmentsOverrideInternalStubI, MaximumNumberOfInstallmentsOverride {
}
