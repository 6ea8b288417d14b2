package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.BaseSuspPmntItemStubI;

import gw.lang.PublishInGosu;

/**
 * @see SuspensePayment
 */ 
@PublishInGosu
public interface BaseSuspPmntItem extends BaseSuspPmntItemStubI {
}
