/*
 * Concrete jurisdiction class that joins the generated CondCmsnSubPlanJurisdictionStub base with
 * its internal interface and adds no behavior.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CondCmsnSubPlanJurisdictionStub;

public class CondCmsnSubPlanJurisdictionImpl extends CondCmsnSubPlanJurisdictionStub implements CondCmsnSubPlanJurisdictionInternal {
}
