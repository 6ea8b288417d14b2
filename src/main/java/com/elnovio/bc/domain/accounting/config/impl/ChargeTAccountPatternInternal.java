/*
 * Joins the generated internal stub interface with the public ChargeTAccountPattern entity type,
 * so one implementation satisfies both.
 */
package com.elnovio.bc.domain.accounting.config.impl;

import com.elnovio.bc.domain.accounting.config.gen.ChargeTAccountPatternInternalStubI;

import gw.bc.accounting.config.entity.ChargeTAccountPattern;

public interface ChargeTAccountPatternInternal extends ChargeTAccountPatternInternalStubI, ChargeTAccountPattern
{
}
