/*
 * Joins the generated internal stub interface with the public CreditApprActivity entity type.
 */
package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.CreditApprActivityInternalStubI;

import gw.bc.activity.entity.CreditApprActivity;

public interface CreditApprActivityInternal extends CreditApprActivityInternalStubI, CreditApprActivity
{
}
