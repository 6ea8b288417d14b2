package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.ChargeBilledStubI;

import gw.lang.PublishInGosu;

/**
 * Occurs when a Charge becomes billed.
 */
@PublishInGosu
public interface ChargeBilled extends ChargeBilledStubI {
}
