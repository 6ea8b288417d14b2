/*
 * Merges the generated immediate-charge internal stub interface with the public ImmediateCharge
 * entity type.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.config.gen.ImmediateChargeInternalStubI;

import gw.bc.accounting.config.entity.ImmediateCharge;

public interface ImmediateChargeInternal extends ImmediateChargeInternalStubI, ImmediateCharge
{

}
