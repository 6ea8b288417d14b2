/*
 * Empty abstract class joining the generated CommissionRateOverride stub with the internal
 * interface.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.domain.accounting.gen.CommissionRateOverrideStub;

public abstract class CommissionRateOverrideImpl extends CommissionRateOverrideStub
    implements CommissionRateOverrideInternal {
}
