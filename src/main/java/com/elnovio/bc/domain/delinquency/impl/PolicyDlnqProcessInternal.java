/*
 * Internal contract for policy delinquency processes, adding a start that takes a policy period
 * instead of an account.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.domain.delinquency.gen.PolicyDlnqProcessInternalStubI;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.delinquency.entity.PolicyDlnqProcess;
import gw.bc.delinquency.typekey.DelinquencyReason;

public interface PolicyDlnqProcessInternal
    extends PolicyDlnqProcessInternalStubI, PolicyDlnqProcess
{
  void start(PolicyPeriod policyPeriod, DelinquencyReason reason);
}
