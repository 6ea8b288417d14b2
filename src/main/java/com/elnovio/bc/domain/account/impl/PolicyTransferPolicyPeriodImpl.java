package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PolicyTransferPolicyPeriodStub;

/**
 * Binds the generated stub to its internal interface without added behaviour.
 */
public class PolicyTransferPolicyPeriodImpl extends PolicyTransferPolicyPeriodStub implements PolicyTransferPolicyPeriodInternal {
}
