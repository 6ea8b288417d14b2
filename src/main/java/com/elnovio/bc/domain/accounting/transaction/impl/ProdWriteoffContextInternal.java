/*
 * Joins the generated internal stub interface with the public ProdWriteoffContext entity type and
 * adds no members of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProdWriteoffContextInternalStubI;

import gw.bc.accounting.transaction.entity.ProdWriteoffContext;

public interface ProdWriteoffContextInternal extends ProdWriteoffContextInternalStubI, ProdWriteoffContext {
}
