/*
 * Combines the stub interface with the public BaseGeneral entity type into the internal type that
 * BaseGeneralImpl implements.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.BaseGeneralInternalStubI;

import gw.bc.accounting.billinginstruction.entity.BaseGeneral;

public interface BaseGeneralInternal extends BaseGeneralInternalStubI, BaseGeneral
{

}
