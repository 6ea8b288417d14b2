/*
 * The internal view of ProducerNegWriteoffTxn. It joins the generated stub interface with the
 * entity interface and declares the writeoff getter and setter that the implementation routes
 * through its producer context.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProducerNegWriteoffTxnInternalStubI;

import gw.bc.accounting.entity.ProdNegativeWriteoff;
import gw.bc.accounting.transaction.entity.ProducerNegWriteoffTxn;

public interface ProducerNegWriteoffTxnInternal extends ProducerNegWriteoffTxnInternalStubI, ProducerNegWriteoffTxn {

	public ProdNegativeWriteoff getProdNegativeWriteoff();
	
	public void setProdNegativeWriteoff(ProdNegativeWriteoff value);
}
