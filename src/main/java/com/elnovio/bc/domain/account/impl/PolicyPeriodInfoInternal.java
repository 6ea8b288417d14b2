/*
 * Joins the generated internal stub interface with the public PolicyPeriodInfo entity interface.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PolicyPeriodInfoInternalStubI;

import gw.bc.account.entity.PolicyPeriodInfo;

public interface PolicyPeriodInfoInternal extends PolicyPeriodInfoInternalStubI, PolicyPeriodInfo{
}
