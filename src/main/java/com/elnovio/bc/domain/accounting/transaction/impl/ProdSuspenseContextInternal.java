/*
 * Joins the generated internal stub interface with the public ProdSuspenseContext entity type and
 * adds no members of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProdSuspenseContextInternalStubI;

import gw.bc.accounting.transaction.entity.ProdSuspenseContext;

public interface ProdSuspenseContextInternal extends ProdSuspenseContextInternalStubI, ProdSuspenseContext {
}
