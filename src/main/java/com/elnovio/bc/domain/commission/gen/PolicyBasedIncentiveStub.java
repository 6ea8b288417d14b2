/*
 * Policy-based incentive stub that adds no members; all its behavior comes from IncentiveImpl.
 */
package com.elnovio.bc.domain.commission.gen;

@SuppressWarnings("deprecation")
public abstract class PolicyBasedIncentiveStub extends com.elnovio.bc.domain.commission.impl.IncentiveImpl implements PolicyBasedIncentiveInternalStubI {
}
