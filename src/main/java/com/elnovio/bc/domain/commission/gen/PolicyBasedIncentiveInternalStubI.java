/*
 * Combines the public policy-based incentive contract with the internal incentive interface.
 */
package com.elnovio.bc.domain.commission.gen;

@SuppressWarnings("deprecation")
public interface PolicyBasedIncentiveInternalStubI extends PolicyBasedIncentiveStubI, com.elnovio.bc.domain.commission.impl.IncentiveInternal   {
}
