/*
 * Binds the generated policy period info stub to its internal interface.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.domain.account.gen.PolicyPeriodInfoStub;

public class PolicyPeriodInfoImpl extends PolicyPeriodInfoStub implements PolicyPeriodInfoInternal {
}
