/*
 * Abstract class taking all behaviour from ProducerContextImpl; it declares nothing beyond binding
 * to the internal interface.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerContextImpl;

public abstract class ProdPymtSentContextStub extends ProducerContextImpl implements ProdPymtSentContextInternalStubI {

}
