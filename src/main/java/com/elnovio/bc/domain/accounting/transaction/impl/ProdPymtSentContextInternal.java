/*
 * Joins the generated internal stub interface with the public ProdPymtSentContext entity type and
 * adds no members of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProdPymtSentContextInternalStubI;

import gw.bc.accounting.transaction.entity.ProdPymtSentContext;

public interface ProdPymtSentContextInternal extends ProdPymtSentContextInternalStubI, ProdPymtSentContext {
}
