package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.PromisedMoneyStubI;

import gw.lang.PublishInGosu;

/**
 * Represents money that has been promised.
 */

@PublishInGosu
public interface PromisedMoney extends PromisedMoneyStubI{
}
