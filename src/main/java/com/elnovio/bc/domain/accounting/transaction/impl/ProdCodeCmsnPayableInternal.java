/*
 * Joins the generated internal stub interface with the public ProdCodeCmsnPayable entity type and
 * adds no members of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProdCodeCmsnPayableInternalStubI;

import gw.bc.accounting.transaction.entity.ProdCodeCmsnPayable;

public interface ProdCodeCmsnPayableInternal extends ProdCodeCmsnPayableInternalStubI, ProdCodeCmsnPayable {
}
