/*
 * Joins the generated internal stub interface with the public ProducerPayableTransferContext
 * entity type and declares no additional members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProducerPayableTransferContextInternalStubI;

import gw.bc.accounting.transaction.entity.ProducerPayableTransferContext;

public interface ProducerPayableTransferContextInternal extends ProducerPayableTransferContextInternalStubI, ProducerPayableTransferContext {
}
