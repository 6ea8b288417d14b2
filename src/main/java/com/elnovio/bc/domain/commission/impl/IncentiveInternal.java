/*
 * Internal interface that combines the generated internal stub interface with the Incentive entity
 * type.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.IncentiveInternalStubI;

import gw.bc.commission.entity.Incentive;

public interface IncentiveInternal extends IncentiveInternalStubI, Incentive {
}
