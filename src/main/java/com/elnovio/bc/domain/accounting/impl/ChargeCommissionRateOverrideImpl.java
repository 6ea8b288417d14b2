/*
 * Implementation that adds nothing to the generated stub beyond declaring the internal interface.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.ChargeCommissionRateOverrideStub;

public class ChargeCommissionRateOverrideImpl extends ChargeCommissionRateOverrideStub implements ChargeCommissionRateOverrideInternal {
}
