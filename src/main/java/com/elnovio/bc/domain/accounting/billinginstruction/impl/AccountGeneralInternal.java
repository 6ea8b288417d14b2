/*
 * Combines the stub interface with the public AccountGeneral entity type into the single internal
 * type that AccountGeneralImpl implements.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.AccountGeneralInternalStubI;

import gw.bc.accounting.billinginstruction.entity.AccountGeneral;

public interface AccountGeneralInternal extends AccountGeneralInternalStubI, AccountGeneral
{

}
