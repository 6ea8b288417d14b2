/*
 * Abstract class taking all behaviour from BaseProdSuspenseTxnImpl; it declares nothing beyond
 * binding to the internal interface.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.BaseProdSuspenseTxnImpl;

public abstract class ProdUnappliedSuspTxnStub extends BaseProdSuspenseTxnImpl implements ProdUnappliedSuspTxnInternalStubI {

}
