/*
 * Abstract class taking all behaviour from CommissionPayableImpl; it declares nothing beyond
 * binding to the internal interface.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CommissionPayableImpl;

public abstract class ProducerAdvanceRepaidStub extends CommissionPayableImpl implements ProducerAdvanceRepaidInternalStubI {

}
