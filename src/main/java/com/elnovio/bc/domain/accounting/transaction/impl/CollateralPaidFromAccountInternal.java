/*
 * Combines the generated internal stub interface with the public CollateralPaidFromAccount entity
 * type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.CollateralPaidFromAccountInternalStubI;

import gw.bc.accounting.transaction.entity.CollateralPaidFromAccount;

public interface CollateralPaidFromAccountInternal extends CollateralPaidFromAccountInternalStubI, CollateralPaidFromAccount {
}
