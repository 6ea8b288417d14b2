/*
 * Joins the DefaultCmsnSubPlan contract with the internal commission sub-plan interface, adding no
 * members.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.commission.impl.CommissionSubPlanInternal;

public interface DefaultCmsnSubPlanInternalStubI extends DefaultCmsnSubPlanStubI, CommissionSubPlanInternal {
   }
