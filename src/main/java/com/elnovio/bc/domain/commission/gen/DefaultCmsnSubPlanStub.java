/*
 * Abstract base for DefaultCmsnSubPlan that takes its behaviour from CommissionSubPlanImpl and
 * adds none of its own.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.commission.impl.CommissionSubPlanImpl;

public abstract class DefaultCmsnSubPlanStub 
    extends CommissionSubPlanImpl implements DefaultCmsnSubPlanInternalStubI {
   }
