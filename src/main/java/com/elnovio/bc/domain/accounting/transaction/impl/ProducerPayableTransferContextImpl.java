/*
 * Binds the generated ProducerPayableTransferContext stub to its internal interface and adds no
 * behavior of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProducerPayableTransferContextStub;

public class ProducerPayableTransferContextImpl extends ProducerPayableTransferContextStub implements ProducerPayableTransferContextInternal {
}
