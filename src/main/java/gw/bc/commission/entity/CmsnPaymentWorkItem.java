package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.CmsnPaymentWorkItemStubI;

import gw.lang.PublishInGosu;

/**
 * Work item for a commission payment.
 */
@PublishInGosu
public interface CmsnPaymentWorkItem extends CmsnPaymentWorkItemStubI {
}
