/*
 * Internal contract for OverrideCommissionPlanSettingSet that merges its public contract with the
 * currency-silo and versioning internal interfaces, adding no members.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface OverrideCommissionPlanSettingSetInternalStubI 
    extends NotInCurrencySiloInternal, OverrideCommissionPlanSettingSetStubI, VersionableInternal {
   }
