/*
 * Joins the internal stub interface with the public SuspPymtContext entity type and adds no
 * members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.SuspPymtContextInternalStubI;

import gw.bc.accounting.transaction.entity.SuspPymtContext;

public interface SuspPymtContextInternal
		extends SuspPymtContextInternalStubI, SuspPymtContext {

}
