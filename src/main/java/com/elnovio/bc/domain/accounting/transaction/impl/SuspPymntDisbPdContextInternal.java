/*
 * Joins the internal stub interface with the public SuspPymntDisbPdContext entity type, adding no
 * members of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.SuspPymntDisbPdContextInternalStubI;

import gw.bc.accounting.transaction.entity.SuspPymntDisbPdContext;

public interface SuspPymntDisbPdContextInternal
		extends SuspPymntDisbPdContextInternalStubI, SuspPymntDisbPdContext {

}
