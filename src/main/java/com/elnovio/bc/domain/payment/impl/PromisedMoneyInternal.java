/*
 * Internal view of promised money, joining the generated stub interface with the entity and adding
 * no members.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.PromisedMoneyInternalStubI;

import gw.bc.payment.entity.PromisedMoney;

public interface PromisedMoneyInternal extends PromisedMoneyInternalStubI, PromisedMoney {
}
