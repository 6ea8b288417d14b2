/*
 * Joins the generated internal stub interface with the public CreditReversalApprActivity entity
 * type.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.CreditReversalApprActivityInternalStubI;

import gw.bc.activity.entity.CreditReversalApprActivity;

public interface CreditReversalApprActivityInternal extends CreditReversalApprActivityInternalStubI, CreditReversalApprActivity {
}
