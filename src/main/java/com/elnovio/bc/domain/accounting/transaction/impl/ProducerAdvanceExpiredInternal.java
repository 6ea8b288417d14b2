/*
 * Joins the generated internal stub interface with the public ProducerAdvanceExpired entity type
 * and adds no members of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProducerAdvanceExpiredInternalStubI;

import gw.bc.accounting.transaction.entity.ProducerAdvanceExpired;

public interface ProducerAdvanceExpiredInternal extends ProducerAdvanceExpiredInternalStubI, ProducerAdvanceExpired {
}
