/*
 * Joins the public DirectBillMoneyReceivedContext type with its internal interface, so transaction
 * code can set the account and payment through InternalMethods.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.DirectBillMoneyReceivedContextInternalStubI;

import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedContext;

public interface DirectBillMoneyReceivedContextInternal extends DirectBillMoneyReceivedContextInternalStubI, DirectBillMoneyReceivedContext {
}
