/*
 * Joins the generated stub contract with the public negative-writeoff producer context entity and
 * adds no members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.NegWriteoffProdContextInternalStubI;

import gw.bc.accounting.transaction.entity.NegWriteoffProdContext;

public interface NegWriteoffProdContextInternal extends NegWriteoffProdContextInternalStubI, NegWriteoffProdContext {
}
