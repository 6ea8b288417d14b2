/*
 * Internal view of the agency-bill money-received context, combining the generated stub interface
 * with the public entity interface; it declares nothing further.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AgencyBillMoneyReceivedContextInternalStubI;

import gw.bc.accounting.transaction.entity.AgencyBillMoneyReceivedContext;

public interface AgencyBillMoneyReceivedContextInternal extends AgencyBillMoneyReceivedContextInternalStubI, AgencyBillMoneyReceivedContext {

}
