/*
 * Internal-facing type that combines the generated stub interface with the public
 * PaymentAllocationPlan entity interface.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PaymentAllocationPlanInternalStubI;

import gw.bc.account.entity.PaymentAllocationPlan;

public interface PaymentAllocationPlanInternal extends PaymentAllocationPlanInternalStubI, PaymentAllocationPlan {
}
