/*
 * Concrete class that joins the generated CondCmsnSubPlanLOBCodeStub base with its internal
 * interface and adds no behavior.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CondCmsnSubPlanLOBCodeStub;

public class CondCmsnSubPlanLOBCodeImpl extends CondCmsnSubPlanLOBCodeStub implements CondCmsnSubPlanLOBCodeInternal {
}
