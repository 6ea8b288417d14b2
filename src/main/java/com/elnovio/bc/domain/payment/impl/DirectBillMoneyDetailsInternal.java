/*
 * Internal view joining the direct bill money details entity with its stub interface.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.DirectBillMoneyDetailsInternalStubI;

import gw.bc.payment.entity.DirectBillMoneyDetails;

public interface DirectBillMoneyDetailsInternal extends DirectBillMoneyDetailsInternalStubI, DirectBillMoneyDetails {
}
