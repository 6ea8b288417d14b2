/*
 * Joins the generated internal stub interface with the public ProducerAdvancePayable entity type
 * and adds no members of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProducerAdvancePayableInternalStubI;

import gw.bc.accounting.transaction.entity.ProducerAdvancePayable;

public interface ProducerAdvancePayableInternal extends ProducerAdvancePayableInternalStubI, ProducerAdvancePayable {
}
