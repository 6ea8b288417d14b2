package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.CondCmsnSubPlanUWCompanyStubI;

import gw.lang.PublishInGosu;

/**
 * Represents an underwriting company condition of a conditional sub plan.
 */
@PublishInGosu
public interface CondCmsnSubPlanUWCompany extends CondCmsnSubPlanUWCompanyStubI {
}
