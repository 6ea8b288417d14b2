/*
 * Internal view combining generated stub methods with the public payment item action entity.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.bc.domain.fundstracking.gen.PaymentItemActionInternalStubI;

import gw.bc.fundstracking.entity.PaymentItemAction;

public interface PaymentItemActionInternal extends PaymentItemActionInternalStubI, PaymentItemAction {

}
