/*
 * Joins the generated internal stub interface with the public ProdPymtRecdContext entity type and
 * adds no members of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProdPymtRecdContextInternalStubI;

import gw.bc.accounting.transaction.entity.ProdPymtRecdContext;

public interface ProdPymtRecdContextInternal extends ProdPymtRecdContextInternalStubI, ProdPymtRecdContext {
}
