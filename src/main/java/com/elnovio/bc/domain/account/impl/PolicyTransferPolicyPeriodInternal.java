/*
 * Joins the generated internal stub interface with the public PolicyTransferPolicyPeriod entity
 * interface, declaring nothing more.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PolicyTransferPolicyPeriodInternalStubI;

import gw.bc.account.entity.PolicyTransferPolicyPeriod;

public interface PolicyTransferPolicyPeriodInternal extends PolicyTransferPolicyPeriodInternalStubI, PolicyTransferPolicyPeriod {
}
