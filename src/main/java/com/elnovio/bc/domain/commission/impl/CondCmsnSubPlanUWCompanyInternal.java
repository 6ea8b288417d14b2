/*
 * Internal interface that combines the generated internal stub interface with the public
 * CondCmsnSubPlanUWCompany entity type and adds no members.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CondCmsnSubPlanUWCompanyInternalStubI;

import gw.bc.commission.entity.CondCmsnSubPlanUWCompany;

public interface CondCmsnSubPlanUWCompanyInternal extends CondCmsnSubPlanUWCompanyInternalStubI, CondCmsnSubPlanUWCompany {
}
