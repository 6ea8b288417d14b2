/*
 * Joins the generated internal stub interface with the public ProducerAdvanceRepaid entity type
 * and adds no members of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProducerAdvanceRepaidInternalStubI;

import gw.bc.accounting.transaction.entity.ProducerAdvanceRepaid;

public interface ProducerAdvanceRepaidInternal extends ProducerAdvanceRepaidInternalStubI, ProducerAdvanceRepaid {
}
