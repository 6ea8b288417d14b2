/*
 * Combines the generated internal stub interface with the public ChargePaidFromAccount entity
 * type, adding no members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargePaidFromAccountInternalStubI;

import gw.bc.accounting.transaction.entity.ChargePaidFromAccount;

public interface ChargePaidFromAccountInternal
    extends ChargePaidFromAccountInternalStubI, ChargePaidFromAccount {
}
