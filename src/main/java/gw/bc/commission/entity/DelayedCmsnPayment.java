package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.DelayedCmsnPaymentStubI;

import gw.lang.PublishInGosu;

/**
 * A delayed commission payment.
 */
@PublishInGosu
public interface DelayedCmsnPayment extends DelayedCmsnPaymentStubI  {
}
