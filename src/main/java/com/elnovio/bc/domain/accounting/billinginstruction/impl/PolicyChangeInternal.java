package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.PolicyChangeInternalStubI;

import gw.bc.accounting.billinginstruction.entity.PolicyChange;

/*
 * This interface is responsible for declaring overridden or internal methods associated with the entity.
 * This interface is NOT exposed to the public API.
 * 
 * <br>Ensure that any methods listed in the {@link PolicyChange} interface are override methods.
*/
public interface PolicyChangeInternal extends PolicyChangeInternalStubI, PolicyChange {
}
