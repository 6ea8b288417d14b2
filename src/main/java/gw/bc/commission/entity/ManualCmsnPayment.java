package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.ManualCmsnPaymentStubI;

import gw.lang.PublishInGosu;

/**
 * Represents a commission payment that has been manually entered.
 */
@PublishInGosu
public interface ManualCmsnPayment extends ManualCmsnPaymentStubI {
}
