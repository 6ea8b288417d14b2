/*
 * Concrete context entity for a DirectBillMoneyReceivedTxn; it adds no behavior to its superclass.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.DirectBillMoneyReceivedContextStub;

public class DirectBillMoneyReceivedContextImpl extends DirectBillMoneyReceivedContextStub implements DirectBillMoneyReceivedContextInternal {
}
